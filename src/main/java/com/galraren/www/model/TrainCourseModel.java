/*
 * Carries a course's cover, summary_count, free_end_time and UserSummaryModel, its ordered list of
 * TrainStepModel steps, two score maps, and a JSONArray of step records that grows as steps are
 * recorded. It implements Serializable, and TrainStepModel and UserSummaryModel implement it too,
 * so every type held here must stay serializable for the object to be passed whole.
 */
package com.galraren.www.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galraren.www.basedata.ProguardKeep;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 课程详情，在各训练步骤页面间传递
 */
public class TrainCourseModel implements ProguardKeep, Serializable {

	private String id;
	private String cover;
	private String summary_count;
	private String free_end_time;
	private UserSummaryModel userSummary;
	private List<TrainStepModel> detailList;
	/**
	 * 训练前、后的能力评分，由 AbilityMapView 得到
	 */
	private Map<String, Integer> firstScore;
	/**
	 * This map is null until set; nothing in this class fills it in.
	 */
	private Map<String, Integer> secondScore;
	/**
	 * 各步骤的答题记录，训练完成时作为 stepslog 上传
	 */
	private JSONArray jsonArray = new JSONArray();

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCover() {
		return cover;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	public String getSummary_count() {
		return summary_count;
	}

	public void setSummary_count(String summary_count) {
		this.summary_count = summary_count;
	}

	public String getFree_end_time() {
		return free_end_time;
	}

	public void setFree_end_time(String free_end_time) {
		this.free_end_time = free_end_time;
	}

	public UserSummaryModel getUserSummary() {
		return userSummary;
	}

	public void setUserSummary(UserSummaryModel userSummary) {
		this.userSummary = userSummary;
	}

	public List<TrainStepModel> getDetailList() {
		return detailList;
	}

	public void setDetailList(List<TrainStepModel> detailList) {
		this.detailList = detailList;
	}

	public Map<String, Integer> getFirstScore() {
		return firstScore;
	}

	public void setFirstScore(Map<String, Integer> firstScore) {
		this.firstScore = firstScore;
	}

	public Map<String, Integer> getSecondScore() {
		return secondScore;
	}

	public void setSecondScore(Map<String, Integer> secondScore) {
		this.secondScore = secondScore;
	}

	/**
	 * Despite its name, each call appends jsonData to jsonArray instead of replacing it: three
	 * calls leave three elements, and passing the same object twice adds it twice.
	 */
	public void setJsonData(JSONObject jsonData) {
		jsonArray.add(jsonData);
	}

	/**
	 * Returns the array held by this object, so anything the caller adds to it also appears here.
	 */
	public JSONArray getJsonArray() {
		return jsonArray;
	}

}
