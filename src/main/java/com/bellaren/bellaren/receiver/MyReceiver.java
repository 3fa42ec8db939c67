/*
 * Handles JPush broadcasts, branching on the intent's action string. Received messages and
 * notifications are passed to processCustomMessage. An opened notification has its EXTRA JSON
 * parsed, and its "action" code routes to the same screens as the XG receiver. Some branches
 * forward the whole push bundle as extras to the target screen. Any Exception in onReceive is
 * caught, so a malformed broadcast is dropped. printBundle formats a bundle's extras into one line
 * per key.
 */
package com.bellaren.bellaren.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bellaren.bellaren.view.activity.EvaluateCleanOrderActivity;
import com.bellaren.bellaren.view.activity.FixListActivity;
import com.bellaren.bellaren.view.activity.MainActivity;
import com.bellaren.bellaren.view.activity.MyBillActivity;
import com.bellaren.bellaren.view.activity.MyContractsActivity;
import com.bellaren.bellaren.view.activity.NewsActivity;
import com.bellaren.bellaren.view.activity.OwnerContractActivity;
import com.bellaren.bellaren.view.oldbase.WebViewActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器，处理极光推送的广播并在通知被打开时跳转到对应页面
 */
public class MyReceiver extends BroadcastReceiver {
	private static final String TAG = "JIGUANG-Example";

	@Override
	public void onReceive(Context context, Intent intent) {
		// This outer try catches any Exception, including a NullPointerException when the intent
		// carries no extras and bundle is null.
		try {
			Bundle bundle = intent.getExtras();
			if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
				bundle.getString("cn.jpush.android.REGISTRATION_ID");

			} else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
				// Pass-through messages and received notifications share processCustomMessage,
				// each passing the raw bundle.
				processCustomMessage(context, bundle);

			} else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
				bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
				processCustomMessage(context, bundle);

			} else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
				JSONObject customJson = null;
				String action = null;
				String jumpUrl = null;
				String workId = null;
				try {
					// If the EXTRA string is absent or not valid JSON, the failure lands in the
					// inner JSONException catch or the outer Exception catch. Either way, no
					// screen is opened.
					customJson = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
					customJson.keys();
					// A missing "action" key throws a JSONException here, which the inner catch
					// swallows.
					action = customJson.getString("action");

					if (!TextUtils.isEmpty(action)) {
						switch (action) {
							case "1":
								//跳转到租约页面
								Intent intent1 = new Intent(context, MyContractsActivity.class);
								// putExtras copies every push extra, including the raw EXTRA JSON,
								// into the target's intent. Only cases "1", "2", "5" and "6" do
								// this; the other targets get only the explicit extras they set.
								intent1.putExtras(bundle);
								intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
								context.startActivity(intent1);
								break;
							case "2":
								//跳转到账单页面
								Intent intent2 = new Intent(context, MyBillActivity.class);
								intent2.putExtras(bundle);
								intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
								context.startActivity(intent2);
								break;
							case "3":
								//跳转到首页
								Intent intent3 = new Intent(context, MainActivity.class);
								intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
								context.startActivity(intent3);
								break;
							case "4":
								//温馨提示
								Intent intent5 = new Intent(context, WebViewActivity.class);
								intent5.putExtra("url", "http://wx.homes-app.example/acti/water");
								intent5.putExtra("title", "温馨提示");
								// As in the XG receiver, only this web-page case is kept out of
								// recents and skips CLEAR_TOP.
								intent5.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NEW_TASK);
								context.startActivity(intent5);
								break;
							case "5":
								//房东续约
								Intent intent6 = new Intent(context, OwnerContractActivity.class);
								intent6.putExtras(bundle);
								intent6.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
								context.startActivity(intent6);
								break;
							case "6":
								//报修列表
								Intent intent7 = new Intent(context, FixListActivity.class);
								intent7.putExtras(bundle);
								intent7.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
								context.startActivity(intent7);
								break;
							case "7":
								//活动列表
								Intent intent8 = new Intent(context, NewsActivity.class);
								intent8.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
								context.startActivity(intent8);
								break;
							case "8":
								//续租页面
								Intent intent9 = new Intent(context, WebViewActivity.class);
								intent9.putExtra("url", "http://wx.homes-app.example/acti/renewActivity");
								intent9.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
								context.startActivity(intent9);
								break;
							case "9":
								//活动页面（自定义url）
								jumpUrl = customJson.optString("jumpUrl");
								if (!TextUtils.isEmpty(jumpUrl)) {
									Intent intent10 = new Intent(context, WebViewActivity.class);
									intent10.putExtra("url", jumpUrl);
									intent10.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
									context.startActivity(intent10);
								} else {
									//没有url，返回首页
									Intent intent10 = new Intent(context, MainActivity.class);
									intent10.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
									context.startActivity(intent10);
								}
								break;

							case "renter_03":
								//清洗完成评价
								workId = customJson.getString("id");
								Intent intent12 = new Intent(context, EvaluateCleanOrderActivity.class);
								intent12.putExtra("workId", workId);
								intent12.putExtra("ischeck", false);
								intent12.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
								context.startActivity(intent12);
								break;
							case "renter_07":
								//取消清洗的用户评价
								workId = customJson.getString("id");
								Intent intent11 = new Intent(context, EvaluateCleanOrderActivity.class);
								intent11.putExtra("workId", workId);
								intent11.putExtra("ischeck", false);
								intent11.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
								context.startActivity(intent11);
								break;
							// Any other non-empty action code opens MainActivity.
							default:
								//默认跳转到首页
								Intent intent4 = new Intent(context, MainActivity.class);
								intent4.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
								context.startActivity(intent4);
								break;
						}
					}
				} catch (JSONException e) {
					//解析json出错时忽略
				}

			} else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {

			} else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
				intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
			}
		} catch (Exception e) {

		}

	}

	// 打印所有的 intent extra 数据
	private static String printBundle(Bundle bundle) {
		// The getter is chosen per key: NOTIFICATION_ID is read as an int and CONNECTION_CHANGE as
		// a boolean. The EXTRA JSON is expanded field by field, and every other key is read as a
		// string.
		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			} else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			} else if (key.equals("cn.jpush.android.EXTRA")) {
				// An empty or absent EXTRA string adds no line at all, rather than failing to
				// parse.
				if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
					continue;
				}

				try {
					JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
					// Each field of the EXTRA JSON gets its own line. For example, {"action":"1"}
					// appends "key:cn.jpush.android.EXTRA, value: [action - 1]".
					Iterator<String> it = json.keys();

					while (it.hasNext()) {
						String myKey = it.next();
						sb.append("\nkey:" + key + ", value: [" +
								myKey + " - " + json.optString(myKey) + "]");
					}
				} catch (JSONException e) {

				}

			} else {
				// Bundle.getString returns null for a value that is not a String, so such keys
				// print "value:null".
				sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
			}
		}
		// Every appended line begins with "\n", so a non-empty result starts with a line break. An
		// empty bundle yields "".
		return sb.toString();
	}

	private void processCustomMessage(Context context, Bundle bundle) {

	}
}
