/*
 * Wraps rule ids so Gson sends them as one JSON object under the predefRuleIds key.
 */
package com.dorvetix.targettracker.requestModel;

import com.google.gson.annotations.SerializedName;

public class IntArrayRequestBody {

    @SerializedName("predefRuleIds") private int[] predefRuleIds ;

    public IntArrayRequestBody(int[] predefRuleIds) {
        this.predefRuleIds = predefRuleIds;
    }
}
