/*
 * Walks the game-setup chain under Robolectric. Landing opens create-game, a submitted game opens
 * the rules screen, and submitted rules open the invite screen, whose send returns to landing with
 * the new game listed. Each step is checked on screen and in the backend's stored games, invites
 * and blobs, using ids read from the intents the screens start. Contacts replaces the phone book
 * with two fixed rows and rejects any contacts query that asks for the number column. Other tests
 * cover create-game's field checks in order, typed and picked contacts, offline custom rules and
 * camera or gallery pictures. Helpers fill the form, pick a date, read RecyclerView rows and
 * create games directly through the backend.
 */
package com.dorvetix.targettracker.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.targettracker.JobTest;
import com.dorvetix.targettracker.R;
import com.dorvetix.targettracker.databinding.ActivityCreateGameBinding;
import com.dorvetix.targettracker.databinding.ActivityInviteFriendsBinding;
import com.dorvetix.targettracker.responseModel.CommonDataTypeResp;
import com.dorvetix.targettracker.utility.GameConstants;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.imageio.ImageIO;

/** Create a game, choose its rules, invite friends, as the app chains them. */
public class CreateGameJobsTest extends JobTest {

    /** The device's phone book: two contacts; as on a device, its contacts table has no number column (the rest as the gallery). */
    public static class Contacts extends Gallery {
        /**
         * A query on a path under /contacts whose projection lists the number column fails. Every
         * other query, whatever its URI or selection, returns the same two rows of name and
         * number.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            if (uri.getPath().startsWith("/contacts") && projection != null && Arrays.asList(projection).contains(ContactsContract.CommonDataKinds.Phone.NUMBER)) {
                throw new IllegalArgumentException("Invalid column " + ContactsContract.CommonDataKinds.Phone.NUMBER);
            }
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER});
            cursor.addRow(new Object[]{"Dee", "5550008888"});
            // Eve's number is stored with dashes; it shows that way on screen but reaches the
            // invites as ten plain digits.
            cursor.addRow(new Object[]{"Eve", "555-000-6666"});
            return cursor;
        }
    }

    @Test
    public void createGameUploadsPictureAndOpensRules() throws Exception {
        JsonObject admin = newUser("Ada", "5550001111");
        logIn(admin);
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        // Create game is started from landing, and that intent builds the screen.
        landing.findViewById(R.id.rlCreateGame).performClick();
        CreateGameActivity activity = Robolectric.buildActivity(CreateGameActivity.class, shadowOf(landing).getNextStartedActivity()).setup().get();
        fillIn(activity, "Spring hunt");

        // false gives the picked file a DATA path.
        byte[] jpeg = pickFromGallery(activity, false);
        activity.createGameBinding.submitTv.performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent[] next = new Intent[1];
        // Submit's work finishes later, so the started intent is awaited.
        waitFor(() -> (next[0] = shadow.getNextStartedActivity()) != null);

        assertEquals(NewGameRuleActivity.class.getName(), next[0].getComponent().getClassName());
        // The lookup takes id n to be stored at index n - 1, so id 1 is at index 0.
        JsonObject game = backend.stored("games").get(next[0].getIntExtra(GameConstants.GAME_ID, 0) - 1);
        assertEquals("Spring hunt", game.get("gameName").getAsString());
        assertEquals(admin.get("userId").getAsInt(), game.get("adminId").getAsInt());
        // The game's picture key points to a blob holding the picked JPEG.
        assertArrayEquals(jpeg, backend.blob(game.get("pic").getAsString()));
        assertEquals("Classic", next[0].getStringExtra(GameConstants.GAME_TYPE_CNST));
        // The creator goes on as admin of a Classic game.
        assertEquals("Y", next[0].getStringExtra(GameConstants.IS_ADMIN));
    }

    @Test
    public void galleryPictureWithNoDataPathIsStillUploaded() throws Exception {
        logIn(newUser("Ida", "5550001212"));
        CreateGameActivity activity = Robolectric.buildActivity(CreateGameActivity.class).setup().get();
        fillIn(activity, "Cloud hunt");
        // true leaves the DATA column null, so the picture has to be read from the URI's content.
        byte[] jpeg = pickFromGallery(activity, true);
        activity.createGameBinding.submitTv.performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        JsonObject game = backend.stored("games").get(next[0].getIntExtra(GameConstants.GAME_ID, 0) - 1);
        assertArrayEquals(jpeg, backend.blob(game.get("pic").getAsString()));
    }

    @Test
    public void chosenRulesAreStoredAndInvitesOpen() {
        JsonObject admin = newUser("Bea", "5550003333");
        logIn(admin);
        // The game is created through the backend, so the rules screen starts with an existing id.
        int gameId = newGame(admin, "Bea's game");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), NewGameRuleActivity.class).putExtra(GameConstants.GAME_ID, gameId)
                .putExtra(GameConstants.GAME_TYPE_CNST, "Classic").putExtra(GameConstants.IS_ADMIN, "Y");
        NewGameRuleActivity activity = Robolectric.buildActivity(NewGameRuleActivity.class, start).setup().get();
        RecyclerView tabs = activity.addRuleGameBinding.ruleCategoryRv, rules = activity.addRuleGameBinding.rulesRv;
        // Waits for the four category tabs and the first two rules of the first tab.
        waitFor(() -> row(tabs, 3) != null && row(rules, 1) != null);
        // The first tab is General, and both of its rules start checked.
        assertEquals("General", ((TextView) row(tabs, 0).findViewById(R.id.tabTitleTv)).getText().toString());
        assertRule(rules, 0, "Every player is given one secret target", true);
        assertRule(rules, 1, "Take over your target's target after a kill", true);

        // Unchecks the second General rule.
        row(rules, 1).findViewById(R.id.ruleCb).performClick();
        // Opening the second tab loads its own rules.
        row(tabs, 1).performClick();
        waitFor(() -> row(rules, 1) != null);
        assertRule(rules, 0, "A kill counts only with a photo", true);
        assertRule(rules, 1, "No kills in front of teachers", false);
        // Checks the rule that was off by default.
        row(rules, 1).findViewById(R.id.ruleCb).performClick();

        // Add rule opens a dialog, and the new rule appears checked in the custom list.
        activity.addRuleGameBinding.addNewRuleTv.performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.ruleNameEdt)).setText("Only on weekdays");
        add.findViewById(R.id.addRuleTv).performClick();
        waitFor(() -> row(activity.addRuleGameBinding.customRuleRv, 0) != null);
        assertRule(activity.addRuleGameBinding.customRuleRv, 0, "Only on weekdays", true);

        // Submit stores the rules, then opens invites for the same game in rule-create mode.
        activity.addRuleGameBinding.submitTv.performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(InviteFriendsActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(gameId, next[0].getIntExtra(GameConstants.GAME_ID, 0));
        assertEquals(GameConstants.RULE_CREATE_TYPE, next[0].getStringExtra(GameConstants.ACTIVITY_TYPE));
        JsonObject game = backend.stored("games").get(gameId - 1);
        // The stored predefined ids are compared as JSON text, so their order matters as well.
        assertEquals("[101,103,105,107,104]", game.get("predefRuleIds").toString());
        JsonObject custom = game.getAsJsonArray("customRules").get(0).getAsJsonObject();
        assertEquals("Only on weekdays", custom.get("ruleDescription").getAsString());
        // The custom rule's category is Kills; the second tab was open when the rule was added.
        assertEquals("Kills", custom.get("ruleCategory").getAsString());
    }

    @Test
    public void customRuleIsAddedWhileOffline() {
        // With no network and no game id, the rule is still added to the screen's list.
        offline();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), NewGameRuleActivity.class).putExtra(GameConstants.IS_ADMIN, "Y");
        NewGameRuleActivity activity = Robolectric.buildActivity(NewGameRuleActivity.class, start).setup().get();
        activity.addRuleGameBinding.addNewRuleTv.performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.ruleNameEdt)).setText("Only on weekdays");
        add.findViewById(R.id.addRuleTv).performClick();
        // The typed rule is the first entry of allCustomRuleList.
        assertEquals("Only on weekdays", activity.allCustomRuleList.get(0).getRuleDescription());
    }

    @Test
    public void invitesAreSentAndTheGameIsListed() {
        JsonObject admin = newUser("Cleo", "5550004444");
        logIn(admin);
        // An invite to Dan on an older game makes him a previous contact of this admin.
        backend.call("PUT", "invite/" + newGame(admin, "Old game"), "[{\"invPhone\":\"5550005555\",\"invName\":\"Dan\"}]");
        int gameId = newGame(admin, "New game");
        // The contacts permission is granted and Contacts is registered under the contacts
        // authority before the screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), InviteFriendsActivity.class)
                .putExtra(GameConstants.GAME_ID, gameId).putExtra(GameConstants.ACTIVITY_TYPE, GameConstants.RULE_CREATE_TYPE);
        InviteFriendsActivity activity = Robolectric.buildActivity(InviteFriendsActivity.class, start).setup().get();
        ActivityInviteFriendsBinding screen = activity.inviteFriendsBinding;

        // Waits for the second phone-book row, Eve.
        waitFor(() -> row(screen.inviteContactRv, 1) != null);
        assertContact(row(screen.inviteContactRv, 1), "Eve", "555-000-6666");
        row(screen.inviteContactRv, 1).findViewById(R.id.contactCb).performClick();
        // Add is tapped twice, yet Eve is invited only once.
        screen.addContactTv.performClick();
        screen.addContactTv.performClick();
        // Fay is typed in by hand as a non-contact.
        screen.nonContactTv.performClick();
        screen.nameEdt.setText("Fay");
        screen.mobileNoEdt.setText("5550007777");
        screen.addNonContactTv.performClick();
        screen.prevContactTv.performClick();
        waitFor(() -> row(screen.prevContactRv, 0) != null);
        assertContact(row(screen.prevContactRv, 0), "Dan", "5550005555");
        row(screen.prevContactRv, 0).findViewById(R.id.contactCb).performClick();
        // This add is also tapped twice, and Dan still appears only once.
        screen.addPrevContactTv.performClick();
        screen.addPrevContactTv.performClick();

        screen.confirmInviteFriendTv.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        RecyclerView chosen = confirm.findViewById(R.id.inviteContactRv);
        // The confirm dialog lists the three chosen people: Eve, Fay and Dan.
        waitFor(() -> chosen.getChildCount() == 3);
        String[] names = {"Eve", "Fay", "Dan"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) row(chosen, i).findViewById(R.id.contactNameTv)).getText().toString());
        }
        // Removes Fay, the second row, which leaves two.
        row(chosen, 1).findViewById(R.id.removeContactTv).performClick();
        waitFor(() -> chosen.getChildCount() == 2);
        confirm.findViewById(R.id.sendInvitesTv).performClick();

        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        List<String> invited = new ArrayList<>();
        for (JsonObject invite : backend.stored("invites")) {
            if (invite.get("gameId").getAsInt() == gameId) invited.add(invite.get("invName").getAsString() + " " + invite.get("invPhone").getAsString());
        }
        // Only Eve and Dan are invited to the new game, in that order, and Eve's number has lost
        // its dashes.
        assertEquals(Arrays.asList("Eve 5550006666", "Dan 5550005555"), invited);
        // The intent started after sending builds landing.
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class, next[0]).setup().get();
        RecyclerView games = landing.findViewById(R.id.gameListRv);
        waitFor(() -> row(games, 1) != null);
        // The new game is the second row of the list.
        assertEquals("New game", ((TextView) row(games, 1).findViewById(R.id.gameNameTv)).getText().toString());
    }

    @Test
    public void createGameAsksForEachMissingFieldAndShowsTheRowsOfItsTypes() {
        logIn(newUser("Gus", "5550009999"));
        CreateGameActivity activity = Robolectric.buildActivity(CreateGameActivity.class).setup().get();
        ActivityCreateGameBinding form = activity.createGameBinding;
        // Both spinners are ready once each holds three entries.
        waitFor(() -> form.gameTypeSpn.getCount() == 3 && form.gamePlayTypeSpn.getCount() == 3);
        // Each submit shows the toast for the first missing field; filling that field moves the
        // check on to the next one.
        assertSubmitToast(activity, "Please enter game name.");
        form.gameNameEdt.setText("Summer hunt");
        assertSubmitToast(activity, "Please select game type.");
        // Teams shows the team-size row, which then becomes required.
        select(form.gameTypeSpn, "Teams");
        assertEquals(View.VISIBLE, form.llPlayerSize.getVisibility());
        assertSubmitToast(activity, "Please enter team size");
        form.teamSizeEdt.setText("2");
        assertSubmitToast(activity, "Please select game play type.");
        // Points asks for points per kill.
        select(form.gamePlayTypeSpn, "Points");
        assertSubmitToast(activity, "Please enter points per kill");
        // Rounds replaces the points row with the row for days between rounds.
        select(form.gamePlayTypeSpn, "Rounds");
        assertEquals(View.VISIBLE, form.llNoDaysPerKill.getVisibility());
        assertEquals(View.GONE, form.llPointAwarded.getVisibility());
        assertSubmitToast(activity, "Please enter max no. of days between rounds");
        form.maxNoDaysEdt.setText("3");
        assertSubmitToast(activity, "Please select start date.");
        // Once the date is picked, only the entry fee is still missing.
        pickDate(activity);
        assertSubmitToast(activity, "Please enter entry fee.");
        // Switching back to Classic hides the team-size row again.
        select(form.gameTypeSpn, "Classic");
        assertEquals(View.GONE, form.llPlayerSize.getVisibility());
    }

    @Test
    public void typedContactNeedsANumberOfTenDigitsAndAName() {
        logIn(newUser("Hal", "5550001010"));
        InviteFriendsActivity activity = Robolectric.buildActivity(InviteFriendsActivity.class).setup().get();
        ActivityInviteFriendsBinding screen = activity.inviteFriendsBinding;
        screen.nonContactTv.performClick();
        // The checks run in order: phone present, then ten digits, then a name.
        screen.addNonContactTv.performClick();
        assertEquals("Please enter phone number", ShadowToast.getTextOfLatestToast());
        // Nine digits fail the length check.
        screen.mobileNoEdt.setText("555000123");
        screen.addNonContactTv.performClick();
        assertEquals("Please enter a valid phone number", ShadowToast.getTextOfLatestToast());
        screen.mobileNoEdt.setText("5550001234");
        screen.addNonContactTv.performClick();
        assertEquals("Please enter contact name", ShadowToast.getTextOfLatestToast());
        // With nobody chosen, confirm opens no dialog.
        screen.confirmInviteFriendTv.performClick();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void contactPickedOnceThePromptIsGrantedIsListed() {
        logIn(newUser("Ivy", "5550001414"));
        // The provider is registered before the screen starts.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        InviteFriendsActivity activity = Robolectric.buildActivity(InviteFriendsActivity.class).setup().get();
        ActivityInviteFriendsBinding screen = activity.inviteFriendsBinding;
        // Grants the permission, then runs the screen's callback with the request code it last
        // asked for, as if the user accepted the prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.READ_CONTACTS}, new int[]{PackageManager.PERMISSION_GRANTED});
        // The granted callback starts the contact picker.
        Intent pick = shadowOf(activity).getNextStartedActivity();
        // Answers with contact 1 under the picker's URI, and the provider gives Dee as the first
        // row.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(ContentUris.withAppendedId(pick.getData(), 1)));
        waitFor(() -> row(screen.inviteContactRv, 0) != null);
        assertContact(row(screen.inviteContactRv, 0), "Dee", "5550008888");
        // Dee, checked and added, is the only entry in the confirm dialog.
        row(screen.inviteContactRv, 0).findViewById(R.id.contactCb).performClick();
        screen.addContactTv.performClick();
        screen.confirmInviteFriendTv.performClick();
        RecyclerView chosen = ShadowDialog.getLatestDialog().findViewById(R.id.inviteContactRv);
        waitFor(() -> row(chosen, 0) != null);
        assertEquals("Dee", ((TextView) row(chosen, 0).findViewById(R.id.contactNameTv)).getText().toString());
    }

    @Test
    public void addOnPreviousTabBeforeItsListArrives() {
        logIn(newUser("Joy", "5550001313"));
        ActivityInviteFriendsBinding screen = Robolectric.buildActivity(InviteFriendsActivity.class).setup().get().inviteFriendsBinding;
        // Add is tapped on the previous-contacts tab before that list has loaded, and it still
        // reports success.
        screen.prevContactTv.performClick();
        screen.addPrevContactTv.performClick();
        assertEquals("Added successfully", ShadowToast.getTextOfLatestToast());
        // The list's answer is let in here, so that it doesn't close this test's progress dialog
        // on the next test's main looper.
        waitFor(() -> screen.prevContactRv.getAdapter() != null);
    }

    @Test
    public void cameraPhotoBecomesGamePicture() throws Exception {
        logIn(newUser("Cam", "5550002222"));
        CreateGameActivity activity = Robolectric.buildActivity(CreateGameActivity.class).setup().get();
        // Camera is chosen from the picture dialog.
        activity.createGameBinding.gamePictureIv.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.camera).performClick();
        Intent capture = shadowOf(activity).getNextStartedActivity();
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The photo file is found in the app's Pictures directory by the last segment of the
        // output URI.
        File photo = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        // Writes an 8 by 6 JPEG where the camera would write its photo.
        ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // The OK result carries no intent, so the picture comes from the file.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        // The shown bitmap is 8 pixels wide, the width of the photo.
        assertEquals(8, ((BitmapDrawable) activity.createGameBinding.gamePictureIv.getDrawable()).getBitmap().getWidth());
    }

    /** Creates a Classic game at the stand-in as CreateGameActivity does; returns its id. */
    private static int newGame(JsonObject admin, String name) {
        // Builds a Classic points game with entry fee 5 and gameId 0.
        JsonObject game = new JsonObject();
        game.addProperty("gameId", 0);
        game.addProperty("gameName", name);
        game.addProperty("gameType", "Classic");
        game.addProperty("killtype", "Points");
        // The year after the current one, in the year-3-5 form that the date picker fills in.
        game.addProperty("startDate", (Calendar.getInstance().get(Calendar.YEAR) + 1) + "-3-5");
        game.addProperty("adminId", admin.get("userId").getAsInt());
        game.addProperty("entryFee", 5);
        String reply = backend.call("PUT", "game/create", game.toString());
        // The new id sits inside two nested value objects in the reply.
        return JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("value").getAsJsonObject("value").get("gameId").getAsInt();
    }

