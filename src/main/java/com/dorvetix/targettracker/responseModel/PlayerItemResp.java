/*
 * Holds one player entry as parsed from a JSON response by Gson, which matches each JSON key to
 * the field whose @SerializedName carries it and writes the field directly by reflection, so the
 * setters do not run during parsing. Callers then read values through the getters, and the setters
 * let code change an entry or build one by hand. Keys absent from the JSON leave int fields at 0
 * and String and Boolean fields at null, so a 0 id cannot be told apart from a missing one.
 * Status, flag and fee values are kept as text, not parsed into numbers or booleans.
 */
package com.dorvetix.targettracker.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * Each field is package-private and has a plain getter and setter; nothing is derived or checked,
 * so any value read back is exactly what Gson or a setter last stored.
 */
public class PlayerItemResp {

    /**
     * The annotation names repeat the field names but fix the JSON keys, so renaming a field in
     * Java leaves the parsed key unchanged; the key must still match the incoming spelling
     * exactly, because Gson compares keys case-sensitively.
     */
    @SerializedName("huntingName")
    String huntingName;
    @SerializedName("pic")
    String pic;
    @SerializedName("name")
    String name;
    /**
     * Ids are int, so a JSON value with a fraction or outside the int range makes the Gson parse
     * fail rather than being rounded or clipped.
     */
    @SerializedName("gameId")
    int gameId;
    @SerializedName("invId")
    int invId;
    /**
     * Kept as a String like the other status and flag fields; Gson's string adapter also accepts a
     * JSON number or boolean here and stores its text, so a JSON true arrives as "true" and must
     * be compared with equals.
     */
    @SerializedName("gameFeePaid")
    String gameFeePaid;
    @SerializedName("invStatus")
    String invStatus;
    @SerializedName("userStatus")
    String userStatus;
    /**
     * Only this class carries the colour beside the user status; PlayerListTrack has userStatus
     * and userStatusDesc but no colour key.
     */
    @SerializedName("userStatusColor")
    String userStatusColor;
    @SerializedName("userStatusDesc")
    String userStatusDesc;
    @SerializedName("round")
    int round;
    @SerializedName("matchUpId")
    int matchUpId;
    @SerializedName("userId")
    int userId;
    @SerializedName("huntingId")
    int huntingId;
    @SerializedName("targetId")
    int targetId;
    @SerializedName("targetName")
    String targetName;
    @SerializedName("matchUpTargetId")
    int matchUpTargetId;
    @SerializedName("matchUpStatus")
    String matchUpStatus;
    @SerializedName("matchUpTargetStatus")
    String matchUpTargetStatus;
    @SerializedName("matchUpStatusDesc")
    String matchUpStatusDesc;
    @SerializedName("matchUpTargetStatusDesc")
    String matchUpTargetStatusDesc;
    @SerializedName("trackingStatusDesc")
    String trackingStatusDesc;
    @SerializedName("trackedStatusDesc")
    String trackedStatusDesc;
    @SerializedName("player1")
    String player1;
    @SerializedName("player2")
    String player2;
    @SerializedName("bothPlayers")
    String bothPlayers;
    /**
     * The key is spelled matchupToActive with a lower-case u, unlike matchUpId and the other
     * matchUp keys; changing it to match them would stop this value from being read.
     */
    @SerializedName("matchupToActive")
    String matchupToActive;
    @SerializedName("hunterToActive")
    String hunterToActive;
    @SerializedName("huntedToActive")
    String huntedToActive;
    @SerializedName("elimination")
    String elimination;
    @SerializedName("hunterWon")
    String hunterWon;
    @SerializedName("invAppPaid")
    String invAppPaid;

    /**
     * A boxed Boolean, so an absent or JSON null value stays null rather than false; unboxing it
     * into a boolean, as in an if test, throws NullPointerException in that case.
     */
    @SerializedName("bChangeStatus")
    Boolean bChangeStatus;
    /**
     * This field and logKillPicUrl are stored exactly as received and are not declared in
     * PlayerListTrack, so a response parsed into that class drops them.
     */
    @SerializedName("deviceToken")
    String deviceToken;

    @SerializedName("logKillPicUrl")
    String logKillPicUrl;

    /**
     * The getters and setters only read and write the field, with no trimming or null check.
     */
    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInvAppPaid() {
        return invAppPaid;
    }

