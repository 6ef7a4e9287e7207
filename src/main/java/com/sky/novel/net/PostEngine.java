/*
 * Sends a BaseRequest through HttpClient and turns the string reply into calls on an
 * RtReqCallBack. When a context is given, each overload first checks connectivity and fails fast
 * if there is none. Otherwise the reply is parsed into a BaseResponse, and a "1|text" message is
 * shown as a toast. A code equal to ResponseCode.REQ_SUCCESS has its data deserialized with Gson
 * into callback.type and passed to onSuccess. Other codes and transport errors go to onFail, and
 * done follows on every path that reaches a callback. The shared LoadingDailog is dismissed along
 * the way.
 */
package com.sky.novel.net;

import com.example.mvvm.tools.LogUtil;
import com.example.mvvm.utils.NetworkUtils;

import com.jalvilia.util.ContentFormatter;
import com.example.mvvm.baseNet.BaseRequest;
import com.base.scaffold.net.BaseResponse;
import com.jalvilia.net.HttpClient;
import com.jalvilia.util.ToastUtils2;
import com.google.gson.Gson;

import android.content.Context;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.belsavan.ad.views.LoadingDailog;
import com.belsavan.easyad.R;
import com.sky.novel.MyApplication;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.page.read.RtReqCallBack;

public class PostEngine {


