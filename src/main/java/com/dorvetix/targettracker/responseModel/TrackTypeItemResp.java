package com.dorvetix.targettracker.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of a tracking drop-down: listName is the value sent, listDesc the text shown.
 */
public class TrackTypeItemResp {

    @SerializedName("listName") String listName ;
    @SerializedName("listDesc") String listDesc ;

    public String getListName() {
        return listName;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }

    public void setListDesc(String listDesc) {
        this.listDesc = listDesc;
    }

    /**
     * ArrayAdapter shows toString, so the spinners show the description.
     */
    @Override
    public String toString() {
        return listDesc;
    }
}
