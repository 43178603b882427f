/*
 * Stores a login flag and five string keys through TargetTrackerPreference, then calls
 * clearPreference. It reads the keys back through a new instance and checks that the login flag
 * and the four user fields are reset while the image token keeps its value.
 */
package com.dorvetix.targettracker.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TargetTrackerPreferenceTest {

    @Test
    public void clearPreferenceLogsTheUserOutAndKeepsOtherKeys() {
        TargetTrackerPreference pref = new TargetTrackerPreference(RuntimeEnvironment.getApplication());
        pref.setBoolData(GameConstants.APP_LOGIN, true);
        pref.setStringData(GameConstants.USER_ID, "7");
        pref.setStringData(GameConstants.USER_NAME, "Ann");
        pref.setStringData(GameConstants.USER_PHONE, "5551234567");
        pref.setStringData(GameConstants.USER_PIC, "http://127.0.0.1/p.jpg");
        pref.setStringData(GameConstants.IMAGE_SAS_TOKEN, "sig=1");

        pref.clearPreference();

        // A second instance reads from storage, so the checks cover what was persisted rather than
        // anything held by the first object.
        TargetTrackerPreference reread = new TargetTrackerPreference(RuntimeEnvironment.getApplication());
        assertFalse(reread.getBoolData(GameConstants.APP_LOGIN));
        assertEquals("", reread.getStringData(GameConstants.USER_ID));
        assertEquals("", reread.getStringData(GameConstants.USER_NAME));
        assertEquals("", reread.getStringData(GameConstants.USER_PHONE));
        assertEquals("", reread.getStringData(GameConstants.USER_PIC));
        assertEquals("sig=1", reread.getStringData(GameConstants.IMAGE_SAS_TOKEN));
    }
}
