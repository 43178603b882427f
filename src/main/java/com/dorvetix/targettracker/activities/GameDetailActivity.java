/*
 * Shows one game's details, messages and countdown, and lets the user act on the game: send a
 * message, accept an invitation, pay the app fee in-app, view the log-kill photo, and, for admins,
 * replace the game picture. onCreate reads the intent extras into public fields and starts three
 * requests: the image token, the overview and the message list. Later steps depend on that first
 * overview entry. renderGameOverview, the log-kill click and getImageUploadToken all read
 * gameOverviewList.get(0), so they only work once getGameOverView has filled the list. Every image
 * URL adds the token that getNewSasToken saves in preferences, and the timer strings are shared by
 * every timer loop.
 */
package com.dorvetix.targettracker.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorvetix.targettracker.R;
import com.dorvetix.targettracker.adapter.GameMessageAdapter;
import com.dorvetix.targettracker.apiServices.ApiClient;
import com.dorvetix.targettracker.apiServices.ApiInterface;
import com.dorvetix.targettracker.databinding.ActivityGameDetailBinding;
import com.dorvetix.targettracker.databinding.TrackMatchupImageDialogBinding;
import com.dorvetix.targettracker.responseModel.GameMessageResp;
import com.dorvetix.targettracker.responseModel.GameOverviewResp;
import com.dorvetix.targettracker.responseModel.PurchaseCodeResp;
import com.dorvetix.targettracker.utility.CommonUtil;
import com.dorvetix.targettracker.utility.GameConstants;
import com.dorvetix.targettracker.utility.TargetTrackerPreference;
import com.dorvetix.targettracker.viewModel.ImageViewModel;
import com.dorvetix.targettracker.viewModel.PaymentViewModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every tap is routed through onClick by view id, except the welcome box, which uses its own
 * lambda. The billing client is given the purchasesUpdatedListener field rather than this
 * activity, so this class's own onPurchasesUpdated override is not the one the client calls.
 */
public class GameDetailActivity extends AppCompatActivity implements View.OnClickListener, PurchasesUpdatedListener {
    ActivityGameDetailBinding gameDetailBinding;
    /**
     * Shared by every loop that runTimer starts. It stays false until the first timer run and is
     * never set back, so a loop started after that one decrements on its first run as well.
     */
    public boolean isInit = false;
    /**
     * The game id from the intent, or 0 if the extra is missing. It is sent with the overview,
     * message-list and message-upload requests, and passed on to the rules and player screens.
     */
    public int gameId = 0;
    /**
     * The invitation id, or 0 if absent. Only acceptInvitation and the rules screen use it.
     */
    public int invId = 0;
    public String gameName = "";
    public String actionType = "";
    /**
     * Compared with "Y" in onCreate and onClick. It comes straight from getStringExtra, so the
     * IS_ADMIN extra must be present, or the first equals call has no string to run on.
     */
    public String isAdmin = "";
    public String gameAdminName = "";
    /**
     * Matched by substring, not equality: "Inviting", "Next Round Pending", "Active" and
     * "Completed" choose the layout in renderGameOverview and the target screen in onClick.
     */
    public String gameStatus = "";
    public String gameWinnerName = "";
    ApiInterface apiInterface;
    CommonUtil mCommonUtil;
    TargetTrackerPreference targetTrackerPref;
    private Dialog customProgressSpn;
    private ArrayList<GameOverviewResp> gameOverviewList;
    private ArrayList<GameMessageResp> gameMessageList;
    private GameMessageAdapter messageAdapter;
    private RecyclerView.LayoutManager messageManager;
    /**
     * The year-month-day format used for gameMessageCreatedDate in uploadMessage.
     */
    private String pattern = "yyyy-MM-dd";
    private Boolean isExpandMessage = false;
    private ImageViewModel mViewModel;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * The image file that uploadGameImage sends. onActivityResult sets it from the camera's temp
     * file or the gallery path, and a non-null value is what triggers the upload.
     */
    private File photoImgFile;
    /**
     * Request codes that onActivityResult uses to tell a camera result from a gallery result. They
     * only need to differ from each other.
     */
    private static final int REQUEST_CAMERA = 10;
    private static final int REQUEST_GALLERY = 15;
    /**
     * The output URI handed to the camera app. The camera writes the photo into the file behind
     * it.
     */
    private Uri photoURI;
    /**
     * Set as a side effect of every createImageFile call. onActivityResult reads it to find the
     * photo the camera wrote.
     */
    private String mCurrentPhotoPath;
    /**
     * Bound to the main looper, so timer runs can update views directly. onDestroy clears all of
     * its pending posts.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable runnable;
    /**
     * Day, hour and minute counts kept as strings. renderGameOverview copies them from the server,
     * and each timer run after the first parses them, decrements them and writes them back.
     */
    public String dayTimer = "";
    public String hourTimer = "";
    public String minuteTimer = "";
    /**
     * The binding of the most recent log-kill dialog. showLogKillImage must set it before
     * downloadImageInDialog loads into it.
     */
    TrackMatchupImageDialogBinding logKillDialogBinding;

    //code for inapp billing purchase
    private PaymentViewModel mPaymentViewModel;
    /**
     * Product codes returned for this user on Android. Only the first entry's code is used.
     */
    private ArrayList<PurchaseCodeResp> purchaseCodeList;
    /**
     * The store product id that queryProduct asks details for. getPurchaseCodes sets it before
     * billingSetup runs.
     */
    private String purchaseCode;
    /**
     * Replaced by a new client each time billingSetup runs, so the client built in onCreate is not
     * the one that connects.
     */
    private BillingClient billingClient;
    static final String TAG = "InAppPurchaseTag";
    /**
     * The first product found by queryProduct, kept after the billing flow has launched.
     */
    private ProductDetails productDetails;
    private Purchase purchase;


