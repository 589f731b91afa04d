package com.galraren.www.model;

import com.galraren.www.basedata.ProguardKeep;
import com.galraren.www.util.JsonUtil;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * Serializable requires every field type to be serializable too; LinkedHashMap is. The maps keep
 * insertion order, so scores appear in the order received.
 */
public class ScoreModel implements ProguardKeep,Serializable {

	private LinkedHashMap<String, String> secondScore;
	private LinkedHashMap<String, String> firstScore;

	/**
	 * The scores a training record keeps as JSON in its content. Empty content, or content without
	 * one of the maps, reads as an empty map.
	 */
	public static ScoreModel fromContent(String content) {
		ScoreModel scoreModel = JsonUtil.jsonToObj(content, ScoreModel.class);
		if (scoreModel == null) {
			scoreModel = new ScoreModel();
		}
		if (scoreModel.firstScore == null) {
			scoreModel.firstScore = new LinkedHashMap<>();
		}
		if (scoreModel.secondScore == null) {
			scoreModel.secondScore = new LinkedHashMap<>();
		}
		return scoreModel;
	}

	public LinkedHashMap<String, String> getSecondScore() {
		return secondScore;
	}

	public void setSecondScore(LinkedHashMap<String, String> secondScore) {
		this.secondScore = secondScore;
	}

	public LinkedHashMap<String, String> getFirstScore() {
		return firstScore;
	}

	public void setFirstScore(LinkedHashMap<String, String> firstScore) {
		this.firstScore = firstScore;
	}

}
