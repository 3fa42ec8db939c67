/*
 * Starts and removes third-party platform authorisation through the Umeng share API. Both calls
 * report to one shared listener, which only logs start, success, failure and cancel. Each method
 * casts the given Context to Activity, so callers must pass an Activity or get a
 * ClassCastException.
 */
package com.calmeto.shareSdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class ShareSDKManager {
    private static String type="";

    /**
     * Shared by both methods, so any result from either call ends in these same log lines.
     */
    static UMAuthListener mUmAuthListener=new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.e("TAG","授权开始");
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            String uid = map.get("uid");
            String name = map.get("name");
            String gender = map.get("gender");
            String iconurl = map.get("iconurl");
            Log.e("TAG","授权成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            Log.e("TAG","授权失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Log.e("TAG","取消授权");
        }
    };

    /**
     * getPlatformInfo authorises with the platform and returns the user's info map to onComplete.
     */
    public static void doOauth(Context mContext, SHARE_MEDIA platform) {
        type="login";
        UMShareAPI.get(mContext).getPlatformInfo((Activity) mContext, platform, mUmAuthListener);
    }

    /**
     * Removes the platform authorisation; its result goes to the same listener as doOauth.
     */
    public static void deleteOauth(Context mContext, SHARE_MEDIA platform){
        type="login";
        UMShareAPI.get(mContext).deleteOauth((Activity) mContext, platform, mUmAuthListener);
    }
}
