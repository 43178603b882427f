package com.dorvetix.targettracker.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * The game that game/create answers with: its new id and the picture path to upload to.
 */
public class CreatedGameResp {

    @SerializedName("gameId") int gameId ;
    @SerializedName("pic") String pic ;

    public int getGameId() {
        return gameId;
    }

    public String getPic() {
        return pic;
    }
}
