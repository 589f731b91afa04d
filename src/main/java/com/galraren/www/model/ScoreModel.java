package com.galraren.www.model;

import com.galraren.www.basedata.ProguardKeep;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * Serializable requires every field type to be serializable too; LinkedHashMap is. The maps keep
 * insertion order, so scores appear in the order received.
 */
public class ScoreModel implements ProguardKeep,Serializable {

	private LinkedHashMap<String, String> secondScore;
	private LinkedHashMap<String, String> firstScore;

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
