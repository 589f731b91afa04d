/*
 * Holds application settings as string fields: help and tour texts, show flags, apk and version
 * update data, and terms texts with their versions and sign flags. Every value is a String stored
 * as given, with only a getter and a setter, so flags and version codes get no type check and are
 * null until set.
 */
package com.galraren.www.model;

import com.galraren.www.basedata.ProguardKeep;

public class ConfigData implements ProguardKeep {

	private String help_lotusseed;
	private String help_about;
	/**
	 * The three _show fields are strings, not booleans, so what counts as shown depends on the
	 * values the caller compares against; null means the value was never set.
	 */
	private String app_wechatpay_show;
	private String app_regist_show;
	private String app_alipay_show;
	private String help_lotusseed2;
	private String quick_tour;
	private String apkURL;
	/**
	 * newVersionCode and minVersionCode are strings, and comparing them as text puts "10" before
	 * "9". A caller comparing versions must parse them to numbers first and handle text that does
	 * not parse.
	 */
	private String newVersionCode;
	private String minVersionCode;
	private String updateDescription;

	public String getUpdateDescription() {
		return updateDescription;
	}

	public void setUpdateDescription(String updateDescription) {
		this.updateDescription = updateDescription;
	}

	public String getMinVersionCode() {
		return minVersionCode;
	}

	public void setMinVersionCode(String minVersionCode) {
		this.minVersionCode = minVersionCode;
	}

	public String getNewVersionCode() {
		return newVersionCode;
	}

	public void setNewVersionCode(String newVersionCode) {
		this.newVersionCode = newVersionCode;
	}

	public String getApkURL() {
		return apkURL;
	}

	public void setApkURL(String apkURL) {
		this.apkURL = apkURL;
	}

	public String getQuick_tour() {
		return quick_tour;
	}

	public void setQuick_tour(String quick_tour) {
		this.quick_tour = quick_tour;
	}

	public String getHelp_lotusseed2() {
		return help_lotusseed2;
	}

	public void setHelp_lotusseed2(String help_lotusseed2) {
		this.help_lotusseed2 = help_lotusseed2;
	}

	public String getApp_alipay_show() {
		return app_alipay_show;
	}

	public void setApp_alipay_show(String app_alipay_show) {
		this.app_alipay_show = app_alipay_show;
	}

	public String getApp_regist_show() {
		return app_regist_show;
	}

	public void setApp_regist_show(String app_regist_show) {
		this.app_regist_show = app_regist_show;
	}

	public String getApp_wechatpay_show() {
		return app_wechatpay_show;
	}

	public void setApp_wechatpay_show(String app_wechatpay_show) {
		this.app_wechatpay_show = app_wechatpay_show;
	}

	public String getHelp_about() {
		return help_about;
	}

	public void setHelp_about(String help_about) {
		this.help_about = help_about;
	}

	public String getHelp_lotusseed() {
		return help_lotusseed;
	}

	public void setHelp_lotusseed(String help_lotusseed) {
		this.help_lotusseed = help_lotusseed;
	}

	/**
	 * The terms accessors come before their fields, which are declared at the end of the class.
	 * Java fields belong to the whole class, so this order has no effect.
	 */
	public String getTerms_license() {
		return terms_license;
	}

	public void setTerms_license(String terms_license) {
		this.terms_license = terms_license;
	}

	public String getTerms_license_version() {
		return terms_license_version;
	}

	public void setTerms_license_version(String terms_license_version) {
		this.terms_license_version = terms_license_version;
	}

	public String getTerms_privacy() {
		return terms_privacy;
	}

	public void setTerms_privacy(String terms_privacy) {
		this.terms_privacy = terms_privacy;
	}

	public String getTerms_privacy_version() {
		return terms_privacy_version;
	}

	public void setTerms_privacy_version(String terms_privacy_version) {
		this.terms_privacy_version = terms_privacy_version;
	}

	public String getUser_need_sign_license() {
		return user_need_sign_license;
	}

	public void setUser_need_sign_license(String user_need_sign_license) {
		this.user_need_sign_license = user_need_sign_license;
	}

	public String getUser_need_sign_privacy() {
		return user_need_sign_privacy;
	}

	public void setUser_need_sign_privacy(String user_need_sign_privacy) {
		this.user_need_sign_privacy = user_need_sign_privacy;
	}

	/**
	 * These six fields pair each terms text with a version string and a user_need_sign flag. All
	 * of them are plain strings, and nothing here enforces a link between them.
	 */
	private String user_need_sign_privacy;
	private String user_need_sign_license;
	private String terms_privacy_version;
	private String terms_license_version;
	private String terms_privacy;
	private String terms_license;

}
