/*
 * Tests the Players screen that GameDetailActivity opens: the invite list (PlayerListActivity) for
 * a game that starts later, and tracking (PlayerTrackActivity) for a game running today. Each test
 * seeds users, games, invites and kill logs through the backend, opens the screen through
 * openPlayers, then clicks rows, spinners and search text while polling until the screen shows the
 * backend's answer. The tracking tests check that filters, search and the Being Tracked tab narrow
 * both the rows shown and the rows clicked, and that status edits stay on their own row. Two tests
 * use invitePictured and lastRowAfterScrolling to scroll until recycled rows reach a player
 * without a picture. The class-level hooks switch spinners to real selection for the whole class
 * and restore the default afterwards.
 */
package com.dorvetix.targettracker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.targettracker.R;
import com.dorvetix.targettracker.databinding.ActivityPlayerListBinding;
import com.dorvetix.targettracker.databinding.ActivityPlayerTrackBinding;
import com.dorvetix.targettracker.utility.GameConstants;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.LocalDate;

/** The game detail's Players, as a list while inviting and as tracking once running. */
public class PlayerJobsTest extends GameJobTest {
    /** Spinners report a selection once laid out, as on a device, not at once as Robolectric's shadow does by default. */
    private static final String REAL_SPINNER = "robolectric.useRealSpinnerSelection";

    @BeforeClass
    public static void realSpinners() {
        // Set before any activity is built, so every spinner in this class reports selections only
        // after layout.
        System.setProperty(REAL_SPINNER, "true");
    }

    @AfterClass
    public static void shadowSpinners() {
        // Cleared so test classes run later keep Robolectric's default spinner behaviour.
        System.clearProperty(REAL_SPINNER);
    }

    @Test
    public void adminUpdatesFeeStatusAndInvitesMore() {
        JsonObject admin = newUser("Pat", "5550003001"), paid = newUser("Quin", "5550003002");
        // A start date four days away makes the detail open the invite list, which openPlayers
        // returns and the cast expects.
        int gameId = createGame(admin, "List game", LocalDate.now().plusDays(4));
        invite(gameId, true, paid);
        invite(gameId, false, newUser("Rae", "5550003003"));
        PlayerListActivity list = (PlayerListActivity) openPlayers(admin);
        ActivityPlayerListBinding b = list.playerListBinding;

        assertEquals("Quin", text(row(b.playersListRv, 0), R.id.playerNameTv));
        assertEquals("Rae", text(row(b.playersListRv, 1), R.id.playerNameTv));
        // Quin's row starts with the fee shown as not paid, so the click below flips it.
        assertEquals(View.VISIBLE, row(b.playersListRv, 0).findViewById(R.id.gameFeeNotPaidTv).getVisibility());
        // The screen installs a new adapter once the update returns, so a changed adapter
        // reference marks the reload.
        RecyclerView.Adapter<?> before = b.playersListRv.getAdapter();
        row(b.playersListRv, 0).findViewById(R.id.llGameFee).performClick();
        waitForToast("Status updated successfully");
        waitFor(() -> b.playersListRv.getAdapter() != before);
        assertEquals(View.VISIBLE, row(b.playersListRv, 0).findViewById(R.id.gameFeePaidTv).getVisibility());
        assertEquals("Yes", inviteOf(gameId, paid).get("invGamefeePaid").getAsString());

        b.inviteFriendTv.performClick();
        Intent more = shadowOf(list).getNextStartedActivity();
        assertEquals(InviteFriendsActivity.class.getName(), more.getComponent().getClassName());
        // The invite screen gets the game id, so further invites join this game.
        assertEquals(gameId, more.getIntExtra(GameConstants.GAME_ID, 0));
    }

    @Test
    public void rowOfAnUnregisteredPlayerShowsNoRecycledPicture() throws Exception {
        JsonObject admin = newUser("Kai", "5550003040");
        int gameId = createGame(admin, "Pictures game", LocalDate.now().plusDays(4));
        JsonObject lou = new JsonObject();
        lou.addProperty("name", "Lou");
        lou.addProperty("phone", "5550003050");
        // Lou is a bare name and phone with no user id or picture, so his row must show the
        // placeholder.
        invitePictured(gameId, false, "555000304", lou);
        // Scrolling first fills recycled rows with real pictures, so a width of 24 proves Lou's
        // row cleared the earlier picture.
        assertEquals(24, placeholderWidth(lastRowAfterScrolling(((PlayerListActivity) openPlayers(admin)).playerListBinding.playersListRv)));
    }

