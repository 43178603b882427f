package com.dorvetix.targettracker.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of listData/{dataType} (game types, play types, rule categories). listName is the key
 * the app compares and sends, listDesc the text shown.
 */
public class CommonDataTypeResp {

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
