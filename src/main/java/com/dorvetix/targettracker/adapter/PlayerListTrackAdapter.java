/*
 * Shows a list of players in a RecyclerView, where each row shows status text, colours and a
 * picture, and can switch to an update panel whose action, player and reason spinners are filled
 * from server lists. When a row is saved, its three spinner choices are posted with the row's
 * player data, and on success the hosting PlayerTrackActivity is asked to reload its player list.
 * Pictures are fetched through ImageViewModel with a stored token appended to the URL; a 403
 * answer fetches a new token and retries. All rows share one set of spinner item lists, selections
 * and progress dialog. The context must be that activity and also a ViewModelStoreOwner and
 * LifecycleOwner, because the code casts it to each of these.
 */
package com.dorvetix.targettracker.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorvetix.targettracker.R;
import com.dorvetix.targettracker.activities.PlayerTrackActivity;
import com.dorvetix.targettracker.apiServices.ApiClient;
import com.dorvetix.targettracker.apiServices.ApiInterface;
import com.dorvetix.targettracker.databinding.PlayerListTrackItemBinding;
import com.dorvetix.targettracker.responseModel.PlayerItemResp;
import com.dorvetix.targettracker.responseModel.TrackTypeItemResp;
import com.dorvetix.targettracker.utility.CommonUtil;
import com.dorvetix.targettracker.utility.GameConstants;
import com.dorvetix.targettracker.utility.TargetTrackerPreference;
import com.dorvetix.targettracker.viewModel.ImageViewModel;
import com.dorvetix.targettracker.viewModel.ResponseModel;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlayerListTrackAdapter extends RecyclerView.Adapter<PlayerListTrackAdapter.ViewHolder> implements Filterable {

    /**
     * Created lazily by getFilter and then reused for every search.
     */
    private ValueFilter valueFilter;
    /**
     * Only the exact text "Tracking" selects the tracking descriptions, header and action list
     * type; any other value, including this empty default, takes the tracked branch.
     */
    String selectedTab = "";
    int gameId = 0;
    private Context mContext;
    LayoutInflater mLayoutInflater;
    /**
     * Rows are bound from and counted by this list. Every bind, tap and save indexes into it by
     * the position stored when the row was bound.
     */
    ArrayList<PlayerItemResp> playerList;
    // The list last handed in, which a search of getFilter runs over.
    ArrayList<PlayerItemResp> allPlayerList;
    private ImageViewModel mViewModel;
    CommonUtil mCommonUtil;
    TargetTrackerPreference targetTrackerPref;
    /**
     * One dialog for all requests. Each request shows it and each answer or failure dismisses it,
     * so with two requests in flight the first answer hides it.
     */
    private Dialog customProgressSpn;
    /**
     * Item lists for the three spinners. Each fill replaces the list object rather than clearing
     * it, so a spinner still holding an earlier list keeps its items.
     */
    private ArrayList<TrackTypeItemResp> trackActionListAsTrackType = new ArrayList<>();
    private ArrayList<TrackTypeItemResp> trackPlayerListAsTrackType = new ArrayList<>();
    private ArrayList<TrackTypeItemResp> trackReasonListAsTrackType = new ArrayList<>();
    /**
     * One set of selections serves every row. It holds whichever row's spinner reported last, until
     * a row's save reads its own spinners into it.
     */
    private String selectedAction = "";
    private String selectedPlayer = "";
    private String selectedReason = "";
    /**
     * The adapter most recently handed to each spinner; a new one is made on every fill.
     */
    private ArrayAdapter<TrackTypeItemResp> actionTrackTypeArrAdapter;
    private ArrayAdapter<TrackTypeItemResp> playerTrackTypeArrAdapter;
    private ArrayAdapter<TrackTypeItemResp> reasonTrackTypeArrAdapter;
    ApiInterface apiInterface;
    /**
     * Told the row position when a row's card is tapped.
     */
    public MyClickListener myClickListener;

    /**
     * Callback for card taps; the position is the one the row was last bound at.
     */
    public interface MyClickListener {
        public void onItemClick(int position);
    }

    /**
     * The shown list and the search base both start as the very list passed in; no copy is made,
     * so later changes the caller makes to it appear here. The cast needs ctx to be a
     * ViewModelStoreOwner, and the ImageViewModel returned is the one scoped to that owner.
     */
    public PlayerListTrackAdapter(Context ctx, ArrayList<PlayerItemResp> player_list, String selected_tab,
                                  int game_id, MyClickListener listner) {
        mContext = ctx;
        mLayoutInflater = (LayoutInflater) ctx
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        myClickListener = listner;
        playerList = player_list;
        allPlayerList = player_list;
        selectedTab = selected_tab;
        gameId = game_id;
        mCommonUtil = new CommonUtil(mContext);
        targetTrackerPref = new TargetTrackerPreference(mContext);
        // One API client per adapter, used by the status, action and reason requests.
        apiInterface = ApiClient.getClient().create(ApiInterface.class);
        customProgressSpn = mCommonUtil.createProgressDialog(mContext);
        mViewModel = new ViewModelProvider((ViewModelStoreOwner) mContext).get(ImageViewModel.class);
    }

    /**
     * Inflates the row through data binding without attaching it, since RecyclerView attaches the
     * row itself.
     */
    @Override
    public PlayerListTrackAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        PlayerListTrackItemBinding playerListItemBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.player_list_track_item,
                viewGroup, false);
        return new PlayerListTrackAdapter.ViewHolder(playerListItemBinding);
    }

    /**
     * Listeners are made anew on every bind and capture this holder. The action listener also
     * captures position, while the click listeners read the position back from the view tags set
     * below.
     */
    @Override
    public void onBindViewHolder(PlayerListTrackAdapter.ViewHolder holder, int position) {
        // The tab decides which description fills the info line and which header string is shown.
        if (selectedTab.equals("Tracking")) {
            holder.playerListItemBinding.trackingInfoTv.setText(playerList.get(position).getTrackingStatusDesc());
            holder.playerListItemBinding.playerTrackedHeader.setText(mContext.getResources().getString(R.string.player_tracking_status));
        } else {
            holder.playerListItemBinding.trackingInfoTv.setText(playerList.get(position).getTrackedStatusDesc());
            holder.playerListItemBinding.playerTrackedHeader.setText(mContext.getResources().getString(R.string.player_tracked_status));
        }
        // A recycled row starts on its tracking panel, not on another player's update panel.
        holder.playerListItemBinding.llPlayerTracking.setVisibility(View.VISIBLE);
        holder.playerListItemBinding.llUpdateStatusPage.setVisibility(View.GONE);
        holder.playerListItemBinding.playerTrackingStatusTv.setText(playerList.get(position).getMatchUpStatusDesc());
        holder.playerListItemBinding.statusTv.setText(playerList.get(position).getUserStatus());
        // A server colour string such as "#FF0000" is parsed with Color.parseColor; a non-empty
        // string it cannot read throws IllegalArgumentException. An empty or null string falls
        // back to the two resource colours.
        if (!TextUtils.isEmpty(playerList.get(position).getUserStatusColor())) {
            holder.playerListItemBinding.gameUserCard.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor(playerList.get(position).getUserStatusColor())));
            holder.playerListItemBinding.statusTv.setTextColor(ColorStateList.valueOf(Color.parseColor(playerList.get(position).getUserStatusColor())));
        } else {
            holder.playerListItemBinding.gameUserCard.setCardBackgroundColor(mContext.getResources().getColor(R.color.detail_btn_bg));
            holder.playerListItemBinding.statusTv.setTextColor(mContext.getResources().getColor(R.color.winner_green_color));
        }
        // The change-status link appears only for players whose flag allows a status change.
        if (playerList.get(position).getbChangeStatus()) {
            holder.playerListItemBinding.changeStatusTv.setVisibility(View.VISIBLE);
        } else {
            holder.playerListItemBinding.changeStatusTv.setVisibility(View.GONE);
        }

        // Each clickable view carries its position as a tag; the listeners turn it back into an
        // int with Integer.parseInt on its string form.
        holder.playerListItemBinding.changeStatusTv.setTag(position);
        holder.playerListItemBinding.saveStatusTv.setTag(position);
        holder.playerListItemBinding.gameUserCard.setTag(position);

        // A tap on the card only passes the position to the listener given to the constructor.
        holder.playerListItemBinding.gameUserCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                int sPos = Integer.parseInt(view.getTag().toString());
                myClickListener.onItemClick(sPos);
            }
        });
        // Swaps the row to its update panel and empties the player spinner with a fresh empty
        // list. It then starts the two requests that fill the action and reason spinners. The
        // player spinner is filled later, from this row's data, once an action is selected.
        holder.playerListItemBinding.changeStatusTv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                int sPos = Integer.parseInt(view.getTag().toString());
                holder.playerListItemBinding.llPlayerTracking.setVisibility(View.GONE);
                holder.playerListItemBinding.llUpdateStatusPage.setVisibility(View.VISIBLE);
                trackPlayerListAsTrackType = new ArrayList<>();
                playerTrackTypeArrAdapter = new ArrayAdapter<>(mContext,
                        android.R.layout.simple_spinner_dropdown_item, trackPlayerListAsTrackType);
                holder.playerListItemBinding.playerSpn.setAdapter(playerTrackTypeArrAdapter);
                holder.playerListItemBinding.playerSpn.setSelection(0);
                // The tab chooses which action list the server is asked for.
                if (selectedTab.equals("Tracking")) {
                    getTabWiseTrackAction(holder, "PLAYER_TRACKING_ACTION");
                } else {
                    getTabWiseTrackAction(holder, "PLAYER_TRACKED_ACTION");
                }
                getTrackReason(holder);
            }
        });
        // Picking an action rebuilds this row's player spinner from the player data that matches
        // that action.
        holder.playerListItemBinding.actionSpn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int sPos, long l) {
                // Actions are matched by substring, and the first matching branch wins, so the
                // order of these checks matters. An action that matches none of them leaves the
                // player spinner as it was.
                // sPos indexes this row's own spinner; the shared lists may hold another row's.
                selectedAction = ((TrackTypeItemResp) adapterView.getItemAtPosition(sPos)).getListName();
                // For example, a listName of "huntedToActiveRound" takes the second branch, and a
                // name containing both "elimination" and "hunterWon" takes the first.
                if (selectedAction.contains("elimination")) {
                    setPlayerSpinnerData(holder, playerList.get(position).getElimination());
                } else if (selectedAction.contains("huntedToActive")) {
                    setPlayerSpinnerData(holder, playerList.get(position).getHuntedToActive());
                } else if (selectedAction.contains("hunterToActive")) {
                    setPlayerSpinnerData(holder, playerList.get(position).getHunterToActive());
                } else if (selectedAction.contains("matchupToActive")) {
                    setPlayerSpinnerData(holder, playerList.get(position).getMatchupToActive());
                } else if (selectedAction.contains("hunterWon")) {
                    setPlayerSpinnerData(holder, playerList.get(position).getHunterWon());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Records the picked player's listName; the save below reads the spinner again anyway.
        holder.playerListItemBinding.playerSpn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int sPos, long l) {
                selectedPlayer = ((TrackTypeItemResp) adapterView.getItemAtPosition(sPos)).getListName();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Records the picked reason's listName, the value sent as "reason" if this row is saved.
        holder.playerListItemBinding.reasonSpn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int sPos, long l) {
                selectedReason = ((TrackTypeItemResp) adapterView.getItemAtPosition(sPos)).getListName();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Reads this row's three spinners and checks them in the order action, player, reason. The
        // first empty one is named in a toast and nothing is sent.
        holder.playerListItemBinding.saveStatusTv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                int sPos = Integer.parseInt(view.getTag().toString());
                // The choices are this row's own spinner selections, not another row's.
                Object action = holder.playerListItemBinding.actionSpn.getSelectedItem();
                Object player = holder.playerListItemBinding.playerSpn.getSelectedItem();
                Object reason = holder.playerListItemBinding.reasonSpn.getSelectedItem();
                // getSelectedItem returns null when a spinner has no selection, for example when
                // an action has no eligible players. That null becomes "" here and fails the check
                // below.
                selectedAction = action == null ? "" : ((TrackTypeItemResp) action).getListName();
                selectedPlayer = player == null ? "" : ((TrackTypeItemResp) player).getListName();
                selectedReason = reason == null ? "" : ((TrackTypeItemResp) reason).getListName();
                if (TextUtils.isEmpty(selectedAction)) {
                    Toast.makeText(mContext, "Please select action", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(selectedPlayer)) {
                    Toast.makeText(mContext, "Please select player", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(selectedReason)) {
                    Toast.makeText(mContext, "Please select reason", Toast.LENGTH_SHORT).show();
                } else {
                    // updateStatus reads the three shared fields just set, so they must be
                    // assigned before this call.
                    updateStatus(sPos);
                }
            }
        });
        // The picture view remembers the picture of the player it is bound to, and shows the
        // placeholder, not a recycled row's picture, until that picture arrives.
        holder.playerListItemBinding.userProfileIv.setTag(R.id.userProfileIv, playerList.get(position).getPic());
        // Clearing cancels any Glide load still pending into this view from its earlier binding.
        Glide.with(mContext).clear(holder.playerListItemBinding.userProfileIv);
        holder.playerListItemBinding.userProfileIv.setImageResource(R.drawable.ic_user);
        // getPic() must not be null here, because downloadImage calls concat on it.
        downloadImage(holder, playerList.get(position).getPic(), position);
    }

    /**
     * Builds the JSON body from the row at sPos and the three shared selections, shows the
     * progress dialog and posts the body with the activity's gameStatus. A body statusCode of 200
     * shows a success toast and calls the activity's getPlayerList; any other code shows the
     * body's "value" text.
     */
    private void updateStatus(int sPos) {
        JSONObject jsonData = new JSONObject();
        try {
            // gameId and gameStatus come from the hosting PlayerTrackActivity, and the cast throws
            // ClassCastException for any other context.
            jsonData.put("gameId", ((PlayerTrackActivity) mContext).gameId);
            jsonData.put("round", playerList.get(sPos).getRound());
            jsonData.put("reason", selectedReason);
            jsonData.put("action", selectedAction);
            jsonData.put("players", selectedPlayer);
            jsonData.put("invId", playerList.get(sPos).getInvId());
            jsonData.put("gameFeePaid", playerList.get(sPos).getGameFeePaid());
        } catch (JSONException e) {
            // Android's JSONObject.put throws only for a null key or a non-finite number; such a
            // case is rethrown unchecked.
            throw new RuntimeException(e);
        }
        if (customProgressSpn != null) {
            customProgressSpn.show();
        }
        Call<String> call1 = apiInterface.updateFeeStatus(((PlayerTrackActivity) mContext).gameStatus,
                jsonData.toString());
        call1.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (customProgressSpn != null) {
                    customProgressSpn.dismiss();
                }
                // A 2xx response is still checked for statusCode 200 in its JSON body. optInt
                // gives 0 when the key is missing, so such a body takes the error branch and
                // optString shows "".
                if (response.isSuccessful()) {
                    try {
                        if (null != response.body()) {
                            JSONObject userDetailsObj = new JSONObject(response.body());
                            if (userDetailsObj.optInt("statusCode") == 200) {
                                Toast.makeText(mContext, "Status updated successfully",
                                        Toast.LENGTH_SHORT).show();
                                ((PlayerTrackActivity) mContext).getPlayerList();
                            } else {
                                Toast.makeText(mContext, userDetailsObj.optString("value"),
                                        Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(mContext,
                                    "Server side issue",
                                    Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(mContext,
                            "Something went wrong. Try again",
                            Toast.LENGTH_SHORT).show();
                }
            }

            // Network failure or a response that cannot be read: the dialog closes and a generic
            // toast is shown.
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (customProgressSpn != null) {
                    customProgressSpn.dismiss();
                }
                call.cancel();
                Toast.makeText(mContext, "Something went wrong. Try again",
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Replaces both the shown list and the search base with the given list and redraws every row,
     * so any earlier search result is dropped.
     */
    public void filterList(ArrayList<PlayerItemResp> filterPlayerList) {
        playerList = filterPlayerList;
        allPlayerList = filterPlayerList;
        notifyDataSetChanged();
    }

    /**
     * Returns the same ValueFilter each time.
     */
    @Override
    public Filter getFilter() {
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    /**
     * Filter calls performFiltering off the main thread and then publishResults on it.
     */
    private class ValueFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // This runs on the filter's worker thread, so the list last handed in is read once
            // here; the main thread may hand in another meanwhile.
            ArrayList<PlayerItemResp> players = allPlayerList;
            // A null or empty constraint returns that whole list.
            if (constraint != null && constraint.length() > 0) {
                ArrayList<PlayerItemResp> filterList = new ArrayList<PlayerItemResp>();
                for (int i = 0; i < players.size(); i++) {
                    // The match is a case-sensitive substring of the name: "an" matches "Dan" but
                    // not "Anna".
                    if (players.get(i).getName().contains(constraint)) {
                        filterList.add(players.get(i));
                    }
                }
                // count and values hold the matches; an empty result shows no rows.
                results.count = filterList.size();
                results.values = filterList;
                Toast.makeText(mContext, "search" + results.values, Toast.LENGTH_SHORT).show();
            } else {
                results.count = players.size();
                results.values = players;
                Toast.makeText(mContext, "" + results.values, Toast.LENGTH_SHORT).show();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The filtered result becomes the shown list, on the main thread. allPlayerList keeps the
            // list handed in, so a later or cleared search runs over all of it again.
            playerList = (ArrayList<PlayerItemResp>) results.values;
            notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds this row's player spinner from the action's player text and selects its first
     * entry.
     */
    private void setPlayerSpinnerData(ViewHolder holder, String selectedActionTxt) {
        trackPlayerListAsTrackType = new ArrayList<>();
        // The text is a comma-separated list of name|description pairs. For example,
        // "a1|Ann,b2|Ben" gives two entries: listName "a1" with listDesc "Ann", and listName "b2"
        // with listDesc "Ben". An empty or null text, an action with no eligible players, gives no
        // entries. A pair without "|" throws ArrayIndexOutOfBoundsException.
        String[] playerPairs = TextUtils.isEmpty(selectedActionTxt) ? new String[0] : selectedActionTxt.split(",");
        for (String s : playerPairs) {
            String[] nameAndDesc = s.split("\\|");
            TrackTypeItemResp dropDownItem = new TrackTypeItemResp();
            dropDownItem.setListDesc(nameAndDesc[1]);
            dropDownItem.setListName(nameAndDesc[0]);
            trackPlayerListAsTrackType.add(dropDownItem);
        }
        // A new adapter over the new list, so the spinner never shares items with an earlier fill.
        playerTrackTypeArrAdapter = new ArrayAdapter<>(mContext,
                android.R.layout.simple_spinner_dropdown_item, trackPlayerListAsTrackType);
        holder.playerListItemBinding.playerSpn.setAdapter(playerTrackTypeArrAdapter);
        holder.playerListItemBinding.playerSpn.setSelection(0);
    }

    /**
     * Counts the shown list, so the count follows each search result.
     */
    @Override
    public int getItemCount() {
        return playerList.size();
    }

    /**
     * The id is the position itself, so a row's id changes whenever the list is filtered or
     * replaced.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Keeps the row's binding so each bind reaches its views without looking them up again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        PlayerListTrackItemBinding playerListItemBinding;

        ViewHolder(PlayerListTrackItemBinding itemView) {
            super(itemView.getRoot());
            playerListItemBinding = itemView;
        }
    }

    /**
     * Observes the view model's token LiveData. On statusCode 200 the token text is saved to
     * preferences, then downloadImage runs again for the same picture, now with the new token in
     * its URL.
     */
    private void getNewSasToken(String playerImgUrl, ViewHolder holder, int sPos) {
        //Get new SAS Token from backend
        mViewModel.getImageSasTokenData().observe((LifecycleOwner) mContext, responseModel -> {
            try {
                if (responseModel != null) {
                    // The model is turned to text and parsed as JSON, so its toString must give
                    // the JSON body.
                    JSONObject tokenRespObj = new JSONObject(responseModel.toString());
                    if (tokenRespObj.getInt("statusCode") == 200) {
                        targetTrackerPref.setStringData(GameConstants.IMAGE_SAS_TOKEN,
                                tokenRespObj.getString("value"));
                        downloadImage(holder, playerImgUrl, sPos);
                    } else {
                        Toast.makeText(mContext, "Token is not created", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, "Token not found", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * The request URL is the picture URL, then "?", then the stored token: for "p.png" and token
     * "t" it asks for "p.png?t". The one answer is then matched to this row by the picture tag
     * before it is shown.
     */
    private void downloadImage(ViewHolder holder, String playerImgUrl, int sPos) {
        String updatedImageUrl = playerImgUrl.concat("?").concat(targetTrackerPref.getStringData(GameConstants.IMAGE_SAS_TOKEN));
        LiveData<ResponseModel> imageData = mViewModel.getImageFileInfo(updatedImageUrl);
        imageData.observe((LifecycleOwner) mContext, responseModel -> {
            // The one answer is handled, so the observer goes rather than stay until the activity ends.
            imageData.removeObservers((LifecycleOwner) mContext);
            // An answer that arrives after the row was bound to another player is dropped.
            if (!playerImgUrl.equals(holder.playerListItemBinding.userProfileIv.getTag(R.id.userProfileIv))) {
                return;
            }
            // 403 means the token was refused, so a new one is fetched and the download reruns.
            // 200 decodes the body, and any other code leaves the placeholder.
            if (responseModel.getRespCode() == 403) {
                getNewSasToken(playerImgUrl, holder, sPos);
            } else if (responseModel.getRespCode() == 200) {
                Response<ResponseBody> contentVal = (Response<ResponseBody>) responseModel.getData();
                InputStream inputStream = contentVal.body().byteStream();
                // The stream is decoded fully before the body is closed, and closing releases the
                // connection.
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                contentVal.body().close();
                // Glide draws the decoded bitmap at 65 by 65 pixels, with the placeholder shown
                // until it is ready.
                Glide.with(mContext)
                        .load(bitmap)
                        .placeholder(R.drawable.ic_user)
                        .override(65, 65)
                        .into(holder.playerListItemBinding.userProfileIv);
            }
        });
    }

    /**
     * Fetches the action list of the given type. On success it fills this row's action spinner and
     * selects its first action, which in turn fills the player spinner.
     */
    private void getTabWiseTrackAction(ViewHolder holder, String action_list_type) {
        // A new list is created before the request. The spinner adapter is replaced only when the
        // call succeeds, over that list, even if another row's request has made a new one since.
        trackActionListAsTrackType = new ArrayList<>();
        ArrayList<TrackTypeItemResp> actionList = trackActionListAsTrackType;
        if (customProgressSpn != null) {
            customProgressSpn.show();
        }
        Call<String> call1 = apiInterface.getDataListByDataType(action_list_type);
        call1.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (customProgressSpn != null) {
                    customProgressSpn.dismiss();
                }
                if (response.isSuccessful()) {
                    try {
                        if (null != response.body()) {
                            JSONObject userDetailsObj = new JSONObject(response.body());
                            // Success is read from the nested object's isSucess flag and the items
                            // from the array inside it, in the shape
                            // {"value":{"isSucess":true,"value":[...]}}.
                            if (userDetailsObj.getJSONObject("value").optBoolean("isSucess")) {
                                Gson gson = new Gson();
                                Type userListType = new TypeToken<ArrayList<TrackTypeItemResp>>() {
                                }.getType();
                                // Gson maps each array element to a TrackTypeItemResp, with the
                                // TypeToken giving the list's element type.
                                actionList.addAll(gson.fromJson(userDetailsObj.getJSONObject("value").optJSONArray("value").toString(), userListType));
                                actionTrackTypeArrAdapter = new ArrayAdapter<TrackTypeItemResp>(mContext,
                                        android.R.layout.simple_spinner_dropdown_item, actionList);
                                holder.playerListItemBinding.actionSpn.setAdapter(actionTrackTypeArrAdapter);
                                holder.playerListItemBinding.actionSpn.setSelection(0);
                            } else {
                                Toast.makeText(mContext,
                                        "Tracking action is not found",
                                        Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(mContext,
                                    "Tracking action is not found",
                                    Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(mContext,
                            "Something went wrong. Try again",
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (customProgressSpn != null) {
                    customProgressSpn.dismiss();
                }
                call.cancel();
                Toast.makeText(mContext, "Something went wrong. Try again",
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches the PLAYER_REASON list and, on success, fills this row's reason spinner and selects
     * its first reason.
     */
    private void getTrackReason(ViewHolder holder) {
        // A new list is created before the request. The reason spinner adapter is replaced only on
        // success, over that list, even if another row's request has made a new one since.
        trackReasonListAsTrackType = new ArrayList<>();
        ArrayList<TrackTypeItemResp> reasonList = trackReasonListAsTrackType;
        if (customProgressSpn != null) {
            customProgressSpn.show();
        }
        Call<String> call1 = apiInterface.getDataListByDataType("PLAYER_REASON");
        call1.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (customProgressSpn != null) {
                    customProgressSpn.dismiss();
                }
                if (response.isSuccessful()) {
                    try {
                        if (null != response.body()) {
                            JSONObject userDetailsObj = new JSONObject(response.body());
                            // Same body shape as the action list: a nested "value" object with an
                            // isSucess flag and a "value" array of items.
                            if (userDetailsObj.getJSONObject("value").optBoolean("isSucess")) {
                                Gson gson = new Gson();
                                Type userListType = new TypeToken<ArrayList<TrackTypeItemResp>>() {
                                }.getType();
                                reasonList.addAll(gson.fromJson(userDetailsObj.getJSONObject("value").optJSONArray("value").toString(), userListType));
                                reasonTrackTypeArrAdapter = new ArrayAdapter<TrackTypeItemResp>(mContext,
                                        android.R.layout.simple_spinner_dropdown_item, reasonList);
                                holder.playerListItemBinding.reasonSpn.setAdapter(reasonTrackTypeArrAdapter);
                                holder.playerListItemBinding.reasonSpn.setSelection(0);
                            } else {
                                Toast.makeText(mContext,
                                        "Tracking reason is not found",
                                        Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(mContext,
                                    "Tracking reason is not found",
                                    Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(mContext,
                            "Something went wrong. Try again",
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (customProgressSpn != null) {
                    customProgressSpn.dismiss();
                }
                call.cancel();
                Toast.makeText(mContext, "Something went wrong. Try again",
                        Toast.LENGTH_SHORT).show();
            }
        });
    }
}
