/*
 * Holds the detail of one game mapped by Gson from JSON: settings, round and player counts, admin
 * and payment fields, countdown parts and labels, a toast message, target and picture links, and
 * two nullable Boolean flags. Each field's SerializedName fixes its JSON key, so renaming a field
 * leaves the wire format alone. Getters return fields unchanged and setters overwrite them;
 * nothing here computes a count, formats a timer or converts a date.
 */
package com.dorvetix.targettracker.responseModel;

import com.google.gson.annotations.SerializedName;

public class GameOverviewResp {

    /**
     * gameId is a primitive int and reads as 0 when the key is missing.
     */
    @SerializedName("gameId") int gameId ;
    @SerializedName("gameName") String gameName ;

    @SerializedName("gameType") String gameType ;
    @SerializedName("gameRndType") String gameRndType ;
    /**
     * An int with no unit stated here; it is stored exactly as received.
     */
    @SerializedName("gameMaxRndTime") int gameMaxRndTime ;
    @SerializedName("gameKillType") String gameKillType ;
    /**
     * Kept as a raw string; nothing here parses it, so its format is whatever the JSON carries.
     */
    @SerializedName("gameStartDate") String gameStartDate ;
    @SerializedName("gameStatus") String gameStatus ;
    @SerializedName("gamePic") String gamePic ;
    /**
     * playersYetToJoin and playersJoined are separate counts; no total is kept or computed, and
     * each reads 0 when absent.
     */
    @SerializedName("playersYetToJoin") int playersYetToJoin ;
    @SerializedName("playersJoined") int playersJoined ;
    @SerializedName("welcomeStatement") String welcomeStatement ;
    /**
     * Round and elimination counts are primitives too, so a missing key and a real zero look the
     * same.
     */
    @SerializedName("currentRound") int currentRound ;
    @SerializedName("remainingPlayer") int remainingPlayer ;
    @SerializedName("eliminations") int eliminations ;
    /**
     * A string flag rather than a boolean; code that tests it has to compare the text, and it is
     * null when the key is absent.
     */
    @SerializedName("adminYN") String adminYN ;
    @SerializedName("adminId") int  adminId ;
    @SerializedName("adminName") String adminName ;
    /**
     * A string, not a number, so any arithmetic on it needs parsing first.
     */
    @SerializedName("potSize") String potSize ;
    @SerializedName("gameQRcode") String gameQRcode ;
    /**
     * Fee fields are strings like the invite's paid fields, not booleans.
     */
    @SerializedName("gameFeePaid") String gameFeePaid ;
    @SerializedName("appFeePaid") String appFeePaid ;

    /**
     * Countdown pieces arrive as separate strings; nothing joins them into a duration here, and
     * timerLabel is kept apart from them.
     */
    @SerializedName("timerHour") String timerHour ;
    @SerializedName("timerMinute") String timerMinute ;
    @SerializedName("timerDay") String timerDay ;
    @SerializedName("timerLabel") String timerLabel ;