    /** The row at position in a laid-out RecyclerView, or null. */
    private static View row(RecyclerView list, int position) {
        // A row has no holder until it is laid out, so callers poll with waitFor until the result
        // is non-null.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static void assertRule(RecyclerView rules, int position, String text, boolean checked) {
        // Checks the rule text and checkbox state at that position; the row must already be laid
        // out.
        assertEquals(text, ((TextView) row(rules, position).findViewById(R.id.ruleNameTv)).getText().toString());
        assertEquals(checked, ((CheckBox) row(rules, position).findViewById(R.id.ruleCb)).isChecked());
    }

    /** Chooses the spinner's entry of that list name. */
    private static void select(Spinner spinner, String name) {
        // Selects the first entry whose list name matches and lets waitFor run; a name that is not
        // present fails with an AssertionError carrying that name.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (((CommonDataTypeResp) spinner.getItemAtPosition(i)).getListName().equals(name)) {
                spinner.setSelection(i);
                waitFor(() -> true);
                return;
            }
        }
        throw new AssertionError(name);
    }

    private static void assertSubmitToast(CreateGameActivity activity, String text) {
        // Clicks submit and reads the latest toast at once.
        activity.createGameBinding.submitTv.performClick();
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    private static void assertContact(View row, String name, String phone) {
        assertEquals(name, ((TextView) row.findViewById(R.id.contactNameTv)).getText().toString());
        assertEquals(phone, ((TextView) row.findViewById(R.id.phoneNoTv)).getText().toString());
    }

    /** Picks 5 March next year in the date picker. */
    /** Waits for the types, then fills in a Classic points game with its name, fee and start date. */
    private static void fillIn(CreateGameActivity activity, String name) {
        // Waits until both spinners hold three entries before selecting in them.
        waitFor(() -> activity.createGameBinding.gameTypeSpn.getCount() == 3 && activity.createGameBinding.gamePlayTypeSpn.getCount() == 3);
        activity.createGameBinding.gameNameEdt.setText(name);
        select(activity.createGameBinding.gameTypeSpn, "Classic");
        select(activity.createGameBinding.gamePlayTypeSpn, "Points");
        // Points needs points per kill, and an entry fee of 5 is filled in too.
        activity.createGameBinding.pointsPerKillEdt.setText("10");
        activity.createGameBinding.entryFeeEdt.setText("5");
        pickDate(activity);
    }

    /**
     * Sets the picker to 5 March of next year. Calendar months count from 0, so month 2 is March,
     * and the start field then reads year-3-5.
     */
    private static void pickDate(CreateGameActivity activity) {
        activity.createGameBinding.startDateTv.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        picker.updateDate(year, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until the start-date field shows the chosen date as year-3-5.
        waitFor(() -> activity.createGameBinding.startDateTv.getText().toString().equals(year + "-3-5"));
    }

    /** Taps the picture, Gallery, and answers the picker with a JPEG (its DATA path left null on noDataPath); returns its bytes. */
    private static byte[] pickFromGallery(CreateGameActivity activity, boolean noDataPath) throws Exception {
        // A temporary file whose name starts with pick and ends in .jpg holds the JPEG.
        File picture = jpeg(File.createTempFile("pick", ".jpg"));
        Uri picked = inGallery(picture);
        // Sets whether the gallery answers this pick with a null DATA path.
        Gallery.noDataPath = noDataPath;
        activity.createGameBinding.gamePictureIv.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        // Answers the picker with the file's gallery URI.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        return bytes(picture);
    }
}
