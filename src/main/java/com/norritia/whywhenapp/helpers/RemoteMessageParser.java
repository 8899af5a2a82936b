package com.norritia.whywhenapp.helpers;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import java.util.Map;

public class RemoteMessageParser {

    /**
     * The message's data under the given keys as one JSON object; keys it lacks are left out.
     */
    public static String getJson(RemoteMessage remoteMessage, String[] keys) {
        Map<String, String> data = remoteMessage.getData();
        JsonObject jsonObject = new JsonObject();
        for (String key : keys) {
            if (data.containsKey(key)) {
                jsonObject.addProperty(key, data.get(key));
            }
        }
        return jsonObject.toString();
    }
}
