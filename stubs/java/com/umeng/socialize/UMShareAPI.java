/*
 * Stand-in for UMeng's share SDK (a sign-in service, not rebuilt). WeChat counts as installed once
 * an account is set with setWeChatAccount; getPlatformInfo then answers with that account's values
 * (keys openid, unionid, name, gender, iconurl) on the main thread.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static Map<String, String> weChatAccount;
    private UMShareConfig config = new UMShareConfig();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** The WeChat account on this device; null when WeChat is not installed. */
    public static void setWeChatAccount(Map<String, String> account) {
        weChatAccount = account;
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA media) {
        return weChatAccount != null;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA media, UMAuthListener listener) {
        listener.onStart(media);
        Map<String, String> data = new HashMap<>(weChatAccount);
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(media, 2, data));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
