package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class GetAppTaskStateReq extends BaseRequest {
	private String userid;

	public GetAppTaskStateReq(String userid) {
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
				+ getInfversion() + ", Key=" + Key + ", UID=" + getUID() + "]";
	}

}
