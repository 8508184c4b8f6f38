/* Stand-in for the Zhuge analytics SDK (an analytics service, not rebuilt): events go nowhere. */
package com.zhuge.analysis.stat;

import android.content.Context;

import org.json.JSONObject;

import java.util.HashMap;

public class ZhugeSDK {
    private static final ZhugeSDK INSTANCE = new ZhugeSDK();

    public static ZhugeSDK getInstance() {
        return INSTANCE;
    }

    public void track(Context context, String event) {
    }

    public void track(Context context, String event, HashMap<String, Object> properties) {
    }

    public void startTrack(String event) {
    }

    public void endTrack(String event, JSONObject properties) {
    }
}
