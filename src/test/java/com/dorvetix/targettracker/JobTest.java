package com.dorvetix.targettracker;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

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

    /** Leaves the device with no network. */
    protected static void offline() {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** A real small JPEG file. */
    protected static File jpeg(File file) throws IOException {
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    /**
     * Puts the photo in the gallery the way the pickers read it: a content Uri with a MediaStore
     * DATA row; Gallery.noDataPath then leaves that column null, as recent providers do.
     */
    protected static Uri inGallery(File photo) {
        Gallery.photo = photo;
        Gallery.noDataPath = false;
        Robolectric.setupContentProvider(Gallery.class, "gallery");
        return Uri.parse("content://gallery/images/1");
    }

    public static class Gallery extends ContentProvider {
        static File photo;
        public static boolean noDataPath;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{noDataPath ? null : photo.getAbsolutePath()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(photo, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    protected static byte[] bytes(File file) throws IOException {
        return Files.readAllBytes(file.toPath());
    }
}
