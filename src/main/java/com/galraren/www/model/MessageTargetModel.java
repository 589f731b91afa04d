package com.galraren.www.model;

import com.galraren.www.basedata.ProguardKeep;

public class MessageTargetModel implements ProguardKeep {

	/**
	 * The field is spelled "courser", and the accessor names follow that spelling.
	 */
	private CourseModel courser;

	public CourseModel getCourser() {
		return courser;
	}

	public void setCourser(CourseModel courser) {
		this.courser = courser;
	}

}