    /**
     * Stored as received; an absent key leaves it null, so callers must check before use.
     */
    @SerializedName("toastMessage") String toastMessage ;
    @SerializedName("deviceToken") String deviceToken ;
    @SerializedName("activeTarget") String activeTarget ;
    @SerializedName("logKillPicUrl") String logKillPicUrl ;
    /**
     * These timers are strings too, distinct from the timerDay, timerHour and timerMinute parts
     * above; no relation between them is enforced here.
     */
    @SerializedName("nextRoundTimer") String nextRoundTimer ;
    @SerializedName("remainCurrRndTimer") String remainCurrRndTimer ;
    @SerializedName("startGameTimer") String startGameTimer ;
    /**
     * Boxed Booleans that are null when the key is absent; unboxing null throws
     * NullPointerException.
     */
    @SerializedName("bShowInAppPurchase") Boolean bShowInAppPurchase ;
    @SerializedName("bAcceptInvite") Boolean bAcceptInvite ;

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getGameType() {
        return gameType;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public String getGameRndType() {
        return gameRndType;
    }

    public void setGameRndType(String gameRndType) {
        this.gameRndType = gameRndType;
    }

    public int getGameMaxRndTime() {
        return gameMaxRndTime;
    }

    public void setGameMaxRndTime(int gameMaxRndTime) {
        this.gameMaxRndTime = gameMaxRndTime;
    }

    public String getGameKillType() {
        return gameKillType;
    }

    public void setGameKillType(String gameKillType) {
        this.gameKillType = gameKillType;
    }

    public String getGameStartDate() {
        return gameStartDate;
    }

    public void setGameStartDate(String gameStartDate) {
        this.gameStartDate = gameStartDate;
    }

    public String getGameStatus() {
        return gameStatus;
    }

    public void setGameStatus(String gameStatus) {
        this.gameStatus = gameStatus;
    }

    public String getGamePic() {
        return gamePic;
    }

    public void setGamePic(String gamePic) {
        this.gamePic = gamePic;
    }

    /**
     * Returns 0 when the count was absent from the JSON.
     */
    public int getPlayersYetToJoin() {
        return playersYetToJoin;
    }

    public void setPlayersYetToJoin(int playersYetToJoin) {
        this.playersYetToJoin = playersYetToJoin;
    }

    public int getPlayersJoined() {
        return playersJoined;
    }

    public void setPlayersJoined(int playersJoined) {
        this.playersJoined = playersJoined;
    }

    public String getWelcomeStatement() {
        return welcomeStatement;
    }

    public void setWelcomeStatement(String welcomeStatement) {
        this.welcomeStatement = welcomeStatement;
    }

    public int getCurrentRound() {
        return currentRound;
    }

    public void setCurrentRound(int currentRound) {
        this.currentRound = currentRound;
    }

    public int getRemainingPlayer() {
        return remainingPlayer;
    }

    public void setRemainingPlayer(int remainingPlayer) {
        this.remainingPlayer = remainingPlayer;
    }

    public int getEliminations() {
        return eliminations;
    }

    public void setEliminations(int eliminations) {
        this.eliminations = eliminations;
    }

    /**
     * Returns the flag text unchanged, possibly null.
     */
    public String getAdminYN() {
        return adminYN;
    }

    public void setAdminYN(String adminYN) {
        this.adminYN = adminYN;
    }

    public int getAdminId() {
        return adminId;
    }

    public void setAdminId(int adminId) {
        this.adminId = adminId;
    }

    public String getAdminName() {
        return adminName;
    }

    public void setAdminName(String adminName) {
        this.adminName = adminName;
    }

    /**
     * Returns text, so a caller needing a number must parse it and handle failure.
     */
    public String getPotSize() {
        return potSize;
    }

    public void setPotSize(String potSize) {
        this.potSize = potSize;
    }

    public String getGameQRcode() {
        return gameQRcode;
    }

    public void setGameQRcode(String gameQRcode) {
        this.gameQRcode = gameQRcode;
    }

    public String getGameFeePaid() {
        return gameFeePaid;
    }

    public void setGameFeePaid(String gameFeePaid) {
        this.gameFeePaid = gameFeePaid;
    }

    public String getAppFeePaid() {
        return appFeePaid;
    }

    public void setAppFeePaid(String appFeePaid) {
        this.appFeePaid = appFeePaid;
    }

    public String getTimerHour() {
        return timerHour;
    }

    public void setTimerHour(String timerHour) {
        this.timerHour = timerHour;
    }

    public String getTimerMinute() {
        return timerMinute;
    }

    public void setTimerMinute(String timerMinute) {
        this.timerMinute = timerMinute;
    }

    public String getTimerDay() {
        return timerDay;
    }

    public void setTimerDay(String timerDay) {
        this.timerDay = timerDay;
    }

    public String getTimerLabel() {
        return timerLabel;
    }

    public void setTimerLabel(String timerLabel) {
        this.timerLabel = timerLabel;
    }

    public String getToastMessage() {
        return toastMessage;
    }

    public void setToastMessage(String toastMessage) {
        this.toastMessage = toastMessage;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getActiveTarget() {
        return activeTarget;
    }

    public void setActiveTarget(String activeTarget) {
        this.activeTarget = activeTarget;
    }

    public String getLogKillPicUrl() {
        return logKillPicUrl;
    }

    public void setLogKillPicUrl(String logKillPicUrl) {
        this.logKillPicUrl = logKillPicUrl;
    }

    public String getNextRoundTimer() {
        return nextRoundTimer;
    }

    public void setNextRoundTimer(String nextRoundTimer) {
        this.nextRoundTimer = nextRoundTimer;
    }

    public String getRemainCurrRndTimer() {
        return remainCurrRndTimer;
    }

    public void setRemainCurrRndTimer(String remainCurrRndTimer) {
        this.remainCurrRndTimer = remainCurrRndTimer;
    }

    public String getStartGameTimer() {
        return startGameTimer;
    }

    public void setStartGameTimer(String startGameTimer) {
        this.startGameTimer = startGameTimer;
    }

    /**
     * Getter names keep the field's lowercase b, as in getbShowInAppPurchase; the JSON key stays
     * bShowInAppPurchase either way.
     */
    public Boolean getbShowInAppPurchase() {
        return bShowInAppPurchase;
    }

    public void setbShowInAppPurchase(Boolean bShowInAppPurchase) {
        this.bShowInAppPurchase = bShowInAppPurchase;
    }

    /**
     * May return null; compare with Boolean.TRUE.equals rather than unboxing.
     */
    public Boolean getbAcceptInvite() {
        return bAcceptInvite;
    }

    public void setbAcceptInvite(Boolean bAcceptInvite) {
        this.bAcceptInvite = bAcceptInvite;
    }
}
