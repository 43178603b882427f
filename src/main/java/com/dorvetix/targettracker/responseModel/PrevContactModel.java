package com.dorvetix.targettracker.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * A contact the user invited before, from invite/priv/{userId}.
 */
public class PrevContactModel {

    @SerializedName("name") String name ;
    @SerializedName("phone") String phone ;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
