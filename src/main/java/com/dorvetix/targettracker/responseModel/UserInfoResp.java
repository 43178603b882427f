package com.dorvetix.targettracker.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * A user record of userInfo, filled by Gson. Its keys are the ones the app sends when it registers
 * or updates a user.
 */
public class UserInfoResp {

    @SerializedName("userId") int userId ;
    @SerializedName("name") String name ;
    @SerializedName("email") String email ;
    @SerializedName("phone") String phone ;
    @SerializedName("school") String school ;
    @SerializedName("venmo") String venmo ;
    @SerializedName("pic") String pic ;
    /**
     * The OTP the server sent, when the record answers an OTP request.
     */
    @SerializedName("password") String password ;
    @SerializedName("fireBaseToken") String fireBaseToken ;
    /**
     * A primitive, so a missing key reads as not verified.
     */
    @SerializedName("phoneVerified") boolean phoneVerified ;

    public int getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getSchool() {
        return school;
    }

    public String getVenmo() {
        return venmo;
    }

    public String getPic() {
        return pic;
    }

    public String getPassword() {
        return password;
    }

    public String getFireBaseToken() {
        return fireBaseToken;
    }

    public boolean getPhoneVerified() {
        return phoneVerified;
    }
}
