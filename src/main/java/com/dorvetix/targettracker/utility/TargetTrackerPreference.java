/*
 * Wraps the app's private SharedPreferences file, named by GameConstants.PREF_APP, with typed
 * getters and setters that share one editor. Missing keys read as an empty string, 0 or false.
 */
package com.dorvetix.targettracker.utility;

import android.content.Context;
import android.content.SharedPreferences;

public class TargetTrackerPreference {
    private Context mCtx;
    private SharedPreferences.Editor mEditor;
    private SharedPreferences mPref;

    public TargetTrackerPreference(Context context) {
        this.mCtx = context;
        mPref = context.getSharedPreferences(
                GameConstants.PREF_APP, Context.MODE_PRIVATE);
        mEditor = mPref.edit();
    }

    public void setStringData(String KEY, String value) {
        // Strings are written with commit, which writes synchronously, while the long, boolean and
        // remove calls use apply, which writes in the background.
        mEditor.putString(KEY, value).commit();
    }

    public String getStringData(String KEY) {
        return mPref.getString(KEY, "");
    }

    public void setLongData(String KEY, Long value) {
        mEditor.putLong(KEY, value).apply();
    }

    public Long getLongData(String KEY) {
        return mPref.getLong(KEY, 0);
    }
    public void setBoolData(String KEY, boolean value) {
        mEditor.putBoolean(KEY, value).apply();
    }

    public boolean getBoolData(String KEY) {
        return mPref.getBoolean(KEY, false);
    }


    /**
     * Logs out by overwriting the login flag and user fields with false and empty strings rather
     * than removing them, so getters read them exactly as they read absent keys.
     */
    public void clearPreference() {
        setBoolData(GameConstants.APP_LOGIN, false);
        setStringData(GameConstants.USER_ID, "");
        setStringData(GameConstants.USER_PIC, "");
        setStringData(GameConstants.USER_NAME, "");
        setStringData(GameConstants.USER_PHONE, "");


    }

    public void removeParticularKey(String KEY) {
        mEditor.remove(KEY).apply();
    }
}
