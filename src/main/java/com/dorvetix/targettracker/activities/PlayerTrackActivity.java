/*
 * Shows the players of one game for the chosen tab, "Tracking" or "Being Tracked", and lets the
 * user narrow them by a tracking-status dropdown and a name-prefix search. onCreate reads the game
 * id, status and admin flag from the intent. On start and on each tab click, getTabWiseTrackFilter
 * fills the dropdown and getPlayerList loads the players for gameId, gameStatus and selectedTab.
 * Every list passes through renderPlayersList: the dropdown choice sets statusFilteredList, and
 * searchedTxt narrows that into searchedFilterList, which the adapter shows and row clicks read. A
 * row with a kill picture opens a dialog that loads the image through Glide, using an image token
 * that an observer on ImageViewModel keeps in preferences.
 */
package com.dorvetix.targettracker.activities;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorvetix.targettracker.R;
import com.dorvetix.targettracker.adapter.PlayerListTrackAdapter;
import com.dorvetix.targettracker.apiServices.ApiClient;
import com.dorvetix.targettracker.apiServices.ApiInterface;
import com.dorvetix.targettracker.databinding.ActivityPlayerTrackBinding;
import com.dorvetix.targettracker.databinding.TrackMatchupImageDialogBinding;
import com.dorvetix.targettracker.responseModel.PlayerItemResp;
import com.dorvetix.targettracker.responseModel.TrackTypeItemResp;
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

