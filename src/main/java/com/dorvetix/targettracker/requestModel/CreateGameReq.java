/*
 * A holder of the settings for a new game, which Gson turns into JSON. Each field is written under
 * its @SerializedName key. The getters and setters only read and write the fields, with no checks
 * or defaults of their own. Renaming a Java field leaves the JSON unchanged, while editing an
 * annotation string changes what the backend receives.
 */
package com.dorvetix.targettracker.requestModel;

import com.google.gson.annotations.SerializedName;

/**
 * The form of CreateGameActivity; its keys are the ones game/create is sent (note "pntsPerkil" and
 * "killtype").
 */
public class CreateGameReq {

    /**
     * The fields are package-private, so classes in this package can read them without the
     * getters.
     */
    @SerializedName("gameName") String gameName ;
    @SerializedName("gameType") String gameType ;
    /**
     * An int field is never null: one left unset is still written, as 0.
     */
    @SerializedName("teamAmount") int teamAmount ;
    @SerializedName("rndType") String rndType ;
    @SerializedName("maxRndTime") int maxRndTime ;
    /**
     * The field and its key differ only in case; Gson writes the annotation's spelling, so that
     * string alone has to match the backend.
     */
    @SerializedName("pntsPerkil") String pntsPerKil ;
    @SerializedName("killtype") String killType ;
    @SerializedName("pic") String pic ;
    @SerializedName("startDate") String startDate ;
    /**
     * As an int, the fee holds no fractional part.
     */
    @SerializedName("entryFee") int entryFee ;
    @SerializedName("adminId") int adminId ;
    @SerializedName("pword") String pword ;
    @SerializedName("winnerId") int winnerId ;
    @SerializedName("status") String status ;
    @SerializedName("round") int round ;
    @SerializedName("amount") int amount ;
    @SerializedName("teamPick") String teamPick ;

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

    public int getTeamAmount() {
        return teamAmount;
    }

    public void setTeamAmount(int teamAmount) {
        this.teamAmount = teamAmount;
    }

    public String getRndType() {
        return rndType;
    }

    public void setRndType(String rndType) {
        this.rndType = rndType;
    }

    public int getMaxRndTime() {
        return maxRndTime;
    }

    public void setMaxRndTime(int maxRndTime) {
        this.maxRndTime = maxRndTime;
    }

    public String getPntsPerKil() {
        return pntsPerKil;
    }

    public void setPntsPerKil(String pntsPerKil) {
        this.pntsPerKil = pntsPerKil;
    }

    public String getKillType() {
        return killType;
    }

    public void setKillType(String killType) {
        this.killType = killType;
    }

    /**
     * pic has a setter but no getter here; its value reaches the backend only through
     * serialization.
     */
    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public int getEntryFee() {
        return entryFee;
    }

    public void setEntryFee(int entryFee) {
        this.entryFee = entryFee;
    }

    public int getAdminId() {
        return adminId;
    }

    public void setAdminId(int adminId) {
        this.adminId = adminId;
    }

    public String getPword() {
        return pword;
    }

    public void setPword(String pword) {
        this.pword = pword;
    }

    public int getWinnerId() {
        return winnerId;
    }

    public void setWinnerId(int winnerId) {
        this.winnerId = winnerId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getRound() {
        return round;
    }

    public void setRound(int round) {
        this.round = round;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getTeamPick() {
        return teamPick;
    }

    public void setTeamPick(String teamPick) {
        this.teamPick = teamPick;
    }
}
