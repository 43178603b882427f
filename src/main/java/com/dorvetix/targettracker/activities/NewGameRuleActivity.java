/*
 * Lets the user pick the rules for a newly created game and submits them to the server. onCreate
 * reads the game id, game type and admin flag from the intent and, if online, fetches the rules
 * for that game type. That response fills allSelectedRuleIds with default rule ids and
 * allCustomRuleList with rule-id-1 entries marked "Select", then requests the rule categories that
 * become tabs. renderGameRules rebuilds the predefined and custom lists for selectedTab; clicks
 * change selection on the shared rule objects and id list, and the dialog appends custom rules.
 * Submit posts the selected ids with all custom rules and, on status 200, opens
 * InviteFriendsActivity; one progress dialog is shown and dismissed around each request.
 */
package com.dorvetix.targettracker.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorvetix.targettracker.R;
import com.dorvetix.targettracker.adapter.GameRuleCategoryAdapter;
import com.dorvetix.targettracker.adapter.GameRulesAdapter;
import com.dorvetix.targettracker.apiServices.ApiClient;
import com.dorvetix.targettracker.apiServices.ApiInterface;
import com.dorvetix.targettracker.databinding.ActivityNewGameRuleBinding;
import com.dorvetix.targettracker.databinding.AddRuleDialogBinding;
import com.dorvetix.targettracker.responseModel.CommonDataTypeResp;
import com.dorvetix.targettracker.responseModel.RulesGameTypeBasedResp;
import com.dorvetix.targettracker.utility.CommonUtil;
import com.dorvetix.targettracker.utility.GameConstants;
import com.dorvetix.targettracker.utility.TargetTrackerPreference;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own click listener for the submit, add-rule and back views wired in
 * onCreate. Rule selection lives in the shared lists below, so it survives tab switches that
 * rebuild the adapters.
 */
