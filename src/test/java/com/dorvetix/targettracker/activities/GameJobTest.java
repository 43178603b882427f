package com.dorvetix.targettracker.activities;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.targettracker.JobTest;
import com.dorvetix.targettracker.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;

import java.time.LocalDate;


/** Games put in place at the stand-in as the app would, and the screens reached from a game row. */
public abstract class GameJobTest extends JobTest {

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

}
