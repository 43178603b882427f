/*
 * Robolectric tests of LandingActivity's game list and the dialogs opened from its rows. Games and
 * invites are seeded with game and accept, sending the same calls the app sends, then a user is
 * logged in and the list is built with landing. Rows are found by game name, and assertActions
 * compares each row's visible actions against the fixed ACTIONS set. A reload counts as done only
 * when a new adapter object replaces the old one, so each step that should refresh the list
 * captures the adapter before clicking. The tests cover the kill log with gallery and camera
 * photos, reviewing a reported death, and the empty-list, unknown-user and unreachable-backend
 * paths.
 */
package com.dorvetix.targettracker.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvetix.targettracker.JobTest;
import com.dorvetix.targettracker.R;
import com.dorvetix.targettracker.apiServices.ApiClient;
import com.dorvetix.targettracker.utility.GameConstants;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;


/** The game list on LandingActivity and the dialogs its rows open. */
public class LandingJobsTest extends JobTest {

    /**
     * From Alma's side there are three games. She runs "Spring Hunt", which is inviting and offers
     * detail and date edit. She plays in "Office Tag", which is active with target Bo and offers
     * detail and log kill. She is invited to "Lunch Duel", which offers only accept. After she
     * accepts in the backend and a refresh runs, that row shows 1 joined and only detail.
     */
    @Test
    public void gameListGreetsUserShowsGamesWithTheirActionsAndReloadsOnSwipe() throws Exception {
        JsonObject alma = newUser("Alma", "5550100001"), bo = newUser("Bo", "5550100002"), cy = newUser("Cy", "5550100003");
        game("Spring Hunt", alma, LocalDate.now().plusDays(10), bo);
        // Both players accept, which gives "2 remaining" and makes Bo her target.
        accept(game("Office Tag", bo, LocalDate.now(), alma, bo), alma, bo);
        int duel = game("Lunch Duel", cy, LocalDate.now().plusDays(5), alma);
        logIn(alma);
        LandingActivity a = landing(3);

        assertEquals("Hello Alma", ((TextView) a.findViewById(R.id.userNameTv)).getText().toString());
        View hunt = row(a, "Spring Hunt");
        assertEquals("Inviting", text(hunt, R.id.gameStatusTv));
        assertEquals(day(LocalDate.now().plusDays(10)), text(hunt, R.id.gameStartDateTv));
        assertEquals("0 joined", text(hunt, R.id.remainingPLayersTv));
        // Bo's invite to Spring Hunt is not accepted, which gives 0 of 1.
        assertEquals("0 of 1 invited players accepted", text(hunt, R.id.userDisplayMsgTv));
        assertActions(hunt, R.id.detailTv, R.id.editStartDateIv);
        View tag = row(a, "Office Tag");
        assertEquals("Active", text(tag, R.id.gameStatusTv));
        assertEquals("2 remaining", text(tag, R.id.remainingPLayersTv));
        assertEquals("Your target: Bo", text(tag, R.id.userDisplayMsgTv));
        assertActions(tag, R.id.detailTv, R.id.logKillTv);
        View invited = row(a, "Lunch Duel");
        assertEquals("Cy invited you", text(invited, R.id.userDisplayMsgTv));
        assertActions(invited, R.id.acceptInviteTv);

        accept(duel, alma);
        RecyclerView.Adapter<?> before = list(a).getAdapter();
        SwipeRefreshLayout swipe = a.findViewById(R.id.gameListSwipe);
        // Reflection reads SwipeRefreshLayout's private mListener so onRefresh can be called
        // directly, as a swipe gesture would. This depends on that field name.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        waitForReload(a, before, 3);
        assertEquals("1 joined", text(row(a, "Lunch Duel"), R.id.remainingPLayersTv));
        assertActions(row(a, "Lunch Duel"), R.id.detailTv);
        // After the reload, the refresh spinner must be cleared.
        assertFalse(swipe.isRefreshing());
    }

