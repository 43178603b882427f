package com.dorvetix.targettracker;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.core.content.FileProvider;

import com.dorvetix.targettracker.apiServices.ApiClient;
import com.dorvetix.targettracker.utility.GameConstants;
import com.dorvetix.targettracker.utility.TargetTrackerPreference;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendStub;

/** Job tests run the app's screens in Robolectric against the backend stand-in in stubs/. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    protected static BackendStub backend;

    @BeforeClass
    public static void startBackend() {
        backend = BackendStub.start(0);
        System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.baseUrl());
    }

    /**
     * Robolectric gives each test its own files folder, while FileProvider keeps the roots it
     * read first for the whole JVM: forget them so that each test's camera file resolves.
     */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Runs the main looper until cond holds (network answers arrive on it), at most 10 s. */
    protected static void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until a toast with this text shows. */
    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static TargetTrackerPreference pref() {
        return new TargetTrackerPreference(RuntimeEnvironment.getApplication());
    }

    /** Registers a user at the backend as SignUpActivity would and returns it. */
    protected static JsonObject newUser(String name, String phone) {
        JsonObject user = new JsonObject();
        user.addProperty("userId", 0);
        user.addProperty("name", name);
        user.addProperty("phone", phone);
        user.addProperty("email", name.toLowerCase() + "@example.com");
        String reply = backend.call("POST", "userInfo", user.toString());
        return JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("value").getAsJsonObject("value");
    }

    /** Stores the user in the preferences as a login does. */
    protected static void logIn(JsonObject user) {
        TargetTrackerPreference pref = pref();
        pref.setBoolData(GameConstants.APP_LOGIN, true);
        pref.setStringData(GameConstants.USER_ID, user.get("userId").getAsString());
        pref.setStringData(GameConstants.USER_NAME, user.get("name").getAsString());
        pref.setStringData(GameConstants.USER_PHONE, user.get("phone").getAsString());
        pref.setStringData(GameConstants.USER_PIC, user.has("pic") ? user.get("pic").getAsString() : "");
    }
}
