/*
 * Holds one paid order: an int id and duration_type, and pay_time as text; CommonModel lists rows
 * of this type.
 */
package com.galraren.www.model;

import com.galraren.www.basedata.ProguardKeep;

/**
 * 支付订单
 */
public class PayOrderModel implements ProguardKeep {

	private int id;
	/**
	 * An int code that reads 0 when the data leaves it out.
	 */
	private int duration_type;
	private String pay_time;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getDuration_type() {
		return duration_type;
	}

	public void setDuration_type(int duration_type) {
		this.duration_type = duration_type;
	}

	public String getPay_time() {
		return pay_time;
	}

	public void setPay_time(String pay_time) {
		this.pay_time = pay_time;
	}

}