public class PlayerTrackActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityPlayerTrackBinding playerTrackBinding;
    PlayerListTrackAdapter playerListAdapter;
    CommonUtil mCommonUtil;
    ApiInterface apiInterface;
    /**
     * Shared progress dialog, shown by both network requests and dismissed in each of their
     * callbacks, success or failure.
     */
    private Dialog customProgressSpn;
    /**
     * Set from the intent in onCreate; gameId defaults to 0, and the two strings become null when
     * their extras are absent.
     */
    public int gameId = 0;
    public String gameStatus = "";
    public String isAdmin = "";
    /**
     * Data-type key sent to getDataListByDataType; tab clicks always change it together with
     * selectedTab, so the two keep naming the same tab.
     */
    public String selectedTabFilter = "PLAYER_TRACKING_FILTER";
    /**
     * Tab name sent to getPlayers and handed to each new adapter; it starts on Tracking, the tab
     * that matches selectedTabFilter's starting value.
     */
    public String selectedTab = "Tracking";
    TargetTrackerPreference targetTrackerPref;
    /**
     * Current search text, kept so renderPlayersList can apply the name search again after the
     * player list or the status filter changes; empty means no search.
     */
    public String searchedTxt = "";
    private ArrayAdapter<TrackTypeItemResp> filterTrackTypeArrAdapter;
    /**
     * Dropdown entries: index 0 is always the "Select" placeholder, followed by whatever entries
     * the current tab's request returned.
     */
    private ArrayList<TrackTypeItemResp> trackFilterListAsTrackType = new ArrayList<>();
    /**
     * Full player list from the last response with a success flag; the status filter always starts
     * from this list.
     */
    private ArrayList<PlayerItemResp> playersList = new ArrayList<>();
    /**
     * Result of both filters; when no search text is set it is the same list object as
     * statusFilteredList rather than a copy.
     */
    ArrayList<PlayerItemResp> searchedFilterList = new ArrayList<>();
    // The list last rendered, narrowed by the status filter alone; the search box narrows it further.
    private ArrayList<PlayerItemResp> statusFilteredList = new ArrayList<>();
    //To get the imageSasToken:-
    private ImageViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playerTrackBinding = DataBindingUtil.setContentView(this, R.layout.activity_player_track);
        // Sets the night mode for the whole app, not only this screen, so the light theme is
        // always used.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        //initialization:-
        mCommonUtil = new CommonUtil(this);
        targetTrackerPref = new TargetTrackerPreference(this);
        apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // Created before any request starts, so the null checks around show and dismiss find a
        // dialog.
        customProgressSpn = mCommonUtil.createProgressDialog(this);

        //To get the imageSasToken:-
        mViewModel = new ViewModelProvider(this).get(ImageViewModel.class);
        // Observes the token LiveData with this activity as lifecycle owner, so each new value is
        // written to preferences for downloadImage.
        getNewSasToken();

        //to get all the data passed from previous screen on intent:-
        if (getIntent() != null) {
            gameId = getIntent().getIntExtra(GameConstants.GAME_ID, 0);
            gameStatus = getIntent().getStringExtra(GameConstants.GAME_STATUS);
            isAdmin = getIntent().getStringExtra(GameConstants.IS_ADMIN);
        }

        //register the onclick listener's:-
        playerTrackBinding.llTracking.setOnClickListener(this);
        playerTrackBinding.llBeingTracked.setOnClickListener(this);

        // Without a connection neither list is requested, so the dropdown and search box stay
        // disabled and no list is shown.
        if (mCommonUtil.checkInternetConnection(this)) {
            getTabWiseTrackFilter();
            getPlayerList();
        } else {
            Toast.makeText(this, getResources().getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show();
        }

        //initialize onClick for the back button:-
        playerTrackBinding.playerTrackBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //write listener on searched text:
        playerTrackBinding.searchPlayerByNameEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit. Matching is a case-insensitive prefix test on the name:
                // with "jo", "John" and "JOANNA" match but "Major Jo" does not.
                ArrayList<PlayerItemResp> filterList = new ArrayList<>();
                // The check is on the full list, so while no players are loaded every edit only
                // shows a toast.
                if (playersList.size() > 0) {
                    if (!TextUtils.isEmpty(s.toString())) {
                        searchedTxt = s.toString();
                        for (int i = 0; i < statusFilteredList.size(); i++) {
                            if (statusFilteredList.get(i).getName().toLowerCase().startsWith(searchedTxt.toLowerCase())) {
                                filterList.add(statusFilteredList.get(i));
                            }
                        }
                    } else {
                        searchedTxt = "";
                        // An empty search shows the status-filtered list again.
                        filterList = statusFilteredList;
                    }
                    // Before the first non-empty render no adapter exists, so the result is
                    // dropped and searchedFilterList is left unchanged.
                    if (playerListAdapter != null) {
                        // A row click reads searchedFilterList, so it is the list the adapter shows.
                        searchedFilterList = filterList;
                        playerListAdapter.filterList(filterList);
                    }
                } else {
                    Toast.makeText(PlayerTrackActivity.this, "No data available", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //disabled the spinner initially, after response enabled it.
        playerTrackBinding.trackActionTypeSpn.setEnabled(false);
        playerTrackBinding.searchPlayerByNameEdt.setEnabled(false);

        //to set the onItemSelectedListener when option is selected from the Dropdown:
        spinnerOnItemClickListener();
    }

    /**
     * Wires the dropdown: position 0 shows every player, and any other position keeps the players
     * whose status matches the chosen entry; either way renderPlayersList applies the name search
     * again.
     */
    private void spinnerOnItemClickListener() {
        playerTrackBinding.trackActionTypeSpn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Each selection restyles child 0, the view showing the chosen entry in the closed
            // spinner, with the app's black colour, 11sp text and the regular font.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.app_login_black_color));
                ((TextView) parent.getChildAt(0)).setTextSize(11);
                //to change the custom font of spinner specially:
                Typeface typeface = ResourcesCompat.getFont(PlayerTrackActivity.this, R.font.plus_jakarta_regular);
                ((TextView) parent.getChildAt(0)).setTypeface(typeface);

                // Position 0 is the placeholder, so choosing it clears the status filter instead
                // of matching on "Select".
                if (position != 0) {
                    ArrayList<PlayerItemResp> filterList = new ArrayList<>();
                    for (PlayerItemResp resp : playersList) {
                        // position indexes the spinner's own list, whose entry 0 is the "Select"
                        // placeholder and whose API entries start at 1; trackFilterListAsTrackType
                        // is already replaced while a tab's filter request is pending. A player
                        // matches when its user status contains the entry's list name as a
                        // substring, not only when it is equal to it.
                        if (resp.getUserStatus().contains(((TrackTypeItemResp) parent.getItemAtPosition(position)).getListName())) {
                            filterList.add(resp);
                        }
                    }
                    renderPlayersList(filterList);
                } else {
                    renderPlayersList(playersList);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both tabs follow the same steps: the chosen tab turns light grey and the other white,
        // both tab fields change, then the dropdown and the players are reloaded.
        if (id == R.id.llTracking) {
            playerTrackBinding.llTracking.setBackgroundColor(getResources().getColor(R.color.contact_light_grey_color));
            playerTrackBinding.llBeingTracked.setBackgroundColor(getResources().getColor(R.color.white));
            selectedTabFilter = "PLAYER_TRACKING_FILTER";
            selectedTab = "Tracking";
            // The search text is not cleared on a tab switch, so the new tab's list comes back
            // already narrowed by it.
            if (mCommonUtil.checkInternetConnection(this)) {
                getTabWiseTrackFilter();
                getPlayerList();
            } else {
                Toast.makeText(this, getResources().getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.llBeingTracked) {
            playerTrackBinding.llTracking.setBackgroundColor(getResources().getColor(R.color.white));
            playerTrackBinding.llBeingTracked.setBackgroundColor(getResources().getColor(R.color.contact_light_grey_color));
            selectedTabFilter = "PLAYER_TRACKED_FILTER";
            selectedTab = "Being Tracked";
            if (mCommonUtil.checkInternetConnection(this)) {
                getTabWiseTrackFilter();
                getPlayerList();
            } else {
                Toast.makeText(this, getResources().getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Resets the dropdown list to the placeholder alone before the request, then on success
     * appends the tab's entries and gives the spinner a new adapter.
     */
    private void getTabWiseTrackFilter() {
        trackFilterListAsTrackType = new ArrayList<>();
        TrackTypeItemResp trackTypeItemResp = new TrackTypeItemResp();
        trackTypeItemResp.setListDesc("Select");
        trackTypeItemResp.setListName("Select");
        trackFilterListAsTrackType.add(trackTypeItemResp);
        //get the tab wise filter:-
        if (customProgressSpn != null) {
            customProgressSpn.show();
        }
        // The body is parsed as JSON: an outer "value" object holds the flag "isSucess" and an
        // inner "value" array; a missing outer object throws JSONException, which is only printed.
        apiInterface.getDataListByDataType(selectedTabFilter).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (customProgressSpn != null) {
                    customProgressSpn.dismiss();
                }
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {
                            JSONObject jsonObject = new JSONObject(response.body());
                            if (jsonObject.getJSONObject("value").optBoolean("isSucess")) {
                                Gson gson = new Gson();
                                Type type = new TypeToken<ArrayList<TrackTypeItemResp>>() {
                                }.getType();
                                trackFilterListAsTrackType.addAll(gson.fromJson(jsonObject.getJSONObject("value").optJSONArray("value").toString(), type));
                                // ArrayAdapter shows each entry by calling its toString, so that
                                // method decides the text of each dropdown row.
                                filterTrackTypeArrAdapter = new ArrayAdapter<TrackTypeItemResp>(PlayerTrackActivity.this, android.R.layout.simple_spinner_dropdown_item, trackFilterListAsTrackType);
                                playerTrackBinding.trackActionTypeSpn.setAdapter(filterTrackTypeArrAdapter);
                                // Selecting index 0 puts the dropdown back on the placeholder, so
                                // a choice made on the previous tab does not carry over.
                                playerTrackBinding.trackActionTypeSpn.setSelection(0);
                            } else {
                                Toast.makeText(PlayerTrackActivity.this, "Tracking action is not found", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(PlayerTrackActivity.this, "Tracking action is not found", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(PlayerTrackActivity.this, "Something went wrong. Try again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (customProgressSpn != null) {
                    customProgressSpn.dismiss();
                }
                call.cancel();
                Toast.makeText(PlayerTrackActivity.this, "Something went wrong. Try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loads the players for gameId, gameStatus and selectedTab and renders them; the dropdown and
     * search box are enabled only when the list has players.
     */
    public void getPlayerList() {
        //get Player list:
        if (customProgressSpn != null) {
            customProgressSpn.show();
        }
        apiInterface.getPlayers(gameId, gameStatus, selectedTab)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (customProgressSpn != null) {
                            customProgressSpn.dismiss();
                        }
                        if (response.isSuccessful()) {
                            try {
                                if (response.body() != null) {
                                    JSONObject jsonObject = new JSONObject(response.body());
                                    if (jsonObject.getJSONObject("value").optBoolean("isSucess")) {
                                        // playersList is replaced only when the success flag is
                                        // set; on any other outcome the previous players stay in
                                        // place for the dropdown and the search.
                                        playersList = new ArrayList<>();
                                        Gson gson = new Gson();
                                        Type type = new TypeToken<ArrayList<PlayerItemResp>>() {
                                        }.getType();
                                        playersList = gson.fromJson(jsonObject.getJSONObject("value").optJSONArray("value").toString(), type);
                                        if (playersList.size() > 0) {
                                            playerTrackBinding.trackActionTypeSpn.setEnabled(true);
                                            playerTrackBinding.searchPlayerByNameEdt.setEnabled(true);
                                            renderPlayersList(playersList);
                                        } else {
                                            // With an empty result, the list view is emptied.
                                            playerTrackBinding.trackActionTypeSpn.setEnabled(false);
                                            playerTrackBinding.searchPlayerByNameEdt.setEnabled(false);
                                            renderPlayersList(playersList);
                                        }
                                    } else {
                                        Toast.makeText(PlayerTrackActivity.this, "Player list not found.", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(PlayerTrackActivity.this, "Server side problem", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(PlayerTrackActivity.this, "Something went wrong. Try again", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        if (customProgressSpn != null) {
                            customProgressSpn.dismiss();
                        }
                        call.cancel();
                        Toast.makeText(PlayerTrackActivity.this, "Something went wrong. Try again", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Records the status-filtered list, then applies the current search with the same test as the
     * text watcher; searching "an" over Anna, Brian and andy keeps Anna and andy.
     */
    private void renderPlayersList(ArrayList<PlayerItemResp> players_arr) {
        statusFilteredList = players_arr;
        searchedFilterList = new ArrayList<>();
        if (!TextUtils.isEmpty(searchedTxt)) {
            for (int i = 0; i < players_arr.size(); i++) {
                if (players_arr.get(i).getName().toLowerCase().startsWith(searchedTxt.toLowerCase())) {
                    searchedFilterList.add(players_arr.get(i));
                }
            }
        } else {
            searchedTxt = "";
            searchedFilterList = players_arr;
        }
        // Only a non-empty result replaces the adapter. An empty result empties the one already
        // shown.
        if (searchedFilterList.size() > 0) {
            // A fresh layout manager and adapter are built on every non-empty render; the adapter
            // gets the tab name and game id as well as the list.
            playerTrackBinding.playerTrackRv.setHasFixedSize(true);
            playerTrackBinding.playerTrackRv.setLayoutManager(new LinearLayoutManager(this));
            playerListAdapter = new PlayerListTrackAdapter(PlayerTrackActivity.this, searchedFilterList, selectedTab, gameId, new PlayerListTrackAdapter.MyClickListener() {
                @Override
                public void onItemClick(int selected_pos) {
                    if (!TextUtils.isEmpty(searchedFilterList.get(selected_pos).getLogKillPicUrl())) {
                        showMatchUpImage(searchedFilterList.get(selected_pos).getLogKillPicUrl());
                    }
                }
            });
            playerTrackBinding.playerTrackRv.setAdapter(playerListAdapter);
        } else if (playerListAdapter != null) {
            playerListAdapter.filterList(searchedFilterList);
        }
    }

    private void showMatchUpImage(String matchUpPicUrl) {
        // Builds a dialog with no title bar that only the close icon dismisses, because
        // setCancelable(false) ignores both the back key and outside taps.
        Dialog matchUpImageDialog = new Dialog(this);
        matchUpImageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        matchUpImageDialog.setCancelable(false);
        TrackMatchupImageDialogBinding matchUpImageDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.track_matchup_image_dialog, null, false);
        matchUpImageDialog.setContentView(matchUpImageDialogBinding.getRoot());
        //to initialize the image:-
        if (!TextUtils.isEmpty(matchUpPicUrl)) {
            // An empty URL skips the load, leaving the image view as the layout defines it.
            downloadImage(matchUpPicUrl, matchUpImageDialogBinding);
        }
        //onClick of close btn of log kill dialog:-
        matchUpImageDialogBinding.logKillCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                matchUpImageDialog.dismiss();
            }
        });

        //show the dialog:-
        matchUpImageDialog.show();
        // Sized after show so the window spans the full screen width and its height fits the
        // content.
        matchUpImageDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Stores the token only when the JSON string has statusCode 200; downloadImage reads it at
     * load time, so a picture opened before the first token arrives uses whatever value is already
     * stored.
     */
    private void getNewSasToken() {
        mViewModel.getImageSasTokenData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String responseModel) {
                try {
                    if (responseModel != null) {
                        JSONObject jsonObject = new JSONObject(responseModel.toString());
                        if (jsonObject.getInt("statusCode") == 200) {
                            //imageSasToken will be updated and accessed:-
                            targetTrackerPref.setStringData(GameConstants.IMAGE_SAS_TOKEN, jsonObject.getString("value"));
                        } else {
                            Toast.makeText(PlayerTrackActivity.this, "Token is not created", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(PlayerTrackActivity.this, "Token not found", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds the URL as the picture URL, a "?" and the stored token, so "pic.jpg" becomes
     * "pic.jpg?" followed by the token; the token is read again on each call.
     */
    private void downloadImage(String matchUpPicUrl, TrackMatchupImageDialogBinding matchUpImageDialogBinding) {
        //accessing imageSasToken from targetTrackerPref:-
        String imageSasToken = targetTrackerPref.getStringData(GameConstants.IMAGE_SAS_TOKEN);
        //appending sas Token to imageUrl:-
        String modifyUrl = matchUpPicUrl.concat("?").concat(imageSasToken);
        // Glide shows the app logo while loading and sizes the decoded image to 300 by 350 pixels
        // before placing it in the dialog.
        Glide.with(this)
                .load(modifyUrl)
                .placeholder(R.drawable.ic_app_only_logo)
                .override(300, 350)
                .into(matchUpImageDialogBinding.matchUpPicIv);
    }

}
