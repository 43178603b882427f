/*
 * Runs the landing screen: it greets the user, loads their games from the API into a list, and
 * turns each list action into a screen change or a dialog. Detail and Accept open the game detail
 * screen; ChangeStartDate opens a date dialog whose choice is sent to the API; LogKill and
 * ReviewDeath open one shared dialog with either Save or Confirm/Dispute buttons. Saving runs a
 * chain: a photo is picked by camera or gallery, an upload URL is requested, the file is uploaded,
 * then the log status is posted. Each successful update refreshes the list. All dialogs and calls
 * index gameListResp by the adapter position, and image URLs add the token kept in preferences.
 */
package com.dorvetix.targettracker.activities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorvetix.targettracker.R;
import com.dorvetix.targettracker.adapter.GameListAdapter;
import com.dorvetix.targettracker.apiServices.ApiClient;
import com.dorvetix.targettracker.apiServices.ApiInterface;
import com.dorvetix.targettracker.databinding.ActivityLandingBinding;
import com.dorvetix.targettracker.databinding.ChangeStartDateDialogBinding;
import com.dorvetix.targettracker.databinding.LogKillUpdateDialogBinding;
import com.dorvetix.targettracker.responseModel.GameListItemResp;
import com.dorvetix.targettracker.utility.CommonUtil;
import com.dorvetix.targettracker.utility.GameConstants;
import com.dorvetix.targettracker.utility.ImageLoader;
import com.dorvetix.targettracker.utility.TargetTrackerPreference;
import com.dorvetix.targettracker.viewModel.ImageViewModel;
import com.dorvetix.targettracker.viewModel.ResponseModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements View.OnClickListener for the header buttons only; list rows report actions through
 * the adapter's own listener in renderGameList.
 */
