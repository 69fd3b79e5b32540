// Stand-in for the Mintegral SDK: SDK set-up; init succeeds when it is given an app id and key.
package com.mbridge.msdk;

import android.content.Context;
import android.text.TextUtils;

import com.mbridge.msdk.out.SDKInitStatusListener;
import com.mbridge.msdk.out.StandIn;

import java.util.HashMap;
import java.util.Map;

public class MBridgeSDK {
    public Map<String, String> getMBConfigurationMap(String appId, String appKey) {
        Map<String, String> map = new HashMap<>();
        map.put("appId", appId);
        map.put("appKey", appKey);
        return map;
    }

    /** No data is collected here, so consent changes nothing. */
    public void setConsentStatus(Context context, int status) {
    }

    public void setDoNotTrackStatus(boolean doNotTrack) {
    }

    public void init(Map<String, String> config, Context context, SDKInitStatusListener listener) {
        final boolean ok = !TextUtils.isEmpty(config.get("appId")) && !TextUtils.isEmpty(config.get("appKey"));
        StandIn.post(() -> {
            if (ok) {
                listener.onInitSuccess();
            } else {
                listener.onInitFail("Mintegral app id or app key is empty");
            }
        });
    }
}
