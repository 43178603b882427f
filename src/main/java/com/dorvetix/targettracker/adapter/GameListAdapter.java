/*
 * Binds a caller-owned list of GameListItemResp to game_list_item cards. Each bind sets the texts,
 * the message colour, the visibility of every action, and the picture loaded by Glide with a SAS
 * token read from TargetTrackerPreference. setAction wires each action view, so one
 * MyClickListener receives both the row position and an action name, and the caller decides what
 * each action does. The list is kept by reference, so the caller changes it and then notifies the
 * adapter.
 */
package com.dorvetix.targettracker.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorvetix.targettracker.R;
import com.dorvetix.targettracker.databinding.GameListItemBinding;
import com.dorvetix.targettracker.responseModel.GameListItemResp;
import com.dorvetix.targettracker.utility.GameConstants;
import com.dorvetix.targettracker.utility.TargetTrackerPreference;

import java.util.ArrayList;

/**
 * One card per game of the user: picture, name, message, start date, status and remaining
 * players. Each action shows only when the row's flag allows it, and a tap reports the row's
 * position with "Detail", "Accept", "LogKill", "ReviewDeath" or "ChangeStartDate".
 */
public class GameListAdapter extends RecyclerView.Adapter<GameListAdapter.ViewHolder> {

    private Context mContext;
    LayoutInflater mLayoutInflater;
    ArrayList<GameListItemResp> gameList;
    public MyClickListener myClickListener;
    /**
     * Read on every bind, so a token stored later is used by rows bound after that.
     */
    TargetTrackerPreference targetTrackerPref;

    public GameListAdapter(Context ctx, ArrayList<GameListItemResp> game_list, MyClickListener listner) {
        mContext = ctx;
        mLayoutInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        myClickListener = listner;
        gameList = game_list;
        targetTrackerPref = new TargetTrackerPreference(mContext);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GameListItemBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.game_list_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GameListItemResp game = gameList.get(position);
        holder.gameListItemBinding.gameNameTv.setText(game.getGameName());
        holder.gameListItemBinding.userDisplayMsgTv.setText(game.getUserDisplayMsg());
        // Color.parseColor throws IllegalArgumentException on text that is not a colour. An empty
        // or null colour falls back to black, and that branch matters because a recycled row may
        // still carry the previous row's colour.
        if (!TextUtils.isEmpty(game.getUserDisplayMsgColor())) {
            holder.gameListItemBinding.userDisplayMsgTv.setTextColor(Color.parseColor(game.getUserDisplayMsgColor()));
        } else {
            // The getColor(int) overload used here is the one that takes no theme.
            holder.gameListItemBinding.userDisplayMsgTv.setTextColor(mContext.getResources().getColor(R.color.app_text_black_color));
        }
        holder.gameListItemBinding.gameStartDateTv.setText(game.getGameStartDisplay());
        holder.gameListItemBinding.gameStatusTv.setText(game.getGameStatus());
        holder.gameListItemBinding.remainingPLayersTv.setText(game.getRemainingPlayerDisplay());

        // The b* flags are boxed and may be absent, so each is read with Boolean.TRUE.equals.
        // Both branches are set because rows are recycled.
        holder.gameListItemBinding.isAdmidCard.setVisibility(Boolean.TRUE.equals(game.getbCrown()) ? View.VISIBLE : View.GONE);
        holder.gameListItemBinding.detailTv.setVisibility(Boolean.TRUE.equals(game.getbDetails()) ? View.VISIBLE : View.GONE);
        holder.gameListItemBinding.acceptInviteTv.setVisibility(Boolean.TRUE.equals(game.getbAcceptInvite()) ? View.VISIBLE : View.GONE);
        holder.gameListItemBinding.logKillTv.setVisibility(Boolean.TRUE.equals(game.getbLogKill()) ? View.VISIBLE : View.GONE);
        holder.gameListItemBinding.confirmDeathTv.setVisibility(Boolean.TRUE.equals(game.getbReviewDeath()) ? View.VISIBLE : View.GONE);
        holder.gameListItemBinding.editStartDateIv.setVisibility(Boolean.TRUE.equals(game.getbGameStart()) ? View.VISIBLE : View.GONE);

        // The game picture is read with the stored SAS token as its query string.
        String gamePicUrl = game.getGamePic() + "?" + targetTrackerPref.getStringData(GameConstants.IMAGE_SAS_TOKEN);
        // Glide loads in the background and shows the logo until then. override asks for a 70×70
        // pixel decode.
        Glide.with(mContext)
                .load(gamePicUrl)
                .placeholder(R.drawable.ic_app_only_logo)
                .override(70, 70)
                .into(holder.gameListItemBinding.gameItemIv);

        // The tag holds the position at bind time, so a tap reports the row bound last.
        setAction(holder.gameListItemBinding.detailTv, position, "Detail");
        setAction(holder.gameListItemBinding.acceptInviteTv, position, "Accept");
        setAction(holder.gameListItemBinding.logKillTv, position, "LogKill");
        setAction(holder.gameListItemBinding.confirmDeathTv, position, "ReviewDeath");
        setAction(holder.gameListItemBinding.editStartDateIv, position, "ChangeStartDate");
    }

    /**
     * Each bind replaces the view's listener and tag. The action name is captured in the listener,
     * and the position is read from the tag when tapped.
     */
    private void setAction(View actionView, int position, String actionType) {
        actionView.setTag(position);
        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag was set to an Integer, so toString gives digits that parseInt reads
                // back, for example 3 to "3" to 3.
                int pos = Integer.parseInt(v.getTag().toString());
                myClickListener.onItemClick(pos, actionType);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Follows the shared list's current size.
        return gameList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        GameListItemBinding gameListItemBinding;

        ViewHolder(GameListItemBinding gameListItemBinding) {
            super(gameListItemBinding.getRoot());
            this.gameListItemBinding = gameListItemBinding;
        }
    }

    /**
     * actionType is one of the five names passed to setAction in onBindViewHolder.
     */
    public interface MyClickListener {
        void onItemClick(int selected_pos, String actionType);
    }
}
