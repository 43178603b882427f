/*
 * Shows the players of one game and lets the user change a player's game fee status, sending each
 * change to the server and then reloading the list. onCreate reads the game id, status, admin flag
 * and a notification flag from the launching intent. When online, it starts an image token fetch
 * through the view model and a player list request through Retrofit. The list response is parsed
 * with Gson into playersList, which renderPlayersList hands to the adapter, and adapter clicks
 * index back into that same list to build the update request. A successful update calls
 * getPlayerList again, so the rows reflect server state.
 */
package com.dorvetix.targettracker.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorvetix.targettracker.R;
import com.dorvetix.targettracker.adapter.PlayersListAdapter;
import com.dorvetix.targettracker.apiServices.ApiClient;
import com.dorvetix.targettracker.apiServices.ApiInterface;
import com.dorvetix.targettracker.databinding.ActivityPlayerListBinding;
import com.dorvetix.targettracker.responseModel.PlayerItemResp;
import com.dorvetix.targettracker.utility.CommonUtil;
import com.dorvetix.targettracker.utility.GameConstants;
import com.dorvetix.targettracker.utility.TargetTrackerPreference;
import com.dorvetix.targettracker.viewModel.ImageViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlayerListActivity extends AppCompatActivity {
    ActivityPlayerListBinding playerListBinding;
    ApiInterface apiInterface;
    CommonUtil mCommonUtil;
    TargetTrackerPreference targetTrackerPref;
    private Dialog customProgressSpn;
    /**
     * Stays 0 when the intent has no GAME_ID extra, because 0 is the default given to getIntExtra.
     */
    public int gameId = 0;
    /**
     * Callers must supply GAME_STATUS: getStringExtra replaces this empty default with whatever
     * the intent holds, and onCreate then calls contains on it.
     */
    public String gameStatus = "";
    public String isAdmin = "";
    /**
     * Compared with "true" ignoring case in onBackPressed; the literal is the receiver, so a
     * missing extra simply counts as false.
     */
    public String isFromFirebase = "";
    /**
     * Replaced as a whole on each successful load, and adapter positions are used as indexes into
     * it when building an update request.
     */
    private ArrayList<PlayerItemResp> playersList;
    PlayersListAdapter playerListAdapter;
    private ImageViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playerListBinding = DataBindingUtil.setContentView(PlayerListActivity.this, R.layout.activity_player_list);
        // The night mode default applies to the whole app, not just this screen, so every activity
        // is forced into the light theme from here on.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        mCommonUtil = new CommonUtil(PlayerListActivity.this);
        targetTrackerPref = new TargetTrackerPreference(PlayerListActivity.this);

        apiInterface = ApiClient.getClient().create(ApiInterface.class);

        // One dialog is created here and reused, shown before each request and dismissed in that
        // request's callbacks.
        customProgressSpn = mCommonUtil.createProgressDialog(this);
        mViewModel = new ViewModelProvider(PlayerListActivity.this).get(ImageViewModel.class);

        if (getIntent() != null) {
            gameId = getIntent().getIntExtra(GameConstants.GAME_ID, 0);
            isFromFirebase = getIntent().getStringExtra(GameConstants.IS_FROM_FIREBASE);
            gameStatus = getIntent().getStringExtra(GameConstants.GAME_STATUS);
            isAdmin = getIntent().getStringExtra(GameConstants.IS_ADMIN);
        }

        // A status containing "Completed" or "Active" hides the invite option; any other value,
        // including an empty string, shows it.
        if (gameStatus.contains("Completed") || gameStatus.contains("Active")) {
            playerListBinding.inviteFriendTv.setVisibility(View.GONE);
        } else {
            playerListBinding.inviteFriendTv.setVisibility(View.VISIBLE);
        }

        // Offline, neither request starts and nothing retries later, so the list stays empty until
        // the screen is opened again.
        if (mCommonUtil.checkInternetConnection(PlayerListActivity.this)) {
            getNewSasToken();
            getPlayerList();
        } else {
            Toast.makeText(PlayerListActivity.this, getResources().getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show();
        }

        /*************************** Initialize click listener ************************/
        playerListBinding.inviteFriendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(PlayerListActivity.this, InviteFriendsActivity.class);
                in.putExtra(GameConstants.GAME_ID, gameId);
                // RULE_VIEW_TYPE is passed as the activity type so the invite screen knows how it
                // was opened.
                in.putExtra(GameConstants.ACTIVITY_TYPE, GameConstants.RULE_VIEW_TYPE);
                startActivity(in);
            }
        });
        playerListBinding.playersBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar back icon calls finish directly, so it skips the LandingActivity
                // redirect that onBackPressed does for notification launches.
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // When opened from a notification there may be no earlier screen in the task, so a fresh,
        // cleared task is started at LandingActivity instead.
        if ("true".equalsIgnoreCase(isFromFirebase)) {
            Intent intent = new Intent(PlayerListActivity.this, LandingActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    private void getNewSasToken() {
        // The observer is tied to this activity's lifecycle, and this fetch runs alongside the
        // player list request with no order between them.
        mViewModel.getImageSasTokenData().observe(PlayerListActivity.this, new Observer<String>() {
            @Override
            public void onChanged(String responseModel) {
                try {
                    if (responseModel != null) {
                        JSONObject resObj = new JSONObject(responseModel.toString());
                        // getInt throws JSONException when "statusCode" is missing; the catch
                        // below only logs it, and no toast is shown.
                        if (resObj.getInt("statusCode") == 200) {
                            // On a 200 status, the token string under "value" is saved in
                            // preferences under IMAGE_SAS_TOKEN.
                            targetTrackerPref.setStringData(GameConstants.IMAGE_SAS_TOKEN, resObj.getString("value"));

                        } else {
                            Toast.makeText(PlayerListActivity.this, "Token is not created", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(PlayerListActivity.this, "Token not found", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void getPlayerList() {
        if (customProgressSpn != null) {
            customProgressSpn.show();
        }
        // The game id, status and admin flag are sent as request parameters, and the body comes
        // back as a raw JSON string.
        apiInterface.getPlayers(gameId, gameStatus, isAdmin).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (customProgressSpn != null) {
                    customProgressSpn.dismiss();
                }
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // The expected shape is {"value":{"isSucess":bool,"value":[players]}},
                            // with the key spelled as the server sends it; a missing flag reads as
                            // false and gives the "not found" toast.
                            if (jsonObject.getJSONObject("value").optBoolean("isSucess")) {
                                Gson gson = new Gson();
                                Type listType = new TypeToken<ArrayList<PlayerItemResp>>() {
                                }.getType();
                                // TypeToken keeps the ArrayList<PlayerItemResp> generic type so
                                // Gson builds PlayerItemResp objects rather than plain maps.
                                playersList = gson.fromJson(jsonObject.getJSONObject("value")
                                        .optJSONArray("value").toString(), listType);
                                renderPlayersList();
                            } else {
                                Toast.makeText(PlayerListActivity.this, "Player list not found.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(PlayerListActivity.this, "Server side problem", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(PlayerListActivity.this, "Something went wrong. Try again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (customProgressSpn != null) {
                    customProgressSpn.dismiss();
                }
                // Cancels the call after a network or conversion failure.
                call.cancel();
                Toast.makeText(PlayerListActivity.this, "Something went wrong. Try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void renderPlayersList() {
        // A new adapter is built on every non-empty load; an empty result leaves the RecyclerView
        // as it was.
        if (playersList.size() > 0) {
            playerListBinding.playersListRv.setHasFixedSize(true);
            playerListBinding.playersListRv.setLayoutManager(new LinearLayoutManager(PlayerListActivity.this));
            playerListAdapter = new PlayersListAdapter(PlayerListActivity.this, playersList, gameStatus, gameId, new PlayersListAdapter.MyClickListener() {
                @Override
                public void onItemClick(int selected_pos, String actionType, String feeStatus) {
                    // Both branches pass actionType through, and updateGameFeeStatus makes the
                    // FeeStatus distinction itself.
                    if (actionType.equals("FeeStatus")) {
                        updateGameFeeStatus(actionType,feeStatus,selected_pos);
                    } else {
                        updateGameFeeStatus(actionType,feeStatus,selected_pos);
                    }
                }
            });
            playerListBinding.playersListRv.setAdapter(playerListAdapter);
        }
    }

    /**
     * Builds the update from the player at selected_pos, sending blank strings for reason, action,
     * players and deviceToken. For example, action "FeeStatus" sends changed_status as
     * gameFeePaid, while any other action resends that player's current gameFeePaid unchanged.
     */
    private void updateGameFeeStatus(String action_type,String changed_status,int selected_pos) {
        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("gameId", gameId);
            // selected_pos must still be valid for playersList, since round and invId are read
            // from that position.
            requestBody.put("round", playersList.get(selected_pos).getRound());
            requestBody.put("reason", "");
            requestBody.put("action", "");
            requestBody.put("players", "");
            requestBody.put("invId", playersList.get(selected_pos).getInvId());
            if (action_type.equals("FeeStatus")) {
                requestBody.put("gameFeePaid", changed_status);
            }else{
                requestBody.put("gameFeePaid", playersList.get(selected_pos).getGameFeePaid());
            }
            requestBody.put("deviceToken", "");
        } catch (JSONException e) {
            // The JSONException is rethrown as an unchecked exception, so a failed put crashes
            // here instead of sending a partial request.
            throw new RuntimeException(e);
        }

        if (customProgressSpn != null) {
            customProgressSpn.show();
        }
        // The status is sent as its own parameter and the built JSON object as a string body.
        apiInterface.updateFeeStatus(gameStatus, requestBody.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (customProgressSpn != null) {
                    customProgressSpn.dismiss();
                }
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // Here statusCode is read at the top level with optInt, so a missing
                            // code reads as 0 and counts as a failure, unlike the nested "value"
                            // layout of the list response.
                            if (jsonObject.optInt("statusCode") == 200) {
                                Toast.makeText(PlayerListActivity.this, "Status updated successfully", Toast.LENGTH_SHORT).show();
                                // Reloading after success rebuilds the adapter from server data,
                                // so the changed fee status shows without a local edit.
                                getPlayerList();
                            } else {
                                Toast.makeText(PlayerListActivity.this, "Status is not updated", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(PlayerListActivity.this, "Server side issue", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(PlayerListActivity.this, "Something went wrong. Try again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (customProgressSpn != null) {
                    customProgressSpn.dismiss();
                }
                call.cancel();
                Toast.makeText(PlayerListActivity.this, "Something went wrong. Try again", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