    @Test
    public void trackedRowOfAPlayerWithoutPictureShowsNoRecycledPicture() throws Exception {
        JsonObject admin = newUser("Max", "5550003060");
        int gameId = createGame(admin, "Tracked pictures", LocalDate.now());
        // Lou is registered here but has no uploaded picture, which covers the tracking screen's
        // row binding.
        invitePictured(gameId, true, "555000306", newUser("Lou", "5550003070"));
        assertEquals(24, placeholderWidth(lastRowAfterScrolling(((PlayerTrackActivity) openPlayers(admin)).playerTrackBinding.playerTrackRv)));
    }

    @Test
    public void adminTracksPlayersChangesStatusAndSeesMatchup() throws Exception {
        JsonObject admin = newUser("Sol", "5550003011");
        JsonObject a = newUser("Tia", "5550003012"), c = newUser("Uma", "5550003013"), d = newUser("Vic", "5550003014");
        int gameId = createGame(admin, "Track game", LocalDate.now());
        invite(gameId, true, a, c, d);
        // NO_WRAP keeps line breaks out of the Base64 text, which is pasted raw into a JSON string
        // below.
        String photo = Base64.encodeToString(bytes(jpeg(File.createTempFile("kill", ".jpg"))), Base64.NO_WRAP);
        backend.call("POST", "logkill/Save", "{\"gameId\":" + gameId + ",\"round\":1,\"huntedBy\":" + a.get("userId") + ",\"hunted\":"
                + c.get("userId") + ",\"killPic\":\"" + photo + "\"}");
        PlayerTrackActivity track = (PlayerTrackActivity) openPlayers(admin);
        ActivityPlayerTrackBinding b = track.playerTrackBinding;

        // Players are invited in order Tia, Uma, Vic, and Tia's row names her target Uma.
        assertEquals("Tracking Uma", text(row(b.playerTrackRv, 0), R.id.trackingInfoTv));
        // The kill posted above shows on Uma's row as a reported kill.
        assertEquals("Kill Reported", text(row(b.playerTrackRv, 1), R.id.statusTv));
        assertEquals(4, b.trackActionTypeSpn.getAdapter().getCount());
        row(b.playerTrackRv, 0).findViewById(R.id.gameUserCard).performClick();
        Dialog matchup = ShadowDialog.getLatestDialog();
        assertTrue(matchup.isShowing() && matchup.findViewById(R.id.matchUpPicIv) != null);
        matchup.findViewById(R.id.logKillCloseIv).performClick();

        View tia = row(b.playerTrackRv, 0);
        tia.findViewById(R.id.changeStatusTv).performClick();
        Spinner action = tia.findViewById(R.id.actionSpn), player = tia.findViewById(R.id.playerSpn), reason = tia.findViewById(R.id.reasonSpn);
        // The action and reason spinners fill after the row's panel opens, so the test waits until
        // each holds three entries.
        waitFor(() -> action.getCount() == 3 && reason.getCount() == 3);
        // Action 2 with reason 1 is stored as an elimination for "Broke a rule", as the checks
        // below show.
        action.setSelection(2);
        reason.setSelection(1);
        // That action leaves one player to pick, Tia herself, and the spinner must have laid out
        // that choice.
        waitFor(() -> player.getCount() == 1 && player.getChildCount() == 1);
        assertEquals("Tia", player.getSelectedItem().toString());
        tia.findViewById(R.id.saveStatusTv).performClick();
        waitForToast("Status updated successfully");
        waitFor(() -> "Eliminated".equals(text(row(b.playerTrackRv, 0), R.id.statusTv)));
        assertEquals("Broke a rule", inviteOf(gameId, a).get("statusReason").getAsString());

        // Filter option 3 shows only eliminated players, leaving Tia alone.
        b.trackActionTypeSpn.setSelection(3);
        waitFor(() -> b.playerTrackRv.getAdapter().getItemCount() == 1);
        assertEquals("Eliminated", text(row(b.playerTrackRv, 0), R.id.statusTv));

        b.llBeingTracked.performClick();
        waitFor(() -> "Tracked by Vic".equals(text(row(b.playerTrackRv, 1), R.id.trackingInfoTv)));
        // The Being Tracked tab brings back all three rows, so the eliminated-only filter no
        // longer narrows the list.
        assertEquals(3, b.playerTrackRv.getAdapter().getItemCount());
    }

