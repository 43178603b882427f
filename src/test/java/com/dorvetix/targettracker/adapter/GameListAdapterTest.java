/*
 * Binds one game row per action flag, each parsed from JSON with only that flag true and a message
 * colour, plus one row with no flags. For each row it checks that only the paired view is visible,
 * that clicking it reports the row and its action type, and which message colour the row shows.
 */
package com.dorvetix.targettracker.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorvetix.targettracker.R;
import com.dorvetix.targettracker.responseModel.GameListItemResp;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** GameListAdapter's rules: each b* flag shows its own action, which reports the row and its type. */
@RunWith(RobolectricTestRunner.class)
public class GameListAdapterTest {
    /**
     * These arrays are parallel by index: row i sets FLAGS[i], should show only VIEWS[i], and
     * should report TYPES[i] when clicked. TYPES is one entry shorter, so the bCrown row is
     * checked for visibility but never clicked.
     */
    private static final String[] FLAGS = {"bDetails", "bAcceptInvite", "bLogKill", "bReviewDeath", "bGameStart", "bCrown"};
    private static final int[] VIEWS = {R.id.detailTv, R.id.acceptInviteTv, R.id.logKillTv, R.id.confirmDeathTv, R.id.editStartDateIv, R.id.isAdmidCard};
    private static final String[] TYPES = {"Detail", "Accept", "LogKill", "ReviewDeath", "ChangeStartDate"};

    @Test
    public void eachFlagShowsOnlyItsActionAndAbsentFlagsShowNone() {
        Application app = RuntimeEnvironment.getApplication();
        ArrayList<GameListItemResp> games = new ArrayList<>();
        for (String flag : FLAGS) {
            games.add(new Gson().fromJson("{\"userDisplayMsgColor\":\"#C62828\",\"" + flag + "\":true}", GameListItemResp.class));
        }
        games.add(new Gson().fromJson("{\"gameName\":\"no flags\"}", GameListItemResp.class));
        List<String> taps = new ArrayList<>();
        GameListAdapter adapter = new GameListAdapter(app, games, (pos, type) -> taps.add(pos + " " + type));

        // Rows 0 to 5 each match one flag. Row 6 has none, so row == v never holds and every
        // action view must be GONE.
        for (int row = 0; row < games.size(); row++) {
            GameListAdapter.ViewHolder holder = adapter.createViewHolder(new FrameLayout(app), 0);
            adapter.bindViewHolder(holder, row);
            for (int v = 0; v < VIEWS.length; v++) {
                assertEquals(FLAGS[v] + " on row " + row, row == v ? View.VISIBLE : View.GONE, holder.itemView.findViewById(VIEWS[v]).getVisibility());
            }
            if (row < TYPES.length) {
                // For example, row 2 sets bLogKill, so clicking logKillTv must log "2 LogKill".
                holder.itemView.findViewById(VIEWS[row]).performClick();
                assertEquals(row + " " + TYPES[row], taps.get(taps.size() - 1));
            }
            int colour = ((TextView) holder.itemView.findViewById(R.id.userDisplayMsgTv)).getCurrentTextColor();
            assertEquals(row < FLAGS.length ? Color.parseColor("#C62828") : app.getColor(R.color.app_text_black_color), colour);
        }
        // Only rows 0 to 4 are clicked, so exactly five taps show that binding a row reports
        // nothing by itself.
        assertTrue(taps.size() == TYPES.length);
    }
}
