package com.dorvetix.targettracker.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * An in-app product the backend offers this user; productCode is the billing product id.
 */
public class PurchaseCodeResp {

    @SerializedName("productCode") String productCode ;

    public String getProductCode() {
        return productCode;
    }
}
