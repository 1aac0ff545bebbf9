// Stand-in for the QQ open SDK's JSON helper (the SDK can't be had here).
package com.tencent.open.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class Util {
    /** @return the JSON object QQ answered with */
    public static JSONObject parseJson(String response) throws JSONException {
        return new JSONObject(response);
    }
}
