package com.sky.sea.net.request;

import app.core.common.request.BaseRequest;

public class GetMyApprenticeNumRequest extends BaseRequest {
	private String userid;// 用户ID(userid)

	/**
	 * Sends the caller-supplied userid unchanged; null and empty values are not replaced.
	 */
	public GetMyApprenticeNumRequest(String userid) {
		super("GetMyApprenticeNum", "1.0");
		this.userid=userid;
	}

	@Override
	public String toString() {
		return "GetMyApprenticeNumRequest{" +
				"userid='" + userid + '\'' +
				'}';
	}
}
