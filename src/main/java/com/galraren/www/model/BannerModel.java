/*
 * Groups several independent lists of HomePageModel entries, one list per slot, with plain
 * accessors and no logic of its own. Each list stays null until its setter runs, so callers must
 * check for null as well as for an empty list.
 */
package com.galraren.www.model;

import com.galraren.www.basedata.ProguardKeep;

import java.util.List;

public class BannerModel implements ProguardKeep {

	/**
	 * These lists all share one element type, and nothing here links the slots or limits their
	 * sizes.
	 */
	private List<HomePageModel> MY_INVITE;
	private List<HomePageModel> VIP_CHARGE_PAGE_BANNER;

	public List<HomePageModel> getMY_INVITE() {
		return MY_INVITE;
	}

	public void setMY_INVITE(List<HomePageModel> MY_INVITE) {
		this.MY_INVITE = MY_INVITE;
	}


	/**
	 * 充值会员页广告图
	 */
	public List<HomePageModel> getVIP_CHARGE_PAGE_BANNER() {
		return VIP_CHARGE_PAGE_BANNER;
	}

	public void setVIP_CHARGE_PAGE_BANNER(
			List<HomePageModel> vIP_CHARGE_PAGE_BANNER) {
		VIP_CHARGE_PAGE_BANNER = vIP_CHARGE_PAGE_BANNER;
	}

	/**
	 * 分类练习广告图
	 */
	private List<HomePageModel> CATEGORY_PRACTICE_BANNER;

	public List<HomePageModel> getCATEGORY_PRACTICE_BANNER() {
		return CATEGORY_PRACTICE_BANNER;
	}

	public void setCATEGORY_PRACTICE_BANNER(
                List<HomePageModel> CATEGORY_PRACTICE_BANNER) {
		this.CATEGORY_PRACTICE_BANNER = CATEGORY_PRACTICE_BANNER;
	}

	/**
	 * The setter stores the reference it is given, not a copy, so later changes to that list also
	 * show through the getter.
	 */
	private List<HomePageModel> MOMENT_PAGE_BANNER;

	public List<HomePageModel> getMOMENT_PAGE_BANNER() {
		return MOMENT_PAGE_BANNER;
	}

	public void setMOMENT_PAGE_BANNER(List<HomePageModel> MOMENT_PAGE_BANNER) {
		this.MOMENT_PAGE_BANNER = MOMENT_PAGE_BANNER;
	}

	/**
	 * 首页广告图
	 */
	private List<HomePageModel> HOME_PAGE_BANNER;

	public List<HomePageModel> getHOME_PAGE_BANNER() {
		return HOME_PAGE_BANNER;
	}

	public void setHOME_PAGE_BANNER(List<HomePageModel> HOME_PAGE_BANNER) {
		this.HOME_PAGE_BANNER = HOME_PAGE_BANNER;
	}
}
