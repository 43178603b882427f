/*
 * Lets a signed-in user set up a new game, then moves on to its rules. onCreate fills the
 * game-type and play-type spinners from the server. The spinner listeners record the chosen names
 * and show or hide the dependent input rows. A submit tap runs validateFields, which builds a
 * CreateGameReq and hands it to createGame. A successful create stores the returned game id and
 * starts a chain: getImageUploadToken asks the view model for an upload URL, uploadGameImage sends
 * the photo chosen earlier through the bottom sheet, and only a 201 reply opens
 * NewGameRuleActivity.
 */
package com.dorvetix.targettracker.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorvetix.targettracker.R;
import com.dorvetix.targettracker.apiServices.ApiClient;
import com.dorvetix.targettracker.apiServices.ApiInterface;
import com.dorvetix.targettracker.databinding.ActivityCreateGameBinding;
import com.dorvetix.targettracker.requestModel.CreateGameReq;
import com.dorvetix.targettracker.responseModel.CommonDataTypeResp;
import com.dorvetix.targettracker.responseModel.CreatedGameResp;
import com.dorvetix.targettracker.utility.CommonUtil;
import com.dorvetix.targettracker.utility.GameConstants;
import com.dorvetix.targettracker.utility.TargetTrackerPreference;
import com.dorvetix.targettracker.viewModel.ImageViewModel;
import com.dorvetix.targettracker.viewModel.ResponseModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click listener for the back icon, the game picture, the start date and the submit
 * views, and onClick routes each tap to its handler.
 */
