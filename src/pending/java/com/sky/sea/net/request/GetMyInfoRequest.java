package com.sky.sea.net.request;

import app.core.common.request.BaseRequest;

public class GetMyInfoRequest extends BaseRequest {

	/**
	 * The userid field is declared below the constructor; toString also includes the inherited
	 * appv and systemtype.
	 */
	public GetMyInfoRequest(String userid) {
		super("GetMyInfo", "1.0");
		this.userid = userid;
	}

	private String userid;

	@Override
	public String toString() {
		return "GetMyInfoRequest [userid=" + userid + ", Method=" + Method
				+ ", Infversion=" + Infversion + ", appv=" + appv
				+ ", systemtype=" + systemtype + ", Key=" + Key + ", UID="
				+ UID + "]";
	}

}
