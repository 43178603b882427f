/*
 * Robolectric tests of GameRulesActivity, reached by tapping Rules on the game detail screen.
 * seededGame stores a game with a rule selection through rules/all, and openRules goes through
 * openDetail and builds the rules screen from the intent the detail screen started. For an admin,
 * the tests check categories, checkbox states, adding a custom rule through a dialog, and
 * submitting, then read the saved rules back from the backend. They also check that a rule can be
 * added with no network, and that a player sees a read-only list.
 */
package com.dorvetix.targettracker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.targettracker.R;
import com.dorvetix.targettracker.databinding.ActivityGameRulesBinding;
import com.dorvetix.targettracker.utility.GameConstants;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** A game's rules, opened from the game detail's Rules. */
public class GameRulesJobTest extends GameJobTest {

    /**
     * The admin sees four categories, the seeded selection checked and the seeded custom rule.
     * After switching to "Kills" and adding a rule, submitting saves the General selection too,
     * even though that category is no longer on screen. The expected order is the chosen
     * predefined rules, then the custom rules.
     */
    @Test
    public void adminAddsRuleAndSubmits() {
        JsonObject admin = newUser("Mia", "5550002001");
        int gameId = seededGame(admin, "Rule game");
        ActivityGameRulesBinding b = openRules(admin);

        assertEquals("Kills", text(row(b.ruleCategoryRv, 1), R.id.tabTitleTv));
        assertEquals(4, b.ruleCategoryRv.getAdapter().getItemCount());
        assertEquals("Every player is given one secret target", text(row(b.rulesRv, 0), R.id.ruleNameTv));
        assertTrue(((CheckBox) row(b.rulesRv, 0).findViewById(R.id.ruleCb)).isChecked());
        assertFalse(((CheckBox) row(b.rulesRv, 1).findViewById(R.id.ruleCb)).isChecked());
        assertEquals("Stay in town", text(row(b.customRuleRv, 0), R.id.ruleNameTv));

        // Tapping the second category tab replaces the rule list with that category's rules, which
        // the next assertion checks.
        row(b.ruleCategoryRv, 1).performClick();
        assertEquals("A kill counts only with a photo", text(row(b.rulesRv, 0), R.id.ruleNameTv));
        b.addNewRuleTv.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No name has been typed yet, so the add must stop at the "Please enter rule" toast and
        // keep the dialog open.
        dialog.findViewById(R.id.addRuleTv).performClick();
        assertEquals("Please enter rule", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.ruleNameEdt)).setText("Only outdoors");
        dialog.findViewById(R.id.addRuleTv).performClick();
        // A named rule closes the dialog as soon as it is added, before anything is submitted.
        assertFalse(dialog.isShowing());
        assertEquals("Only outdoors", text(row(b.customRuleRv, 0), R.id.ruleNameTv));

        b.submitRuleBtn.performClick();
        waitForToast("Rules added successfully.");
        GameRulesActivity rules = (GameRulesActivity) b.getRoot().getContext();
        assertEquals(LandingActivity.class.getName(), shadowOf(rules).getNextStartedActivity().getComponent().getClassName());
        List<String> stored = new ArrayList<>();
        // Each saved rule becomes "category: description", so one list comparison checks text,
        // category and order at once.
        value(backend.call("GET", "rules/gameid/" + gameId + "?admin=N", "")).getAsJsonArray().forEach(e -> stored.add(
                e.getAsJsonObject().get("ruleCategory").getAsString() + ": " + e.getAsJsonObject().get("ruleDescription").getAsString()));
        assertEquals(List.of("General: Every player is given one secret target", "Kills: A kill counts only with a photo",
                "General: Stay in town", "Kills: Only outdoors"), stored);
    }

    @Test
    public void adminAddsRuleWhileOffline() {
        // With the backend unreachable, the screen is started from a hand-built intent carrying
        // status "Inviting" and admin "Y" instead of going through the landing list. The new rule
        // must still reach allCustomRuleList.
        offline();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), GameRulesActivity.class)
                .putExtra(GameConstants.GAME_STATUS, "Inviting").putExtra(GameConstants.IS_ADMIN, "Y");
        GameRulesActivity rules = Robolectric.buildActivity(GameRulesActivity.class, start).setup().get();
        rules.gameRulesBinding.addNewRuleTv.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.ruleNameEdt)).setText("Only outdoors");
        dialog.findViewById(R.id.addRuleTv).performClick();
        assertEquals("Only outdoors", rules.allCustomRuleList.get(0).getRuleDescription());
    }

    /**
     * A player shows only the one chosen rule, with its checkbox disabled and both the add and
     * submit controls hidden.
     */
    @Test
    public void playerSeesChosenRulesOnly() {
        JsonObject admin = newUser("Ned", "5550002011"), player = newUser("Ola", "5550002012");
        int gameId = seededGame(admin, "Read game");
        invite(gameId, true, player);
        ActivityGameRulesBinding b = openRules(player);

        assertEquals(1, waitForRules(b.rulesRv));
        assertFalse(((CheckBox) row(b.rulesRv, 0).findViewById(R.id.ruleCb)).isEnabled());
        assertEquals(View.GONE, b.addNewRuleTv.getVisibility());
        assertEquals(View.GONE, b.submitRuleBtn.getVisibility());
    }

    /** An inviting game with rules 101 and 103 and the custom rule "Stay in town" chosen (rules/all). */
    private static int seededGame(JsonObject admin, String name) {
        // A start four days ahead keeps the game in the inviting state.
        int gameId = createGame(admin, name, LocalDate.now().plusDays(4));
        backend.call("POST", "rules/all", "{\"gameId\":" + gameId + ",\"predefRuleIds\":[101,103],\"customRules\":[{\"ruleId\":1,"
                + "\"ruleDescription\":\"Stay in town\",\"ruleCategory\":\"General\",\"ruleDefaultRule\":\"N\",\"selectedOrNot\":\"Select\"}]}");
        return gameId;
    }

    private static ActivityGameRulesBinding openRules(JsonObject user) {
        GameDetailActivity detail = openDetail(user, "Detail");
        detail.gameDetailBinding.rulesTv.performClick();
        // The rules screen is built from the intent the detail screen started, so it receives
        // whatever extras the detail screen passes.
        GameRulesActivity rules = Robolectric.buildActivity(GameRulesActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        return rules.gameRulesBinding;
    }

    /**
     * row(rv, 0) blocks until at least one row is laid out, so the item count is read only after
     * the rules have loaded.
     */
    private static int waitForRules(RecyclerView rv) {
        row(rv, 0);
        return rv.getAdapter().getItemCount();
    }
}
