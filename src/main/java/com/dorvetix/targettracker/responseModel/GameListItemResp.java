/*
 * Holds one game entry mapped by Gson from JSON: identifiers for the game, invitation, admin,
 * target, round and matchup, display strings and colours, a set of nullable Boolean flags, and a
 * device token. Each field's SerializedName fixes its JSON key. Every getter returns the field as
 * stored and every setter overwrites it, so any formatting of the display strings or dates comes
 * from the JSON, not from this class.
 */
package com.dorvetix.targettracker.responseModel;

import com.google.gson.annotations.SerializedName;

public class GameListItemResp {

    /**
     * Id fields are primitive ints, so an id missing from the JSON reads as 0, which this class
     * cannot tell apart from a real 0.
     */
    @SerializedName("gameId") int gameId ;
    /**
     * Kept separately from remainingPlayerCnt below; neither is derived from the other here, so
     * they can disagree if the JSON does.
     */
    @SerializedName("remainingPlayerDisplay") String remainingPlayerDisplay ;

    @SerializedName("invId") int invId ;
    @SerializedName("gameAdminId") int gameAdminId ;
    @SerializedName("gameAdminName") String gameAdminName ;
    @SerializedName("gameName") String gameName ;
    /**
     * gameStartDate and gameStartDisplay are both raw strings; nothing here converts one into the
     * other.
     */
    @SerializedName("gameStartDate") String gameStartDate ;
    @SerializedName("gameStartDisplay") String gameStartDisplay ;
    @SerializedName("gameStatus") String gameStatus ;
    @SerializedName("gamePic") String gamePic ;
    /**
     * A primitive count, so a missing key reads as 0 players.
     */
    @SerializedName("remainingPlayerCnt") int remainingPlayerCnt ;
    @SerializedName("targetWinner") String targetWinner ;
    @SerializedName("targetId") int targetId ;
    /**
     * round is a primitive too, so a missing key reads as round 0.
     */
    @SerializedName("round") int round ;
    @SerializedName("gumId") int gumId ;
    @SerializedName("matchupId") int matchupId ;
    @SerializedName("matchupStatus") String matchupStatus ;
    @SerializedName("matchupTargetStatus") String matchupTargetStatus ;
    /**
     * A URL kept as a string; nothing here checks that it is well formed or loads it.
     */
    @SerializedName("logKillPicUrl") String logKillPicUrl ;
    @SerializedName("userDisplayMsg") String userDisplayMsg ;
    /**
     * The colour arrives as a string and is not parsed here.
     */
    @SerializedName("userDisplayMsgColor") String userDisplayMsgColor ;
    /**
     * The b-prefixed flags are boxed Booleans: an absent key leaves them null, and unboxing null
     * in an if or a boolean assignment throws NullPointerException, so check for null or use
     * Boolean.TRUE.equals.
     */
    @SerializedName("bDetails") Boolean bDetails ;
    @SerializedName("bLogKill") Boolean bLogKill ;
    @SerializedName("bReviewDeath") Boolean bReviewDeath ;
    @SerializedName("bAcceptInvite") Boolean bAcceptInvite ;
    @SerializedName("bGameStart") Boolean bGameStart ;
    @SerializedName("bCrown") Boolean bCrown ;
    @SerializedName("deviceToken") String deviceToken ;


    public String getRemainingPlayerDisplay() {
        return remainingPlayerDisplay;
    }

    public void setRemainingPlayerDisplay(String remainingPlayerDisplay) {
        this.remainingPlayerDisplay = remainingPlayerDisplay;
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

    public int getGameAdminId() {
        return gameAdminId;
    }

    public void setGameAdminId(int gameAdminId) {
        this.gameAdminId = gameAdminId;
    }

    public String getGameAdminName() {
        return gameAdminName;
    }

    public void setGameAdminName(String gameAdminName) {
        this.gameAdminName = gameAdminName;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getGameStartDate() {
        return gameStartDate;
    }

    public void setGameStartDate(String gameStartDate) {
        this.gameStartDate = gameStartDate;
    }

    public String getGameStartDisplay() {
        return gameStartDisplay;
    }

    public void setGameStartDisplay(String gameStartDisplay) {
        this.gameStartDisplay = gameStartDisplay;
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
     * Returns 0 both for an empty game and for a response that omitted the count.
     */
    public int getRemainingPlayerCnt() {
        return remainingPlayerCnt;
    }

    public void setRemainingPlayerCnt(int remainingPlayerCnt) {
        this.remainingPlayerCnt = remainingPlayerCnt;
    }

    public String getTargetWinner() {
        return targetWinner;
    }

    public void setTargetWinner(String targetWinner) {
        this.targetWinner = targetWinner;
    }

    public int getTargetId() {
        return targetId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public int getRound() {
        return round;
    }

    public void setRound(int round) {
        this.round = round;
    }

    public int getGumId() {
        return gumId;
    }

    public void setGumId(int gumId) {
        this.gumId = gumId;
    }

    public int getMatchupId() {
        return matchupId;
    }

    public void setMatchupId(int matchupId) {
        this.matchupId = matchupId;
    }

    public String getMatchupStatus() {
        return matchupStatus;
    }

    public void setMatchupStatus(String matchupStatus) {
        this.matchupStatus = matchupStatus;
    }

    public String getMatchupTargetStatus() {
        return matchupTargetStatus;
    }

    public void setMatchupTargetStatus(String matchupTargetStatus) {
        this.matchupTargetStatus = matchupTargetStatus;
    }

    public String getLogKillPicUrl() {
        return logKillPicUrl;
    }

    public void setLogKillPicUrl(String logKillPicUrl) {
        this.logKillPicUrl = logKillPicUrl;
    }

    public String getUserDisplayMsg() {
        return userDisplayMsg;
    }

    public void setUserDisplayMsg(String userDisplayMsg) {
        this.userDisplayMsg = userDisplayMsg;
    }

    public String getUserDisplayMsgColor() {
        return userDisplayMsgColor;
    }

    public void setUserDisplayMsgColor(String userDisplayMsgColor) {
        this.userDisplayMsgColor = userDisplayMsgColor;
    }

    /**
     * Accessor names keep the lowercase b of the field, as in getbDetails; renaming them changes
     * the method names callers use but not the JSON key.
     */
    public Boolean getbDetails() {
        return bDetails;
    }

    public void setbDetails(Boolean bDetails) {
        this.bDetails = bDetails;
    }

    public Boolean getbLogKill() {
        return bLogKill;
    }

    public void setbLogKill(Boolean bLogKill) {
        this.bLogKill = bLogKill;
    }

    public Boolean getbReviewDeath() {
        return bReviewDeath;
    }

    public void setbReviewDeath(Boolean bReviewDeath) {
        this.bReviewDeath = bReviewDeath;
    }

    public Boolean getbAcceptInvite() {
        return bAcceptInvite;
    }

    public void setbAcceptInvite(Boolean bAcceptInvite) {
        this.bAcceptInvite = bAcceptInvite;
    }

    public Boolean getbGameStart() {
        return bGameStart;
    }

    public void setbGameStart(Boolean bGameStart) {
        this.bGameStart = bGameStart;
    }

    /**
     * May return null, like the other flag getters.
     */
    public Boolean getbCrown() {
        return bCrown;
    }

    public void setbCrown(Boolean bCrown) {
        this.bCrown = bCrown;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    /**
     * Overwrites the token on this object only; nothing is sent or persisted here.
     */
    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

}
