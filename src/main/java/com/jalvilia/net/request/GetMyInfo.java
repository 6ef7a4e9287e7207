/*
 * Wraps a user id for "GetMyInfo"; toString also shows the base method, version, app, system type,
 * key and UID.
 */
package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class GetMyInfo extends BaseRequest {

	public GetMyInfo(String userid) {
		super("GetMyInfo", "1.0");
		this.userid = userid;
	}

	/**
	 * Declared after the constructor but has no initializer, so the value assigned in the
	 * constructor stays.
	 */
	private String userid;

	@Override
	public String toString() {
		return "GetMyInfoRequest [userid=" + userid + ", Method=" + Method
				+ ", Infversion=" + getInfversion() + ", appv=" + getAppv()
				+ ", systemtype=" + getSystemtype() + ", Key=" + Key + ", UID="
				+ getUID() + "]";
	}

}
