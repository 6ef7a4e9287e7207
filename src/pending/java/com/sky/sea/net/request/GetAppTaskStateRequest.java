package com.sky.sea.net.request;

import app.core.common.request.BaseRequest;

public class GetAppTaskStateRequest extends BaseRequest {
	private String userid;

	public GetAppTaskStateRequest(String userid) {
		super("getAppTaskState", "1.0");
		// An empty userid is sent as "0"; a null userid throws NullPointerException here.
		if(userid.isEmpty()){
			this.userid = "0";
		}else {
			this.userid = userid;
		}
	}

	@Override
	public String toString() {
		return "GetAppTaskStateRequest [,Method=" + Method + ", Infversion="
				+ Infversion + ", Key=" + Key + ", UID=" + UID + "]";
	}

}
