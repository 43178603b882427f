/*
 * Robolectric tests of GameDetailActivity, the screen opened from a game row on the landing list.
 * Each test builds users, a game and invites through backend calls, then opens the screen with
 * openDetail, which logs in, taps the first row and waits for the overview to fill. The tests
 * click views and check both what the screen shows and what the backend then holds. Backend
 * replies arrive asynchronously, so results are read only after waitFor or waitForToast and never
 * right after a click.
 */
package com.dorvetix.targettracker.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.dorvetix.targettracker.R;
import com.dorvetix.targettracker.databinding.ActivityGameDetailBinding;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.time.LocalDate;

/** The game detail screen reached from a game row. */
public class GameDetailJobsTest extends GameJobTest {

    /**
     * The seeded message is shown first. An empty send stops at a toast. After a real send the
     * list holds two rows with the new message at position 0, the edit box is empty, and the
     * backend also lists the new message first.
     */
    @Test
    public void adminReadsMessagesAndSendsOne() {
        JsonObject admin = newUser("Ada", "5550001001");
        int gameId = createGame(admin, "Harbour hunt", LocalDate.now().plusDays(3));
        invite(gameId, false, newUser("Ben", "5550001002"));
        // The message is stored directly so the list has a row to show before any send.
        backend.call("PUT", "messages/gameid/" + gameId, "{\"gameMessage\":\"Welcome all\",\"gameMessageCreatedDate\":\"2026-01-02\"}");
        GameDetailActivity detail = openDetail(admin, "Detail");
        ActivityGameDetailBinding b = detail.gameDetailBinding;

        assertEquals("Welcome all", text(row(b.messagesRv, 0), R.id.messageTv));
        // The edit box is still empty here, so the click must end at the "Please enter message"
        // toast.
        b.sendMessageTv.performClick();
        assertEquals("Please enter message", ShadowToast.getTextOfLatestToast());

        b.gameMessageEdit.setText("Meet at noon");
        b.sendMessageTv.performClick();
        waitForToast("Message updated successfully");
        // The toast alone does not prove the list was reloaded, so this waits for the count to
        // reach 2: the seeded message plus the new one.
        waitFor(() -> b.messagesRv.getAdapter().getItemCount() == 2);
        assertEquals("Meet at noon", text(row(b.messagesRv, 0), R.id.messageTv));
        assertEquals("", b.gameMessageEdit.getText().toString());
        assertEquals("Meet at noon", value(backend.call("GET", "messages/gameid/" + gameId, "")).getAsJsonArray().get(0)
                .getAsJsonObject().get("gameMessage").getAsString());
    }

    /**
     * An inviting game (start in 2 days) shows the invited panel, one accepted and one pending
     * player, and a countdown to the start. A game starting today shows the round panel with round
     * 1 and both accepted players remaining.
     */
    @Test
    public void overviewFollowsTheGameStatus() {
        JsonObject admin = newUser("Cal", "5550001011");
        JsonObject p1 = newUser("Dot", "5550001012"), p2 = newUser("Eli", "5550001013");
        int inviting = createGame(admin, "Later game", LocalDate.now().plusDays(2));
        invite(inviting, true, p1);
        invite(inviting, false, p2);
        ActivityGameDetailBinding b = openDetail(admin, "Detail").gameDetailBinding;
        assertEquals(View.VISIBLE, b.llInvitedPlayer.getVisibility());
        assertEquals(View.GONE, b.llCurrentRound.getVisibility());
        assertEquals("1", b.invitedPlayerTv.getText().toString());
        assertEquals("1", b.acceptedPlayerTv.getText().toString());
        assertEquals(b.getRoot().getContext().getString(R.string.game_start_time_header), b.gameTimerHeaderTv.getText().toString());
        // The test expects the countdown to show one whole day when the start is two calendar days
        // ahead. Any time already passed today leaves between one and two days until that date.
        assertTrue(b.gameTimerTimeTv.getText().toString().startsWith("1 Days,"));

        JsonObject admin2 = newUser("Fay", "5550001014");
        // A start date of today is what puts this game in the running state that the second half
        // checks.
        int running = createGame(admin2, "Now game", LocalDate.now());
        // Both players accept, which gives the "2" remaining players asserted below.
        invite(running, true, p1, p2);
        b = openDetail(admin2, "Detail").gameDetailBinding;
        assertEquals(View.GONE, b.llInvitedPlayer.getVisibility());
        assertEquals(View.VISIBLE, b.llCurrentRound.getVisibility());
        assertEquals("1", b.currentRoundTv.getText().toString());
        assertEquals("2", b.remainingPlayerTv.getText().toString());
        assertEquals(b.getRoot().getContext().getString(R.string.time_current_round), b.gameTimerHeaderTv.getText().toString());
    }