    public void setInvAppPaid(String invAppPaid) {
        this.invAppPaid = invAppPaid;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public int getInvId() {
        return invId;
    }

    public void setInvId(int invId) {
        this.invId = invId;
    }

    public String getGameFeePaid() {
        return gameFeePaid;
    }

    public void setGameFeePaid(String gameFeePaid) {
        this.gameFeePaid = gameFeePaid;
    }

    public String getInvStatus() {
        return invStatus;
    }

    public void setInvStatus(String invStatus) {
        this.invStatus = invStatus;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public String getUserStatusColor() {
        return userStatusColor;
    }

    public void setUserStatusColor(String userStatusColor) {
        this.userStatusColor = userStatusColor;
    }

    public String getUserStatusDesc() {
        return userStatusDesc;
    }

    public void setUserStatusDesc(String userStatusDesc) {
        this.userStatusDesc = userStatusDesc;
    }

    public int getRound() {
        return round;
    }

    public void setRound(int round) {
        this.round = round;
    }

    public int getMatchUpId() {
        return matchUpId;
    }

    public void setMatchUpId(int matchUpId) {
        this.matchUpId = matchUpId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getHuntingId() {
        return huntingId;
    }

    public void setHuntingId(int huntingId) {
        this.huntingId = huntingId;
    }

    public int getTargetId() {
        return targetId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public String getLogKillPicUrl() {
        return logKillPicUrl;
    }

    public void setLogKillPicUrl(String logKillPicUrl) {
        this.logKillPicUrl = logKillPicUrl;
    }

    public String getHuntingName() {
        return huntingName;
    }

    public void setHuntingName(String huntingName) {
        this.huntingName = huntingName;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public int getMatchUpTargetId() {
        return matchUpTargetId;
    }

    public void setMatchUpTargetId(int matchUpTargetId) {
        this.matchUpTargetId = matchUpTargetId;
    }

    public String getMatchUpStatus() {
        return matchUpStatus;
    }

    public void setMatchUpStatus(String matchUpStatus) {
        this.matchUpStatus = matchUpStatus;
    }

    public String getMatchUpTargetStatus() {
        return matchUpTargetStatus;
    }

    public void setMatchUpTargetStatus(String matchUpTargetStatus) {
        this.matchUpTargetStatus = matchUpTargetStatus;
    }

    public String getMatchUpStatusDesc() {
        return matchUpStatusDesc;
    }

    public void setMatchUpStatusDesc(String matchUpStatusDesc) {
        this.matchUpStatusDesc = matchUpStatusDesc;
    }

    public String getMatchUpTargetStatusDesc() {
        return matchUpTargetStatusDesc;
    }

    public void setMatchUpTargetStatusDesc(String matchUpTargetStatusDesc) {
        this.matchUpTargetStatusDesc = matchUpTargetStatusDesc;
    }

    public String getTrackingStatusDesc() {
        return trackingStatusDesc;
    }

    public void setTrackingStatusDesc(String trackingStatusDesc) {
        this.trackingStatusDesc = trackingStatusDesc;
    }

    public String getTrackedStatusDesc() {
        return trackedStatusDesc;
    }

    public void setTrackedStatusDesc(String trackedStatusDesc) {
        this.trackedStatusDesc = trackedStatusDesc;
    }

    public String getPlayer1() {
        return player1;
    }

    public void setPlayer1(String player1) {
        this.player1 = player1;
    }

    public String getPlayer2() {
        return player2;
    }

    public void setPlayer2(String player2) {
        this.player2 = player2;
    }

    public String getBothPlayers() {
        return bothPlayers;
    }

    public void setBothPlayers(String bothPlayers) {
        this.bothPlayers = bothPlayers;
    }

    public String getMatchupToActive() {
        return matchupToActive;
    }

    public void setMatchupToActive(String matchupToActive) {
        this.matchupToActive = matchupToActive;
    }

    public String getHunterToActive() {
        return hunterToActive;
    }

    public void setHunterToActive(String hunterToActive) {
        this.hunterToActive = hunterToActive;
    }

    public String getHuntedToActive() {
        return huntedToActive;
    }

    public void setHuntedToActive(String huntedToActive) {
        this.huntedToActive = huntedToActive;
    }

    public String getElimination() {
        return elimination;
    }

    public void setElimination(String elimination) {
        this.elimination = elimination;
    }

    public String getHunterWon() {
        return hunterWon;
    }

    public void setHunterWon(String hunterWon) {
        this.hunterWon = hunterWon;
    }

    /**
     * The accessor pair keeps the lower-case b after get and set, so callers must use
     * getbChangeStatus and setbChangeStatus as spelled; the boxed value, including null, passes
     * straight through.
     */
    public Boolean getbChangeStatus() {
        return bChangeStatus;
    }

    public void setbChangeStatus(Boolean bChangeStatus) {
        this.bChangeStatus = bChangeStatus;
    }

    /**
     * Returns null when the response had no deviceToken key.
     */
    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }
}