public class CreateGameActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityCreateGameBinding createGameBinding;
    private ImageViewModel mViewModel;

    private BottomSheetDialog bottomSheetDialog;
    private RecyclerView.LayoutManager manager;

    private static final int REQUEST_CAMERA = 10;
    private static final int REQUEST_GALLERY = 15;
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    private Uri photoURI;
    /**
     * Static, so the camera target path outlives this Activity instance. createImageFile writes it
     * and the camera branch of onActivityResult reads it.
     */
    public static String mCurrentPhotoPath;
    /**
     * The file later sent as the game picture. It stays null until a camera or gallery result
     * arrives, and while it is null uploadGameImage sends an empty body.
     */
    private File photoImgFile;

    /**
     * Built fresh on each valid submit and read by createGame when it assembles the JSON body.
     */
    private CreateGameReq createGameRequest;
    /**
     * The server's reply to the create call. Its pic value names the image when the upload URL is
     * requested.
     */
    private CreatedGameResp createdGameInfo;

    private Dialog customProgressSpn;
    CommonUtil mCommonUtil;
    ApiInterface apiInterface;
    TargetTrackerPreference targetTrackerPref;

    //Spinner array for game type and game play type
    private ArrayList<CommonDataTypeResp> gameTypeResp;
    private ArrayAdapter<CommonDataTypeResp> gameTypeArrAdapter;
    private ArrayList<CommonDataTypeResp> gamePlayTypeResp;
    private ArrayAdapter<CommonDataTypeResp> gamePlayTypeArrAdapter;

    /**
     * Holds the list name chosen in each spinner. An empty string means the placeholder at
     * position 0 is showing, which validateFields treats as no choice.
     */
    public String selectedGameType = "";
    /**
     * These flags decide which optional fields validateFields requires: team size for Teams, and
     * max days rather than points per kill for Rounds.
     */
    private Boolean isTeamSelected = false;
    private String selectedGamePlayType = "";
    private Boolean isRoundSelected = false;
    /**
     * Sent as gameId in the create request. It is 0 until a create succeeds, then holds the
     * server's id, which is also passed on to NewGameRuleActivity.
     */
    public int createdGameId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createGameBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_game);
        // Forces the light theme. The default night mode applies process-wide, not only to this
        // screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        mCommonUtil = new CommonUtil(this);
        targetTrackerPref = new TargetTrackerPreference(this);
        apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // One progress dialog is shared by every network call on this screen.
        customProgressSpn = mCommonUtil.createProgressDialog(this);
        mViewModel = new ViewModelProvider(this).get(ImageViewModel.class);

        createGameBinding.createGameBackIv.setOnClickListener(this);
        createGameBinding.gamePictureIv.setOnClickListener(this);
        createGameBinding.submitTv.setOnClickListener(this);
        createGameBinding.startDateTv.setOnClickListener(this);

        //List initialize for game type and game play type and set to adapter
        gameTypeResp = new ArrayList<>();
        // Each list starts with a placeholder entry, so the spinner shows a prompt at position 0
        // before any server reply, or without one. The listeners treat position 0 as no choice.
        CommonDataTypeResp initialGameType = new CommonDataTypeResp();
        initialGameType.setListDesc(getResources().getString(R.string.select_game_type));
        initialGameType.setListName(getResources().getString(R.string.select_game_type));
        gameTypeResp.add(initialGameType);

        gameTypeArrAdapter = new ArrayAdapter<>(CreateGameActivity.this, android.R.layout.simple_spinner_dropdown_item, gameTypeResp);
        createGameBinding.gameTypeSpn.setAdapter(gameTypeArrAdapter);

        gamePlayTypeResp = new ArrayList<>();
        CommonDataTypeResp initialGamePlayType = new CommonDataTypeResp();
        initialGamePlayType.setListDesc(getResources().getString(R.string.select_game_play_type));
        initialGamePlayType.setListName(getResources().getString(R.string.select_game_play_type));
        gamePlayTypeResp.add(initialGamePlayType);

        gamePlayTypeArrAdapter = new ArrayAdapter<>(CreateGameActivity.this, android.R.layout.simple_spinner_dropdown_item, gamePlayTypeResp);
        createGameBinding.gamePlayTypeSpn.setAdapter(gamePlayTypeArrAdapter);

        // Both lookups start only when there is a connection. Offline, the spinners keep just
        // their placeholders, so a submit stops at the game-type check.
        if (mCommonUtil.checkInternetConnection(CreateGameActivity.this)) {
            getGameType();
            getGamePlayType();
        } else {
            Toast.makeText(CreateGameActivity.this, getResources().getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show();
        }

        // The listeners are attached after the adapters have been set.
        setOnClickListenerSpn();
    }

    private void setOnClickListenerSpn() {
        createGameBinding.gameTypeSpn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Position 0 is the placeholder, and clearing the name makes validateFields ask
                // for a game type. The team-size row keeps whatever visibility it already had.
                if (position == 0){
                    selectedGameType = "";
                    isTeamSelected = false;
                } else{
                    // The name is read from gameTypeResp, which getGameType replaces together with
                    // the adapter, so spinner positions and list indexes stay aligned.
                    selectedGameType = gameTypeResp.get(position).getListName();
                    // Exact, case-sensitive match on the server's list name. Only "Teams" shows
                    // the team-size row and makes that field required.
                    if (selectedGameType.equals("Teams")){
                        isTeamSelected = true;
                        createGameBinding.llPlayerSize.setVisibility(View.VISIBLE);
                    } else {
                        isTeamSelected = false;
                        createGameBinding.llPlayerSize.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        createGameBinding.gamePlayTypeSpn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Position 0 is the play-type placeholder. It clears the choice and leaves both
                // dependent rows as they were.
                if (position == 0){
                    selectedGamePlayType = "";
                    isRoundSelected = false;
                } else {
                    selectedGamePlayType = gamePlayTypeResp.get(position).getListName();
                    // "Rounds" shows the max-days field and hides points per kill; any other play
                    // type does the reverse. validateFields requires whichever of the two is meant
                    // to be showing.
                    if (selectedGamePlayType.equals("Rounds")){
                        isRoundSelected = true;
                        createGameBinding.llPointAwarded.setVisibility(View.GONE);
                        createGameBinding.llNoDaysPerKill.setVisibility(View.VISIBLE);
                    } else {
                        isRoundSelected = false;
                        createGameBinding.llPointAwarded.setVisibility(View.VISIBLE);
                        createGameBinding.llNoDaysPerKill.setVisibility(View.GONE);
                    }
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Fetches the list for GAME_TYPE_CNST and rebuilds the game-type spinner around it. The reply
     * is expected to be a JSON string whose value object carries an isSucess flag and a value
     * array of CommonDataTypeResp items.
     */
    private void getGameType(){
        // getGamePlayType shows the same dialog, so whichever of the two replies arrives first
        // dismisses it.
        if (customProgressSpn != null) {
            customProgressSpn.show();
        }
        apiInterface.getDataListByDataType(GameConstants.GAME_TYPE_CNST).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (customProgressSpn != null) {
                    customProgressSpn.dismiss();
                }
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // optBoolean gives false when the flag is missing, which leads to the
                            // "not found" toast. getJSONObject throws JSONException when value is
                            // absent, and the catch below only prints the stack trace.
                            if (jsonObject.getJSONObject("value").optBoolean("isSucess")){
                                Gson gson = new Gson();
                                Type gameTypeData = new TypeToken<ArrayList<CommonDataTypeResp>>(){}.getType();

                                // A fresh list with the placeholder first keeps the server items
                                // at positions 1 and up, which is what the listener expects.
                                gameTypeResp = new ArrayList<>();
                                CommonDataTypeResp initialGameType = new CommonDataTypeResp();
                                initialGameType.setListDesc(getResources().getString(R.string.select_game_type));
                                initialGameType.setListName(getResources().getString(R.string.select_game_type));
                                gameTypeResp.add(initialGameType);

                                // Gson maps each array element onto CommonDataTypeResp through the
                                // TypeToken list type.
                                gameTypeResp.addAll(gson.fromJson(jsonObject.getJSONObject("value").optJSONArray("value").toString(), gameTypeData));
                                // A new adapter is needed because the list reference changed; the
                                // old adapter still points at the discarded list.
                                gameTypeArrAdapter = new ArrayAdapter<>(CreateGameActivity.this, android.R.layout.simple_spinner_dropdown_item, gameTypeResp);
                                createGameBinding.gameTypeSpn.setAdapter(gameTypeArrAdapter);
                            } else {
                                Toast.makeText(CreateGameActivity.this, "Game Types not found", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(CreateGameActivity.this, "Something went wrong.", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(CreateGameActivity.this, "Something went wrong. Try again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (customProgressSpn != null) {
                    customProgressSpn.dismiss();
                }
                call.cancel();
                Toast.makeText(CreateGameActivity.this, "Something went wrong. Try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Follows the same steps as getGameType, but for KILL_TYPE_CNST, and feeds the play-type
     * spinner and gamePlayTypeResp.
     */
    private void getGamePlayType(){
        if (customProgressSpn != null) {
            customProgressSpn.show();
        }
        apiInterface.getDataListByDataType(GameConstants.KILL_TYPE_CNST).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (customProgressSpn != null) {
                    customProgressSpn.dismiss();
                }
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // The same value.isSucess flag decides between rebuilding the list and
                            // the "not found" toast.
                            if (jsonObject.getJSONObject("value").optBoolean("isSucess")){
                                Gson gson = new Gson();
                                Type playGameTypeData = new TypeToken<ArrayList<CommonDataTypeResp>>(){}.getType();

                                gamePlayTypeResp = new ArrayList<>();
                                CommonDataTypeResp initialGamePlayType = new CommonDataTypeResp();
                                initialGamePlayType.setListDesc(getResources().getString(R.string.select_game_play_type));
                                initialGamePlayType.setListName(getResources().getString(R.string.select_game_play_type));
                                gamePlayTypeResp.add(initialGamePlayType);

                                // A new adapter again replaces the old one, because
                                // gamePlayTypeResp now refers to a new list.
                                gamePlayTypeResp.addAll(gson.fromJson(jsonObject.getJSONObject("value").optJSONArray("value").toString(), playGameTypeData));
                                gamePlayTypeArrAdapter = new ArrayAdapter<>(CreateGameActivity.this, android.R.layout.simple_spinner_dropdown_item, gamePlayTypeResp);
                                createGameBinding.gamePlayTypeSpn.setAdapter(gamePlayTypeArrAdapter);
                            } else {
                                Toast.makeText(CreateGameActivity.this, "Game play type not found.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(CreateGameActivity.this, "Something went wrong.", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(CreateGameActivity.this, "Something went wrong. Try again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (customProgressSpn != null) {
                    customProgressSpn.dismiss();
                }
                call.cancel();
                Toast.makeText(CreateGameActivity.this, "Something went wrong. Try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Requests camera plus external storage read and write under the REQUEST_CAMERA code when
     * camera permission is not yet granted. Both rationale branches make the same request, and
     * nothing happens when the permission is already held.
     */
    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CAMERA);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CAMERA);
            }
        }
    }

    /**
     * The back icon only finishes this screen. System back instead clears every activity below
     * this one in the task and starts a fresh LandingActivity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishAffinity();
        Intent intent = new Intent(CreateGameActivity.this, LandingActivity.class);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.createGameBackIv:
                finish();
                break;
            case R.id.gamePictureIv:
                showBottomSheetDialog();
                break;
            case R.id.startDateTv:
                openDatePickerDialog();
                break;
            case R.id.submitTv:
                validateFields();
                break;
        }
    }

    /**
     * Checks run top to bottom; the first empty required field shows its toast and stops the
     * submit. Team size is required only for Teams, max days only for Rounds, and points per kill
     * for every other play type.
     */
    private void validateFields() {
        if (TextUtils.isEmpty(createGameBinding.gameNameEdt.getText().toString().trim())){
            Toast.makeText(CreateGameActivity.this, "Please enter game name.", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(selectedGameType)){
            Toast.makeText(CreateGameActivity.this, "Please select game type.", Toast.LENGTH_SHORT).show();
        } else if (isTeamSelected && TextUtils.isEmpty(createGameBinding.teamSizeEdt.getText().toString().trim())){
            Toast.makeText(CreateGameActivity.this, "Please enter team size", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(selectedGamePlayType)){
            Toast.makeText(CreateGameActivity.this, "Please select game play type.", Toast.LENGTH_SHORT).show();
        } else if (isRoundSelected && TextUtils.isEmpty(createGameBinding.maxNoDaysEdt.getText().toString().trim())){
            Toast.makeText(CreateGameActivity.this, "Please enter max no. of days between rounds", Toast.LENGTH_SHORT).show();
        } else if (!isRoundSelected && TextUtils.isEmpty(createGameBinding.pointsPerKillEdt.getText().toString().trim())){
            Toast.makeText(CreateGameActivity.this, "Please enter points per kill", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(createGameBinding.startDateTv.getText().toString().trim())){
            Toast.makeText(CreateGameActivity.this, "Please select start date.", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(createGameBinding.entryFeeEdt.getText().toString().trim())){
            Toast.makeText(CreateGameActivity.this, "Please enter entry fee.", Toast.LENGTH_SHORT).show();
        } else {
            createGameRequest = new CreateGameReq();
            createGameRequest.setGameName(createGameBinding.gameNameEdt.getText().toString().trim());
            createGameRequest.setGameType(selectedGameType);
            // Team size is taken whenever the field holds text, even when its row is hidden, and a
            // blank field sends 0. Integer.parseInt throws NumberFormatException for text that is
            // not an integer.
            if (TextUtils.isEmpty(createGameBinding.teamSizeEdt.getText().toString().trim())){
                createGameRequest.setTeamAmount(0);
            } else {
                createGameRequest.setTeamAmount(Integer.parseInt(createGameBinding.teamSizeEdt.getText().toString().trim()));
            }
            createGameRequest.setRndType("");
            // Max days follows the same rule: its text whenever present, otherwise 0.
            if (TextUtils.isEmpty(createGameBinding.maxNoDaysEdt.getText().toString().trim())){
                createGameRequest.setMaxRndTime(0);
            } else {
                createGameRequest.setMaxRndTime(Integer.parseInt(createGameBinding.maxNoDaysEdt.getText().toString().trim()));
            }
            // Points per kill is sent as text, and is empty when the Rounds layout kept it hidden.
            createGameRequest.setPntsPerKil(createGameBinding.pointsPerKillEdt.getText().toString().trim());
            createGameRequest.setKillType(selectedGamePlayType);
            createGameRequest.setPic("");
            createGameRequest.setStartDate(createGameBinding.startDateTv.getText().toString().trim());
            // Entry fee and admin id must both parse as integers. The admin id comes from the
            // USER_ID string saved in preferences.
            createGameRequest.setEntryFee(Integer.parseInt(createGameBinding.entryFeeEdt.getText().toString().trim()));
            createGameRequest.setAdminId(Integer.parseInt(targetTrackerPref.getStringData(GameConstants.USER_ID)));
            createGameRequest.setPword("");
            // Winner, status, round, amount and team pick get fixed starting values, because the
            // form has no inputs for them.
            createGameRequest.setWinnerId(0);
            createGameRequest.setStatus("");
            createGameRequest.setRound(0);
            createGameRequest.setAmount(0);
            createGameRequest.setTeamPick("N");

            // The connection is checked only after the request object is built, so an offline tap
            // still replaces createGameRequest.
            if (mCommonUtil.checkInternetConnection(CreateGameActivity.this)) {
                createGame();
            } else {
                Toast.makeText(CreateGameActivity.this, getResources().getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Writes createGameRequest out by hand as the JSON the endpoint reads. Key spellings such as
     * pntsPerkil and killtype must match the server, not the getter names. pic is always sent
     * empty here; the picture follows later through the upload chain.
     */
    private void createGame(){
        JSONObject requestObject = new JSONObject();
        try {
            // gameId carries createdGameId: 0 on the first submit, or the server's id if an
            // earlier create on this screen succeeded.
            requestObject.put("gameId", createdGameId);
            requestObject.put("gameName", createGameRequest.getGameName());
            requestObject.put("gameType", createGameRequest.getGameType());
            requestObject.put("rndType", createGameRequest.getRndType());
            requestObject.put("maxRndTime", createGameRequest.getMaxRndTime());
            requestObject.put("pntsPerkil", createGameRequest.getPntsPerKil());
            requestObject.put("killtype", createGameRequest.getKillType());
            requestObject.put("pic", "");
            requestObject.put("startDate", createGameRequest.getStartDate());
            requestObject.put("adminId", createGameRequest.getAdminId());
            // The admin's phone and name come from preferences, not from the form, and the email
            // is always empty.
            requestObject.put("adminPhone", targetTrackerPref.getStringData(GameConstants.USER_PHONE));
            requestObject.put("adminEmail", "");
            requestObject.put("adminName", targetTrackerPref.getStringData(GameConstants.USER_NAME));
            requestObject.put("entryFee", createGameRequest.getEntryFee());
            requestObject.put("pword", createGameRequest.getPword());
            requestObject.put("winnerId", createGameRequest.getWinnerId());
            requestObject.put("status", createGameRequest.getStatus());
            requestObject.put("round", createGameRequest.getRound());
            requestObject.put("amount", createGameRequest.getAmount());
            requestObject.put("teamPick", createGameRequest.getTeamPick());
            requestObject.put("teamAmount", createGameRequest.getTeamAmount());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        if (customProgressSpn != null) {
            customProgressSpn.show();
        }
        apiInterface.createNewGame(requestObject.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (customProgressSpn != null) {
                    customProgressSpn.dismiss();
                }
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // Success here is a top-level statusCode of 200. The list lookups
                            // instead test value.isSucess.
                            if (jsonObject.optInt("statusCode") == 200){
                                Gson gson = new Gson();
                                Type createdGameType = new TypeToken<CreatedGameResp>(){}.getType();
                                // The created game object sits two levels down, at value.value,
                                // and is mapped onto CreatedGameResp.
                                createdGameInfo = gson.fromJson(jsonObject.getJSONObject("value").getJSONObject("value").toString(), createdGameType);
                                createdGameId = createdGameInfo.getGameId();
                                // The upload chain starts only after the id is stored, so the rule
                                // screen receives the new id.
                                getImageUploadToken();
                            } else {
                                Toast.makeText(CreateGameActivity.this, "Game Detail is not found", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(CreateGameActivity.this, "Game Detail is not found", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(CreateGameActivity.this, "Something went wrong. Try again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (customProgressSpn != null) {
                    customProgressSpn.dismiss();
                }
                call.cancel();
                Toast.makeText(CreateGameActivity.this, "Something went wrong. Try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Asks ImageViewModel for an upload URL for the name in createdGameInfo.pic. The result is
     * observed with this Activity as lifecycle owner, so updates stop once it is destroyed.
     */
    private void getImageUploadToken(){
        mViewModel.getImageUrlForUpload(createdGameInfo.getPic()).observe(CreateGameActivity.this, new Observer<String>() {
            @Override
            public void onChanged(String response) {
                try {
                    if (response != null){
                        JSONObject jsonObject = new JSONObject(response);
                        // getInt throws JSONException when statusCode is missing, and that case is
                        // only logged. A 200 reply passes its value string on as the upload URL.
                        if (jsonObject.getInt("statusCode") == 200){
                            uploadGameImage(jsonObject.getString("value"));
                        } else {
                            Toast.makeText(CreateGameActivity.this, "Token is not created", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(CreateGameActivity.this, "Token not found", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends photoImgFile as the body to urlToken, with headers for a block-blob upload of a JPEG.
     * Without a chosen picture, the body is an empty string.
     */
    private void uploadGameImage(String urlToken){
        HashMap<String, String> defaultHeaderMap = new HashMap<>();
        defaultHeaderMap.put("x-ms-blob-type", "BlockBlob");
        defaultHeaderMap.put("x-ms-version", "2021-10-04");
        defaultHeaderMap.put("content-type", "image/jpeg");
        defaultHeaderMap.put("accept", "*/*");

        RequestBody gameImageRequest;
        if (photoImgFile != null){
            gameImageRequest = RequestBody.create(MediaType.parse("application/octet-stream"), photoImgFile);
        } else {
            gameImageRequest = RequestBody.create(MediaType.parse("application/octet-stream"), "");
        }

        mViewModel.uploadImage(defaultHeaderMap, urlToken, gameImageRequest).observe(CreateGameActivity.this, new Observer<ResponseModel>() {
            @Override
            public void onChanged(ResponseModel responseModel) {
                // Only status 201 counts as success. It opens the rule screen with the game id,
                // the chosen game type name and an admin flag of "Y", and this activity stays in
                // the back stack.
                if (responseModel.getRespCode() == 201){
                    Intent intent = new Intent(CreateGameActivity.this, NewGameRuleActivity.class);
                    intent.putExtra(GameConstants.GAME_ID, createdGameId);
                    intent.putExtra(GameConstants.GAME_TYPE_CNST, selectedGameType);
                    intent.putExtra(GameConstants.IS_ADMIN, "Y");
                    startActivity(intent);
                } else {
                    Toast.makeText(CreateGameActivity.this, "Image is not uploaded", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Builds a new sheet with gallery and camera choices on each tap, and the field keeps the
     * latest one so onActivityResult can dismiss it. Both choices launch for a result and leave
     * the sheet open until that result comes back.
     */
    private void showBottomSheetDialog() {
        Log.i("onClick", "Inside Dilogue");
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_dialog);
        LinearLayout galleryLayout = bottomSheetDialog.findViewById(R.id.gallery);
        LinearLayout cameraLayout = bottomSheetDialog.findViewById(R.id.camera);

        galleryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent galleryIntent = new Intent(Intent.ACTION_PICK);
                galleryIntent.setType("image/*");
                startActivityForResult(galleryIntent, REQUEST_GALLERY);
            }
        });

        cameraLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
     * Starts the camera app with an output location, so the full photo is written to a file and
     * not returned only as a thumbnail.
     */
    private void openCamera() throws IOException {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            // Each createImageFile call makes a new empty temp file and overwrites
            // mCurrentPhotoPath. The call that builds the Uri runs last, so the stored path
            // matches the file the camera writes. An IOException here cancels the launch without
            // any message.
            if (createImageFile() == null) {
                return;
            }
        } catch (IOException ex) {
            return;
        }
        // Below API 24 a plain file Uri is passed. From API 24 on, sharing a file Uri with another
        // app raises FileUriExposedException, so a FileProvider content Uri is used instead, and
        // its authority string must match a provider declared in the manifest.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            photoURI = Uri.fromFile(createImageFile());
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(cameraIntent, REQUEST_CAMERA);
        } else {
            photoURI = FileProvider.getUriForFile(this, getResources().getString(R.string.file_provider_authority), createImageFile());
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(cameraIntent, REQUEST_CAMERA);
        }
    }

    private File createImageFile() throws IOException {
        // The name is Profile_ plus the current time to the second. createTempFile then adds a
        // unique part and .jpg, so two calls in the same second still get different files.
        @SuppressLint("SimpleDateFormat") String imageFileName = "Profile_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_";
        // This is app-specific external storage. When getExternalFilesDir returns null,
        // createTempFile falls back to the system temp directory.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        mCurrentPhotoPath = image.getAbsolutePath();

        return image;
    }

    private void openDatePickerDialog(){
        // The picker opens on today's date.
        final Calendar c = Calendar.getInstance();
        int year, month, day;
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, hence the +1, and no zero padding is added, so the
                // ninth day of the third month comes out as year-3-9. validateFields checks that
                // startDateTv is not empty, and createGame sends its text as startDate.
                String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                createGameBinding.startDateTv.setText(date);
            }
        }, year, month, day);

        // Earliest selectable date is one day from now
        datePickerDialog.getDatePicker().setMinDate(c.getTimeInMillis() + 86400000L);
        datePickerDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled capture or pick leaves photoImgFile and the
        // sheet as they were.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CAMERA) {
                // The camera wrote to the file named by mCurrentPhotoPath. That same path becomes
                // the upload file and, decoded through mCommonUtil, the preview.
                String picturePath = mCurrentPhotoPath;
                picturePath.substring(picturePath.lastIndexOf("/") + 1);
                photoImgFile = new File(mCurrentPhotoPath);

                Bitmap resultBitmap = mCommonUtil.compressImageWithoutQuality(picturePath);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                resultBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

                createGameBinding.gamePictureIv.setImageBitmap(resultBitmap);
                bottomSheetDialog.dismiss();
            } else if (requestCode == REQUEST_GALLERY){
                // data.getData() is the content Uri returned by the picker.
                Uri imageUri = data.getData();
                // The path comes from the MediaStore DATA column, or is a cached copy of the
                // picked image when the query gives no cursor, no row or no path.
                String picturePath = mCommonUtil.pickedImagePath(imageUri, getRealPathFromURI(imageUri, CreateGameActivity.this));
                picturePath.substring(picturePath.lastIndexOf("/") + 1);
                // The upload uses the resolved file path, while the preview below is decoded
                // straight from the Uri.
                photoImgFile = new File(picturePath);

                try {
                    Bitmap pickedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                    int newHeight;
                    int newWidth = 512;
                    // Scales to a width of 512 and keeps the proportions: a 2048x1536 image gives
                    // 1536 * 512 / 2048 = 384. Dividing by a double keeps a ratio below 1 from
                    // being truncated to 0.
                    newHeight = (int) (pickedBitmap.getHeight() * (512.0 / pickedBitmap.getWidth()));
                    Bitmap resizeBitmap = Bitmap.createScaledBitmap(pickedBitmap, newWidth, newHeight, true);
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    resizeBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

                    createGameBinding.gamePictureIv.setImageBitmap(resizeBitmap);
                } catch (IOException e) {
                    // Errors reading the picked image are rethrown unchecked, which ends the
                    // handler before the sheet is dismissed.
                    throw new RuntimeException(e);
                }
                bottomSheetDialog.dismiss();
            }
        }
    }

    /**
     * Picks a power-of-two sample size, decodes the file, and rotates by EXIF only when
     * selectedChoice is Gallery, compared ignoring case. It returns null when the file cannot be
     * opened or read.
     */
    private Bitmap decodeFile(File f, Uri imageUri, String selectedChoice) {
        try {

            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            o.inSampleSize = 8;

            //The new size we want to scale to
            final int REQUIRED_SIZE = 150;

            //Find the correct scale value. It should be the power of 2.
            int width_tmp = o.outWidth, height_tmp = o.outHeight;
            int scale = 1;
            while (true) {
                // Halving stops once either side would fall below 150. For example, 1200x900
                // halves to 600x450 and then 300x225, and stops there because 225 / 2 = 112, which
                // gives scale 4.
                if (width_tmp / 2 < REQUIRED_SIZE || height_tmp / 2 < REQUIRED_SIZE) {
                    break;
                }
                width_tmp /= 2;
                height_tmp /= 2;
                scale *= 2;
            }

            // Decode with inSampleSize
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            Bitmap levelzeroImage = BitmapFactory.decodeStream(new FileInputStream(f), null, o2);

            if (selectedChoice.equalsIgnoreCase("Gallery")) {
                return rotateImageIfRequired(CreateGameActivity.this, levelzeroImage, imageUri);
            } else {
                return levelzeroImage;
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads the EXIF orientation from the Uri and rotates by 90, 180 or 270 degrees. Any other
     * value, flips included, returns the bitmap unchanged. Above API 23 the EXIF reader takes the
     * content stream; older versions read the Uri's path string.
     */
    private static Bitmap rotateImageIfRequired(Context context, Bitmap img, Uri selectedImg) throws IOException {

        InputStream input = context.getContentResolver().openInputStream(selectedImg);
        ExifInterface ei;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M)
            ei = new ExifInterface(input);
        else
            ei = new ExifInterface(selectedImg.getPath());

        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotateImage(img, 90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotateImage(img, 180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotateImage(img, 270);
            default:
                return img;
        }
    }

    /**
     * Returns a new bitmap and recycles the input, so callers must use only the returned bitmap
     * afterwards.
     */
    private static Bitmap rotateImage(Bitmap img, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotatedImg = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
        img.recycle();
        return rotatedImg;
    }

    /**
     * Looks up the MediaStore DATA column for the Uri and returns null when the query gives no
     * cursor or no row. managedQuery ties the cursor to this Activity's lifecycle.
     * getColumnIndexOrThrow throws IllegalArgumentException if the provider has no such column.
     */
    public String getRealPathFromURI(Uri contentURI, Activity context) {
        Cursor cursor = context.managedQuery(contentURI, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        } else {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            if (cursor.moveToFirst()) {
                return cursor.getString(column_index);
            } else {
                return null;
            }
        }
    }

}
