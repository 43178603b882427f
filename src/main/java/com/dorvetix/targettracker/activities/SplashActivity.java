/*
 * Decides the first screen from the stored APP_LOGIN flag, starts exactly one activity, and closes
 * itself.
 */
package com.dorvetix.targettracker.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dorvetix.targettracker.R;
import com.dorvetix.targettracker.utility.GameConstants;
import com.dorvetix.targettracker.utility.TargetTrackerPreference;

/**
 * The launcher: a logged-in user goes straight to the game list, anyone else to login.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        TargetTrackerPreference targetTrackerPref = new TargetTrackerPreference(this);
        if (targetTrackerPref.getBoolData(GameConstants.APP_LOGIN)) {
            startActivity(new Intent(SplashActivity.this, LandingActivity.class));
        } else {
            startActivity(new Intent(SplashActivity.this, LoginActivity.class));
        }
        // Finishing here removes the splash from the back stack, so Back on the next screen does
        // not return to it.
        finish();
    }
}
