/*
 * Receives callbacks from the XG push SDK through its XGPushBaseReceiver base. Pass-through text
 * messages and the register, unregister and tag results are turned into status text, written to
 * the log and handed to show. Tag and account results also send the TEST_ACTION broadcast. A
 * notification click parses the JSON custom content and uses its "action" string to choose which
 * screen to open. Each callback works on its own arguments, and the class keeps no mutable state
 * between calls.
 */
package com.bellaren.bellaren.receiver;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.bellaren.bellaren.view.activity.EvaluateCleanOrderActivity;
import com.bellaren.bellaren.view.activity.FixListActivity;
import com.bellaren.bellaren.view.activity.MainActivity;
import com.bellaren.bellaren.view.activity.MyBillActivity;
import com.bellaren.bellaren.view.activity.MyContractsActivity;
import com.bellaren.bellaren.view.activity.NewsActivity;
import com.bellaren.bellaren.view.activity.OwnerContractActivity;
import com.bellaren.bellaren.view.oldbase.WebViewActivity;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 信鸽推送的广播接收器，处理透传消息、注册结果、标签结果以及通知点击跳转。
 */
public class MessageReceiver extends XGPushBaseReceiver {
    /**
     * Sent by onSetTagResult, onDeleteTagResult, onSetAccountResult and onDeleteAccountResult. The
     * intent carries no extras, so a listener learns only that one of these results arrived, not
     * which one or whether it succeeded.
     */
    public static final String TEST_ACTION = "com.qq.xgdemo.activity.TEST_ACTION";
    public static final String UPDATE_LISTVIEW_ACTION = "com.qq.xgdemo.activity.UPDATE_LISTVIEW";
    // log tag
    public static final String LogTag = "xg.test";


    /**
     * 透传消息通知，即不显示在通知栏，需要开发自行处理。
     *
     * @param context
     * 上下文
     * @param xgPushTextMessage
     * 透传消息
     */
    @Override
    public void onTextMessage(Context context, XGPushTextMessage xgPushTextMessage) {
        // The message's toString output is what gets logged and shown. This happens whether or not
        // the custom content below parses.
        String text = "收到消息:" + xgPushTextMessage.toString();
        // 获取自定义key-value
        String customContent = xgPushTextMessage.getCustomContent();
        // Custom content is optional. When it is null or empty, JSON parsing is skipped, but the
        // message is still logged and shown below.
        if (customContent != null && customContent.length() != 0) {
            try {
                JSONObject obj = new JSONObject(customContent);
                // key为前台配置的key
                if (!obj.isNull("key")) {
                    String value = obj.getString("key");
                    Log.d(LogTag, "get custom value:" + value);
                }
            } catch (JSONException e) {
                // A malformed payload only prints a stack trace. Control falls through, so the
                // text message is still shown and logged.
                e.printStackTrace();
            }

        }
        // APP自主处理消息的过程...
        show(context, text);
        Log.d(LogTag, text);
    }

    /**
     * 通知展示
     *
     * @param context
     * 上下文
     * @param notifiShowedRlt
     * 该通知的所有信息{@link XGPushShowedResult}
     */
    @Override
    public void onNotificationShowedResult(Context context, XGPushShowedResult notifiShowedRlt) {
    }

