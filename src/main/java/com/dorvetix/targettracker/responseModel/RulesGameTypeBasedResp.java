package com.dorvetix.targettracker.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * A game rule, filled by Gson or built for a custom rule. The keys are the ones rules/all is sent.
 */
public class RulesGameTypeBasedResp {

    @SerializedName("ruleId") int ruleId ;
    @SerializedName("ruleDescription") String ruleDescription ;
    @SerializedName("ruleCategory") String ruleCategory ;
    /**
     * "Y" for a rule chosen by default.
     */
    @SerializedName("ruleDefaultRule") String ruleDefaultRule ;
    /**
     * "Select" when the rule is chosen, anything else when not.
     */
    @SerializedName("selectedOrNot") String selectedOrNot ;

    public int getRuleId() {
        return ruleId;
    }

    public void setRuleId(int ruleId) {
        this.ruleId = ruleId;
    }

    public String getRuleDescription() {
        return ruleDescription;
    }

    public void setRuleDescription(String ruleDescription) {
        this.ruleDescription = ruleDescription;
    }

    public String getRuleCategory() {
        return ruleCategory;
    }

    public void setRuleCategory(String ruleCategory) {
        this.ruleCategory = ruleCategory;
    }

    public String getRuleDefaultRule() {
        return ruleDefaultRule;
    }

    public void setRuleDefaultRule(String ruleDefaultRule) {
        this.ruleDefaultRule = ruleDefaultRule;
    }

    public String getSelectedOrNot() {
        return selectedOrNot;
    }

    public void setSelectedOrNot(String selectedOrNot) {
        this.selectedOrNot = selectedOrNot;
    }
}
