/*
 * Asks "GetFavoritesList" for one page of a user's favorites.
 */
package com.sky.sea.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class FavoritesListRequest extends BaseRequest {
	private String pageindex;// 页数(pageindex)
	private String pagesize;// 每页条数(pagesize)
	private String userid;// 用户ID(userid)

	/**
	 * Arguments come as userid, pagesize, pageindex, which is not the field order: new
	 * FavoritesListRequest("42", "20", "1") asks for page "1" with 20 items.
	 */
	public FavoritesListRequest(String userid, String pagesize, String pageindex) {
		super("GetFavoritesList", "1.0");
		this.pageindex = pageindex;
		this.pagesize = pagesize;
		this.userid = userid;
	}

	@Override
	public String toString() {
		return "FavoritesListRequest [userid=" + userid + ", pagesize="
				+ pagesize + ", pageindex=" + pageindex + ", Method=" + Method
				+ ", Infversion=" + getInfversion() + ", Key=" + Key + ", UID="
				+ getUID() + "]";
	}

}