	/**
	 * Default overload: it always dismisses the loading dialog and always checks the message for a
	 * toast.
	 */
	public static void request(final BaseRequest apiRequest,final Context context,final RtReqCallBack callback){
		// With a null context the connectivity check is skipped and the request is sent anyway.
		if (context != null) {
			// 判断网络连接
			if (!NetworkUtils.isNetworkAvailable(context)) {
				ToastUtils2.show(context, R.string.net_no_networks_found);
				LoadingDailog.dismiss();
				// Calls onFail then done, the same order the network callbacks use; nothing is
				// sent.
				callback.onFail();
				callback.done();
				return;
			}
		}

		HttpClient.send(apiRequest, new RequestCallBack<String>() {

			/**
			 *接口执行成功的回调
			 */
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				LoadingDailog.dismiss();

				BaseResponse<String> resp = BaseResponse.getBaseResponse(responseInfo.result);
				// An unparsable reply returns here without calling onSuccess, onFail or done, so a
				// caller waiting on done is not released.
				if (resp == null)
					return;

				String message = resp.getMsg();
				// Example: "1|Chapter locked" splits into ["1","Chapter locked"] and toasts
				// "Chapter locked". A message with no bar gives one element and no toast, and
				// "1|a|b" toasts only "a".
				String[] arr =message.split("\\|");
				if(arr.length>1){
					// "1|xxx" 表示需要提示的错误信息
					if("1".equals(arr[0])){
						if(null!=context)
						{
							ToastUtils2.show(context, ""+arr[1]);
						}else
						{
							// Falls back to the application context so the toast still shows when
							// the request carried none.
							ToastUtils2.show(MyApplication.getmContext(), ""+arr[1]);
						}
					}
				}

				if (resp.getCode() == ResponseCode.REQ_SUCCESS) {
					LogUtil.INSTANCE.i(PostEngine.class.getSimpleName(),"调用的接口名:"+apiRequest.Method+",出参信息: "+responseInfo.result);
					// This is an identity check on the resolved type: only a callback declared
					// exactly for ChapterBean gets its paragraphs formatted into content before
					// delivery.
					if(callback.type==ChapterBean.class) {
						// Parsing happens outside the try below; only the callback's own
						// exceptions are caught.
						ChapterBean bean = new Gson().fromJson(resp.getData(),callback.type);
						if(bean!=null&&bean.getParagraphList()!=null&&bean.getParagraphList().size()>0)
						{
							bean.setContent(ContentFormatter.format(bean));
						}
						try {
							callback.onSuccess(bean);
						}catch (Exception e)
						{
							e.printStackTrace();
						}
					}else {
						try {
							// Here a Gson failure is caught along with the callback's, so
							// onSuccess is skipped but done still runs.
							callback.onSuccess(new Gson().fromJson(resp.getData(), callback.type));
						}catch (Exception e)
						{
							e.printStackTrace();
						}
					}
				}else {
					LogUtil.INSTANCE.i(PostEngine.class.getSimpleName(),"调用的接口名:"+apiRequest.Method+",出参信息: "+responseInfo.result);
					try {
						callback.onFail();
					}catch (Exception e)
					{
						e.printStackTrace();
					}
				}
				try {
					// done runs after onSuccess or onFail, in its own try, so a throw in either
					// does not stop it.
					callback.done();
				}catch (Exception e)
				{
					e.printStackTrace();
				}
			}

			/**
			 *接口执行失败的回调
			 */
			@Override
			public void onFailure(HttpException exception, String msg) {
				LoadingDailog.dismiss();
				try {
					LogUtil.INSTANCE.i(PostEngine.class.getSimpleName(),"调用的接口名:"+apiRequest.Method+",出参信息: "+msg);
					// On transport failure the dialog is dismissed, then onFail and done share one
					// try, so a throw in onFail skips done.
					callback.onFail();
					callback.done();
				}catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Same flow as the first overload, except that isNeedDialog only controls the dismiss on a
	 * parsed reply; the offline and failure paths dismiss regardless.
	 */
	public static void request(final boolean isNeedDialog,final BaseRequest apiRequest,final Context context,final RtReqCallBack callback){
		if (context != null) {
			// 判断网络连接
			if (!NetworkUtils.isNetworkAvailable(context)) {
				ToastUtils2.show(context, R.string.net_no_networks_found);
				LoadingDailog.dismiss();
				callback.onFail();
				callback.done();
				return;
			}
		}

		HttpClient.send(apiRequest, new RequestCallBack<String>() {

			/**
			 *接口执行成功的回调
			 */
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				if(isNeedDialog)
				{
					LoadingDailog.dismiss();
				}

				BaseResponse<String> resp = BaseResponse.getBaseResponse(responseInfo.result);
				if (resp == null)
					return;

				String message = resp.getMsg();
				String[] arr =message.split("\\|");
				if(arr.length>1){
					if("1".equals(arr[0])){
						if(null!=context)
						{
							ToastUtils2.show(context, ""+arr[1]);
						}else
						{
							ToastUtils2.show(MyApplication.getmContext(), ""+arr[1]);
						}
					}
				}

				if (resp.getCode() == ResponseCode.REQ_SUCCESS) {
					LogUtil.INSTANCE.i(PostEngine.class.getSimpleName(),"调用的接口名:"+apiRequest.Method+",出参信息: "+responseInfo.result);
					if(callback.type==ChapterBean.class) {
						ChapterBean bean = new Gson().fromJson(resp.getData(),callback.type);
						if(bean!=null&&bean.getParagraphList()!=null&&bean.getParagraphList().size()>0)
						{
							bean.setContent(ContentFormatter.format(bean));
						}
						try {
							// Exceptions from the chapter callback are swallowed here without
							// being printed.
							callback.onSuccess(bean);
						}catch (Exception e)
						{

						}
					}else {
						try {
							callback.onSuccess(new Gson().fromJson(resp.getData(), callback.type));
						}catch (Exception e)
						{
							e.printStackTrace();
						}
					}
				}else {
					try {
						LogUtil.INSTANCE.i(PostEngine.class.getSimpleName(),"调用的接口名:"+apiRequest.Method+",出参信息: "+responseInfo.result);
						callback.onFail();
					}catch (Exception e)
					{
						e.printStackTrace();
					}
				}
				try {
					callback.done();
				}catch (Exception e)
				{
					e.printStackTrace();
				}
			}

			/**
			 *接口执行失败的回调
			 */
			@Override
			public void onFailure(HttpException exception, String msg) {
				LoadingDailog.dismiss();
				try {
					LogUtil.INSTANCE.i(PostEngine.class.getSimpleName(),"调用的接口名:"+apiRequest.Method+",出参信息: "+msg);
					callback.onFail();
					callback.done();
				}catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		});
	}


	/**
	 * Context-free form: it passes null, so no connectivity check is made and any toast uses the
	 * application context.
	 */
	public static void request(final BaseRequest apiRequest, RtReqCallBack rtReqCallBack) {
		request(apiRequest,null,rtReqCallBack);
	}

	/**
	 * Here isShowMessage gates only the "1|text" toast; success, failure and done handling match
	 * the first overload.
	 */
	public static void request(final BaseRequest apiRequest, final Context context, final boolean isShowMessage, final RtReqCallBack callback){
		if (context != null) {
			// 判断网络连接
			if (!NetworkUtils.isNetworkAvailable(context)) {
				ToastUtils2.show(context, R.string.net_no_networks_found);
				LoadingDailog.dismiss();
				callback.onFail();
				callback.done();
				return;
			}
		}

		HttpClient.send(apiRequest, new RequestCallBack<String>() {

			/**
			 *接口执行成功的回调
			 */
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				LoadingDailog.dismiss();

				BaseResponse<String> resp = BaseResponse.getBaseResponse(responseInfo.result);
				if (resp == null)
					return;
				if(isShowMessage)
				{
					String message = resp.getMsg();
					String[] arr =message.split("\\|");
					if(arr.length>1){
						if("1".equals(arr[0])){
							if(null!=context)
							{
								ToastUtils2.show(context, ""+arr[1]);
							}else
							{
								ToastUtils2.show(MyApplication.getmContext(), ""+arr[1]);
							}
						}
					}
				}

				if (resp.getCode() == ResponseCode.REQ_SUCCESS) {
					LogUtil.INSTANCE.i(PostEngine.class.getSimpleName(),"调用的接口名:"+apiRequest.Method+",出参信息: "+responseInfo.result);
					if(callback.type==ChapterBean.class) {
						ChapterBean bean = new Gson().fromJson(resp.getData(),callback.type);
						if(bean!=null&&bean.getParagraphList()!=null&&bean.getParagraphList().size()>0)
						{
							bean.setContent(ContentFormatter.format(bean));
						}
						// When the chapter flags showAutoPay as 1, the whole raw message,
						// including any "1|" prefix, is stored as the VIP pay tip.
						if (bean!=null&&bean.getShowAutoPay()==1)
						{
							bean.setShowTipByVipPay(resp.getMsg());

						}

						try {
							callback.onSuccess(bean);
						}catch (Exception e)
						{
							e.printStackTrace();
						}
					}else {
						try {
							callback.onSuccess(new Gson().fromJson(resp.getData(), callback.type));
						}catch (Exception e)
						{
							e.printStackTrace();
						}
					}
				}else {
					try {
						LogUtil.INSTANCE.i(PostEngine.class.getSimpleName(),"调用的接口名:"+apiRequest.Method+",出参信息: "+responseInfo.result);
						callback.onFail();
					}catch (Exception e)
					{
						e.printStackTrace();
					}
				}
				try {
					callback.done();
				}catch (Exception e)
				{
					e.printStackTrace();
				}
			}

			/**
			 *接口执行失败的回调
			 */
			@Override
			public void onFailure(HttpException exception, String msg) {
				LoadingDailog.dismiss();
				try {
					LogUtil.INSTANCE.i(PostEngine.class.getSimpleName(),"调用的接口名:"+apiRequest.Method+",出参信息: "+msg);
					callback.onFail();
					callback.done();
				}catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		});
	}

}