public class LandingActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityLandingBinding landingBinding;
    TargetTrackerPreference targetTrackerPref;
    CommonUtil mCommonUtil;
    private BottomSheetDialog bottomSheetDialog;
    private ImageViewModel mViewModel;
    /**
     * Photo chosen for the current log-kill dialog; onActivityResult sets it, showDialogLogKill
     * clears it, and Save refuses to continue while it is null.
     */
    private File photoImgFile;
    /**
     * Binding of the most recently inflated log-kill dialog; onActivityResult and
     * downloadUserImage draw into it, so a dialog must have been opened before either runs.
     */
    LogKillUpdateDialogBinding logKillDialogBinding;
    private Dialog customProgressSpn;
    Dialog logKillDialog;
    ApiInterface apiInterface;
    /**
     * Replaced on every successful list fetch; every selected_pos passed to dialogs and API calls
     * is an index into the list as it was last rendered.
     */
    private ArrayList<GameListItemResp> gameListResp;
    /**
     * The two request codes only need to differ so onActivityResult can tell a camera result from
     * a gallery result.
     */
    private static final int REQUEST_CAMERA = 25;
    private static final int REQUEST_GALLERY = 35;
    private Uri photoURI;
    /**
     * Absolute path of the last file made by createImageFile; the camera result is read from this
     * path.
     */
    private String mCurrentPhotoPath;
    private RecyclerView.LayoutManager manager;
    GameListAdapter gameListAdapter;

    /**
     * Overwritten on every open of the start-date dialog, so the date picker and changeStartDate
     * always reach the dialog opened last.
     */
    Dialog changeDateDialog;
    ChangeStartDateDialogBinding changeStartDateBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        landingBinding = DataBindingUtil.setContentView(this, R.layout.activity_landing);

        /** Restrict Dark mode */
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        mCommonUtil = new CommonUtil(this);
        targetTrackerPref = new TargetTrackerPreference(this);
        // One Retrofit service instance serves the list, start-date, match-up and log-status
        // calls.
        apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // Progress dialog shared by changeStartDate, checkLogKillMatchUp and updateLogStatus; each
        // shows it before enqueueing and dismisses it in both callbacks.
        customProgressSpn = mCommonUtil.createProgressDialog(this);

        mViewModel = new ViewModelProvider(LandingActivity.this).get(ImageViewModel.class);

        // Greeting is "Hello " followed by the stored user name, e.g. a name "Sam" shows "Hello
        // Sam".
        landingBinding.userNameTv.setText("Hello ".concat(targetTrackerPref.getStringData(GameConstants.USER_NAME)));

        // The token arrives asynchronously and is written to preferences when the observer fires;
        // image URLs use whatever token preferences hold at the moment each URL is built.
        getNewSasToken();

        // Without a connection only a toast is shown; the list stays empty until a swipe refresh
        // runs getGameList.
        if (mCommonUtil.checkInternetConnection(LandingActivity.this)) {
            getGameList();
            downloadUserProfileImage();
        } else {
            Toast.makeText(LandingActivity.this, getResources().getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show();
        }

        /** Click Handler */
        landingBinding.logOutIv.setOnClickListener(this);
        landingBinding.userProfileIv.setOnClickListener(this);
        landingBinding.rlCreateGame.setOnClickListener(this);
        landingBinding.rlScanGame.setOnClickListener(this);

        /** SwipeRefresh Listener */
        landingBinding.gameListSwipe.setOnRefreshListener(() -> getGameList());

    }

    /** Download User Profile Pic */
    private void downloadUserProfileImage() {
        // Signed URL is the stored picture URL, a "?", then the stored token, e.g. "pic.jpg" and
        // token "tok" give "pic.jpg?tok".
        String userProfilePic = targetTrackerPref.getStringData(GameConstants.USER_PIC).concat("?")
                .concat(targetTrackerPref.getStringData(GameConstants.IMAGE_SAS_TOKEN));
        // Shows the ic_user placeholder while loading and resizes the result to 40 by 40 pixels.
        Glide.with(this).load(userProfilePic).placeholder(R.drawable.ic_user).override(40, 40).into(landingBinding.userProfileIv);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before refetching, so one "true" written elsewhere causes exactly
        // one reload on return to this screen.
        if (targetTrackerPref.getStringData(GameConstants.IS_IMAGE_UPDATED).equals("true")) {
            targetTrackerPref.setStringData(GameConstants.IS_IMAGE_UPDATED, "");
            getGameList();
        }
    }

    /** Get Blob New SasToken for Downloading **/
    private void getNewSasToken() {
        // Observer is bound to this activity's lifecycle; the reply is JSON with statusCode and
        // value, and only status 200 stores value as the token.
        mViewModel.getImageSasTokenData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String responseModel) {
                JSONObject jsonResponseObj;
                try {
                    if (responseModel != null) {
                        jsonResponseObj = new JSONObject(responseModel.toString());
                        // getInt and getString throw JSONException when a key is missing; the
                        // catch below only prints it, so no token is stored and no toast appears.
                        if (jsonResponseObj.getInt("statusCode") == 200) {
                            targetTrackerPref.setStringData(GameConstants.IMAGE_SAS_TOKEN, jsonResponseObj.getString("value"));
                        } else {
                            Toast.makeText(LandingActivity.this, "Token is not created", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(LandingActivity.this, "Token not found", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /** Blob Image Downloading - User Pic / Matchup Pic */
    private void downloadUserImage(String imageURI, String imageFor) {
        // Builds the signed URL, downloads the raw bytes through the view model and decodes them;
        // imageFor "User" fills the header avatar at 40 by 40, "Matchup" fills the log-kill dialog
        // picture at 200 by 260, and any other value draws nothing.
        String imgUrl = imageURI.concat("?").concat(targetTrackerPref.getStringData(GameConstants.IMAGE_SAS_TOKEN));

        mViewModel.getImageFileInfo(imgUrl).observe(this, new Observer<ResponseModel>() {
            @Override
            public void onChanged(ResponseModel responseModel) {
                // Only a 200 reply is decoded; any other code leaves the image views untouched.
                if (responseModel.getRespCode() == 200) {
                    Response<ResponseBody> resp = (Response<ResponseBody>) responseModel.getData();
                    ResponseBody body = resp.body();
                    // decodeStream consumes the whole body and returns null when the bytes are not
                    // a decodable image.
                    Bitmap bitmap = BitmapFactory.decodeStream(body.byteStream());
                    if (imageFor.equals("User")) {
                        /** Load User Profile Pic on Landing Activity */
                        Glide.with(LandingActivity.this).load(bitmap).placeholder(R.drawable.ic_user).override(40, 40).into(landingBinding.userProfileIv);
                    } else if(imageFor.equals("Matchup")) {
                        Glide.with(LandingActivity.this).load(bitmap).placeholder(R.drawable.ic_user).override(200, 260)
                                .into(logKillDialogBinding.uploadPicIv);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Only the three ids below act; a click on any other registered view falls through the
        // switch and does nothing.
        switch (v.getId()) {
            case R.id.userProfileIv:
                intent = new Intent(LandingActivity.this, ProfileActivity.class);
                startActivity(intent);
                break;
            case R.id.logOutIv:
                showLogoutDialog();
                break;
            case R.id.rlCreateGame:
                startActivity(new Intent(LandingActivity.this, CreateGameActivity.class));
                break;
        }
    }

    /** Get Game List */
    private void getGameList() {
        // Indicator turns on before the request so both manual and swipe refreshes show progress.
        landingBinding.gameListSwipe.setRefreshing(true);
        // The stored user id is a string and must be numeric, since Integer.parseInt turns it into
        // the path argument for the list request.
        apiInterface.gameList(Integer.parseInt(targetTrackerPref.getStringData(GameConstants.USER_ID))).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                landingBinding.gameListSwipe.setRefreshing(false);
                if (response.isSuccessful()) {
                    JSONObject jsonObject;
                    try {
                        if (response.body() != null) {
                            jsonObject = new JSONObject(response.body());
                            // Expected shape is an outer object whose value object holds the
                            // isSucess flag and a value array; optBoolean yields false when the
                            // flag is absent, which counts as no games.
                            if (jsonObject.getJSONObject("value").optBoolean("isSucess")){
                                Gson gson = new Gson();
                                // The anonymous TypeToken subclass keeps the generic type
                                // ArrayList<GameListItemResp> so Gson can build typed items.
                                Type type = new TypeToken<ArrayList<GameListItemResp>>() {
                                }.getType();
                                // Replaces the whole list, then renderGameList builds a new
                                // adapter over it.
                                gameListResp = gson.fromJson(jsonObject.getJSONObject("value").optJSONArray("value").toString(), type);
                                renderGameList();
                            } else {
                                Toast.makeText(LandingActivity.this, "Game list not found", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(LandingActivity.this, "Server side issue", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(LandingActivity.this, "Something went wrong. Try again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                landingBinding.gameListSwipe.setRefreshing(false);
                call.cancel();
                Toast.makeText(LandingActivity.this, "Something went wrong. Try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void renderGameList() {
        // Every render builds a new layout manager and adapter, so earlier scroll position and
        // adapter state are discarded; setHasFixedSize tells the RecyclerView that item changes do
        // not alter its own size.
        landingBinding.gameListRv.setHasFixedSize(true);
        manager = new LinearLayoutManager(LandingActivity.this);
        landingBinding.gameListRv.setLayoutManager(manager);
        gameListAdapter = new GameListAdapter(LandingActivity.this, gameListResp,
                new GameListAdapter.MyClickListener() {
                    @Override
                    public void onItemClick(int selected_pos, String actionType) {
                        // Detail and Accept open the same screen; ACTIVITY_TYPE carries which one
                        // was tapped so the detail screen can tell them apart.
                        if(actionType.equals("Detail") || actionType.equals("Accept")) {
                            Intent intent = new Intent(LandingActivity.this, GameDetailActivity.class);
                            intent.putExtra(GameConstants.GAME_ID, gameListResp.get(selected_pos).getGameId());
                            intent.putExtra(GameConstants.INV_ID, gameListResp.get(selected_pos).getInvId());
                            intent.putExtra(GameConstants.GAME_NAME, gameListResp.get(selected_pos).getGameName());
                            intent.putExtra(GameConstants.GAME_STATUS, gameListResp.get(selected_pos).getGameStatus());
                            intent.putExtra(GameConstants.ADMIN_NAME, gameListResp.get(selected_pos).getGameAdminName());
                            intent.putExtra(GameConstants.GAME_WINNER_NAME, gameListResp.get(selected_pos).getTargetWinner());
                            intent.putExtra(GameConstants.ACTIVITY_TYPE, actionType);
                            // IS_ADMIN is "Y" only when the logged-in user's id equals the game's
                            // admin id, otherwise "N".
                            if(Integer.parseInt(targetTrackerPref.getStringData(GameConstants.USER_ID)) == gameListResp.get(selected_pos).getGameAdminId()) {
                                intent.putExtra(GameConstants.IS_ADMIN, "Y");
                            } else {
                                intent.putExtra(GameConstants.IS_ADMIN, "N");
                            }
                            startActivity(intent);
                        } else if(actionType.equals("LogKill")) {
                            // Dialog widgets - Save
                            showDialogLogKill("LogKill", selected_pos);
                        } else if(actionType.equals("ReviewDeath")) {
                            // ReviewDeath uses the same dialog as LogKill but shows Confirm and
                            // Dispute instead of Save.
                            showDialogLogKill("ReviewDeath", selected_pos);
                        } else if(actionType.equals("ChangeStartDate")) {
                            // Action types other than the five handled here are ignored.
                            showDialogChangeStartDate(selected_pos);
                        }
                    }
                });
        landingBinding.gameListRv.setAdapter(gameListAdapter);

    }

    /** Change Start Date Dialog */
    private void showDialogChangeStartDate(int selected_pos) {
        // A fresh dialog and binding are built each time, replacing the fields that the picker and
        // update call read.
        changeDateDialog = new Dialog(LandingActivity.this);
        changeDateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so it closes only through the close icon or after a successful update.
        changeDateDialog.setCancelable(false);
        changeStartDateBinding = DataBindingUtil.inflate(LayoutInflater.from(LandingActivity.this), R.layout.change_start_date_dialog, null, false);
        changeDateDialog.setContentView(changeStartDateBinding.getRoot());
        // Shows the game's current start date as formatted by CommonUtil; this text is sent
        // unchanged if the user never opens the picker.
        changeStartDateBinding.startDateTv.setText(mCommonUtil.parseStartDateForChange(gameListResp.get(selected_pos).getGameStartDate()));
        changeStartDateBinding.changeStartCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeDateDialog.dismiss();
            }
        });
        changeStartDateBinding.chnageDateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends whatever startDateTv shows at the moment of the tap.
                changeStartDate(selected_pos);
            }
        });
        changeStartDateBinding.startDateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker();
            }
        });
        changeDateDialog.show();
        // Width is set after show so the dialog fills the screen width while its height follows
        // its content.
        changeDateDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Open Date Picker */
    private void openDatePicker() {
        // Picker opens on today's date taken from the device calendar.
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // Month is zero-based, hence the +1, and no part is zero-padded, e.g.
                        // monthOfYear 2 and dayOfMonth 5 end the string with "-3-5".
                        String startDate = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        changeStartDateBinding.startDateTv.setText(startDate);
                    }
                }, mYear, mMonth, mDay);
        // 24 * 60 * 60 * 1000 is 86,400,000 ms, one day, which fits in an int; added to now it
        // makes tomorrow the earliest selectable day.
        datePickerDialog.getDatePicker().setMinDate(c.getTimeInMillis() + 24 * 60 * 60 * 1000);
        datePickerDialog.show();
    }

    private void changeStartDate(int selected_pos) {
        // Request body is a single field, {"date": <text of startDateTv>}.
        JSONObject jsonobj = new JSONObject();
        try {
            jsonobj.put("date", changeStartDateBinding.startDateTv.getText().toString());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        if(customProgressSpn != null){
            customProgressSpn.show();
        }
        // Game id of the selected row goes as the first argument and the JSON text as the body.
        apiInterface.changeStartDate(gameListResp.get(selected_pos).getGameId(), jsonobj.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                if(customProgressSpn != null){
                    customProgressSpn.dismiss();
                }

                if(response.isSuccessful()){
                    JSONObject jsonResObject;
                    try {
                        if(response.body() != null){
                            jsonResObject = new JSONObject(response.body());
                            // optInt returns 0 when statusCode is missing, so a missing code
                            // counts as a failed update.
                            if(jsonResObject.optInt("statusCode") == 200){
                                // Closes the dialog only when it is still showing, then reloads so
                                // the row shows the new date.
                                if(changeDateDialog.isShowing()){
                                    changeDateDialog.dismiss();
                                }
                                getGameList();
                            } else {
                                Toast.makeText(LandingActivity.this, "Start date is not updated", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(LandingActivity.this, "Server side issue", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(LandingActivity.this, "Something went wrong. Try again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if(customProgressSpn != null){
                    customProgressSpn.dismiss();
                }
                call.cancel();
                Toast.makeText(LandingActivity.this, "Something went wrong. Try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Asks the server for an existing log of this game and round by the current user, filling the
     * other fields with 0 or empty strings; a non-empty value array opens LogKillActivity with the
     * first entry's hunter, target and status as Confirm_Dispute, and an empty one opens it as
     * Save with the current user hunting the game's target.
     */
    private void checkLogKillMatchUp(int selected_pos) {
        JSONObject logKillObj = new JSONObject();
        try {
            logKillObj.put("gameId", gameListResp.get(selected_pos).getGameId());
            logKillObj.put("round", gameListResp.get(selected_pos).getRound());
            logKillObj.put("huntedBy", targetTrackerPref.getStringData(GameConstants.USER_ID));
            logKillObj.put("hunted", 0);
            logKillObj.put("killPic", "");
            logKillObj.put("killVideoURL", "");
            logKillObj.put("message", "");
            logKillObj.put("logDesc", "");
            logKillObj.put("status", "");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        if(customProgressSpn != null){
            customProgressSpn.show();
        }

        apiInterface.matchUpLog(logKillObj.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if(customProgressSpn != null){
                    customProgressSpn.dismiss();
                }
                if(response.isSuccessful()){
                    JSONObject jsonLogKillResp;
                    try {
                        if(response.body() != null){
                             jsonLogKillResp = new JSONObject(response.body());
                        // A non-200 statusCode ends here with no toast and no screen change.
                        if(jsonLogKillResp.optInt("statusCode") == 200) {
                            JSONArray logKillArray = jsonLogKillResp.optJSONArray("value");
                            Intent intent = new Intent(LandingActivity.this, LogKillActivity.class);
                            intent.putExtra(GameConstants.GAME_ID, gameListResp.get(selected_pos).getGameId());
                            intent.putExtra(GameConstants.GAME_ROUND, gameListResp.get(selected_pos).getRound());
                            if(jsonLogKillResp.optJSONArray("value").length() > 0){
                                // Confirm or Dispute
                                intent.putExtra(GameConstants.HUNTED_BY_ID, logKillArray.getJSONObject(0).optInt("huntedBy"));
                                intent.putExtra(GameConstants.HUNTED_ID, logKillArray.getJSONObject(0).optInt("hunted"));
                                intent.putExtra(GameConstants.LOG_KILL_STATUS, logKillArray.getJSONObject(0).optString("status"));
                                intent.putExtra(GameConstants.LOG_KILL_TYPE, "Confirm_Dispute");
                            } else {
                                // Save
                                intent.putExtra(GameConstants.HUNTED_BY_ID, Integer.parseInt(targetTrackerPref.getStringData(GameConstants.USER_ID)));
                                intent.putExtra(GameConstants.HUNTED_ID, gameListResp.get(selected_pos).getTargetId());
                                intent.putExtra(GameConstants.LOG_KILL_STATUS, "");
                                intent.putExtra(GameConstants.LOG_KILL_TYPE, "Save");
                            }
                            startActivity(intent);
                        }
                        } else {
                            Toast.makeText(LandingActivity.this, "Server side issue", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(LandingActivity.this, "Something went wrong. Try again", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if(customProgressSpn != null){
                    customProgressSpn.dismiss();
                }
                call.cancel();
                Toast.makeText(LandingActivity.this, "Something went wrong. Try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Confirmation before logout; the dialog closes itself on either button.
     */
    private void showLogoutDialog() {
        new AlertDialog.Builder(LandingActivity.this)
                .setTitle(getResources().getString(R.string.logout_dialog_headertxt))
                .setMessage(getResources().getString(R.string.logout_confm_txt))
                // Specifying a listener allows you to take an action before dismissing the dialog.
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Clearing preferences removes the user id and token before the login
                        // screen starts, and the new-task and clear-task flags empty the back
                        // stack so Back cannot return here.
                        targetTrackerPref.clearPreference();
                        Intent intent = new Intent(LandingActivity.this, LoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setIcon(R.drawable.ic_warning)
                .show();
    }

    /** Dialog Log Kill - Save/Confirm/Dispute */
    private void showDialogLogKill(String actionType, int selected_pos) {
        // Each dialog starts with no photo, so Save never sends one picked for another game.
        photoImgFile = null;
        // A new dialog and binding per open; the binding field is what onActivityResult later
        // draws the chosen photo into.
        logKillDialog = new Dialog(LandingActivity.this);
        logKillDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        logKillDialog.setCancelable(false);
        logKillDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(LandingActivity.this),
                R.layout.log_kill_update_dialog, null, false);
        logKillDialog.setContentView(logKillDialogBinding.getRoot());
        // LogKill shows Save, the upload prompt, info text and header; every other action type
        // shows Confirm and Dispute instead.
        if(actionType.equals("LogKill")){
            logKillDialogBinding.saveLogKillTv.setVisibility(View.VISIBLE);
            logKillDialogBinding.uploadPhotoTv.setVisibility(View.VISIBLE);
            logKillDialogBinding.confirmLogKillTv.setVisibility(View.GONE);
            logKillDialogBinding.disputeLogKillTv.setVisibility(View.GONE);
            logKillDialogBinding.logKillInfoTv.setVisibility(View.VISIBLE);
            logKillDialogBinding.chooseOptionHeaderTv.setVisibility(View.VISIBLE);
        } else {
            logKillDialogBinding.saveLogKillTv.setVisibility(View.GONE);
            logKillDialogBinding.uploadPhotoTv.setVisibility(View.GONE);
            logKillDialogBinding.confirmLogKillTv.setVisibility(View.VISIBLE);
            logKillDialogBinding.disputeLogKillTv.setVisibility(View.VISIBLE);
            logKillDialogBinding.logKillInfoTv.setVisibility(View.GONE);
            logKillDialogBinding.chooseOptionHeaderTv.setVisibility(View.GONE);
        }

        // In review mode the logged kill picture is loaded only when the row's bReviewDeath flag
        // is set.
        if(actionType.equals("ReviewDeath") && gameListResp.get(selected_pos).getbReviewDeath()) {
            downloadLogKillImage(gameListResp.get(selected_pos).getLogKillPicUrl());
        }

        // Close Dialog
        logKillDialogBinding.logKillCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logKillDialog.dismiss();
            }
        });
        // Open Bottom Sheet Dialog - Camera/Gallery
        logKillDialogBinding.llPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The photo area opens the camera/gallery sheet only in LogKill mode; in review
                // mode it is display-only.
                if(actionType.equals("LogKill")){
                    showBottomSheetDialog();
                }
            }
        });
        // Save Log Kills
        logKillDialogBinding.saveLogKillTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save needs a photo picked during this dialog, because showDialogLogKill cleared
                // photoImgFile when it opened.
                if(photoImgFile == null){
                    Toast.makeText(LandingActivity.this, "Please upload log kill photo", Toast.LENGTH_SHORT).show();
                } else {
                    // Starts the chain upload URL, then file upload, then updateLogStatus with
                    // "Save"; the dialog stays open until the last step succeeds.
                    getLogKillImageUrlToken("Save", selected_pos);
                }
            }
        });
        // Confirm Log Kills
        logKillDialogBinding.confirmLogKillTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm and Dispute send the status directly with no image upload.
                updateLogStatus("Confirm", selected_pos);
            }
        });
        // Dispute Log Kills
        logKillDialogBinding.disputeLogKillTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateLogStatus("Dispute", selected_pos);
            }
        });
        logKillDialog.show();
        // Width is set after show so the dialog spans the screen.
        logKillDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void downloadLogKillImage(String logKillPicUrl) {
        // The token is appended as in the other image loaders; both listener callbacks are empty,
        // so a failed load leaves the image view as it was.
        String imageUrl = logKillPicUrl.concat("?").concat(targetTrackerPref.getStringData(GameConstants.IMAGE_SAS_TOKEN));
        ImageLoader.loadImageWithListener(LandingActivity.this, imageUrl, logKillDialogBinding.uploadPicIv, new ImageLoader.ImageLoadListener() {
            @Override
            public void onLoadSuccess() {
            }

            @Override
            public void onLoadFailed(Exception e) {
            }
        });
    }

    private void getLogKillImageUrlToken(String update_type, int selected_pos) {
        // Requests an upload URL for the row's logKillPicUrl; a 200 reply carries that URL in
        // value and hands it to uploadLogKillImage, and any other reply shows a toast.
        mViewModel.getImageUrlForUpload(gameListResp.get(selected_pos).getLogKillPicUrl()).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String responseModel) {
                JSONObject jsonResponseObj;
                try {
                    if (responseModel != null) {
                        jsonResponseObj = new JSONObject(responseModel);
                        if (jsonResponseObj.getInt("statusCode") == 200) {
                            uploadLogKillImage(jsonResponseObj.getString("value"), update_type, selected_pos);
                        } else {
                            Toast.makeText(LandingActivity.this, "Token is not created", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(LandingActivity.this, "Token not found", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void uploadLogKillImage(String uploadUrl, String update_type, int selected_pos) {
        // Headers for the blob upload: block blob type, a fixed service version, JPEG content type
        // and accept-anything.
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("x-ms-blob-type", "BlockBlob");
        headerMap.put("x-ms-version", "2021-10-04");
        headerMap.put("content-type", "image/jpeg");
        headerMap.put("accept", "*/*");

        RequestBody requestBody;
        // The body streams the picked file as raw bytes.
        if(photoImgFile != null) {
            requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), photoImgFile);
        } else {
            requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), "");
        }

        mViewModel.uploadImage(headerMap, uploadUrl, requestBody).observe(LandingActivity.this, new Observer<ResponseModel>() {
            @Override
            public void onChanged(ResponseModel response) {
                // Upload success is judged by 201 only; then the status update runs with the same
                // update type and row.
                if (response.getRespCode() == 201) {
                    updateLogStatus(update_type, selected_pos);
                } else {
                    Toast.makeText(LandingActivity.this, "Image is not uploaded", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void showBottomSheetDialog() {
        Log.i("onClick", "Inside Dilogue");
        // A new sheet per open; the field keeps it so onActivityResult can dismiss it after a
        // photo arrives.
        bottomSheetDialog = new BottomSheetDialog(LandingActivity.this);
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_dialog);

        // Both layouts are looked up inside the sheet's bottom_sheet_dialog layout, not the
        // activity layout.
        LinearLayout galleryLayout = bottomSheetDialog.findViewById(R.id.gallery);
        LinearLayout cameraLayout = bottomSheetDialog.findViewById(R.id.camera);
        galleryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_PICK on the external images collection, limited to image types; the
                // result returns as REQUEST_GALLERY.
                Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                startActivityForResult(intent, LandingActivity.REQUEST_GALLERY);
            }
        });
        cameraLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    openCamera();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        bottomSheetDialog.show();
    }

    /**
     * Each createImageFile call makes a new temp file and overwrites mCurrentPhotoPath; the call
     * inside the chosen branch makes the file the camera writes to, so the path is correct for the
     * result.
     */
    private void openCamera() throws IOException {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = null;
        try {
            file = createImageFile();
        } catch (IOException ex) {
            // A file creation failure ends quietly without starting the camera.
            return;
        }
        if (file == null) {
            return;
        }
        // The camera writes to photoURI; onActivityResult reads that file through
        // mCurrentPhotoPath, which createImageFile keeps.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // Below Android N a plain file URI is passed to the camera app.
            photoURI = Uri.fromFile(createImageFile());
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(intent, LandingActivity.REQUEST_CAMERA);
        } else {
            // From Android N on, file URIs handed to other apps raise an exception, so a content
            // URI is made through FileProvider with the authority from resources.
            photoURI = FileProvider.getUriForFile(LandingActivity.this, getResources().getString(R.string.file_provider_authority), createImageFile());
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(intent, LandingActivity.REQUEST_CAMERA);
        }
    }

    private File createImageFile() throws IOException {
        // Temp name is "Profile_" plus a yyyyMMdd_HHmmss stamp and "_", then random digits from
        // createTempFile, so files made in the same second still differ.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "Profile_" + timeStamp + "_";
        // App-specific external Pictures directory, so no storage permission is needed to write
        // there.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap bitmap;
        String path;

        // Cancelled results are ignored and photoImgFile keeps its previous value.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CAMERA) {
                // The file uploaded later is the camera's original file; only the preview shown in
                // the dialog is the bitmap compressed by CommonUtil.
                path = mCurrentPhotoPath;
                String name = path.substring(path.lastIndexOf("/") + 1);
                photoImgFile = new File(mCurrentPhotoPath);
                bitmap = mCommonUtil.compressImageWithoutQuality(path);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                logKillDialogBinding.uploadPicIv.setImageBitmap(bitmap);
                // Closes the picker sheet once the preview is set.
                bottomSheetDialog.dismiss();
            } else if (requestCode == REQUEST_GALLERY) {
                Uri contentURI = data.getData();
                // The file path comes from CommonUtil, given the content URI and the MediaStore
                // DATA path, which may be null.
                String realPath = mCommonUtil.pickedImagePath(contentURI, getRealPathFromURI(contentURI, LandingActivity.this));
                String name = realPath.substring(realPath.lastIndexOf("/") + 1);
                photoImgFile = new File(realPath);
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), contentURI);
                    // Scaled to 512 pixels wide keeping the aspect ratio, e.g. 1024 by 768 becomes
                    // 512 by 384 (768 × 512/1024).
                    bitmap = Bitmap.createScaledBitmap(bitmap, 512, (int) (bitmap.getHeight() * (512.0 / bitmap.getWidth())), true);
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                    logKillDialogBinding.uploadPicIv.setImageBitmap(bitmap);
                } catch (IOException e) {
                    // A failed bitmap read is rethrown unchecked, ending the activity rather than
                    // continuing without a preview.
                    throw new RuntimeException(e);
                }
                bottomSheetDialog.dismiss();
            }
        }
    }

    /** Get Gallery Image Path */
    public String getRealPathFromURI(Uri contentURI, Activity context) {
        // Asks the content resolver for the DATA column of the URI; returns null when there is no
        // cursor or no row.
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.managedQuery(contentURI, proj, null,
                null, null);
        if (cursor == null) {
            return null;
        }
        int column_index = cursor
                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        if (cursor.moveToFirst()) {
            return cursor.getString(column_index);
        }
        return null;
    }

    /**
     * Posts the log status for the row: the current user is sent as both huntedBy and userId, the
     * row's target as hunted and the row's logKillPicUrl as killPic; updateType (Save, Confirm or
     * Dispute) is passed to the API alongside the JSON body.
     */
    private void updateLogStatus(String updateType, int selected_pos) {
        JSONObject logKillObj = new JSONObject();
        try {
            logKillObj.put("gameId", gameListResp.get(selected_pos).getGameId());
            logKillObj.put("round", gameListResp.get(selected_pos).getRound());
            // The stored user id must be numeric, since it is parsed here for both huntedBy and
            // userId.
            logKillObj.put("huntedBy", Integer.parseInt(targetTrackerPref.getStringData(GameConstants.USER_ID)));
            logKillObj.put("hunted", gameListResp.get(selected_pos).getTargetId());
            logKillObj.put("userId", Integer.parseInt(targetTrackerPref.getStringData(GameConstants.USER_ID)));
            logKillObj.put("killPic", gameListResp.get(selected_pos).getLogKillPicUrl());
            logKillObj.put("killVideoURL", "");
            logKillObj.put("message", "");
            logKillObj.put("logDesc", "");
            logKillObj.put("status", "");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        if (customProgressSpn != null) {
            customProgressSpn.show();
        }
        apiInterface.updateLogKills(updateType, logKillObj.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                if(customProgressSpn != null){
                    customProgressSpn.dismiss();
                }
                if(response.isSuccessful()){
                    JSONObject jsonLogKillResp;
                    try {
                        if(response.body() != null){
                             jsonLogKillResp = new JSONObject(response.body());
                            // On 200 the log-kill dialog closes and the list reloads to show the
                            // new state; any other code keeps the dialog open with a toast.
                            if(jsonLogKillResp.optInt("statusCode") == 200) {
                                if(logKillDialog.isShowing()){
                                    logKillDialog.dismiss();
                                }
                                getGameList();
                            } else {
                                Toast.makeText(LandingActivity.this, "Log kill not updated", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(LandingActivity.this, "Server side issue", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(LandingActivity.this, "Something went wrong. Try again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if(customProgressSpn != null){
                    customProgressSpn.dismiss();
                }
                call.cancel();
                Toast.makeText(LandingActivity.this, "Something went wrong. Try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sets the two static screen flags in GameConstants by comparing the screen name with string
     * resources, ignoring case; games sets list on and profile off, create game sets both off,
     * profile sets profile on, and any other name leaves both flags unchanged.
     */
    public void detectMultipleClick(String strScreenName) {
        if (strScreenName.equalsIgnoreCase(getResources().getString(R.string.games))) {
            // The flags are static, so every class reading GameConstants sees the change at once.
            GameConstants.IS_GAME_LIST = true;
            GameConstants.IS_PROFILE = false;
        } else if (strScreenName.equalsIgnoreCase(getResources().getString(R.string.create_game))) {
            GameConstants.IS_GAME_LIST = false;
            GameConstants.IS_PROFILE = false;
        } else if (strScreenName.equalsIgnoreCase(getResources().getString(R.string.profile))) {
            GameConstants.IS_GAME_LIST = false;
            GameConstants.IS_PROFILE = true;
        }
    }

}
