/*
 * Shows the players of one game as data-bound player_list_item rows, each with a name, a
 * status-colored card, game fee and in-app purchase paid markers, and a profile picture. Each bind
 * reads a PlayerItemResp from the shared list. Tapping the game fee area sends the row position,
 * the type "FeeStatus" and the opposite of the current fee value to the caller's MyClickListener,
 * which decides what to do with it. Profile pictures load through Glide from the player's pic URL,
 * with an image read token from TargetTrackerPreference appended. The Context given to the
 * constructor must also be a ViewModelStoreOwner.
 */
package com.dorvetix.targettracker.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorvetix.targettracker.R;
import com.dorvetix.targettracker.apiServices.ApiClient;
import com.dorvetix.targettracker.apiServices.ApiInterface;
import com.dorvetix.targettracker.databinding.PlayerListItemBinding;
import com.dorvetix.targettracker.responseModel.PlayerItemResp;
import com.dorvetix.targettracker.utility.CommonUtil;
import com.dorvetix.targettracker.utility.GameConstants;
import com.dorvetix.targettracker.utility.TargetTrackerPreference;
import com.dorvetix.targettracker.viewModel.ImageViewModel;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayersListAdapter extends RecyclerView.Adapter<PlayersListAdapter.ViewHolder> {

    /**
     * The caller's list, held by reference; getItemCount and every bind read it directly.
     */
    ArrayList<PlayerItemResp> playerList;
    private Context mContext;
    private Dialog customProgressSpn;
    /**
     * Matched as a substring in onBindViewHolder, so any status containing "Inviting" lets a
     * player who paid in-app show as paid.
     */
    String gameStatus = "";
    int gameId = 0;
    LayoutInflater mLayoutInflater;
    public MyClickListener myClickListener;
    private ImageViewModel mViewModel;
    ApiInterface apiInterface;
    TargetTrackerPreference targetTrackerPref;
    CommonUtil mCommonUtil;

    public PlayersListAdapter(Context ctx, ArrayList<PlayerItemResp> player_list, String game_status, int game_id, MyClickListener listner) {
        mContext = ctx;
        mLayoutInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        myClickListener = listner;
        playerList = player_list;
        gameStatus = game_status;
        gameId = game_id;
        mCommonUtil = new CommonUtil(mContext);
        targetTrackerPref = new TargetTrackerPreference(mContext);
        apiInterface = ApiClient.getClient().create(ApiInterface.class);
        customProgressSpn = mCommonUtil.createProgressDialog(mContext);
        // The cast throws a ClassCastException unless the context is a ViewModelStoreOwner such as
        // an activity. The ImageViewModel returned is the one stored for that owner.
        mViewModel = new ViewModelProvider((ViewModelStoreOwner) mContext).get(ImageViewModel.class);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PlayerListItemBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.player_list_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.playerListItemBinding.playerNameTv.setText(playerList.get(position).getName());

        // Both values are compared exactly and case-sensitively, so "yes" counts as not paid. The
        // else branch also sets the game fee markers, but the game fee block below runs afterwards
        // and sets them again from getGameFeePaid, so that block decides what they show.
        if (playerList.get(position).getInvAppPaid().equals("Yes") && gameStatus.contains("Inviting")) {
            holder.playerListItemBinding.inAppPurchasePaidTv.setVisibility(View.VISIBLE);
            holder.playerListItemBinding.inAppPurchaseNotPaidTv.setVisibility(View.INVISIBLE);
            holder.playerListItemBinding.llInAppPurchase.setBackground(mContext.getResources().getDrawable(R.drawable.rg_outline_game_fee_bg));
       } else {
            holder.playerListItemBinding.gameFeePaidTv.setVisibility(View.INVISIBLE);
            holder.playerListItemBinding.gameFeeNotPaidTv.setVisibility(View.VISIBLE);
            holder.playerListItemBinding.inAppPurchasePaidTv.setVisibility(View.INVISIBLE);
            holder.playerListItemBinding.inAppPurchaseNotPaidTv.setVisibility(View.VISIBLE);
            holder.playerListItemBinding.llInAppPurchase.setBackground(mContext.getResources().getDrawable(R.drawable.rg_outline_in_app_bg));
        }

        // The color string must be in a form Color.parseColor accepts, such as "#4CAF50", or the
        // call throws. A null or empty value falls back to the detail_btn_bg color.
        if (!TextUtils.isEmpty(playerList.get(position).getUserStatusColor())) {
            holder.playerListItemBinding.playerUserCard.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor(playerList.get(position).getUserStatusColor())));
        } else {
            holder.playerListItemBinding.playerUserCard.setCardBackgroundColor(mContext.getResources().getColor(R.color.detail_btn_bg));
        }

        // Each branch sets both markers and the background, so a recycled row takes on this
        // player's fee state instead of keeping the previous one.
        if (playerList.get(position).getGameFeePaid().equals("Yes")) {
            holder.playerListItemBinding.gameFeePaidTv.setVisibility(View.VISIBLE);
            holder.playerListItemBinding.gameFeeNotPaidTv.setVisibility(View.INVISIBLE);
            holder.playerListItemBinding.llGameFee.setBackground(mContext.getResources().getDrawable(R.drawable.rg_outline_game_fee_bg));
        } else {
            holder.playerListItemBinding.gameFeePaidTv.setVisibility(View.INVISIBLE);
            holder.playerListItemBinding.gameFeeNotPaidTv.setVisibility(View.VISIBLE);
            holder.playerListItemBinding.llGameFee.setBackground(mContext.getResources().getDrawable(R.drawable.rg_outline_game_fee_red_bg));
        }

        // The tag is refreshed at each bind, so a click on a recycled row reports the position
        // that row shows now.
        holder.playerListItemBinding.llGameFee.setTag(position);
        holder.playerListItemBinding.llGameFee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new value comes from the list at click time: a player stored as "Yes" sends
                // "No", and any other value sends "Yes". The adapter does not change the list, so
                // the row keeps its look until it is bound again.
                int pos = Integer.parseInt(view.getTag().toString());
                // Toggle the fee status of the tapped player
                if (playerList.get(pos).getGameFeePaid().equals("Yes"))
                    myClickListener.onItemClick(pos, "FeeStatus", "No");
                else
                    myClickListener.onItemClick(pos, "FeeStatus", "Yes");

            }
        });

        // Rows whose user id is 0 skip the image load and show the placeholder, not the picture of
        // the player that a recycled row showed before.
        if (playerList.get(position).getUserId() != 0) {
            downloadImage(holder, playerList.get(position).getPic(), position);
        } else {
            // Clearing cancels any Glide request still running for this view, so a picture that
            // was loading for the row's earlier player cannot arrive after the placeholder is set.
            Glide.with(mContext).clear(holder.playerListItemBinding.userProfileIv);
            holder.playerListItemBinding.userProfileIv.setImageResource(R.drawable.ic_user);
        }
    }

    @Override
    public int getItemCount() {
        return playerList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        PlayerListItemBinding playerListItemBinding;

        ViewHolder(PlayerListItemBinding playerListItemBinding) {
            super(playerListItemBinding.getRoot());
            this.playerListItemBinding = playerListItemBinding;
        }
    }

    public interface MyClickListener {
        void onItemClick(int position, String type, String status);
    }

    private void getNewSasToken(String gamePicUrl, ViewHolder holder, int position) {
        mViewModel.getImageSasTokenData().observe((LifecycleOwner) mContext, new Observer<String>() {
            @Override
            public void onChanged(String responseModel) {
                try {
                    if (responseModel != null) {
                        JSONObject responseObj = new JSONObject(responseModel.toString());
                        int statusCode = responseObj.getInt("statusCode");
                        if (statusCode == 200) {
                            String sasTokenImage = responseObj.getString("value");
                            targetTrackerPref.setStringData(GameConstants.IMAGE_SAS_TOKEN, sasTokenImage);
                        } else {
                            Toast.makeText(mContext, "Token is not created", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(mContext, "Token not found", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void downloadImage(ViewHolder holder, String playerImgUrl, int position) {
        // Append the stored SAS token to authorize the image read
        playerImgUrl = playerImgUrl + "?" + targetTrackerPref.getStringData(GameConstants.IMAGE_SAS_TOKEN);
        // Loading into the view replaces any earlier Glide request for it. The placeholder shows
        // until the picture arrives, and the image is sized to 65 by 65 pixels. For a pic of
        // "a/p.png" and a stored token "t", the URL loaded is "a/p.png?t".
        Glide.with(mContext)
                .load(playerImgUrl)
                .placeholder(R.drawable.ic_user)
                .override(65,65)
                .into(holder.playerListItemBinding.userProfileIv);
    }

}
