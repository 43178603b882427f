/*
 * Holds one game message mapped by Gson from JSON, with its text, creation and expiry dates, type
 * and colour; each SerializedName fixes the JSON key and the accessors only read or write the
 * fields.
 */
package com.dorvetix.targettracker.responseModel;

import com.google.gson.annotations.SerializedName;

public class GameMessageResp {

    @SerializedName("gameMessage") String gameMessage ;
    /**
     * Both dates are raw strings; expiry is not checked or compared here, so an expired message is
     * still returned by the getters.
     */
    @SerializedName("gameMessageCreatedDate") String gameMessageCreatedDate ;
    @SerializedName("gameMessageExpDate") String gameMessageExpDate ;
    /**
     * Type and colour are free strings with no fixed set of values enforced here.
     */
    @SerializedName("gameMessageType") String gameMessageType ;
    @SerializedName("messageColor") String messageColor ;

    public String getGameMessage() {
        return gameMessage;
    }

    public void setGameMessage(String gameMessage) {
        this.gameMessage = gameMessage;
    }

    public String getGameMessageCreatedDate() {
        return gameMessageCreatedDate;
    }

    public void setGameMessageCreatedDate(String gameMessageCreatedDate) {
        this.gameMessageCreatedDate = gameMessageCreatedDate;
    }

    public String getGameMessageExpDate() {
        return gameMessageExpDate;
    }

    public void setGameMessageExpDate(String gameMessageExpDate) {
        this.gameMessageExpDate = gameMessageExpDate;
    }

    public String getGameMessageType() {
        return gameMessageType;
    }

    public void setGameMessageType(String gameMessageType) {
        this.gameMessageType = gameMessageType;
    }

    public String getMessageColor() {
        return messageColor;
    }

    public void setMessageColor(String messageColor) {
        this.messageColor = messageColor;
    }
}
