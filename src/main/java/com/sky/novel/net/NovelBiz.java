/*
 * Static shortcuts that build a request object and send it through PostEngine.request with the
 * caller's context. addEffectiveReadingRequest passes its own callback whose onSuccess is empty,
 * so its reply is ignored. collectionMedia and collectionMediaList forward the caller's callback,
 * whose type argument states the expected payload.
 */
package com.sky.novel.net;

import android.content.Context;

import com.jalvilia.net.request.FollowAuthorReq;
import com.jalvilia.net.request.GetAuthorFollow;
import com.jalvilia.page.read.RtReqCallBack;
import com.jalvilia.page.read.entity.AddEffectiveReadingRequest;
import com.sky.novel.pojo.Follow;

import java.util.List;

public class NovelBiz {

	public static void addEffectiveReadingRequest(Context context,String bookId,String chapterId,int pageListIndex)
	{
		PostEngine.request(new AddEffectiveReadingRequest(bookId,chapterId,pageListIndex), context, new RtReqCallBack<String>() {
			@Override
			public void onSuccess(String data) {

			}
		});
	}

	public static void collectionMedia(Context context,int mediaId,int action, RtReqCallBack<String> rtReqCallBack)
	{
		PostEngine.request(new FollowAuthorReq(mediaId,action), context, rtReqCallBack);
	}

	public static void collectionMediaList(Context context,RtReqCallBack<List<Follow>> rtReqCallBack)
	{
		PostEngine.request(new GetAuthorFollow(), context, rtReqCallBack);
	}



}