public class NewGameRuleActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * All three managers are replaced with new instances on every render rather than reused.
     */
    private LinearLayoutManager mRuleManager,mCustomManager, mRuleTypeManager;
    /**
     * Full rule list for the game type, as parsed from the server. It stays null until the first
     * successful fetch, and renderGameRules iterates it, so rendering must wait for that response.
     */
    public ArrayList<RulesGameTypeBasedResp> rulesGameTypeList;
    /**
     * Built once in onCreate; each request shows it before enqueueing and dismisses it in both
     * onResponse and onFailure.
     */
    private Dialog customProgressSpn;

    ApiInterface apiInterface;
    CommonUtil mCommonUtil;
    TargetTrackerPreference targetTrackerPref;
    public ActivityNewGameRuleBinding addRuleGameBinding;

    /**
     * Rules of rulesGameTypeList whose category matches selectedTab, rebuilt on each render;
     * positions from the predefined adapter's clicks index into this list.
     */
    private ArrayList<RulesGameTypeBasedResp> predefinedRules;
    /**
     * Custom rules of the current tab. It holds the same objects as allCustomRuleList, so a
     * selection change made through either list is seen by both.
     */
    private ArrayList<RulesGameTypeBasedResp> customRuleList;
    GameRulesAdapter ruleListAdapter;
    GameRulesAdapter customRuleListAdapter;
    private GameRuleCategoryAdapter ruleCategoryAdapter;
    /**
     * Categories from the server. Their list names are compared case-insensitively with rule
     * categories and with selectedTab, and their count sets the tab grid's span count.
     */
    public ArrayList<CommonDataTypeResp> ruleCategoryList;

    /**
     * Taken from the intent with 0 as the fallback; sent as gameId on submit and passed on to the
     * invite screen.
     */
    public int createdGameId = 0;
    /**
     * Query value for the rules request. getStringExtra returns null when the extra is absent,
     * which replaces this empty default.
     */
    public String selectedGameType = "";
    /**
     * Passed unchanged to both rule adapters and to the gameRules request.
     */
    public String isAdmin = "";

    /**
     * Custom rules across all tabs. It is seeded from server rules with id 1 that arrive marked
     * "Select", and dialog-added rules are appended. Every entry is submitted whatever its
     * selection state; deselecting only clears selectedOrNot.
     */
    public ArrayList<RulesGameTypeBasedResp> allCustomRuleList = new ArrayList<>();

    /**
     * Ids of the predefined rules to submit. The default-rule paths check contains before adding
     * so an id is not stored twice. The toggle removes an id by value.
     */
    public ArrayList<Integer> allSelectedRuleIds = new ArrayList<>();

    public ArrayList<RulesGameTypeBasedResp> customGeneralRuleList = new ArrayList<>();

    /**
     * Starts as "general" and is replaced by a category's list name on each tab click. It filters
     * both rule lists case-insensitively, picks the add-rule dialog icon and becomes the category
     * of new custom rules.
     */
    private String selectedTab = "general";


    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id among the three views registered in onCreate.
        switch (v.getId()){
            case R.id.addNewRuleTv:
                showDialogToAddRule();
                break;
            case R.id.submitTv:
                // Submit does nothing while no predefined rule id is selected, even if custom
                // rules exist, so a request with only custom rules is never sent.
                if(allSelectedRuleIds.size()>0){
                    if(mCommonUtil.checkInternetConnection(this)){
                        addPredefinedRules();
                    }else{
                        Toast.makeText(NewGameRuleActivity.this,
                                getResources().getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.addRuleBackIv:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addRuleGameBinding = DataBindingUtil.setContentView(NewGameRuleActivity.this, R.layout.activity_new_game_rule);
        // Forces the app-wide default to light mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        mCommonUtil = new CommonUtil(this);
        targetTrackerPref = new TargetTrackerPreference(this);
        apiInterface = ApiClient.getClient().create(ApiInterface.class);
        customProgressSpn = mCommonUtil.createProgressDialog(this);
        if(getIntent() != null){
            createdGameId = getIntent().getIntExtra(GameConstants.GAME_ID, 0);
            selectedGameType = getIntent().getStringExtra(GameConstants.GAME_TYPE_CNST);
            isAdmin = getIntent().getStringExtra(GameConstants.IS_ADMIN);

        }

        // The rule list is fetched only once. When offline the lists stay empty, and the click
        // listeners below are wired either way.
        if(mCommonUtil.checkInternetConnection(this)){
            getGameRuleList();
        }else{
            Toast.makeText(NewGameRuleActivity.this,
                    getResources().getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show();
        }
        addRuleGameBinding.submitTv.setOnClickListener(this);
        addRuleGameBinding.addNewRuleTv.setOnClickListener(this);
        addRuleGameBinding.addRuleBackIv.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * First step of the load chain. It fetches every rule for selectedGameType, derives the
     * starting selection from it, requests the categories, and renders the default "general" tab.
     */
    private void getGameRuleList() {
        if (customProgressSpn != null) {
            customProgressSpn.show();
        }
        apiInterface.gameRulesBasedType(selectedGameType)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                        if (customProgressSpn != null) {
                            customProgressSpn.dismiss();
                        }

                        if (response.isSuccessful()) {
                            try {

                                if(response.body() != null){
                                    JSONObject mainObj = new JSONObject(response.body());
                                    // The body is an envelope: a top-level "value" object holding
                                    // the "isSucess" flag and an inner "value" array. If the outer
                                    // "value" is missing, getJSONObject throws a JSONException
                                    // that is caught and only printed, after the dialog is already
                                    // dismissed.
                                    JSONObject mainValueObj = mainObj.getJSONObject("value");
                                    boolean isSuccess = mainValueObj.optBoolean("isSucess");
                                    if(isSuccess){
                                        Gson gson = new Gson();
                                        // The anonymous TypeToken subclass keeps the generic
                                        // element type so Gson builds RulesGameTypeBasedResp
                                        // objects rather than maps.
                                        Type rulesGameTypeRespListType = new TypeToken<ArrayList<RulesGameTypeBasedResp>>(){}.getType();
                                        rulesGameTypeList = gson.fromJson(mainObj.getJSONObject("value").optJSONArray("value").toString(),
                                                rulesGameTypeRespListType);
                                        // Categories are requested before the loop below, but
                                        // their callback runs asynchronously after this method
                                        // returns, by which time rulesGameTypeList is set for the
                                        // tab clicks that re-render.
                                        getGameRuleCategories();

                                        // Seeds the starting selection. For example, with rules id
                                        // 1 ("Select"), id 4 (default "Y") and id 7 (default "N"),
                                        // rule 1 goes to allCustomRuleList and allSelectedRuleIds
                                        // becomes [4]. A rule with id 1 is never treated as
                                        // predefined, even if it is a default.
                                        for(RulesGameTypeBasedResp mRuleObj:rulesGameTypeList){
                                            if(mRuleObj.getRuleId() == 1)
                                            {
                                                if(mRuleObj.getSelectedOrNot().equals("Select"))
                                                    allCustomRuleList.add(mRuleObj);
                                            }else{
                                                if(mRuleObj.getRuleDefaultRule().equals("Y") && !allSelectedRuleIds.contains(mRuleObj.getRuleId()))
                                                    allSelectedRuleIds.add(mRuleObj.getRuleId());
                                            }
                                        }
                                        // Renders the "general" tab straight away, before the
                                        // category tabs exist.
                                        renderGameRules();
                                    }
                                    else {
                                        Toast.makeText(NewGameRuleActivity.this,
                                                "Please check your user name",Toast.LENGTH_SHORT).show();

                                    }
                                }else {
                                    Toast.makeText(NewGameRuleActivity.this,
                                            "Please check your user name",Toast.LENGTH_SHORT).show();

                                }
                            }
                            catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        else{
                            Toast.makeText(NewGameRuleActivity.this,
                                    "Something went wrong. Try again",Toast.LENGTH_SHORT).show();

                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                        if (customProgressSpn != null) {
                            customProgressSpn.dismiss();
                        }
                        call.cancel();
                        Toast.makeText(NewGameRuleActivity.this,
                                "Something went wrong. Try again",Toast.LENGTH_SHORT).show();

                    }
                });
    }

    /**
     * Second step of the load chain. It fetches the data list of type RULE_CATG_CNST, parses it
     * with the same envelope layout as the rule list, and builds the category tabs from it.
     */
    private void getGameRuleCategories() {
        if (customProgressSpn != null) {
            customProgressSpn.show();
        }
        apiInterface.getDataListByDataType(GameConstants.RULE_CATG_CNST)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                        if (customProgressSpn != null) {
                            customProgressSpn.dismiss();
                        }

                        if (response.isSuccessful()) {
                            try {
                                if(response.body() != null){
                                    JSONObject mainObj = new JSONObject(response.body());
                                    JSONObject mainValueObj = mainObj.getJSONObject("value");

                                    if(mainValueObj.optBoolean("isSucess")){
                                        Gson gson = new Gson();
                                        Type ruleCategoryListType = new TypeToken<ArrayList<CommonDataTypeResp>>(){}.getType();
                                        ruleCategoryList = gson.fromJson(mainObj.getJSONObject("value").optJSONArray("value").toString(),
                                                ruleCategoryListType);
                                        renderRuleCategoryTabs();
                                        // Only re-checks connectivity after the tabs are built,
                                        // warning if the device went offline meanwhile; it does
                                        // not retry anything.
                                        if(!mCommonUtil.checkInternetConnection(NewGameRuleActivity.this)){
                                            Toast.makeText(NewGameRuleActivity.this,
                                                    getResources().getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show();
                                        }
                                    }else {
                                        Toast.makeText(NewGameRuleActivity.this,
                                                "Status type list not found",Toast.LENGTH_SHORT).show();
                                    }

                                }else {
                                    Toast.makeText(NewGameRuleActivity.this,
                                            "Serverside issue",Toast.LENGTH_SHORT).show();
                                }

                            }
                            catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        else{
                            Toast.makeText(NewGameRuleActivity.this,
                                    "Something went wrong. Try again",Toast.LENGTH_SHORT).show();

                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                        if (customProgressSpn != null) {
                            customProgressSpn.dismiss();
                        }
                        call.cancel();
                        Toast.makeText(NewGameRuleActivity.this,
                                "Something went wrong. Try again",Toast.LENGTH_SHORT).show();

                    }
                });
    }

    /**
     * Reads the game id from stored preferences rather than the intent. Integer.parseInt throws
     * NumberFormatException before any request if that stored value is absent or not numeric.
     */
    private void getRulesBasedOnAdminType() {
        if (customProgressSpn != null) {
            customProgressSpn.show();
        }
        apiInterface.gameRules(Integer.parseInt(targetTrackerPref.getStringData(GameConstants.GAME_ID)),
                        isAdmin).enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                        if (customProgressSpn != null) {
                            customProgressSpn.dismiss();
                        }

                        if (response.isSuccessful()) {
                            try {

                                if(response.body() != null){
                                    JSONObject mainObj = new JSONObject(response.body());
                                    JSONObject mainValueObj = mainObj.getJSONObject("value");
                                    boolean isSuccess = mainValueObj.optBoolean("isSucess");
                                    if(isSuccess){
                                        Gson gson = new Gson();
                                        Type allGamesRulesTypeRespListType = new TypeToken<ArrayList<RulesGameTypeBasedResp>>(){}.getType();

                                    }
                                    else {
                                        Toast.makeText(NewGameRuleActivity.this,
                                                "Please check your user name",Toast.LENGTH_SHORT).show();

                                    }
                                }else {
                                    Toast.makeText(NewGameRuleActivity.this,
                                            "Please check your user name",Toast.LENGTH_SHORT).show();

                                }
                            }
                            catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        else{
                            Toast.makeText(NewGameRuleActivity.this,
                                    "Something went wrong. Try again",Toast.LENGTH_SHORT).show();

                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                        if (customProgressSpn != null) {
                            customProgressSpn.dismiss();
                        }
                        call.cancel();
                        Toast.makeText(NewGameRuleActivity.this,
                                "Something went wrong. Try again",Toast.LENGTH_SHORT).show();

                    }
                });
    }

    /**
     * Lays out one grid cell per category, so with the default vertical orientation all tabs share
     * a single row. GridLayoutManager rejects a span count below 1, so this needs at least one
     * category.
     */
    private void renderRuleCategoryTabs() {
        mRuleTypeManager = new GridLayoutManager(this, ruleCategoryList.size());
        addRuleGameBinding.ruleCategoryRv.setLayoutManager(mRuleTypeManager);
        ruleCategoryAdapter = new GameRuleCategoryAdapter(this, ruleCategoryList,
                new GameRuleCategoryAdapter.MyClickListener() {
                    @Override
                    public void onItemClick(int postion, String type_data) {
                        // update the selected tab
                        selectedTab = ruleCategoryList.get(postion).getListName();
                        // Re-renders for the new tab; selections carry over because they live on
                        // the shared rule objects and lists, not in the adapters.
                        renderGameRules();
                    }
                });
        addRuleGameBinding.ruleCategoryRv.setAdapter(ruleCategoryAdapter);
    }

    /**
     * Rebuilds both tab lists and creates new adapters on every call. It reads rulesGameTypeList,
     * allCustomRuleList, selectedTab and isAdmin, and it writes allSelectedRuleIds.
     */
    private void renderGameRules() {
        predefinedRules = new ArrayList<>();
        for(RulesGameTypeBasedResp rulesObj:rulesGameTypeList){
            // Case-insensitive, so a category "General" matches the initial tab value "general".
            if(rulesObj.getRuleCategory().equalsIgnoreCase(selectedTab)){
                // Default rules are forced to "Select" on every render. A default rule deselected
                // on one tab shows as selected again after switching away and back, and its id
                // returns to allSelectedRuleIds.
                if(rulesObj.getRuleDefaultRule().equals("Y")) {
                    rulesObj.setSelectedOrNot("Select");
                    if(!allSelectedRuleIds.contains(rulesObj.getRuleId()))
                        allSelectedRuleIds.add(rulesObj.getRuleId());
                }
                predefinedRules.add(rulesObj);
            }
        }

        customRuleList = new ArrayList<>();

        // Filters by reference, so customRuleList shares its rule objects with allCustomRuleList.
        if(allCustomRuleList.size()>0){
            for(RulesGameTypeBasedResp rulesObj:allCustomRuleList){
                if(rulesObj.getRuleCategory().equalsIgnoreCase(selectedTab)){
                    customRuleList.add(rulesObj);
                }
            }
        }

        // Declares that the list's size does not depend on its adapter contents, which lets
        // RecyclerView skip some layout passes.
        addRuleGameBinding.rulesRv.setHasFixedSize(true);
        mRuleManager = new LinearLayoutManager(this);
        addRuleGameBinding.rulesRv.setLayoutManager(mRuleManager);
        ruleListAdapter = new GameRulesAdapter(this, predefinedRules,isAdmin, new GameRulesAdapter.MyClickListener() {
            @Override
            public void onItemClick(int postion) {
                // Toggles a predefined rule. For example, if rule id 9 is not selected, a click
                // marks it "Select" and appends 9; a second click calls
                // remove(Integer.valueOf(9)). The boxing matters because remove(int) would delete
                // whatever sits at index 9 instead of the value 9.
                if(!predefinedRules.get(postion).getSelectedOrNot().equals("Select")){
                    predefinedRules.get(postion).setSelectedOrNot("Select");
                    allSelectedRuleIds.add(predefinedRules.get(postion).getRuleId());
                }else{
                    allSelectedRuleIds.remove(Integer.valueOf(predefinedRules.get(postion).getRuleId()));
                    predefinedRules.get(postion).setSelectedOrNot("");
                }

            }
        });
        addRuleGameBinding.rulesRv.setAdapter(ruleListAdapter);

        mCustomManager = new LinearLayoutManager(this);
        addRuleGameBinding.customRuleRv.setLayoutManager(mCustomManager);
        addRuleGameBinding.customRuleRv.setHasFixedSize(true);
        customRuleListAdapter = new GameRulesAdapter(this,customRuleList,isAdmin, new GameRulesAdapter.MyClickListener() {
            @Override
            public void onItemClick(int postion) {
                // Clicking a custom rule only ever deselects it. It clears selectedOrNot on every
                // custom rule in the current tab whose description equals the clicked one, so
                // duplicate texts are all cleared. The rule stays in allCustomRuleList and is
                // still submitted.
                for(int i =0; i<allCustomRuleList.size(); i++){
                    RulesGameTypeBasedResp rulesObj = allCustomRuleList.get(i);
                    if(rulesObj.getRuleCategory().equalsIgnoreCase(selectedTab) &&
                            rulesObj.getRuleDescription().equals(customRuleList.get(postion).getRuleDescription())){
                        allCustomRuleList.get(i).setSelectedOrNot("");
                        customRuleList.get(postion).setSelectedOrNot("");
                    }
                }
                // The adapter is notified by hand because the list objects were changed in place.
                customRuleListAdapter.notifyDataSetChanged();
            }
        });
        addRuleGameBinding.customRuleRv.setAdapter(customRuleListAdapter);
    }

    /**
     * Builds a tab view showing the category name at the given position. Inflating with a null
     * parent means the root's XML layout params are not applied.
     */
    private View getCustomTabView(int postion) {

        View view = LayoutInflater.from(this).inflate(R.layout.custom_tab_rule, null);
        TextView tab_title = view.findViewById(R.id.tabTitleTv);
        tab_title.setText(ruleCategoryList.get(postion).getListName());
        ImageView tab_image = view.findViewById(R.id.tabItemIv);

        return view;
    }

    /**
     * Expects the TabLayout's first child to be the ViewGroup strip that holds the tab views;
     * otherwise nothing changes. With three tabs, external 16 and internal 8, the start/end
     * margins become 16/8, 8/8 and 8/16. A single tab takes the first-tab branch, giving 16/8.
     */
    public void wrapTabIndicatorToTitle(TabLayout tabLayout, int externalMargin, int internalMargin) {
        View tabStrip = tabLayout.getChildAt(0);
        if (tabStrip instanceof ViewGroup) {
            ViewGroup tabStripGroup = (ViewGroup) tabStrip;
            int childCount = tabStripGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View tabView = tabStripGroup.getChildAt(i);
                //set minimum width to 0 for instead for small texts, indicator is not wrapped as expected
                tabView.setMinimumWidth(0);
                // set padding to 0 for wrapping indicator as title
                tabView.setPadding(0, tabView.getPaddingTop(), 0, tabView.getPaddingBottom());
                // setting custom margin between tabs
                if (tabView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tabView.getLayoutParams();
                    if (i == 0) {
                        // left
                        settingMargin(layoutParams, externalMargin, internalMargin);
                    } else if (i == childCount - 1) {
                        // right
                        settingMargin(layoutParams, internalMargin, externalMargin);
                    } else {
                        // internal
                        settingMargin(layoutParams, internalMargin, internalMargin);
                    }
                }
            }

            // Requests a new layout pass so the changed padding and margins take effect.
            tabLayout.requestLayout();
        }
    }

    /**
     * Sets start/end margins where the platform supports them (API 17 and up) and always sets
     * left/right too, so the result also holds on older versions, which have only the absolute
     * margins.
     */
    private void settingMargin(ViewGroup.MarginLayoutParams layoutParams, int start, int end) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            layoutParams.setMarginStart(start);
            layoutParams.setMarginEnd(end);
            layoutParams.leftMargin = start;
            layoutParams.rightMargin = end;
        } else {
            layoutParams.leftMargin = start;
            layoutParams.rightMargin = end;
        }
    }

    /**
     * Opens a non-cancelable dialog for entering a custom rule in the current tab; it closes only
     * through its close icon or a valid add.
     */
    private void showDialogToAddRule() {

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        AddRuleDialogBinding addRuleDialogBinding = DataBindingUtil
                .inflate(LayoutInflater.from(this), R.layout.add_rule_dialog, null, false);
        dialog.setContentView(addRuleDialogBinding.getRoot());

        // Picks the dialog icon for the current tab, ignoring case; a tab name other than the four
        // listed keeps the icon from the layout.
        if(selectedTab.equalsIgnoreCase("General")){
            addRuleDialogBinding.overviewGameIv.
                    setImageDrawable(getResources().getDrawable(R.drawable.ic_general));
        }
        if(selectedTab.equalsIgnoreCase("Kills")){
            addRuleDialogBinding.overviewGameIv.
                    setImageDrawable(getResources().getDrawable(R.drawable.ic_kill));
        }
        if(selectedTab.equalsIgnoreCase("SafeZones")){
            addRuleDialogBinding.overviewGameIv.
                    setImageDrawable(getResources().getDrawable(R.drawable.ic_safe_zone));
        }
        if(selectedTab.equalsIgnoreCase("Weapons")){
            addRuleDialogBinding.overviewGameIv.
                    setImageDrawable(getResources().getDrawable(R.drawable.ic_weapons));
        }
        
        addRuleDialogBinding.authDialogCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        addRuleDialogBinding.addRuleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is trimmed first, so input made only of spaces is rejected with a toast
                // and the dialog stays open.
                if(TextUtils.isEmpty(addRuleDialogBinding.ruleNameEdt.getText().toString().trim())){
                    Toast.makeText(NewGameRuleActivity.this,"Please enter rule",Toast.LENGTH_SHORT).show();
                }else{
                    dialog.dismiss();
                    RulesGameTypeBasedResp customRule = new RulesGameTypeBasedResp();
                    // New custom rules get id 0, default "N", the current tab's category, and are
                    // pre-selected.
                    customRule.setRuleId(0);
                    customRule.setRuleDescription(addRuleDialogBinding.ruleNameEdt.getText().toString().trim());
                    customRule.setRuleDefaultRule("N");
                    customRule.setRuleCategory(selectedTab);
                    customRule.setSelectedOrNot("Select");
                    // The rule is added to the visible tab list, once the rules are shown, so it
                    // shows at once, and to allCustomRuleList so it survives tab switches and is
                    // submitted.
                    if (customRuleList != null) {
                        customRuleList.add(customRule);
                    }
                    allCustomRuleList.add(customRule);
                    // The adapter is null until the first render, so the list can be appended to
                    // before any rules have been shown.
                    if (customRuleListAdapter != null) {
                        customRuleListAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        dialog.show();
        // Stretches the dialog window to full screen width, with its height fitted to the content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Builds and posts the submit request: the game id, the selected predefined ids, and every
     * custom rule. On success it moves on to inviting friends.
     */
    private void addPredefinedRules() {
        // The boxed ids are copied into an int array that serves as the source of the JSONArray
        // below.
        int[] predefinedRuleArr = new int[allSelectedRuleIds.size()];
        for(int i =0; i<allSelectedRuleIds.size(); i++){
            predefinedRuleArr[i] = allSelectedRuleIds.get(i);
        }

        JSONObject reqObj = new JSONObject();
        try {
            reqObj.put("gameId",createdGameId);

            JSONArray preRulesArr = new JSONArray(predefinedRuleArr);
            reqObj.put("predefRuleIds",preRulesArr);

            JSONObject customObj;
            JSONArray customRuleArr = new JSONArray();
            // Custom rules are numbered by their position in the request, not by their stored ids.
            // For example, a server rule with id 1 followed by a dialog rule with id 0 are sent
            // with ruleId 1 and 2.
            int i=0;
            for(RulesGameTypeBasedResp customRule:allCustomRuleList){
                i++;
                customObj = new JSONObject();
                customObj.put("ruleId",i);
                customObj.put("ruleDescription",customRule.getRuleDescription());
                customObj.put("ruleCategory",customRule.getRuleCategory());
                customObj.put("ruleDefaultRule",customRule.getRuleDefaultRule());
                customObj.put("selectedOrNot",customRule.getSelectedOrNot());
                customRuleArr.put(customObj);
            }
            reqObj.put("customRules",customRuleArr);

        } catch (JSONException e) {
            // A failure while building the JSON ends the app with an exception instead of sending
            // a partial request.
            throw new RuntimeException(e);
        }

        if (customProgressSpn != null) {
            customProgressSpn.show();
        }
        apiInterface.addPredefinedRule(reqObj.toString())
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                        if (customProgressSpn != null) {
                            customProgressSpn.dismiss();
                        }

                        if (response.isSuccessful()) {
                            try {

                                if(response.body() != null){
                                    JSONObject mainObj = new JSONObject(response.body());
                                    // Success is judged here by a top-level statusCode of 200,
                                    // unlike the loading calls that read value.isSucess. A missing
                                    // code reads as 0 and counts as failure.
                                    int statusCode = mainObj.optInt("statusCode");

                                    if(statusCode == 200){
                                        Toast.makeText(NewGameRuleActivity.this, "Rules added successfully.",
                                                Toast.LENGTH_SHORT).show();
                                        // Opens the invite screen for the same game, marked as
                                        // coming from rule creation. This activity is not finished
                                        // here, so back navigation returns to it.
                                        Intent inviteFriendIntent = new Intent(NewGameRuleActivity.this,InviteFriendsActivity.class);
                                        inviteFriendIntent.putExtra(GameConstants.GAME_ID,createdGameId);
                                        inviteFriendIntent.putExtra(GameConstants.ACTIVITY_TYPE,GameConstants.RULE_CREATE_TYPE);
                                        startActivity(inviteFriendIntent);

                                    }
                                    else{
                                        Toast.makeText(NewGameRuleActivity.this,
                                                "Rules are not added", Toast.LENGTH_SHORT).show();
                                    }
                                }else {
                                    Toast.makeText(NewGameRuleActivity.this,
                                            "Rules are not added", Toast.LENGTH_SHORT).show();
                                }
                            }
                            catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        else{
                            Toast.makeText(NewGameRuleActivity.this,
                                    "Something went wrong. Try again",Toast.LENGTH_SHORT).show();

                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                        if (customProgressSpn != null) {
                            customProgressSpn.dismiss();
                        }
                        call.cancel();
                        Toast.makeText(NewGameRuleActivity.this,
                                "Something went wrong. Try again",Toast.LENGTH_SHORT).show();

                    }
                });
    }
}