    @Test
    public void statusFilterSearchAndTabsNarrowTheRowsShownAndClicked() throws Exception {
        JsonObject admin = newUser("Wes", "5550003021"), x = newUser("Xia", "5550003022"), y = newUser("Yul", "5550003023");
        int gameId = createGame(admin, "Search game", LocalDate.now());
        invite(gameId, true, x, y, newUser("Zed", "5550003024"));
        String photo = Base64.encodeToString(bytes(jpeg(File.createTempFile("kill", ".jpg"))), Base64.NO_WRAP);
        backend.call("POST", "logkill/Save", "{\"gameId\":" + gameId + ",\"round\":1,\"huntedBy\":" + x.get("userId") + ",\"hunted\":"
                + y.get("userId") + ",\"killPic\":\"" + photo + "\"}");
        PlayerTrackActivity track = (PlayerTrackActivity) openPlayers(admin);
        ActivityPlayerTrackBinding b = track.playerTrackBinding;
        // Reads the third row first, so all three rows are shown before any filter changes them.
        row(b.playerTrackRv, 2);

        b.trackActionTypeSpn.setSelection(3);
        // Nobody is eliminated yet, so option 3 leaves no rows; option 1 then leaves two.
        waitFor(() -> b.playerTrackRv.getAdapter().getItemCount() == 0);
        b.trackActionTypeSpn.setSelection(1);
        waitFor(() -> b.playerTrackRv.getAdapter().getItemCount() == 2);
        b.searchPlayerByNameEdt.setText("Y");
        // The count is read with no wait, so the search filters the rows already loaded; neither
        // of the two rows matches "Y".
        assertEquals(0, b.playerTrackRv.getAdapter().getItemCount());
        b.searchPlayerByNameEdt.setText("");
        assertEquals(2, b.playerTrackRv.getAdapter().getItemCount());

        SpinnerAdapter filters = b.trackActionTypeSpn.getAdapter();
        b.llBeingTracked.performClick();
        // A status is picked from the options still shown while the tab's filter request is out.
        b.trackActionTypeSpn.getOnItemSelectedListener().onItemSelected(b.trackActionTypeSpn, null, 2, 2);
        // Waits until the tab's new filter options, all three rows and the second row's kill
        // picture have arrived.
        waitFor(() -> b.trackActionTypeSpn.getAdapter() != filters && b.playerTrackRv.getAdapter().getItemCount() == 3
                && !TextUtils.isEmpty(track.searchedFilterList.get(1).getLogKillPicUrl()));
        b.searchPlayerByNameEdt.setText("Y");
        // After searching "Y", row 0 is Yul's, so the click must open the matchup of the filtered
        // row, not of the row first in the full list.
        row(b.playerTrackRv, 0).findViewById(R.id.gameUserCard).performClick();
        Dialog matchup = ShadowDialog.getLatestDialog();
        assertTrue(matchup.isShowing() && matchup.findViewById(R.id.matchUpPicIv) != null);
    }

    @Test
    public void eachRowSavesItsOwnStatusChoices() {
        JsonObject admin = newUser("Ari", "5550003031"), y = newUser("Cy", "5550003033"), z = newUser("Di", "5550003034");
        int gameId = createGame(admin, "Rows game", LocalDate.now());
        invite(gameId, true, newUser("Bo", "5550003032"), y, z);
        ActivityPlayerTrackBinding b = ((PlayerTrackActivity) openPlayers(admin)).playerTrackBinding;
        View first = row(b.playerTrackRv, 0), second = row(b.playerTrackRv, 1);
        first.findViewById(R.id.changeStatusTv).performClick();
        Spinner action = first.findViewById(R.id.actionSpn), player = first.findViewById(R.id.playerSpn);
        waitFor(() -> action.getCount() == 3 && ((Spinner) first.findViewById(R.id.reasonSpn)).getCount() == 3);
        // Action 1 on the first row offers two players; only after that does the test open the
        // second row's panel.
        action.setSelection(1);
        waitFor(() -> player.getCount() == 2);
        second.findViewById(R.id.changeStatusTv).performClick();
        Spinner otherPlayer = second.findViewById(R.id.playerSpn), otherReason = second.findViewById(R.id.reasonSpn);
        waitFor(() -> row(b.playerTrackRv, 1) != null && otherPlayer.getCount() == 1 && otherReason.getCount() == 3);
        // Changes the first row's player to Cy while the second row's panel is open, to check that
        // it stays on that row.
        player.setSelection(1);
        waitFor(() -> row(b.playerTrackRv, 1) != null && "Cy".equals(((TextView) player.getSelectedView()).getText().toString()));
        waitFor(() -> true);
        RecyclerView.Adapter<?> before = b.playerTrackRv.getAdapter();
        // Saving the second row must send only its own choices: Di is eliminated for a disputed
        // kill, and Cy, picked in the first row, stays in.
        second.findViewById(R.id.saveStatusTv).performClick();
        waitForToast("Status updated successfully");
        assertTrue(inviteOf(gameId, z).get("eliminated").getAsBoolean());
        assertEquals("Disputed kill", inviteOf(gameId, z).get("statusReason").getAsString());
        assertFalse(inviteOf(gameId, y).get("eliminated").getAsBoolean());

        waitFor(() -> b.playerTrackRv.getAdapter() != before);
        View opened = row(b.playerTrackRv, 0);
        opened.findViewById(R.id.changeStatusTv).performClick();
        waitFor(() -> ((Spinner) opened.findViewById(R.id.actionSpn)).getCount() == 3 && ((Spinner) opened.findViewById(R.id.reasonSpn)).getCount() == 3);
        // Searching "D" puts Di's row at position 0, and it must not inherit the panel left open
        // on Bo's row.
        b.searchPlayerByNameEdt.setText("D");
        assertEquals(View.GONE, row(b.playerTrackRv, 0).findViewById(R.id.llUpdateStatusPage).getVisibility());
    }

