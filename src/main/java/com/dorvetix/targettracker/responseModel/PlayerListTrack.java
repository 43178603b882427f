/*
 * Holds one entry of a player tracking list as Gson parses it from JSON, with the same keys and
 * types as PlayerItemResp minus huntingName, pic, userStatusColor, matchUpTargetStatusDesc,
 * bChangeStatus, deviceToken and logKillPicUrl. Gson fills the package-private fields by
 * reflection, bypassing the setters, and callers read them back through the getters. Keys missing
 * from the JSON leave int fields at 0 and String fields at null. Every field other than the int
 * ids and round is a String, so no flag here is a Java boolean.
 */
package com.dorvetix.targettracker.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * JSON keys this class does not declare, such as pic, are skipped by Gson rather than causing an
 * error, so a body carrying the extra keys still parses.
 */
public class PlayerListTrack {

    /**
     * Each annotation repeats its field name but pins the JSON key, so a Java rename keeps the
     * mapping; keys are matched case-sensitively.
     */
    @SerializedName("name")
    String name;
    /**
     * An int, so a JSON value with a fraction or beyond the int range fails the parse, while an
     * absent key gives 0.
     */
    @SerializedName("gameId")
    int gameId;
    @SerializedName("invId")
    int invId;
    /**
     * Gson's string adapter turns a JSON number or boolean into its text here, so compare such
     * values with equals, not ==.
     */
    @SerializedName("gameFeePaid")
    String gameFeePaid;
    @SerializedName("invStatus")
    String invStatus;
    @SerializedName("userStatus")
    String userStatus;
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
     * Spelled matchupToActive with a lower-case u, unlike the matchUp keys; it must stay so to
     * match the incoming key.
     */
    @SerializedName("matchupToActive")
    String matchupToActive;
    @SerializedName("hunterToActive")
    String hunterToActive;
    @SerializedName("huntedToActive")
    String huntedToActive;
    @SerializedName("elimination")
    String elimination;
    /**
     * Held as text and never interpreted in this class; a missing key gives null, so a caller must
     * check before calling methods on it.
     */
    @SerializedName("hunterWon")
    String hunterWon;
    @SerializedName("invAppPaid")
    String invAppPaid;

    /**
     * Getters and setters only pass the field through, with no trimming or check, so a value read
     * back is whatever Gson or a setter last stored.
     */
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

    public String getUserStatusDesc() {
        return userStatusDesc;
    }

    public void setUserStatusDesc(String userStatusDesc) {
        this.userStatusDesc = userStatusDesc;
    }

    /**
     * Returns 0 both for a missing key and for a round sent as 0.
     */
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

    /**
     * Changes only this object; nothing in this class sends the value anywhere.
     */
    public void setHunterWon(String hunterWon) {
        this.hunterWon = hunterWon;
    }
}