    /**
     * 反馈注册结果.<br>
     * 可以获取该token，根据token推送特定用户
     *
     * @param context
     * 上下文
     * @param errorCode
     * 错误码，0表示成功
     * @param registerResult
     * 注册结果
     */
    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult registerResult) {
        // registerResult is checked as well as context because both branches below read from it.
        if (context == null || registerResult == null) {
            return;
        }
        String text = "";
        // An errorCode of 0 means success, and the SDK token is included in the text. Any other
        // code is treated as a failure.
        if (errorCode == 0) {
            String token = registerResult.getToken();
            text = "注册成功1. token：" + token;
        } else {
            // The failure text starts with registerResult's toString and ends with the code. For
            // example, code 2 gives "<result>注册失败，错误码：2".
            text = registerResult + "注册失败，错误码：" + errorCode;
        }
        Log.d(LogTag, text);
        show(context, text);
    }

    /**
     * 反馈反注册结果,0表示反注册成功.
     *
     * @param context
     * 上下文
     * @param errorCode
     * 错误码，0表示成功
     */
    @Override
    public void onUnregisterResult(Context context, int errorCode) {
        // There is no result object here, so only context needs the null guard before show and the
        // log.
        if (context == null) {
            return;
        }
        String text = "";
        if (errorCode == 0) {
            text = "反注册成功";
        } else {
            text = "反注册失败" + errorCode;
        }
        Log.d(LogTag, text);
        show(context, text);
    }

    /**
     * 设置标签结果
     *
     * @param context
     * 上下文
     * @param errorCode
     * 错误码，0表示成功
     * @param tagName
     * 标签名
     */
    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {
        if (context == null) {
            return;
        }
        String text = "";
        if (errorCode == 0) {
            // The tag name is wrapped in quotes. For example, tag "vip" with code 0 gives
            // "\"vip\"设置成功", and code 3 gives "\"vip\"设置失败,错误码：3".
            text = "\"" + tagName + "\"设置成功";
        } else {
            text = "\"" + tagName + "\"设置失败,错误码：" + errorCode;
        }
        Log.d(LogTag, text);
        show(context, text);
        // The broadcast goes out after logging, on both success and failure. Listeners cannot tell
        // the two apart from this intent.
        Intent in = new Intent(TEST_ACTION);
        context.sendBroadcast(in);
    }

    /**
     * 删除标签结果
     *
     * @param context
     * 上下文
     * @param errorCode
     * 错误码，0表示成功
     * @param tagName
     * 标签名
     */
    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {
        if (context == null) {
            return;
        }
        String text = "";
        if (errorCode == 0) {
            text = "\"" + tagName + "\"删除成功";
        } else {
            text = "\"" + tagName + "\"删除失败,错误码：" + errorCode;
        }
        Log.d(LogTag, text);
        show(context, text);
        Intent in = new Intent(TEST_ACTION);
        // Like onSetTagResult, this broadcasts TEST_ACTION whatever errorCode was.
        context.sendBroadcast(in);
    }

    /**
     * 通知点击回调，根据自定义内容中的action跳转到对应页面
     *
     * @param context
     * 上下文
     * @param message
     * 点击的通知的内容{@link XGPushClickedResult}
     */
    @Override
    public void onNotificationClickedResult(Context context, XGPushClickedResult message) {
        // A null context could not start an activity, and a null message has no custom content to
        // route on.
        if (context == null || message == null) {
            return;
        }

        // action stays empty when there is no custom content. In that case no screen is opened.
        String action = "";
        String customContent = message.getCustomContent();
        if (customContent != null && customContent.length() != 0) {
            try {
                JSONObject customJson = new JSONObject(customContent);
                customJson.keys();
                // If "action" is missing, getString throws a JSONException. The catch below
                // absorbs it and the click opens nothing. A numeric value such as 1 is coerced to
                // "1" and matches case "1".
                action = customJson.getString("action");
                if (!TextUtils.isEmpty(action)) {
                    // The string switch matches exactly and is case-sensitive. "1" through "9" and
                    // the two "renter_" codes have their own targets, and any other value takes
                    // the default branch.
                    switch (action) {
                        case "1":
                            //跳转到租约页面
                            Intent intent = new Intent(context, MyContractsActivity.class);
                            // FLAG_ACTIVITY_NEW_TASK is needed because the receiver's context is
                            // not an Activity. FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance
                            // of the target and removes the activities stacked above it.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                            break;
                        case "2":
                            //跳转到账单页面
                            Intent intent1 = new Intent(context, MyBillActivity.class);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            break;
                        case "3":
                            //跳转到首页
                            Intent intent2 = new Intent(context, MainActivity.class);
                            intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent2);
                            break;
                        case "4":
                            //温馨提示
                            Intent intent3 = new Intent(context, WebViewActivity.class);
                            intent3.putExtra("url", "http://wx.homes-app.example/acti/water");
                            intent3.putExtra("title", "温馨提示");
                            // Unlike the other cases, this one uses
                            // FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS instead of CLEAR_TOP, so the web
                            // page stays out of the recents list. It also sets a "title" extra,
                            // which case "8" does not.
                            intent3.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent3);
                            break;
                        case "5":
                            //房东续约
                            Intent intent5 = new Intent(context, OwnerContractActivity.class);
                            intent5.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent5);
                            break;
                        case "6":
                            //报修列表
                            Intent intent6 = new Intent(context, FixListActivity.class);
                            intent6.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent6);
                            break;
                        case "7":
                            //活动列表
                            Intent intent7 = new Intent(context, NewsActivity.class);
                            intent7.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent7);
                            break;
                        case "8":
                            //续租页面
                            Intent intent8 = new Intent(context, WebViewActivity.class);
                            intent8.putExtra("url", "http://wx.homes-app.example/acti/renewActivity");
                            intent8.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent8);
                            break;
                        case "9":
                            //活动页面（自定义url）
                            String jumpUrl = customJson.optString("jumpUrl");
                            if (!TextUtils.isEmpty(jumpUrl)) {
                                Intent intent9 = new Intent(context, WebViewActivity.class);
                                intent9.putExtra("url", jumpUrl);
                                intent9.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent9);
                            } else {
                                //没有url，返回首页
                                Intent intent9 = new Intent(context, MainActivity.class);
                                intent9.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent9);
                            }


                            break;

                        case "renter_03":
                            //清洗完成评价
                            String workId = customJson.getString("id");
                            Intent intent10 = new Intent(context, EvaluateCleanOrderActivity.class);
                            intent10.putExtra("workId", workId);
                            // Both "renter_03" and "renter_07" open EvaluateCleanOrderActivity
                            // with the pushed id as "workId" and ischeck set to false. Only the
                            // payload action code differs between them.
                            intent10.putExtra("ischeck",false);
                            intent10.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent10);
                            break;
                        case "renter_07":
                            //取消清洗的用户评价
                            String workId1 = customJson.getString("id");
                            Intent intent11 = new Intent(context, EvaluateCleanOrderActivity.class);
                            intent11.putExtra("workId", workId1);
                            intent11.putExtra("ischeck",false);
                            intent11.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent11);
                            break;

                        // Any other non-empty action, such as "10", falls back to MainActivity.
                        default:
                            //默认跳转到首页
                            Intent intent4 = new Intent(context, MainActivity.class);
                            intent4.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent4);
                            break;
                    }
                }

            } catch (JSONException e) {
                // This catch covers unparsable custom content and a missing "action" or "id". Each
                // of these ends the click handling without opening a screen.
                e.printStackTrace();
            }
        }
    }

    /**
     * setAccount设置帐号回调
     */
    @Override
    public void onSetAccountResult(Context context, int errorCode, String account) {
        // The broadcast is sent regardless of errorCode and account, so listeners get no outcome
        // detail.
        Intent in = new Intent(TEST_ACTION);
        context.sendBroadcast(in);
    }

    /**
     * deleteAccount删除帐号回调
     */
    @Override
    public void onDeleteAccountResult(Context context, int errorCode, String account) {
        // Same as onSetAccountResult: it broadcasts TEST_ACTION without regard to errorCode or
        // account.
        Intent in = new Intent(TEST_ACTION);
        context.sendBroadcast(in);
    }

    /**
     * Attribute set and delete results are accepted and produce no log, display or broadcast.
     */
    @Override
    public void onSetAttributeResult(Context context, int errorCode, String attributeName) {
    }

    @Override
    public void onDeleteAttributeResult(Context context, int errorCode, String attributeName) {
    }

    private void show(Context context, String text) {
    }

}
