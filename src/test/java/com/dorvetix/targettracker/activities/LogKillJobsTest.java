/*
 * Drives LogKillActivity under Robolectric against the test backend: a hunter reports a kill with
 * a photo taken from the gallery or the camera, and a target confirms or disputes a kill already
 * reported. Each reporting test builds a running game with runningGame, opens the screen with the
 * extras from openSave, hands the photo pick back as an activity result, and ends in
 * assertSavedAndBackToGames. That helper clicks Save, waits for LandingActivity and reads the
 * newest kill log through lastKill. One further test only checks that ConfirmInvitesActivity
 * inflates its layout.
 */
package com.dorvetix.targettracker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.dorvetix.targettracker.R;
import com.dorvetix.targettracker.databinding.ActivityLogKillBinding;
import com.dorvetix.targettracker.utility.GameConstants;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.time.LocalDate;

import javax.imageio.ImageIO;

/** The screens the host starts, LogKillActivity and ConfirmInvitesActivity. */
public class LogKillJobsTest extends GameJobTest {

    @Test
    public void hunterSavesKillWithGalleryPhoto() throws Exception {
        JsonObject hunter = newUser("Wes", "5550004001"), target = newUser("Xia", "5550004002");
        int gameId = runningGame(newUser("Yul", "5550004003"), hunter, target);
        LogKillActivity log = openSave(hunter, gameId);
        ActivityLogKillBinding b = log.logKillBinding;

        // Save is clicked before any photo is chosen, so the screen must refuse with a toast and
        // send nothing.
        b.saveLogKillTv.performClick();
        assertEquals("Please upload log kill photo", ShadowToast.getTextOfLatestToast());
        b.llGallery.performClick();
        // The picker dialog offers gallery and camera; picking gallery starts an activity for
        // result, which the next line reads back.
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery).performClick();
        Intent pick = shadowOf(log).getNextStartedActivityForResult().intent;
        // The result carries the picked image's Uri as its data, the shape a gallery app returns.
        shadowOf(log).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(inGallery(jpeg(File.createTempFile("kill", ".jpg")))));
        assertSavedAndBackToGames(log, gameId, hunter, target);
    }

    @Test
    public void cameraPhotoIsTheFileTheCameraWrote() throws Exception {
        JsonObject hunter = newUser("Zed", "5550004011"), target = newUser("Abe", "5550004012");
        int gameId = runningGame(newUser("Bea", "5550004013"), hunter, target);
        LogKillActivity log = openSave(hunter, gameId);

        log.logKillBinding.llGallery.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.camera).performClick();
        Intent camera = shadowOf(log).getNextStartedActivityForResult().intent;
        // The screen chooses where the camera must write, and it names that place in EXTRA_OUTPUT.
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes a JPEG into the app's Pictures folder under the Uri's last segment, as a camera
        // app would when honouring EXTRA_OUTPUT.
        jpeg(new File(log.getExternalFilesDir(Environment.DIRECTORY_PICTURES), out.getLastPathSegment()));
        // The result data is null, so the screen can only find the photo through the file it named
        // before starting the camera.
        shadowOf(log).receiveResult(camera, Activity.RESULT_OK, null);
        BufferedImage sent = ImageIO.read(new ByteArrayInputStream(assertSavedAndBackToGames(log, gameId, hunter, target)));
        // The stored bytes must decode to the full 64 by 48 image that was written, proving the
        // upload read that file.
        assertEquals("64x48", sent.getWidth() + "x" + sent.getHeight());
    }

    @Test
    public void galleryPhotoWithNoDataPathIsStillSaved() throws Exception {
        JsonObject hunter = newUser("Cid", "5550004021"), target = newUser("Dee", "5550004022");
        int gameId = runningGame(newUser("Eda", "5550004023"), hunter, target);
        LogKillActivity log = openSave(hunter, gameId);
        Uri picked = inGallery(jpeg(File.createTempFile("kill", ".jpg")));
        // The flag is set only after the picked Uri exists; per the test's name, the pick must
        // still be saved without a data path.
        Gallery.noDataPath = true;
        log.logKillBinding.llGallery.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery).performClick();
        shadowOf(log).receiveResult(shadowOf(log).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertSavedAndBackToGames(log, gameId, hunter, target);
    }

    @Test
    public void cameraPhotoIsSavedWhenTheScreenWasRecreated() throws Exception {
        JsonObject hunter = newUser("Fen", "5550004031"), target = newUser("Gil", "5550004032");
        int gameId = runningGame(newUser("Hob", "5550004033"), hunter, target);
        // A second controller is built from the same intent because only a controller can recreate
        // its activity; the instance from openSave is left unused.
        ActivityController<LogKillActivity> screen = Robolectric.buildActivity(LogKillActivity.class, openSave(hunter, gameId).getIntent()).setup();
        screen.get().logKillBinding.llGallery.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.camera).performClick();
        Intent camera = shadowOf(screen.get()).getNextStartedActivityForResult().intent;
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        jpeg(new File(screen.get().getExternalFilesDir(Environment.DIRECTORY_PICTURES), out.getLastPathSegment()));
        // Recreation starts a new instance before the camera result comes back, so the output Uri
        // chosen earlier must survive in that instance.
        LogKillActivity log = screen.recreate().get();
        shadowOf(log).receiveResult(camera, Activity.RESULT_OK, null);
        assertSavedAndBackToGames(log, gameId, hunter, target);
    }

    @Test
    public void targetConfirmsOrDisputesReportedKill() {
        for (String op : new String[]{"Confirm", "Dispute"}) {
            // Gives each pass distinct phone numbers: "Confirm" is 7 + 'C' (67) = 74 and "Dispute"
            // is 7 + 'D' (68) = 75, so the hunter phones are 5550004174 and 5550004175.
            int n = op.length() + op.charAt(0);
            JsonObject hunter = newUser("H" + op, "55500041" + n), target = newUser("T" + op, "55500042" + n);
            int gameId = runningGame(newUser("A" + op, "55500043" + n), hunter, target);
            // Posts the kill straight to the backend with an empty picture, so the target's screen
            // opens on a kill that is already reported.
            backend.call("POST", "logkill/Save", "{\"gameId\":" + gameId + ",\"round\":1,\"huntedBy\":" + hunter.get("userId")
                    + ",\"hunted\":" + target.get("userId") + ",\"killPic\":\"\"}");
            logIn(target);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), LogKillActivity.class)
                    .putExtra(GameConstants.GAME_ID, gameId).putExtra(GameConstants.GAME_ROUND, 1)
                    .putExtra(GameConstants.HUNTED_BY_ID, hunter.get("userId").getAsInt())
                    .putExtra(GameConstants.HUNTED_ID, target.get("userId").getAsInt())
                    .putExtra(GameConstants.LOG_KILL_STATUS, "KillReported").putExtra(GameConstants.LOG_KILL_TYPE, "Confirm_Dispute");
            LogKillActivity log = Robolectric.buildActivity(LogKillActivity.class, intent).setup().get();
            // In Confirm_Dispute mode the Save button is hidden, leaving only confirm and dispute.
            assertEquals(View.GONE, log.logKillBinding.saveLogKillTv.getVisibility());

            (op.equals("Confirm") ? log.logKillBinding.confirmLogKillTv : log.logKillBinding.disputeLogKillTv).performClick();
            // LandingActivity starts only after the click's request completes, so the test polls
            // for it instead of reading it at once.
            waitFor(() -> shadowOf(log).peekNextStartedActivity() != null);
            assertEquals(LandingActivity.class.getName(), shadowOf(log).getNextStartedActivity().getComponent().getClassName());
            JsonObject kill = lastKill(gameId);
            assertEquals(op.equals("Confirm") ? "Confirmed" : "Disputed", kill.get("status").getAsString());
            // Only a confirmed kill marks the target's invite as eliminated; a dispute leaves it
            // false.
            assertEquals(op.equals("Confirm"), inviteOf(gameId, target).get("eliminated").getAsBoolean());
        }
    }

    @Test
    public void confirmInvitesOpensWithItsLayout() {
        ConfirmInvitesActivity screen = Robolectric.buildActivity(ConfirmInvitesActivity.class).setup().get();
        assertEquals(screen.getString(R.string.send_invite_txt), screen.confirmInvitesBinding.sendInvitesTv.getText().toString());
        assertNotNull(screen.findViewById(R.id.inviteContactRv));
    }

    /** A game running since today with the players accepted, so each targets the next. */
    private static int runningGame(JsonObject admin, JsonObject... players) {
        int gameId = createGame(admin, "Kill game", LocalDate.now());
        invite(gameId, true, players);
        return gameId;
    }

    /** LogKillActivity as the host starts it to report a kill: the extras LandingActivity puts for "Save". */
    private static LogKillActivity openSave(JsonObject hunter, int gameId) {
        logIn(hunter);
        // Takes the first game row; each hunter here is a fresh user in a single game, so that row
        // is this game, and it supplies the current round and the target.
        JsonObject row = value(backend.call("GET", "games/" + hunter.get("userId"), "")).getAsJsonArray().get(0).getAsJsonObject();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LogKillActivity.class)
                .putExtra(GameConstants.GAME_ID, gameId).putExtra(GameConstants.GAME_ROUND, row.get("round").getAsInt())
                .putExtra(GameConstants.HUNTED_BY_ID, hunter.get("userId").getAsInt())
                .putExtra(GameConstants.HUNTED_ID, row.get("targetId").getAsInt())
                .putExtra(GameConstants.LOG_KILL_STATUS, "").putExtra(GameConstants.LOG_KILL_TYPE, "Save");
        return Robolectric.buildActivity(LogKillActivity.class, intent).setup().get();
    }

    /** Saves, checks the stand-in's kill log and returns the photo stored for it. */
    private static byte[] assertSavedAndBackToGames(LogKillActivity log, int gameId, JsonObject hunter, JsonObject target) {
        // Drops the gallery or camera intents started earlier, so the next started activity
        // checked below is the one Save starts.
        shadowOf(log).clearNextStartedActivities();
        log.logKillBinding.saveLogKillTv.performClick();
        waitFor(() -> shadowOf(log).peekNextStartedActivity() != null);
        assertEquals(LandingActivity.class.getName(), shadowOf(log).getNextStartedActivity().getComponent().getClassName());
        JsonObject kill = lastKill(gameId);
        assertEquals("KillReported", kill.get("status").getAsString());
        assertEquals(hunter.get("userId"), kill.get("huntedBy"));
        assertEquals(target.get("userId"), kill.get("hunted"));
        byte[] photo = backend.blob(kill.get("killPic").getAsString());
        // A JPEG must begin with the start-of-image marker 0xFF 0xD8, so the check is met only by
        // stored image bytes, not empty or text data.
        assertTrue(photo.length > 2 && photo[0] == (byte) 0xFF && photo[1] == (byte) 0xD8);
        return photo;
    }

    private static JsonObject lastKill(int gameId) {
        // Keeps the last matching log in stored order; get() throws NoSuchElementException when
        // the game has no kill log.
        return backend.stored("killLogs").stream().filter(l -> l.get("gameId").getAsInt() == gameId).reduce((x, y) -> y).get();
    }
}