    /**
     * Opening through the row's Accept action shows a welcome panel built from the game and admin
     * names. Clicking the panel accepts the invite, starts LandingActivity and marks the invite
     * "Accepted" in the backend.
     */
    @Test
    public void invitedPlayerAcceptsAndReturnsToGames() {
        JsonObject admin = newUser("Gus", "5550001021"), player = newUser("Hal", "5550001022");
        int gameId = createGame(admin, "Park game", LocalDate.now().plusDays(5));
        invite(gameId, false, player);
        GameDetailActivity detail = openDetail(player, "Accept");
        ActivityGameDetailBinding b = detail.gameDetailBinding;
        assertEquals(View.VISIBLE, b.llWellcomeMessage.getVisibility());
        assertEquals("Welcome to Park game! Gus invites you to play.", b.welcomeInfoTv.getText().toString());
        assertEquals(View.GONE, b.llUpdateMessage.getVisibility());

        b.llWellcomeMessage.performClick();
        waitForToast("Invitation accepted successfully");
        // Only the started intent is checked; LandingActivity itself is not built here.
        assertEquals(LandingActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Accepted", inviteOf(gameId, player).get("invStatus").getAsString());
    }

    /**
     * Tapping the picture frame opens a chooser dialog, and its gallery entry starts an
     * ACTION_PICK for a result. The file's bytes must then be stored at "games/g" + id + ".jpg",
     * for example games/g7.jpg for game 7.
     */
    @Test
    public void adminChangesGamePictureFromGallery() throws Exception {
        JsonObject admin = newUser("Ivy", "5550001031");
        int gameId = createGame(admin, "Pier game", LocalDate.now().plusDays(5));
        GameDetailActivity detail = openDetail(admin, "Detail");
        File photo = jpeg(File.createTempFile("pick", ".jpg"));

        detail.gameDetailBinding.gameImageFrame.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery).performClick();
        Intent pick = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // receiveResult hands the pick back as if the gallery had returned the Uri of the
        // temporary JPEG.
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(inGallery(photo)));
        waitForToast("Image is uploaded successful");
        assertArrayEquals(bytes(photo), backend.blob("games/g" + gameId + ".jpg"));
    }

    /**
     * Same flow as the gallery test, but with Gallery.noDataPath set before the pick. The uploaded
     * bytes must still equal the file's bytes.
     */
    @Test
    public void galleryPictureWithNoDataPathIsStillUploaded() throws Exception {
        JsonObject admin = newUser("Ira", "5550001032");
        int gameId = createGame(admin, "Quay game", LocalDate.now().plusDays(5));
        GameDetailActivity detail = openDetail(admin, "Detail");
        File photo = jpeg(File.createTempFile("pick", ".jpg"));
        Uri picked = inGallery(photo);
        Gallery.noDataPath = true;
        detail.gameDetailBinding.gameImageFrame.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery).performClick();
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picked));
        waitForToast("Image is uploaded successful");
        assertArrayEquals(bytes(photo), backend.blob("games/g" + gameId + ".jpg"));
    }

    /**
     * Builds a second GameDetailActivity from the same start intent under an ActivityController so
     * its lifecycle can be driven. It records minuteTimer, destroys the screen, then runs the main
     * looper two minutes ahead. Any tick still scheduled would change the value, so an equal value
     * shows the timer stopped.
     */
    @Test
    public void timerStopsWhenTheScreenIsDestroyed() {
        JsonObject admin = newUser("Ike", "5550001061");
        createGame(admin, "Clock game", LocalDate.now().plusDays(2));
        // openDetail is used here only to obtain a start intent carrying the game.
        ActivityController<GameDetailActivity> screen = Robolectric.buildActivity(GameDetailActivity.class, openDetail(admin, "Detail").getIntent()).setup();
        GameDetailActivity detail = screen.get();
        // isInit must be true before minuteTimer is read, so the recorded value comes from a
        // screen that has finished setting up.
        waitFor(() -> detail.isInit);
        String minute = detail.minuteTimer;
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertEquals(minute, detail.minuteTimer);
    }

    /**
     * The camera intent names an output Uri. The test writes a JPEG into the app's external
     * pictures folder under that Uri's last path segment, as a camera would, then returns
     * RESULT_OK with no data.
     */
    @Test
    public void cameraPictureIsTheFileTheCameraWrote() throws Exception {
        JsonObject admin = newUser("Jo", "5550001041");
        int gameId = createGame(admin, "Dock game", LocalDate.now().plusDays(5));
        GameDetailActivity detail = openDetail(admin, "Detail");

        detail.gameDetailBinding.gameImageFrame.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.camera).performClick();
        Intent camera = shadowOf(detail).getNextStartedActivityForResult().intent;
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File shot = jpeg(new File(detail.getExternalFilesDir(Environment.DIRECTORY_PICTURES), out.getLastPathSegment()));
        // With null result data, the upload can only come from the file the activity named in
        // EXTRA_OUTPUT.
        shadowOf(detail).receiveResult(camera, Activity.RESULT_OK, null);
        waitForToast("Image is uploaded successful");
        assertArrayEquals(bytes(shot), backend.blob("games/g" + gameId + ".jpg"));
    }

    /**
     * An accepted player sees the fee panel and purchase button. The test expects the first log
     * under the activity's tag to be the billing setup failure. The button then stays visible and
     * the invite remains unpaid ("No").
     */
    @Test
    public void payAsksForProductCodesAndEndsUnpaid() {
        JsonObject admin = newUser("Kim", "5550001051"), player = newUser("Lou", "5550001052");
        int gameId = createGame(admin, "Fee game", LocalDate.now().plusDays(5));
        invite(gameId, true, player);
        GameDetailActivity detail = openDetail(player, "Detail");
        ActivityGameDetailBinding b = detail.gameDetailBinding;
        assertEquals(View.VISIBLE, b.llInAppGameFee.getVisibility());
        assertEquals(View.VISIBLE, b.inAppPurchaseTv.getVisibility());

        b.inAppPurchaseTv.performClick();
        // Billing setup reports back asynchronously, so this waits for a log entry before reading
        // it.
        waitFor(() -> !ShadowLog.getLogsForTag(GameDetailActivity.TAG).isEmpty());
        assertEquals("OnBillingSetupFinish failed", ShadowLog.getLogsForTag(GameDetailActivity.TAG).get(0).msg);
        assertEquals(View.VISIBLE, b.inAppPurchaseTv.getVisibility());
        assertEquals("No", inviteOf(gameId, player).get("invAppPaid").getAsString());
    }
}
