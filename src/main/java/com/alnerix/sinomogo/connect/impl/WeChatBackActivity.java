/*
 * Abstract activity that WeChat returns to after a share: it passes each incoming intent to the
 * WeChat SDK and turns the response into a broadcast. Success sends SHARE_FLAG true and other
 * errors send false, both tagged "wechat". User cancel and denied authorization send nothing, and
 * the activity finishes after every response.
 */
package com.alnerix.sinomogo.connect.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alnerix.sinomogo.connect.comm.Global;
import com.tencent.mm.sdk.openapi.BaseReq;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public abstract class WeChatBackActivity extends Activity implements IWXAPIEventHandler{
	
	private IWXAPI wxApi;
	
	private void sendResult(String channel, boolean shareSuccess) {		
		Intent intent = new Intent();
		//做当前请求的标记
		intent.putExtra("SHARE_TYPE", channel);
		//做当前请求是否分享成功的标记
		intent.putExtra("SHARE_FLAG", shareSuccess);
		//通过广播将结果返回
		intent.setAction("android.intent.action.EDIT.SinoMoGoConnect");
		sendBroadcast(intent);	
	}
	@Override
	public void onCreate(Bundle asource){
		super.onCreate(asource);
		// Takes the app id from Global's AppConfig, so that config must already hold the id when
		// WeChat calls back.
		wxApi = WXAPIFactory.createWXAPI(this, Global.getInstance().getAppConfig().getAppId(), false);
		wxApi.handleIntent(getIntent(), this);
	}
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent in step with the newest intent before it is handled.
		setIntent(intent);
		wxApi.handleIntent(intent, this);
	}
	
	@Override
	public void onReq(BaseReq req) {
		req.getType();
	}

	@Override
	public void onResp(BaseResp resp) {
		// 取消和拒绝授权时不发送广播
		switch(resp.errCode)
		{
			case BaseResp.ErrCode.ERR_AUTH_DENIED:
			case BaseResp.ErrCode.ERR_USER_CANCEL:
				break;
			case BaseResp.ErrCode.ERR_OK:{
				sendResult("wechat", true);
				break;
			}
			default:{
				sendResult("wechat", false);
			}
				break;
		}
		finish();
	}
}
