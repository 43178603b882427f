package com.dorvetix.targettracker.utility;

/**
 * Keys of the app's preferences and intent extras, the data types it asks the backend's listData
 * route for, and the screen flags LandingActivity keeps.
 */
public class GameConstants {
    public static final String PREF_APP = "TargetTrackerPref";

    // preferences
    public static final String APP_LOGIN = "APP_LOGIN";
    public static final String USER_ID = "USER_ID";
    public static final String USER_NAME = "USER_NAME";
    public static final String USER_PHONE = "USER_PHONE";
    public static final String USER_PIC = "USER_PIC";
    public static final String IMAGE_SAS_TOKEN = "IMAGE_SAS_TOKEN";
    public static final String IS_FIRST_TIME_OPENED = "IS_FIRST_TIME_OPENED";
    public static final String SIGNUP_MOBILE_NO = "SIGNUP_MOBILE_NO";
    public static final String IS_IMAGE_UPDATED = "IS_IMAGE_UPDATED";
    public static final String ACTION_UPDATED = "ACTION_UPDATED";

    // intent extras
    public static final String OTP_PASSWORD = "OTP_PASSWORD";
    public static final String GAME_ID = "GAME_ID";
    public static final String GAME_NAME = "GAME_NAME";
    public static final String GAME_STATUS = "GAME_STATUS";
    public static final String GAME_ROUND = "GAME_ROUND";
    public static final String GAME_WINNER_NAME = "GAME_WINNER_NAME";
    public static final String ADMIN_NAME = "ADMIN_NAME";
    public static final String IS_ADMIN = "IS_ADMIN";
    public static final String INV_ID = "INV_ID";
    public static final String ACTIVITY_TYPE = "ACTIVITY_TYPE";
    public static final String IS_FROM_FIREBASE = "IS_FROM_FIREBASE";
    public static final String HUNTED_ID = "HUNTED_ID";
    public static final String HUNTED_BY_ID = "HUNTED_BY_ID";
    public static final String LOG_KILL_TYPE = "LOG_KILL_TYPE";
    public static final String LOG_KILL_STATUS = "LOG_KILL_STATUS";

    // ACTIVITY_TYPE values for InviteFriendsActivity
    public static final String RULE_CREATE_TYPE = "RULE_CREATE";
    public static final String RULE_VIEW_TYPE = "RULE_VIEW";

    // data types of listData/{dataType}; GAME_TYPE_CNST is also the game type extra
    public static final String GAME_TYPE_CNST = "GAME_TYPE";
    public static final String KILL_TYPE_CNST = "KILL_TYPE";
    public static final String RULE_CATG_CNST = "RULE_CATEGORY";

    // which LandingActivity screen shows
    public static boolean IS_GAME_LIST = true;
    public static boolean IS_PROFILE = false;
}
