/*
 * Wraps a user id for "GetMyApprenticeNum" at version "1.0".
 */
package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class GetMyApprenticeNumRequest extends BaseRequest {
	private String userid;// 用户ID(userid)

	public GetMyApprenticeNumRequest(String userid) {
		super("GetMyApprenticeNum", "1.0");
		this.userid=userid;
	}

	/**
	 * Leaves userid null, and with no setter it stays null; toString then prints userid='null'.
	 */
	public GetMyApprenticeNumRequest() {
		super("GetMyApprenticeNum", "1.0");
	}

	@Override
	public String toString() {
		return "GetMyApprenticeNumRequest{" +
				"userid='" + userid + '\'' +
				'}';
	}
}