    /**
     * The dialog shows the current start date as year-month-day without zero padding. Picking a
     * date 40 days ahead updates that text. Confirming with chnageDateTv reloads the list with the
     * new date and closes the dialog.
     */
    @Test
    public void adminChangesStartDateInThePicker() {
        JsonObject dana = newUser("Dana", "5550200001");
        game("Night Run", dana, LocalDate.now().plusDays(10));
        logIn(dana);
        LandingActivity a = landing(1);

        row(a, "Night Run").findViewById(R.id.editStartDateIv).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView startDate = dialog.findViewById(R.id.startDateTv);
        assertEquals(LocalDate.now().plusDays(10).format(DateTimeFormatter.ofPattern("y-M-d")), startDate.getText().toString());
        startDate.performClick();
        LocalDate chosen = LocalDate.now().plusDays(40);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, hence the minus 1.
        picker.getDatePicker().updateDate(chosen.getYear(), chosen.getMonthValue() - 1, chosen.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The date-set callback is posted to the main looper, so it must run before the text is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(chosen.getYear() + "-" + chosen.getMonthValue() + "-" + chosen.getDayOfMonth(), startDate.getText().toString());

        RecyclerView.Adapter<?> before = list(a).getAdapter();
        dialog.findViewById(R.id.chnageDateTv).performClick();
        waitForReload(a, before, 1);
        assertEquals(day(chosen), text(row(a, "Night Run"), R.id.gameStartDateTv));
        assertFalse(dialog.isShowing());
    }

    /**
     * Saving without a photo gives a toast. After a gallery pick, saving stores a kill log on Fay
     * with status "KillReported" and the photo bytes, and Eli's row then offers only detail. Fay's
     * own list offers confirming the death.
     */
    @Test
    public void playerLogsKillWithGalleryPhotoAndTargetThenSeesReview() throws Exception {
        JsonObject eli = newUser("Eli", "5550300001"), fay = newUser("Fay", "5550300002");
        int gameId = game("Park Chase", eli, LocalDate.now(), eli, fay);
        accept(gameId, eli, fay);
        logIn(eli);
        LandingActivity a = landing(1);

        row(a, "Park Chase").findViewById(R.id.logKillTv).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.saveLogKillTv).performClick();
        assertEquals("Please upload log kill photo", ShadowToast.getTextOfLatestToast());

        File file = jpeg(File.createTempFile("kill", ".jpg"));
        byte[] photo = bytes(file);
        Uri picked = inGallery(file);
        dialog.findViewById(R.id.llPhoto).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery).performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));

        RecyclerView.Adapter<?> before = list(a).getAdapter();
        dialog.findViewById(R.id.saveLogKillTv).performClick();
        waitForReload(a, before, 1);
        // last assumes the newest kill log is the final stored entry.
        JsonObject log = last(backend.stored("killLogs"));
        assertEquals(gameId, log.get("gameId").getAsInt());
        assertEquals(fay.get("userId").getAsInt(), log.get("hunted").getAsInt());
        assertEquals("KillReported", log.get("status").getAsString());
        assertArrayEquals(photo, backend.blob(log.get("killPic").getAsString()));
        assertEquals("Kill reported: waiting for Fay", text(row(a, "Park Chase"), R.id.userDisplayMsgTv));
        assertActions(row(a, "Park Chase"), R.id.detailTv);
        assertFalse(dialog.isShowing());

        logIn(fay);
        // Logging in as Fay and building a fresh landing list shows the same game from the
        // target's side.
        assertActions(row(landing(1), "Park Chase"), R.id.detailTv, R.id.logKillTv, R.id.confirmDeathTv);
    }

    /**
     * With Gallery.noDataPath set, the picked photo must still upload for "Lake Tag". Opening the
     * dialog for "Hill Tag" afterwards and saving at once must give the missing-photo toast,
     * showing the earlier photo is not reused.
     */
    @Test
    public void logKillDialogUploadsAPhotoWithNoDataPathAndForgetsItForTheNextGame() throws Exception {
        JsonObject kai = newUser("Kai", "5550700001"), lea = newUser("Lea", "5550700002");
        int lake = game("Lake Tag", kai, LocalDate.now(), kai, lea), hill = game("Hill Tag", kai, LocalDate.now(), kai, lea);
        accept(lake, kai, lea);
        accept(hill, kai, lea);
        logIn(kai);
        LandingActivity a = landing(2);
        File file = jpeg(File.createTempFile("kill", ".jpg"));
        Uri picked = inGallery(file);
        Gallery.noDataPath = true;

        row(a, "Lake Tag").findViewById(R.id.logKillTv).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.llPhoto).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery).performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picked));
        RecyclerView.Adapter<?> before = list(a).getAdapter();
        dialog.findViewById(R.id.saveLogKillTv).performClick();
        waitForReload(a, before, 2);
        assertArrayEquals(bytes(file), backend.blob(last(backend.stored("killLogs")).get("killPic").getAsString()));

        row(a, "Hill Tag").findViewById(R.id.logKillTv).performClick();
        // This is the new dialog for the second game, with no photo chosen in it.
        ShadowDialog.getLatestDialog().findViewById(R.id.saveLogKillTv).performClick();
        assertEquals("Please upload log kill photo", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The camera intent's EXTRA_OUTPUT names the file. The test writes a JPEG at that name in the
     * app's external pictures folder and returns RESULT_OK with null data, so the uploaded blob
     * must equal those written bytes.
     */
    @Test
    public void cameraPhotoIsTheFileUploaded() throws Exception {
        JsonObject gus = newUser("Gus", "5550400001"), hal = newUser("Hal", "5550400002");
        accept(game("Yard Hunt", gus, LocalDate.now(), gus, hal), gus, hal);
        logIn(gus);
        LandingActivity a = landing(1);

        row(a, "Yard Hunt").findViewById(R.id.logKillTv).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.llPhoto).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.camera).performClick();
        Intent camera = shadowOf(a).getNextStartedActivity();
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        byte[] shot = bytes(jpeg(new File(a.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment())));
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);

        RecyclerView.Adapter<?> before = list(a).getAdapter();
        dialog.findViewById(R.id.saveLogKillTv).performClick();
        waitForReload(a, before, 1);
        assertArrayEquals(shot, backend.blob(last(backend.stored("killLogs")).get("killPic").getAsString()));
    }

    /**
     * Two kill logs from Ivy on Jon are seeded through logkill/Save. For each game, Jon's dialog
     * hides save and loads the stored photo. The first game is confirmed and the second disputed,
     * which the stored statuses and the "eliminated" message then reflect.
     */
    @Test
    public void targetReviewsDeathWithStoredPhotoThenConfirmsOrDisputes() throws Exception {
        JsonObject ivy = newUser("Ivy", "5550500001"), jon = newUser("Jon", "5550500002");
        int first = game("Mall Tag", ivy, LocalDate.now(), ivy, jon), second = game("Gym Tag", ivy, LocalDate.now(), ivy, jon);
        byte[] photo = bytes(jpeg(File.createTempFile("kill", ".jpg")));
        for (int gameId : new int[] {first, second}) {
            accept(gameId, ivy, jon);
            JsonObject save = new JsonObject();
            save.addProperty("gameId", gameId);
            save.addProperty("round", 1);
            save.addProperty("huntedBy", ivy.get("userId").getAsInt());
            save.addProperty("hunted", jon.get("userId").getAsInt());
            // The photo is sent as Base64 text, the same form the app's save call uses.
            save.addProperty("killPic", Base64.getEncoder().encodeToString(photo));
            backend.call("POST", "logkill/Save", save.toString());
        }
        logIn(jon);
        LandingActivity a = landing(2);

        String[] games = {"Mall Tag", "Gym Tag"};
        for (int i = 0; i < 2; i++) {
            assertActions(row(a, games[i]), R.id.detailTv, R.id.logKillTv, R.id.confirmDeathTv);
            row(a, games[i]).findViewById(R.id.confirmDeathTv).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(View.GONE, dialog.findViewById(R.id.saveLogKillTv).getVisibility());
            ImageView pic = dialog.findViewById(R.id.uploadPicIv);
            // The stored photo is fetched asynchronously; landing already waited for the image
            // token it needs.
            waitFor(() -> pic.getDrawable() instanceof BitmapDrawable);
            RecyclerView.Adapter<?> before = list(a).getAdapter();
            // Index 0 (Mall Tag) takes the confirm path and index 1 (Gym Tag) the dispute path.
            dialog.findViewById(i == 0 ? R.id.confirmLogKillTv : R.id.disputeLogKillTv).performClick();
            // Both games stay in the list, so the reload waits for 2 rows.
            waitForReload(a, before, 2);
            assertFalse(dialog.isShowing());
        }
        List<JsonObject> logs = backend.stored("killLogs");
        assertEquals("Confirmed", status(logs, first));
        assertEquals("Disputed", status(logs, second));
        assertEquals("You are eliminated", text(row(a, "Mall Tag"), R.id.userDisplayMsgTv));
    }

    /**
     * A known user with no games gets an empty list and no toast. A user id the backend lacks gets
     * "Game list not found". A base URL pointing at a closed port gives the generic error toast
     * and leaves refreshing off.
     */
    @Test
    public void emptyListUnknownUserAndFailedCallAnswerAsTheCodeSays() throws IOException {
        logIn(newUser("Kim", "5550600001"));
        LandingActivity a = landing(0);
        assertNull(ShadowToast.getLatestToast());

        JsonObject ghost = new JsonObject();
        ghost.addProperty("userId", 9999);
        ghost.addProperty("name", "Ghost");
        ghost.addProperty("phone", "5550600009");
        logIn(ghost);
        Robolectric.buildActivity(LandingActivity.class).setup();
        waitForToast("Game list not found");

        int closed;
        // Binding port 0 takes a free port. Closing the socket leaves that port without a
        // listener, so connections there are expected to be refused.
        try (ServerSocket s = new ServerSocket(0)) {
            closed = s.getLocalPort();
        }
        // The regex replaces only the ":<digits>/" port segment of the backend URL.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.baseUrl().replaceFirst(":\\d+/", ":" + closed + "/"));
        try {
            SwipeRefreshLayout swipe = Robolectric.buildActivity(LandingActivity.class).setup().get().findViewById(R.id.gameListSwipe);
            waitFor(() -> ShadowToast.showedToast("Something went wrong. Try again"));
            assertFalse(swipe.isRefreshing());
        } finally {
            // The URL is restored in finally so later tests reach the backend even if an assertion
            // here fails.
            System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.baseUrl());
        }
    }

    // ---------------------------------------------------------------- seeding, as the app sends it

    /** game/create by the admin, then invite/{gameId} for the players' phones; returns the game id. */
    private static int game(String name, JsonObject admin, LocalDate start, JsonObject... players) {
        JsonObject g = new JsonObject();
        g.addProperty("gameName", name);
        g.addProperty("gameType", "Classic");
        g.addProperty("adminId", admin.get("userId").getAsInt());
        g.addProperty("startDate", start.toString());
        String reply = backend.call("PUT", "game/create", g.toString());
        // The new game's id sits under value.value in the reply.
        int gameId = JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("value").getAsJsonObject("value").get("gameId").getAsInt();
        JsonArray invites = new JsonArray();
        for (JsonObject p : players) {
            JsonObject inv = new JsonObject();
            inv.add("invName", p.get("name"));
            inv.add("invPhone", p.get("phone"));
            invites.add(inv);
        }
        backend.call("PUT", "invite/" + gameId, invites.toString());
        return gameId;
    }

    /** invite/accept/{invId} for each player's invite to the game. */
    private static void accept(int gameId, JsonObject... players) {
        for (JsonObject p : players) {
            // Every invite matching the game and phone is accepted, so a player invited twice has
            // both invites accepted.
            for (JsonObject inv : backend.stored("invites")) {
                if (inv.get("gameId").getAsInt() == gameId && inv.get("invPhone").getAsString().equals(p.get("phone").getAsString())) {
                    backend.call("POST", "invite/accept/" + inv.get("invId").getAsInt(), "");
                }
            }
        }
    }

    // ---------------------------------------------------------------- reading the screen

    private static LandingActivity landing(int games) {
        // Passing null as the old adapter lets the first adapter set count as the reload.
        LandingActivity a = Robolectric.buildActivity(LandingActivity.class).setup().get();
        waitForReload(a, null, games);
        // Pictures are read with the image token, which comes in its own answer.
        waitFor(() -> !pref().getStringData(GameConstants.IMAGE_SAS_TOKEN).isEmpty());
        return a;
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.gameListRv);
    }

    /** Waits until a new adapter replaced the old one and its rows are laid out. */
    private static void waitForReload(Activity a, RecyclerView.Adapter<?> old, int rows) {
        RecyclerView rv = list(a);
        // An empty list never lays out a child, so the child check applies only when rows are
        // expected.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter() != old && rv.getAdapter().getItemCount() == rows && (rows == 0 || rv.getChildCount() > 0));
    }

    /** The row of the game, scrolled into view. */
    private static View row(Activity a, String gameName) {
        // Positions off screen have no view holder, so each position is scrolled to and waited for
        // before its name is compared. An AssertionError naming the game is thrown if no row
        // matches.
        RecyclerView rv = list(a);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            int pos = i;
            rv.scrollToPosition(pos);
            waitFor(() -> rv.findViewHolderForAdapterPosition(pos) != null);
            View row = rv.findViewHolderForAdapterPosition(pos).itemView;
            if (gameName.equals(text(row, R.id.gameNameTv))) {
                return row;
            }
        }
        throw new AssertionError("no row " + gameName);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Only these five views are checked, each expected to be either visible or gone.
     */
    private static final int[] ACTIONS = {R.id.detailTv, R.id.acceptInviteTv, R.id.logKillTv, R.id.confirmDeathTv, R.id.editStartDateIv};

    /** The row shows exactly these actions. */
    private static void assertActions(View row, int... shown) {
        for (int id : ACTIONS) {
            boolean expected = Arrays.stream(shown).anyMatch(s -> s == id);
            // The failure message is the view's resource entry name, so a mismatch names the
            // action.
            assertEquals(row.getResources().getResourceEntryName(id), expected ? View.VISIBLE : View.GONE, row.findViewById(id).getVisibility());
        }
    }

    private static String day(LocalDate d) {
        // The pattern gives a two-digit day, abbreviated month and four-digit year, matching the
        // row's start-date text.
        return d.format(DateTimeFormatter.ofPattern("dd MMM yyyy"));
    }

    private static JsonObject last(List<JsonObject> l) {
        return l.get(l.size() - 1);
    }

    private static String status(List<JsonObject> logs, int gameId) {
        // Returns the status of the first log for the game, or null when the game has none.
        for (JsonObject l : logs) {
            if (l.get("gameId").getAsInt() == gameId) {
                return l.get("status").getAsString();
            }
        }
        return null;
    }
}
