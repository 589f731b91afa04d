/*
 * Holds one coupon with its code, duration and int state. It also carries its own share url,
 * title, content and icon, the same four kinds of value that ShareModel holds.
 */
package com.galraren.www.model;

import com.galraren.www.basedata.ProguardKeep;

/**
 * 邀请券
 */
public class VipCouponModel implements ProguardKeep {

	private int id;
	private String coupon_code;
	/**
	 * Text even though it names a duration, so any arithmetic on it requires parsing.
	 */
	private String coupon_duration;
	/**
	 * An int code that reads 0 when the data leaves it out; this class gives the values no
	 * meaning.
	 */
	private int coupon_state;
	private String shareUrl;
	private String shareTitle;
	private String shareContent;
	private String shareIcon;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getCoupon_code() {
		return coupon_code;
	}

	public void setCoupon_code(String coupon_code) {
		this.coupon_code = coupon_code;
	}

	public String getCoupon_duration() {
		return coupon_duration;
	}

	public void setCoupon_duration(String coupon_duration) {
		this.coupon_duration = coupon_duration;
	}

	public int getCoupon_state() {
		return coupon_state;
	}

	public void setCoupon_state(int coupon_state) {
		this.coupon_state = coupon_state;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}

	public String getShareTitle() {
		return shareTitle;
	}

	public void setShareTitle(String shareTitle) {
		this.shareTitle = shareTitle;
	}

	public String getShareContent() {
		return shareContent;
	}

	public void setShareContent(String shareContent) {
		this.shareContent = shareContent;
	}

	public String getShareIcon() {
		return shareIcon;
	}

	public void setShareIcon(String shareIcon) {
		this.shareIcon = shareIcon;
	}

}
