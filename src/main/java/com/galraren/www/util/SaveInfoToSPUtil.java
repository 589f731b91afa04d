/*
 * Saves and reads back session values in Android SharedPreferences: two tokens, a first-play time,
 * a first-launch flag, an update time string, and two models stored as JSON through JsonUtil. Each
 * value sits under one key in its own private preferences file, so a save and its matching get
 * must use the same constant pair. All methods are static and share one Context taken when the
 * class loads. Writes use the synchronous commit().
 */
package com.galraren.www.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.galraren.www.model.ConfigData;
import com.galraren.www.model.UserModel;

public class SaveInfoToSPUtil {

    /**
     * Each SHARE_* name is a preferences file and the SP_* below it is the one key inside that
     * file; renaming either orphans data already saved on devices.
     */
    private static final String SHARE_SAVE_USER_TOKEN = "save_token_info";
    private static final String SP_USER_TOKEN = "SPUserToken";
    private static final String SAVE_PLAY_FIRST_TIME = "save_audio_time";
    private static final String SP_TIME = "SPTime";
    private static final String SHARE_SAVE_USER_INFO = "save_user_info";
    private static final String SP_USER_INFO = "SPUSERInfo";
    private static final String SHARE_SAVE_DEVICE_TOKEN = "save_device_token";
    private static final String SP_DEVICE_TOKEN = "SPDeviceToken";
    private static final String SHARE_STARTOVER_PARAMETER = "save_startover_parameter";
    private static final String SP_CONFIG_INFO = "SPStartoverConfigInfo";
    private static final String SHARE_FIRST = "save_first_app";
    private static final String SP_IS_FIRST = "isFirst";
    private static final String SHARE_SAVE_UPDATE = "save_update_app";
    private static final String SP_SAVE_UPDATE_TIME = "updatetime";

    /**
     * Read once at class initialization; if it is null then, every method below throws
     * NullPointerException when it calls getSharedPreferences.
     */
    private static Context mContext = GlobalContext.getAppContext();

    public static void saveUserToken(String token) {
        SharedPreferences sp = mContext.getSharedPreferences(SHARE_SAVE_USER_TOKEN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(SP_USER_TOKEN, token);
        // commit() writes before returning; a false result from a failed write is discarded here
        // and in every other save method.
        editor.commit();
    }

    /**
     * The Long is unboxed for putLong, so passing null throws NullPointerException.
     */
    public static void saveFirstTime(Long time) {
        SharedPreferences sp = mContext.getSharedPreferences(SAVE_PLAY_FIRST_TIME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(SP_TIME, time);
        editor.commit();
    }
    public static Long getFirstTime() {
        SharedPreferences sp = mContext.getSharedPreferences(SAVE_PLAY_FIRST_TIME, Context.MODE_PRIVATE);
        // Returns 0 when no time has been saved, so callers cannot tell an unset value from a
        // stored 0.
        return sp.getLong(SP_TIME,0l);
    }


    public static String getUserToken() {
        SharedPreferences sp = mContext.getSharedPreferences(SHARE_SAVE_USER_TOKEN, Context.MODE_PRIVATE);
        String token = sp.getString(SP_USER_TOKEN,"");
        return token;
    }
    public static void saveUserInfo(UserModel dataBean) {
        SharedPreferences sp = mContext.getSharedPreferences(SHARE_SAVE_USER_INFO, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // The model is serialized to a JSON string, and getUserInfo parses it back with the same
        // class.
        editor.putString(SP_USER_INFO, JsonUtil.toJsonObj(dataBean));
        editor.commit();
    }

    public static UserModel getUserInfo() {
        SharedPreferences sp = mContext.getSharedPreferences(SHARE_SAVE_USER_INFO, Context.MODE_PRIVATE);
        // When nothing is saved, the empty default string goes to JsonUtil.jsonToObj, so the
        // result on a fresh install depends on how that method treats empty input.
        String userStr = sp.getString(SP_USER_INFO,"");
        UserModel userModel = JsonUtil.jsonToObj(userStr,UserModel.class);
        return userModel;
    }


    public static void saveDeviceToken(String token) {
        SharedPreferences sp = mContext.getSharedPreferences(SHARE_SAVE_DEVICE_TOKEN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(SP_DEVICE_TOKEN, token);
        editor.commit();
    }

    public static String getDeviceToken() {
        SharedPreferences sp = mContext.getSharedPreferences(SHARE_SAVE_DEVICE_TOKEN, Context.MODE_PRIVATE);
        String deviceToken = sp.getString(SP_DEVICE_TOKEN,"");
        return deviceToken;
    }

    public static void saveConfigInfo(ConfigData data) {
        SharedPreferences sp = mContext.getSharedPreferences(SHARE_STARTOVER_PARAMETER, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(SP_CONFIG_INFO, JsonUtil.toJsonObj(data));
        editor.commit();
    }


    public static ConfigData getConfigInfo() {
        SharedPreferences sp = mContext.getSharedPreferences(SHARE_STARTOVER_PARAMETER, Context.MODE_PRIVATE);
        // As in getUserInfo, an unsaved config passes an empty string to jsonToObj.
        String configInfo = sp.getString(SP_CONFIG_INFO,"");
        ConfigData data = JsonUtil.jsonToObj(configInfo,ConfigData.class);
        return data;
    }

    public static void saveFirst(boolean isFirst) {
        SharedPreferences sp = mContext.getSharedPreferences(SHARE_FIRST, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(SP_IS_FIRST, isFirst);
        editor.commit();
    }

    public static boolean getFirst() {
        SharedPreferences sp = mContext.getSharedPreferences(SHARE_FIRST, Context.MODE_PRIVATE);
        // Defaults to false when the flag was never written, so a fresh install reads false until
        // saveFirst is called.
        boolean isFirst = sp.getBoolean(SP_IS_FIRST,false);
        return isFirst;
    }

    public static void saveUpdate(String time) {
        SharedPreferences sp = mContext.getSharedPreferences(SHARE_SAVE_UPDATE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(SP_SAVE_UPDATE_TIME, time);
        editor.commit();
    }

    public static String getUpdate() {
        SharedPreferences sp = mContext.getSharedPreferences(SHARE_SAVE_UPDATE, Context.MODE_PRIVATE);
        // The update time is stored as text, not as a number, and defaults to an empty string.
        String isTime = sp.getString(SP_SAVE_UPDATE_TIME,"");
        return isTime;
    }


}
