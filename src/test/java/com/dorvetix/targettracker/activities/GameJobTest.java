package com.dorvetix.targettracker.activities;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.targettracker.JobTest;
import com.dorvetix.targettracker.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.robolectric.Robolectric;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.Map;

import javax.imageio.ImageIO;

/** Games put in place at the stand-in as the app would, and the screens reached from a game row. */
public abstract class GameJobTest extends JobTest {

    /** FileProvider keeps each authority's folders in a static cache, and Robolectric gives every test new folders. */
    @Before
    public void forgetFileProviderFolders() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Creates a game run by admin (game/create), starting on start: inviting before it, running from it. */
    protected static int createGame(JsonObject admin, String name, LocalDate start) {
        JsonObject game = new JsonObject();
        game.addProperty("gameName", name);
        game.addProperty("gameType", "Classic");
        game.addProperty("killtype", "Rounds");
        game.addProperty("startDate", start.toString());
        game.addProperty("entryFee", 10);
        game.addProperty("adminId", admin.get("userId").getAsInt());
        return value(backend.call("PUT", "game/create", game.toString())).getAsJsonObject().get("gameId").getAsInt();
    }

    /** Invites the players (invite/{gameId}); accepted ones also accept (invite/accept/{invId}). */
    protected static void invite(int gameId, boolean accepted, JsonObject... players) {
        JsonArray invites = new JsonArray();
        for (JsonObject p : players) {
            JsonObject inv = new JsonObject();
            inv.addProperty("invPhone", p.get("phone").getAsString());
            inv.addProperty("invName", p.get("name").getAsString());
            invites.add(inv);
        }
        backend.call("PUT", "invite/" + gameId, invites.toString());
        for (JsonObject p : players) {
            if (accepted) backend.call("POST", "invite/accept/" + inviteOf(gameId, p).get("invId").getAsInt(), "");
        }
    }

    protected static JsonObject inviteOf(int gameId, JsonObject player) {
        return backend.stored("invites").stream().filter(i -> i.get("gameId").getAsInt() == gameId
                && i.get("invPhone").getAsString().equals(player.get("phone").getAsString())).findFirst().get();
    }

    /** value.value of a stand-in answer. */
    protected static com.google.gson.JsonElement value(String reply) {
        return JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("value").get("value");
    }

    /**
     * Logs the user in, opens LandingActivity and taps the first game row's Details or Accept
     * ("Detail"/"Accept"); returns GameDetailActivity started with that intent, its overview shown.
     */
    protected static GameDetailActivity openDetail(JsonObject user, String action) {
        logIn(user);
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        View row = row(landing.landingBinding.gameListRv, 0);
        row.findViewById(action.equals("Accept") ? R.id.acceptInviteTv : R.id.detailTv).performClick();
        Intent intent = shadowOf(landing).getNextStartedActivity();
        GameDetailActivity detail = Robolectric.buildActivity(GameDetailActivity.class, intent).setup().get();
        waitFor(() -> detail.gameDetailBinding.overviewGameNameTv.getText().length() > 0);
        return detail;
    }

    /** Waits until the list shows row i and returns it. */
    protected static View row(RecyclerView rv, int i) {
        waitFor(() -> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, 1080, rv.getMeasuredHeight());
            return rv.getChildCount() > i;
        });
        return rv.getChildAt(i);
    }

    /** The text of a TextView in a row. */
    protected static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A real small JPEG file. */
    protected static File jpeg(File file) throws IOException {
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    /** Puts the photo in the gallery the way the pickers read it: a content Uri with a MediaStore DATA row. */
    protected static Uri inGallery(File photo) {
        Gallery.photo = photo;
        Robolectric.setupContentProvider(Gallery.class, "gallery");
        return Uri.parse("content://gallery/images/1");
    }

    public static class Gallery extends ContentProvider {
        static File photo;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{photo.getAbsolutePath()});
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
