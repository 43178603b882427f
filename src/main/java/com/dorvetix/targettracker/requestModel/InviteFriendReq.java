/*
 * Carries one invitation, with contact details, status, dates and payment fields, to and from JSON
 * through Gson. Each field's SerializedName fixes its JSON key, so a field can be renamed without
 * changing the wire format. Getters and setters only read and write the fields, with no checks or
 * conversion.
 */
package com.dorvetix.targettracker.requestModel;

import com.google.gson.annotations.SerializedName;

public class InviteFriendReq {


        @SerializedName("invEmail") String invEmail;
        @SerializedName("invName") String invName;
        /**
         * Dates such as invExpireDate and invAcceptedDate stay plain strings; nothing here parses
         * or validates their format.
         */
        @SerializedName("invExpireDate") String invExpireDate;
        /**
         * A primitive int, so a JSON body without invUserId leaves it at 0 rather than null.
         */
        @SerializedName("invUserId") int invUserId;
        @SerializedName("invStatus") String invStatus;
        @SerializedName("invAcceptedDate") String  invAcceptedDate;
        /**
         * Payment states are kept as strings, not booleans.
         */
        @SerializedName("invAppPaid") String invAppPaid;
        @SerializedName("invGamefeePaid") String invGamefeePaid;
        @SerializedName("contactType") String contactType;
        /**
         * A boxed Boolean, so it stays null when the key is absent; unboxing it without a null
         * check throws NullPointerException.
         */
        @SerializedName("checkedStatus") Boolean checkedStatus;
        /**
         * Neither phone nor email is required by this class; both start null until set.
         */
        @SerializedName("invPhone") String invPhone ;

        public String getInvPhone() {
                return invPhone;
        }

        public void setInvPhone(String invPhone) {
                this.invPhone = invPhone;
        }

        public String getInvEmail() {
                return invEmail;
        }

        public void setInvEmail(String invEmail) {
                this.invEmail = invEmail;
        }

        public String getInvName() {
                return invName;
        }

        public void setInvName(String invName) {
                this.invName = invName;
        }



        public int getInvUserId() {
                return invUserId;
        }

        public void setInvUserId(int invUserId) {
                this.invUserId = invUserId;
        }

        public String getInvExpireDate() {
                return invExpireDate;
        }

        public void setInvExpireDate(String invExpireDate) {
                this.invExpireDate = invExpireDate;
        }

        public String getInvStatus() {
                return invStatus;
        }

        public void setInvStatus(String invStatus) {
                this.invStatus = invStatus;
        }

        public String getInvAcceptedDate() {
                return invAcceptedDate;
        }

        public void setInvAcceptedDate(String invAcceptedDate) {
                this.invAcceptedDate = invAcceptedDate;
        }

        public String getInvAppPaid() {
                return invAppPaid;
        }

        public void setInvAppPaid(String invAppPaid) {
                this.invAppPaid = invAppPaid;
        }

        public String getInvGamefeePaid() {
                return invGamefeePaid;
        }

        public void setInvGamefeePaid(String invGamefeePaid) {
                this.invGamefeePaid = invGamefeePaid;
        }

        public String getContactType() {
                return contactType;
        }

        public void setContactType(String contactType) {
                this.contactType = contactType;
        }

        /**
         * May return null; see the field.
         */
        public Boolean getCheckedStatus() {
                return checkedStatus;
        }

        public void setCheckedStatus(Boolean checkedStatus) {
                this.checkedStatus = checkedStatus;
        }
}