    /** Invites nine players (phones phonePrefix + 1..9), each with an uploaded picture, then lou last. */
    private static void invitePictured(int gameId, boolean accepted, String phonePrefix, JsonObject lou) throws Exception {
        // One JPEG is uploaded for all nine players.
        byte[] photo = bytes(jpeg(File.createTempFile("pic", ".jpg")));
        for (int i = 1; i <= 9; i++) {
            // The name takes the prefix's last two digits: prefix "555000304" gives Pic041 to
            // Pic049 with phones 5550003041 to 5550003049, so no phone clashes with Lou's.
            JsonObject player = newUser("Pic" + phonePrefix.substring(7) + i, phonePrefix + i);
            // Asks the backend for a write URL for the player's picture path; the JSON answer
            // holds it under "value".
            String put = JsonParser.parseString(backend.call("GET", "file/filewrite-token?fileurl=" + player.get("pic").getAsString(), "")).getAsJsonObject().get("value").getAsString();
            HttpURLConnection upload = (HttpURLConnection) new URL(put).openConnection();
            upload.setRequestMethod("PUT");
            upload.setDoOutput(true);
            upload.getOutputStream().write(photo);
            // The upload must answer 201 Created before the player is invited, so each row has a
            // picture to show.
            assertEquals(201, upload.getResponseCode());
            invite(gameId, accepted, player);
        }
        invite(gameId, accepted, lou);
    }

    /** Scrolls a row at a time, each top row's picture shown, which recycles rows, until the last row (Lou's) shows; returns it. */
    private static View lastRowAfterScrolling(RecyclerView rv) {
        View last;
        do {
            // Waits for rows to be laid out, then for the top row's picture to replace the
            // placeholder before scrolling past it, so the recycled row truly held a picture.
            waitFor(() -> rv.getChildCount() > 0);
            View shown = rv.getChildAt(0);
            waitFor(() -> placeholderWidth(shown) > 24);
            rv.scrollBy(0, shown.getHeight());
            last = rv.getChildAt(rv.getChildCount() - 1);
        } while (rv.getChildAdapterPosition(last) < rv.getAdapter().getItemCount() - 1);
        waitFor(() -> true);
        return last;
    }

    /** The width of the row's picture: 24 px for the placeholder, 65 for a player's picture. */
    private static int placeholderWidth(View row) {
        return ((BitmapDrawable) ((ImageView) row.findViewById(R.id.userProfileIv)).getDrawable()).getBitmap().getWidth();
    }

    /** Opens the game detail's Players as the admin and returns the screen it starts. */
    private static Object openPlayers(JsonObject admin) {
        GameDetailActivity detail = openDetail(admin, "Detail");
        detail.gameDetailBinding.playerDetailsTv.performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        // The detail starts the list or the tracking screen depending on the game, so the class is
        // read from the started intent and the activity is built from that same intent.
        Class<? extends android.app.Activity> screen = intent.getComponent().getClassName().equals(PlayerListActivity.class.getName())
                ? PlayerListActivity.class : PlayerTrackActivity.class;
        android.app.Activity players = Robolectric.buildActivity(screen, intent).setup().get();
        if (players instanceof PlayerTrackActivity) {
            // The status filter's answer shows the list again, so rows are read only after it.
            waitFor(() -> ((PlayerTrackActivity) players).playerTrackBinding.trackActionTypeSpn.getAdapter() != null);
        }
        return players;
    }
}