    @Override
    public void onClick(View view) {
        // Clicks are dispatched by view id. Ids not listed here do nothing.
        switch (view.getId()) {
            case R.id.gameOverviewBackIv:
                finish();
                break;
            case R.id.gameImageFrame:
                // Only admins may change the game picture. Other users' taps on the frame are
                // ignored.
                if(isAdmin.equals("Y")){
                    showBottomSheetDialog();
                }
                break;
            case R.id.inAppPurchaseTv:
                // The purchase chain runs in this order: fetch the product code, connect billing,
                // query the product, then launch the store's flow.
                getPurchaseCodes();
                break;
            case R.id.sendMessageTv:
                // An empty message box shows a toast and sends nothing. Text made only of spaces
                // is not empty and is sent.
                if(TextUtils.isEmpty(gameDetailBinding.gameMessageEdit.getText().toString())){
                    Toast.makeText(this, "Please enter message", Toast.LENGTH_SHORT).show();
                }else{
                    uploadMessage();
                }
                break;
            case R.id.playerDetailsTv:
                // Any status containing "Inviting" goes to the player list; every other status
                // goes to player tracking.
                if (gameStatus.contains("Inviting")) {
                    Intent intent = new Intent(GameDetailActivity.this, PlayerListActivity.class);
                    // The flag is sent as the string "false", not a boolean, so the receiving
                    // screen has to read it as a string extra.
                    intent.putExtra(GameConstants.IS_FROM_FIREBASE, "false");
                    intent.putExtra(GameConstants.GAME_ID, gameId);
                    intent.putExtra(GameConstants.GAME_STATUS, gameStatus);
                    intent.putExtra(GameConstants.IS_ADMIN, isAdmin);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(GameDetailActivity.this, PlayerTrackActivity.class);
                    intent.putExtra(GameConstants.GAME_ID, gameId);
                    intent.putExtra(GameConstants.GAME_STATUS, gameStatus);
                    intent.putExtra(GameConstants.IS_ADMIN, isAdmin);
                    startActivity(intent);
                }
                break;
            case R.id.rulesTv:
                // Passes every game field the rules screen may need, including invId and the
                // action type.
                Intent intent = new Intent(GameDetailActivity.this, GameRulesActivity.class);
                intent.putExtra(GameConstants.GAME_ID, gameId);
                intent.putExtra(GameConstants.INV_ID, invId);
                intent.putExtra(GameConstants.GAME_NAME, gameName);
                intent.putExtra(GameConstants.GAME_STATUS, gameStatus);
                intent.putExtra(GameConstants.ACTIVITY_TYPE, actionType);
                intent.putExtra(GameConstants.IS_ADMIN, isAdmin);
                startActivity(intent);
                break;
            case R.id.llLogKill:
                // Only reachable once the overview has loaded. renderGameOverview shows this row
                // only when the first entry has a log-kill URL.
                showLogKillImage(gameOverviewList.get(0).getLogKillPicUrl());
                break;
        }
    }
    private void getPurchaseCodes() {
        // The user id is stored in preferences as text and parsed here, so it must hold an
        // integer. The observer is tied to this activity's lifecycle and receives the raw JSON
        // string.
        mPaymentViewModel.getProdCodes(Integer.parseInt(targetTrackerPref.getStringData(GameConstants.USER_ID)), "Android").observe(this, response -> {
            try {
                if (response != null) {
                    JSONObject jsonObject = new JSONObject(response);
                    // Success is read from the body's statusCode, not the HTTP code. The product
                    // list sits at value.value and must have at least one entry, because the first
                    // entry's code is used at once.
                    if (jsonObject.getInt("statusCode") == 200) {
                        Gson gson = new Gson();
                        Type listType = new TypeToken<ArrayList<PurchaseCodeResp>>() {
                        }.getType();
                        purchaseCodeList = gson.fromJson(jsonObject.getJSONObject("value").optJSONArray("value").toString(), listType);
                        purchaseCode = purchaseCodeList.get(0).getProductCode();
                        // Billing is only set up after a product code is known, because
                        // queryProduct needs purchaseCode.
                        billingSetup();
                    } else {
                        Toast.makeText(this, "Purchase code not found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "Product code is not found", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is bound before anything else, because every later step reads or writes views
        // through gameDetailBinding.
        super.onCreate(savedInstanceState);
        gameDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_game_detail);
        // Forces light mode for the whole app, not only this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        mCommonUtil = new CommonUtil(this);
        targetTrackerPref = new TargetTrackerPreference(this);
        // A typed API client. getGameOverView, getGameMessages, acceptInvitation and uploadMessage
        // all send through it.
        apiInterface = ApiClient.getClient().create(ApiInterface.class);
        customProgressSpn = mCommonUtil.createProgressDialog(this);
        // Both view models are scoped to this activity, so a config change keeps the same
        // instances.
        mViewModel = new ViewModelProvider(this).get(ImageViewModel.class);
        mPaymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        // The token request starts before any image is loaded, but it is asynchronous. Image URLs
        // built later read whatever token is stored in preferences at that moment.
        getNewSasToken();

        // Every string field here may come back null if its extra is missing, which replaces the
        // empty-string defaults.
        if (getIntent() != null) {
            gameId = getIntent().getIntExtra(GameConstants.GAME_ID, 0);
            invId = getIntent().getIntExtra(GameConstants.INV_ID, 0);
            gameName = getIntent().getStringExtra(GameConstants.GAME_NAME);
            actionType = getIntent().getStringExtra(GameConstants.ACTIVITY_TYPE);
            gameStatus = getIntent().getStringExtra(GameConstants.GAME_STATUS);
            gameWinnerName = getIntent().getStringExtra(GameConstants.GAME_WINNER_NAME);
            isAdmin = getIntent().getStringExtra(GameConstants.IS_ADMIN);
            gameAdminName = getIntent().getStringExtra(GameConstants.ADMIN_NAME);
            // Saves the current game id as text in preferences, so code that reads GAME_ID from
            // there finds this game.
            targetTrackerPref.setStringData(GameConstants.GAME_ID, String.valueOf(gameId));
        }

        // The camera badge is only visible to admins, matching the admin check in onClick.
        if(isAdmin.equals("Y")){
            gameDetailBinding.captureImage.setVisibility(View.VISIBLE);
        }else{
            gameDetailBinding.captureImage.setVisibility(View.GONE);
        }

        // Both fetches are skipped while offline, and nothing retries them later. The screen keeps
        // its layout defaults until it is opened again.
        if (mCommonUtil.checkInternetConnection(this)) {
            getGameOverView();
            getGameMessages();
        } else {
            Toast.makeText(this, getResources().getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show();
        }

        /* Initialize Google billing lib */
        billingClient = BillingClient.newBuilder(this)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();

        // Listeners are attached after the requests start. The responses arrive later on the main
        // thread, so no tap can be handled before this runs.
        gameDetailBinding.gameOverviewBackIv.setOnClickListener(this);
        gameDetailBinding.gameImageFrame.setOnClickListener(this);
        gameDetailBinding.inAppPurchaseTv.setOnClickListener(this);
        gameDetailBinding.sendMessageTv.setOnClickListener(this);
        gameDetailBinding.playerDetailsTv.setOnClickListener(this);
        gameDetailBinding.rulesTv.setOnClickListener(this);
        gameDetailBinding.llLogKill.setOnClickListener(this);
        // The welcome box accepts the invitation directly. renderGameOverview only shows it to
        // non-admins whose action type is "Accept".
        gameDetailBinding.llWellcomeMessage.setOnClickListener(v -> acceptInvitation());

    }

    /**
     * Builds a fresh client every time, with the same listener and pending-purchase support, then
     * connects. Only an OK setup result leads on to the product query.
     */
    private void billingSetup() {
        billingClient = BillingClient.newBuilder(this)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Log.i(TAG, "OnBillingSetupFinish connected");
                    queryProduct();
                } else {
                    Log.i(TAG, "OnBillingSetupFinish failed");
                }
            }
            @Override
            public void onBillingServiceDisconnected() {
                // A lost connection is only logged. The next purchase tap reconnects, because
                // billingSetup builds and connects a new client each time.
                Log.i(TAG, "OnBillingSetupFinish connection lost");
            }
        });
    }

    private void queryProduct() {
        // Asks for exactly one one-time (INAPP) product whose id is purchaseCode.
        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(
                                ImmutableList.of(
                                        QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId(purchaseCode)
                                                .setProductType(BillingClient.ProductType.INAPP)
                                                .build()))
                        .build();

        billingClient.queryProductDetailsAsync(
                queryProductDetailsParams,
                new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(BillingResult billingResult, List productDetailsList) {
                        // The BillingResult is not checked. Any non-empty list launches the
                        // purchase for its first product, and an empty list only logs.
                        if (!productDetailsList.isEmpty()) {
                            productDetails = (ProductDetails) productDetailsList.get(0);
                            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                    .setProductDetailsParamsList(
                                            ImmutableList.of(
                                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                                            .setProductDetails(productDetails)
                                                            .build()))
                                    .build();
                            // The store shows its purchase sheet over this activity. The outcome
                            // comes back through purchasesUpdatedListener, not here.
                            billingClient.launchBillingFlow(GameDetailActivity.this, billingFlowParams);
                        } else {
                            Log.i(TAG, "onProductDetailsResponse: No products");
                        }
                    }
                });
    }


    /**
     * The billing client was given the purchasesUpdatedListener field, so the client does not call
     * this method.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
    }

    /**
     * Shows the raw BillingResult in a toast for every update. It passes each purchase on only
     * when the code is OK and the list is non-null, so a cancelled purchase or an error stops
     * after the toast.
     */
    private PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
            Toast.makeText(GameDetailActivity.this,"billingResult::: "+billingResult,Toast.LENGTH_SHORT).show();
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                    && purchases != null) {
                for (Purchase purchase : purchases) {
                    handlePurchase(purchase);
                }
            }
        }
    };

    private void handlePurchase(Purchase purchase) {
    }

    private void lauchPurchaseFlow(ProductDetails productDetails) {
        ImmutableList productDetailsParamsList =
                ImmutableList.of(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(this.productDetails)
                                .build()
                );

        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList).build();

        billingClient.launchBillingFlow(this, billingFlowParams);
    }

    /**
     * The spinner is shown before the call and dismissed on both response and failure. The user id
     * parsed from preferences and the status text are sent with the game id.
     */
    private void getGameOverView() {
        if (customProgressSpn != null) {
            customProgressSpn.show();
        }
        Call<String> call = apiInterface.getGameOverview(gameId, Integer.parseInt(targetTrackerPref.getStringData(GameConstants.USER_ID)), gameStatus);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (customProgressSpn != null) {
                    customProgressSpn.dismiss();
                }
                // isSuccessful covers HTTP 2xx only. Any other code shows the generic error
                // without reading the body.
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // optBoolean returns false when the key is absent, so a body without
                            // this exact key is treated as "not found". Only the spelling
                            // "isSucess" is read.
                            if (jsonObject.getJSONObject("value").optBoolean("isSucess")) {
                                Gson gson = new Gson();
                                Type listType = new TypeToken<ArrayList<GameOverviewResp>>() {
                                }.getType();
                                gameOverviewList = gson.fromJson(jsonObject.getJSONObject("value").optJSONArray("value").toString(), listType);
                                // An empty array is accepted without a message. The screen keeps
                                // its layout defaults.
                                if (gameOverviewList.size() > 0) {
                                    renderGameOverview();
                                }
                            } else {
                                Toast.makeText(GameDetailActivity.this, "Game Detail is not found", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(GameDetailActivity.this, "Game Detail is not found", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(GameDetailActivity.this, "Something went wrong. Try again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (customProgressSpn != null) {
                    customProgressSpn.dismiss();
                }
                // Marks the call cancelled after it has failed, so the same Call object is not
                // reused.
                call.cancel();
                Toast.makeText(GameDetailActivity.this, "Something went wrong. Try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void renderGameOverview() {
        // Everything here reads only the first overview entry. Any further entries are ignored.
        if (gameOverviewList.size() > 0) {
            downloadGameImage(gameOverviewList.get(0).getGamePic());
            // The timer strings are copied out here because runGameTimer mutates the fields, not
            // the response objects.
            dayTimer = gameOverviewList.get(0).getTimerDay();
            hourTimer = gameOverviewList.get(0).getTimerHour();
            minuteTimer = gameOverviewList.get(0).getTimerMinute();

            gameDetailBinding.overviewGameNameTv.setText(gameName);
            // Numbers are converted with String.valueOf, so setText receives text rather than an
            // int it would treat as a resource id.
            gameDetailBinding.currentRoundTv.setText(String.valueOf(gameOverviewList.get(0).getCurrentRound()));
            gameDetailBinding.remainingPlayerTv.setText(String.valueOf(gameOverviewList.get(0).getRemainingPlayer()));
            gameDetailBinding.eliminatedPlayerTv.setText(String.valueOf(gameOverviewList.get(0).getEliminations()));
            gameDetailBinding.acceptedPlayerTv.setText(String.valueOf(gameOverviewList.get(0).getPlayersJoined()));
            gameDetailBinding.invitedPlayerTv.setText(String.valueOf(gameOverviewList.get(0).getPlayersYetToJoin()));
            // The pot gets a "$ " prefix, so a pot of 50 shows as "$ 50".
            gameDetailBinding.potAmountTv.setText("$ ".concat(String.valueOf(gameOverviewList.get(0).getPotSize())));
            gameDetailBinding.gameTypeTv.setText(gameOverviewList.get(0).getGameType());

            // Uses the server's admin flag, not the intent's isAdmin. Admins get the message
            // composer and player button, and non-admins see the admin's name.
            if (gameOverviewList.get(0).getAdminYN().equals("Y")) {
                gameDetailBinding.llUpdateMessage.setVisibility(View.VISIBLE);
                gameDetailBinding.playerDetailsTv.setVisibility(View.VISIBLE);
                gameDetailBinding.llAdminDetail.setVisibility(View.GONE);
                gameDetailBinding.llWellcomeMessage.setVisibility(View.GONE);
            } else {
                gameDetailBinding.llUpdateMessage.setVisibility(View.GONE);
                gameDetailBinding.playerDetailsTv.setVisibility(View.GONE);
                gameDetailBinding.llAdminDetail.setVisibility(View.VISIBLE);
                gameDetailBinding.overviewUserNameTv.setText(gameAdminName);
                // For non-admins, the welcome statement and accept box appear only when the screen
                // was opened with action type "Accept".
                if (actionType.equals("Accept")) {
                    gameDetailBinding.llWellcomeMessage.setVisibility(View.VISIBLE);
                    gameDetailBinding.welcomeInfoTv.setText(gameOverviewList.get(0).getWelcomeStatement());
                } else {
                    gameDetailBinding.llWellcomeMessage.setVisibility(View.GONE);
                }
            }

            // "Inviting" hides round, target and winner rows and shows join counts with the start
            // countdown. Every other status shows round data, and its sub-status picks the timer
            // or the winner row.
            if (gameStatus.contains("Inviting")) {
                gameDetailBinding.llQrCode.setVisibility(View.GONE);
                gameDetailBinding.llCurrentRound.setVisibility(View.GONE);
                gameDetailBinding.llInvitedPlayer.setVisibility(View.VISIBLE);
                gameDetailBinding.llAcceptedPlayer.setVisibility(View.VISIBLE);
                gameDetailBinding.llRemainingPlayer.setVisibility(View.GONE);
                gameDetailBinding.llEliminatedPlayer.setVisibility(View.GONE);
                gameDetailBinding.llCurrentTarget.setVisibility(View.GONE);
                gameDetailBinding.llGameWinner.setVisibility(View.GONE);
                gameDetailBinding.llGameTimer.setVisibility(View.VISIBLE);
                gameDetailBinding.gameTimerHeaderTv.setText(getResources().getString(R.string.game_start_time_header));
                // The server's timer text is shown first. The timer's first run is posted right
                // away and replaces it with the formatted day, hour and minute text.
                gameDetailBinding.gameTimerTimeTv.setText(gameOverviewList.get(0).getStartGameTimer());
                runGameTimer();

            } else {
                gameDetailBinding.llQrCode.setVisibility(View.GONE);
                // The log-kill row and its thumbnail appear only when the entry has a URL. The row
                // is also what opens the full-size dialog.
                if (!TextUtils.isEmpty(gameOverviewList.get(0).getLogKillPicUrl())) {
                    gameDetailBinding.llLogKill.setVisibility(View.VISIBLE);
                    downloadImage(gameOverviewList.get(0).getLogKillPicUrl());
                } else {
                    gameDetailBinding.llLogKill.setVisibility(View.GONE);
                }
                gameDetailBinding.llCurrentRound.setVisibility(View.VISIBLE);
                gameDetailBinding.llInvitedPlayer.setVisibility(View.GONE);
                gameDetailBinding.llAcceptedPlayer.setVisibility(View.GONE);
                gameDetailBinding.llRemainingPlayer.setVisibility(View.VISIBLE);
                gameDetailBinding.llEliminatedPlayer.setVisibility(View.VISIBLE);
                gameDetailBinding.llCurrentTarget.setVisibility(View.VISIBLE);
                gameDetailBinding.currentTargetTv.setText(gameOverviewList.get(0).getActiveTarget());
                // Order matters: a status containing both "Next Round Pending" and "Active" takes
                // this branch. A status matching none of the three leaves the timer and winner
                // rows as they were.
                if (gameStatus.contains("Next Round Pending")) {
                    gameDetailBinding.llGameWinner.setVisibility(View.GONE);
                    gameDetailBinding.llGameTimer.setVisibility(View.VISIBLE);
                    gameDetailBinding.gameTimerHeaderTv.setText(getResources().getString(R.string.time_next_round));
                    gameDetailBinding.gameTimerTimeTv.setText(gameOverviewList.get(0).getNextRoundTimer());
                    runGameTimer();
                } else if (gameStatus.contains("Active")) {
                    gameDetailBinding.llGameWinner.setVisibility(View.GONE);
                    gameDetailBinding.llGameTimer.setVisibility(View.VISIBLE);
                    gameDetailBinding.gameTimerHeaderTv.setText(getResources().getString(R.string.time_current_round));
                    gameDetailBinding.gameTimerTimeTv.setText(gameOverviewList.get(0).getRemainCurrRndTimer());
                    runGameTimer();
                } else if (gameStatus.contains("Completed")) {
                    gameDetailBinding.llGameWinner.setVisibility(View.VISIBLE);
                    // The winner's name comes from the intent extra, not from the overview
                    // response.
                    gameDetailBinding.gameWinnerTv.setText(gameWinnerName);
                    gameDetailBinding.llGameTimer.setVisibility(View.GONE);
                }
            }

            // The fee row applies only to non-admins while the game is inviting. Both flags are
            // compared exactly with "Yes", so any other value is treated as unpaid.
            if(gameStatus.contains("Inviting") && gameOverviewList.get(0).getAdminYN().equals("N")){
                gameDetailBinding.llInAppGameFee.setVisibility(View.VISIBLE);
                if(gameOverviewList.get(0).getGameFeePaid().equals("Yes")){
                    gameDetailBinding.gameFeeIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_success_green));
                    gameDetailBinding.gameFeeHeaderTv.setTextColor(getResources().getColor(R.color.winner_green_color));
                }else{
                    gameDetailBinding.gameFeeIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_game_fee_not_paid));
                    gameDetailBinding.gameFeeHeaderTv.setTextColor(getResources().getColor(R.color.game_fee_red_color));
                }

                // The purchase button is shown only while the app fee is unpaid, so a paid user
                // cannot start the billing flow from here.
                if(gameOverviewList.get(0).getAppFeePaid().equals("Yes")){
                    gameDetailBinding.inAppPurchaseTv.setVisibility(View.GONE);
                    gameDetailBinding.appFeeIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_success_green));
                    gameDetailBinding.inAppPurchaseHeaderTv.setTextColor(getResources().getColor(R.color.winner_green_color));
                }else{
                    gameDetailBinding.inAppPurchaseTv.setVisibility(View.VISIBLE);
                    gameDetailBinding.appFeeIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_game_fee_not_paid));
                    gameDetailBinding.inAppPurchaseHeaderTv.setTextColor(getResources().getColor(R.color.game_fee_red_color));
                }
            }else{
                // The purchase button is also hidden here, because it sits outside the fee row.
                gameDetailBinding.llInAppGameFee.setVisibility(View.GONE);
                gameDetailBinding.inAppPurchaseTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Starts a loop that re-posts itself every 60000 ms on the main thread until the activity is
     * destroyed. The first run only shows the server's day, hour and minute values, and later runs
     * subtract one minute before showing them. Each call adds another loop, and the runnable field
     * keeps only the newest one.
     */
    private void runGameTimer() {
        // Every call creates a new runnable and overwrites this field. Loops started earlier keep
        // re-posting themselves and share the same timer strings.
        runnable = new Runnable() {
            @Override
            public void run() {
                if (isInit) {
                    if (!TextUtils.isEmpty(minuteTimer)) {
                        int perseNumMinute = Integer.parseInt(minuteTimer);
                        int perseSubNumMinute = perseNumMinute - 1;
                        // Rolls over when the decrement goes below zero: "2" hours and "0"
                        // minutes become "1" hours and "59" minutes, and "0" hours borrow a day
                        // as "23". A non-numeric day, hour or minute string makes parseInt throw.
                        if (perseSubNumMinute >= 0) {
                            minuteTimer = String.valueOf(perseSubNumMinute);
                        } else {
                            minuteTimer = "59";
                            if (!TextUtils.isEmpty(hourTimer)) {
                                int perseNumHour = Integer.parseInt(hourTimer);
                                int perseSubNumHour = perseNumHour - 1;
                                if (perseSubNumHour < 0 && !TextUtils.isEmpty(dayTimer)) {
                                    perseSubNumHour = 23;
                                    dayTimer = String.valueOf(Integer.parseInt(dayTimer) - 1);
                                }
                                hourTimer = String.valueOf(perseSubNumHour);
                            }
                        }

                        if (!TextUtils.isEmpty(dayTimer)) {
                            String timerTimeTxt = dayTimer.concat(" Days, ")
                                    .concat(hourTimer).concat(" hours, ")
                                    .concat(minuteTimer).concat(" minutes");
                            gameDetailBinding.gameTimerTimeTv.setText(timerTimeTxt);
                        } else {
                            String timerTimeTxt = hourTimer.concat(" hours, ")
                                    .concat(minuteTimer).concat(" minutes");
                            gameDetailBinding.gameTimerTimeTv.setText(timerTimeTxt);
                        }
                    }
                } else {
                    isInit = true;
                    if (!TextUtils.isEmpty(dayTimer)) {
                        String timerTimeTxt = dayTimer.concat(" Days, ")
                                .concat(hourTimer).concat(" hours, ")
                                .concat(minuteTimer).concat(" minutes");
                        gameDetailBinding.gameTimerTimeTv.setText(timerTimeTxt);
                    } else if (!TextUtils.isEmpty(hourTimer)) {
                        String timerTimeTxt = hourTimer.concat(" hours, ")
                                .concat(minuteTimer).concat(" minutes");
                        gameDetailBinding.gameTimerTimeTv.setText(timerTimeTxt);
                    } else {
                        String timerTimeTxt = minuteTimer.concat(" minutes");
                        gameDetailBinding.gameTimerTimeTv.setText(timerTimeTxt);
                    }
                }
                // Re-posting at the end keeps the loop going once a minute until onDestroy removes
                // it. An exception thrown above ends the loop, because this line is never reached.
                handler.postDelayed(this, 60000);
            }
        };
        handler.post(runnable);
    }

    @Override
    protected void onDestroy() {
        // Ends every timer loop, so none keeps this screen and its views alive after it closes.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Finds each signed integer in the text and keeps the last one. For example, "3 hours 15"
     * returns 15, and text with no digits returns 0.
     */
    private int getMinutes(String hourMinutes) {
        int minutes = 0;
        Pattern regex = Pattern.compile("-?\\d+");
        Matcher matcher = regex.matcher(hourMinutes);
        while (matcher.find()) {
            minutes = Integer.parseInt(matcher.group());
            System.out.println("Numeric Value: " + minutes);
        }
        return minutes;
    }

    private void downloadGameImage(String gamePicUrl) {
        // The stored token is appended as the query string. Glide shows the logo while loading and
        // scales the image to 70 by 70.
        String imageUrl = gamePicUrl.concat("?").concat(targetTrackerPref.getStringData(GameConstants.IMAGE_SAS_TOKEN));
        Glide.with(this)
                .load(imageUrl)
                .placeholder(R.drawable.ic_app_only_logo)
                .override(70, 70)
                .into(gameDetailBinding.overviewGameIv);
    }

    //generate sas token for images
    private void getNewSasToken() {
        // The observer lives as long as this activity. A 200 statusCode saves the "value" string
        // as the token that every image URL on this screen reads.
        mViewModel.getImageSasTokenData().observe(this, response -> {
            try {
                if(response != null) {
                    // The response is turned into text with toString before parsing. Any other
                    // statusCode shows a toast and keeps the old token.
                    JSONObject jsonObject = new JSONObject(response.toString());
                    if (jsonObject.getInt("statusCode") == 200) {
                        targetTrackerPref.setStringData(GameConstants.IMAGE_SAS_TOKEN, jsonObject.getString("value"));
                    }else {
                        Toast.makeText(this, "Token is not created", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "Token not found", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    private void getGameMessages() {
        if (customProgressSpn != null) {
            customProgressSpn.show();
        }
        // The admin flag from the intent is sent as text with the game id and the user id parsed
        // from preferences.
        Call<String> call = apiInterface.getGameMessageList(gameId, isAdmin, Integer.parseInt(targetTrackerPref.getStringData(GameConstants.USER_ID)));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (customProgressSpn != null) {
                    customProgressSpn.dismiss();
                }
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // The same value.isSucess and value.value layout as the overview
                            // response. An absent flag counts as failure.
                            if (jsonObject.getJSONObject("value").optBoolean("isSucess")) {
                                Gson gson = new Gson();
                                Type listType = new TypeToken<ArrayList<GameMessageResp>>() {
                                }.getType();
                                gameMessageList = gson.fromJson(jsonObject.getJSONObject("value").optJSONArray("value").toString(), listType);
                                // Called again after each successful message upload, so the list
                                // is refetched and rebuilt from the server each time.
                                renderMessages();
                            } else {
                                Toast.makeText(GameDetailActivity.this, "Messages are not available", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(GameDetailActivity.this, "Message list not found", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(GameDetailActivity.this, "Something went wrong. Try again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (customProgressSpn != null) {
                    customProgressSpn.dismiss();
                }
                call.cancel();
                Toast.makeText(GameDetailActivity.this, "Something went wrong. Try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    //recycler view for game messages
    private void renderMessages() {
        // An empty list leaves the recycler view as it was, so messages shown earlier stay
        // visible.
        if (gameMessageList.size() > 0) {
            gameDetailBinding.messagesRv.setVisibility(View.VISIBLE);
            gameDetailBinding.messagesRv.setHasFixedSize(true);
            // A new layout manager and adapter are created on every render instead of updating the
            // old adapter, which resets the list's scroll position.
            messageManager = new LinearLayoutManager(this);
            gameDetailBinding.messagesRv.setLayoutManager(messageManager);
            messageAdapter = new GameMessageAdapter(this, gameMessageList, new GameMessageAdapter.MyClickListener() {
                @Override
                public void onItemClick(int selected_pos) {
                }
            });
            gameDetailBinding.messagesRv.setAdapter(messageAdapter);
        }
    }

    private void acceptInvitation() {
        if (customProgressSpn != null) {
            customProgressSpn.show();
        }

        // Only the invitation id is sent. The user's identity is not part of this call.
        Call<String> call = apiInterface.acceptInvt(invId);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (customProgressSpn != null) {
                    customProgressSpn.dismiss();
                }
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // optInt yields 0 for a missing key, so a body without statusCode
                            // counts as "not accepted".
                            if (jsonObject.optInt("statusCode") == 200) {
                                Toast.makeText(GameDetailActivity.this, "Invitation accepted successfully", Toast.LENGTH_SHORT).show();
                                // finishAffinity closes this activity and the ones below it in the
                                // task, then the landing screen starts as the only screen left.
                                finishAffinity();
                                Intent intent = new Intent(GameDetailActivity.this, LandingActivity.class);
                                startActivity(intent);
                            } else {
                                Toast.makeText(GameDetailActivity.this, "Invitation is not accepted", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(GameDetailActivity.this, "Server side issue", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    Toast.makeText(GameDetailActivity.this, "Something went wrong. Try again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (customProgressSpn != null) {
                    customProgressSpn.dismiss();
                }
                call.cancel();
                Toast.makeText(GameDetailActivity.this, "Something went wrong. Try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void uploadMessage() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The message text is sent as typed. The created date uses the year-month-day pattern,
            // the type is always "ADMIN", and the expiry date and color are sent blank.
            jsonObject.put("gameMessage", gameDetailBinding.gameMessageEdit.getText().toString());
            jsonObject.put("gameMessageCreatedDate", new SimpleDateFormat(pattern).format(new Date()));
            jsonObject.put("gameMessageExpDate", "");
            jsonObject.put("gameMessageType", "ADMIN");
            jsonObject.put("messageColor", "");
        } catch (JSONException e) {
            // put only receives string values here, and any JSONException is rethrown unchecked
            // rather than shown to the user.
            throw new RuntimeException(e);
        }

        if (customProgressSpn != null) {
            customProgressSpn.show();
        }

        // The body is the JSON text itself, addressed to the game by gameId.
        Call<String> call = apiInterface.uploadMessage(gameId, jsonObject.toString());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (customProgressSpn != null) {
                    customProgressSpn.dismiss();
                }
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {
                            JSONObject jsonObject = new JSONObject(response.body());
                            if (jsonObject.optInt("statusCode") == 200) {
                                // On success, the box is cleared, its hint is restored and the
                                // messages are fetched again, so the new message appears in the
                                // list.
                                gameDetailBinding.gameMessageEdit.setText("");
                                gameDetailBinding.gameMessageEdit.setHint(getResources().getString(R.string.write_message_hint));
                                getGameMessages();
                                Toast.makeText(GameDetailActivity.this, "Message updated successfully", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(GameDetailActivity.this, "Message is not updated", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(GameDetailActivity.this, "Server side issue", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    Toast.makeText(GameDetailActivity.this, "Something went wrong. Try again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (customProgressSpn != null) {
                    customProgressSpn.dismiss();
                }
                call.cancel();
                Toast.makeText(GameDetailActivity.this, "Something went wrong. Try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    //Bottom Sheet For Gallery And Camera Access
    private void showBottomSheetDialog() {
        Log.i("onClick", "Inside Dilogue");
        // A new sheet is created on every tap and kept in the field, because onActivityResult
        // dismisses it after a photo is picked.
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_dialog);
        LinearLayout galleryLayout = bottomSheetDialog.findViewById(R.id.gallery);
        LinearLayout cameraLayout = bottomSheetDialog.findViewById(R.id.camera);

        galleryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent gallery_intent = new Intent(Intent.ACTION_PICK);
                gallery_intent.setType("image/*");
                startActivityForResult(gallery_intent, REQUEST_GALLERY);
            }
        });


        cameraLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // An IOException from openCamera only prints a stack trace, and the sheet
                    // stays open.
                    openCamera();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        bottomSheetDialog.show();
    }

    private void openCamera() throws IOException {
        // The photo is written to a file this app creates rather than returned as a thumbnail,
        // because EXTRA_OUTPUT is set below.
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photoFile = null;
        try {
            // A failure here returns quietly without opening the camera. On success, the file made
            // here only proves that creation works.
            photoFile = createImageFile();
        } catch (IOException ex) {
            return;
        }
        if (photoFile == null) {
            return;
        }

        // createImageFile runs again in each branch, so the URI and mCurrentPhotoPath both point
        // to a second new file. Below Android N a plain file URI is passed; from N on, a
        // FileProvider content URI is passed, because file URIs may no longer be shared with other
        // apps.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            photoURI = Uri.fromFile(createImageFile());
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(cameraIntent, REQUEST_CAMERA);
        } else {
            photoURI = FileProvider.getUriForFile(this,
                    getResources().getString(R.string.file_provider_authority), createImageFile());
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(cameraIntent, REQUEST_CAMERA);
        }
    }

    private File createImageFile() throws IOException {
        // The prefix is "Game_" plus a yyyyMMdd_HHmmss timestamp and an underscore. createTempFile
        // adds digits to make the name unique, then adds ".jpg".
        @SuppressLint("SimpleDateFormat") String imageFileName = "Game_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_";
        // This is the app's own pictures folder on external storage. If it is null, createTempFile
        // falls back to the default temp folder.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        // Sets the path as a side effect of creating the file, so the last file created is the one
        // the camera result reads.
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers skip everything, including the upload.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CAMERA) {
                // The camera returns no data here. The photo is read back from the path saved when
                // the file was created.
                String path = mCurrentPhotoPath;
                String filename = path.substring(path.lastIndexOf("/") + 1);
                photoImgFile = new File(mCurrentPhotoPath);

                // The compressed bitmap is only a preview. The upload sends photoImgFile, the full
                // file the camera wrote.
                Bitmap bitmap = mCommonUtil.compressImageWithoutQuality(path);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                gameDetailBinding.overviewGameIv.setImageBitmap(bitmap);
                bottomSheetDialog.dismiss();
            } else if (requestCode == REQUEST_GALLERY) {
                Uri selectImageUri = data.getData();
                // Resolves a file path from the URI. pickedImagePath is given both the URI and the
                // MediaStore lookup, which may be null.
                String path = mCommonUtil.pickedImagePath(selectImageUri, getRealPathFromURI(selectImageUri, this));
                String filename = path.substring(path.lastIndexOf("/") + 1);
                photoImgFile = new File(path);
                try {
                    Bitmap lowQualityBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectImageUri);
                    final int REQUIRED_SIZE = 512;
                    int imgWdth = lowQualityBitmap.getWidth();
                    // The preview is scaled to a width of 512 with the same aspect ratio. For
                    // example, 2048 by 1536 gives a ratio of 0.25, so the preview is 512 by 384.
                    double ratio = (double) REQUIRED_SIZE / (double) imgWdth;
                    double newHeight = lowQualityBitmap.getHeight() * ratio;
                    Bitmap compressedImage = Bitmap.createScaledBitmap(lowQualityBitmap, REQUIRED_SIZE, (int) newHeight, true);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    compressedImage.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                    gameDetailBinding.overviewGameIv.setImageBitmap(compressedImage);
                } catch (IOException e) {
                    // A failed bitmap decode is rethrown unchecked, so the sheet is not dismissed
                    // and the upload does not start.
                    throw new RuntimeException(e);
                }
                bottomSheetDialog.dismiss();
            }

            // A non-null file starts the chain: get an upload URL, then send the file.
            if (photoImgFile != null) {
                getImageUploadToken();
            }
        }
    }

    public String getRealPathFromURI(Uri contentURI, Activity context) {
        // Reads the DATA column of the first row. The result is null when there is no cursor or no
        // rows.
        Cursor cursor = context.managedQuery(contentURI, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null)
            return null;
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        if (cursor.moveToFirst())
            return cursor.getString(column_index);
        return null;
    }

    private void getImageUploadToken() {
        // The upload URL is requested for the current game picture's address, so the overview must
        // have loaded first. A 200 statusCode passes the "value" string on as the target URL.
        mViewModel.getImageUrlForUpload(gameOverviewList.get(0).getGamePic()).observe(this, response -> {
            try {
                if (response != null) {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("statusCode") == 200) {
                        uploadGameImage(jsonObject.getString("value"));
                    } else {
                        Toast.makeText(this, "Token is not created", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "Token not found", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    private void uploadGameImage(String imageTokenUrl) {
        if (customProgressSpn != null) {
            customProgressSpn.show();
        }
        // These request headers go with the upload, and the content type is declared as
        // image/jpeg.
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("x-ms-blob-type", "BlockBlob");
        headerMap.put("x-ms-version", "2021-10-04");
        headerMap.put("content-type", "image/jpeg");
        headerMap.put("accept", "*/*");
        RequestBody requestBody;
        // The request body is the raw bytes of the chosen file. The empty-string body is used only
        // if no file is set.
        if (photoImgFile != null) {
            requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), photoImgFile);
        } else {
            requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), "");
        }
        mViewModel.uploadImage(headerMap, imageTokenUrl, requestBody).observe(this, response -> {
            if (customProgressSpn != null) {
                customProgressSpn.dismiss();
            }
            // Only HTTP 201 counts as success. It records IS_IMAGE_UPDATED as "true" in
            // preferences, and any other code, including 200, shows the failure toast.
            if (response.getRespCode() == 201) {
                targetTrackerPref.setStringData(GameConstants.IS_IMAGE_UPDATED, "true");
                Toast.makeText(this, "Image is uploaded successful", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Image is not uploaded", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showLogKillImage(String logKillPicUrl) {
        // A fresh dialog for each tap, which the back button and outside taps cannot close. Only
        // the close icon dismisses it.
        Dialog logKillDialog = new Dialog(GameDetailActivity.this);
        logKillDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        logKillDialog.setCancelable(false);
        // The binding is stored in the field before the image download, because
        // downloadImageInDialog loads into that field's image view.
        logKillDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.track_matchup_image_dialog, null, false);
        logKillDialog.setContentView(logKillDialogBinding.getRoot());
        if(!TextUtils.isEmpty(logKillPicUrl)){
            downloadImageInDialog(logKillPicUrl);
        }

        logKillDialogBinding.logKillCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                logKillDialog.dismiss();
            }
        });
        logKillDialog.show();

        // The width is set to full screen after show(), once the dialog's window exists.
        logKillDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void downloadImageInDialog(String matchUpPicUrl) {
        String imageUrl = matchUpPicUrl.concat("?").concat(targetTrackerPref.getStringData(GameConstants.IMAGE_SAS_TOKEN));
        // Glide loads the same token-signed URL form as the other images, resized to 400 by 450
        // for the dialog.
        Glide.with(this)
                .load(imageUrl)
                .placeholder(R.drawable.ic_app_only_logo)
                .override(400, 450)
                .into(logKillDialogBinding.matchUpPicIv);
    }

    private void downloadImage(String matchUpPicUrl) {
        String imageUrl = matchUpPicUrl.concat("?").concat(targetTrackerPref.getStringData(GameConstants.IMAGE_SAS_TOKEN));
        // The thumbnail on the main screen is 70 by 90. The full-size view is opened from the same
        // row in showLogKillImage.
        Glide.with(this)
                .load(imageUrl)
                .placeholder(R.drawable.ic_app_only_logo)
                .override(70, 90)
                .into(gameDetailBinding.logKillPicIv);
    }

}
