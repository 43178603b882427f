package com.dorvetix.targettracker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.dorvetix.targettracker.utility.GameConstants;
import com.dorvetix.targettracker.utility.TargetTrackerPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start job: the app started the way a launcher starts it, through the activity that the
 * manifest's MAIN/LAUNCHER filter names. `mvn -B test -Dtest=SplashActivityTest` runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherOpensLoginThenLandingOnceLoggedIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(LoginActivity.class.getName(), startApp(app));

        new TargetTrackerPreference(app).setBoolData(GameConstants.APP_LOGIN, true);
        assertEquals(LandingActivity.class.getName(), startApp(app));
    }

    /** Starts the launcher activity and returns the class of the screen it opens. */
    private String startApp(Application app) throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
        Activity activity = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
