/*
 * Shows the confirm-invites screen from its data-bound layout, with light mode forced, and
 * prepares the helpers the app's screens share: a common utility object, a preference store, an
 * API interface made from the shared Retrofit client and a progress dialog built by that utility.
 */
package com.dorvetix.targettracker.activities;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import com.dorvetix.targettracker.R;
import com.dorvetix.targettracker.apiServices.ApiClient;
import com.dorvetix.targettracker.apiServices.ApiInterface;
import com.dorvetix.targettracker.databinding.ActivityConfirmInvitesBinding;
import com.dorvetix.targettracker.utility.CommonUtil;
import com.dorvetix.targettracker.utility.TargetTrackerPreference;

public class ConfirmInvitesActivity extends AppCompatActivity {
    ActivityConfirmInvitesBinding confirmInvitesBinding;

    // utils
    CommonUtil mCommonUtil;
    TargetTrackerPreference targetTrackerPref;
    private Dialog customProgressSpn;
    ApiInterface apiInterface;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        confirmInvitesBinding = DataBindingUtil.setContentView(this,R.layout.activity_confirm_invites);

        // Setting default light mode
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        // Initialisation of utils
        mCommonUtil = new CommonUtil(ConfirmInvitesActivity.this);
        targetTrackerPref = new TargetTrackerPreference(ConfirmInvitesActivity.this);

        // One ApiInterface proxy is created for this screen from the client that
        // ApiClient.getClient() returns.
        apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The dialog comes from the utility object, so mCommonUtil must be built before this line.
        customProgressSpn = mCommonUtil.createProgressDialog(ConfirmInvitesActivity.this);

        getIntent();
    }
}
