/*
 * Lets a user view the rules of one game and, when admin, choose them, grouped into category tabs.
 * onCreate reads the game id and flags from the intent, stores the id in preferences and loads the
 * game's rules. That response fills the selection state, starts the category fetch and renders the
 * default "general" tab. Each tab shows predefined rules (any id but 1) from rulesGameTypeList and
 * custom rules from allCustomRuleList, while allSelectedRuleIds gathers the chosen predefined ids
 * across tabs. Submitting posts those ids plus every custom rule still marked "Select", and on
 * success clears the task and opens the landing screen.
 */
package com.dorvetix.targettracker.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorvetix.targettracker.R;
import com.dorvetix.targettracker.adapter.GameRuleCategoryAdapter;
import com.dorvetix.targettracker.adapter.GameRulesAdapter;
import com.dorvetix.targettracker.apiServices.ApiClient;
import com.dorvetix.targettracker.apiServices.ApiInterface;
import com.dorvetix.targettracker.databinding.ActivityGameRulesBinding;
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

public class GameRulesActivity extends AppCompatActivity implements View.OnClickListener{
    ActivityGameRulesBinding gameRulesBinding;
    /**
     * gameId falls back to 0 when the intent lacks the extra. It is stored in preferences in
     * onCreate and sent as "gameId" on submit.
     */
    public int gameId=0,invId = 0;
    public String gameName="";
    public String actionType="";
    /**
     * Only the exact value "Y" unlocks submitting and adding rules. The value is also sent with
     * the rule fetch and handed to both rule adapters.
     */
    public String isAdmin="";
    /**
     * Matched by substring against "Completed" and "NOPLAYERS" to decide whether rules can still
     * be changed.
     */
    public String gameStatus="";
    /**
     * Ids of predefined rules marked "Select", across all tabs. It is seeded from the server
     * without duplicates and changed by taps, and submit sends it in list order.
     */
    public ArrayList<Integer> allSelectedRuleIds = new ArrayList<>();
    /**
     * Every custom rule across all tabs: server rules with id 1 that arrive selected, plus rules
     * added through the dialog. renderGameRules filters it per tab.
     */
    public ArrayList<RulesGameTypeBasedResp> allCustomRuleList = new ArrayList<>();
    /**
     * Full rule list from the server. It stays null until the first successful fetch.
     */
    public ArrayList<RulesGameTypeBasedResp> rulesGameTypeList;
    private GameRuleCategoryAdapter ruleCategoryAdapter;
    GameRulesAdapter ruleListAdapter, customRuleListAdapter;
    private LinearLayoutManager mRuleTypeManager, mRuleManager, mCustomManager;
    private ArrayList<CommonDataTypeResp> ruleCategoryList;
    /**
     * Per-tab lists rebuilt by renderGameRules. They hold the same objects as the master lists, so
     * flag changes made through them show in both.
     */
    private ArrayList<RulesGameTypeBasedResp> predefinedRules, customRuleList;
    /**
     * Compared ignoring case with each rule's category. It starts as "general" and is replaced by
     * the list name of a tapped category tab.
     */
    private String selectedTab = "general";

    // utils
    CommonUtil mCommonUtil;
    TargetTrackerPreference targetTrackerPref;
    private Dialog customProgressSpn;
    ApiInterface apiInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gameRulesBinding = DataBindingUtil.setContentView(this,R.layout.activity_game_rules);

        // Setting default light mode
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        // Initialisation of utils
        mCommonUtil = new CommonUtil(GameRulesActivity.this);
        targetTrackerPref = new TargetTrackerPreference(GameRulesActivity.this);

        apiInterface = ApiClient.getClient().create(ApiInterface.class);
        customProgressSpn = mCommonUtil.createProgressDialog(GameRulesActivity.this);

        // Extras that are absent leave the strings null and the ids 0.
        if(getIntent() != null){
            gameId = getIntent().getIntExtra(GameConstants.GAME_ID,0);
            invId = getIntent().getIntExtra(GameConstants.INV_ID,0);
            gameName = getIntent().getStringExtra(GameConstants.GAME_NAME);
            actionType = getIntent().getStringExtra(GameConstants.ACTIVITY_TYPE);
            gameStatus = getIntent().getStringExtra(GameConstants.GAME_STATUS);
            isAdmin = getIntent().getStringExtra(GameConstants.IS_ADMIN);
            // Stored as a string because getGameRuleList reads the id back from preferences and
            // parses it. So this must happen before the fetch below.
            targetTrackerPref.setStringData(GameConstants.GAME_ID,String.valueOf(gameId));
        }
        // Without a connection no request is made and a toast is shown, so the rule lists stay
        // empty.
        if(mCommonUtil.checkInternetConnection(GameRulesActivity.this))
        {
            getGameRuleList();
        }else {
            Toast.makeText(GameRulesActivity.this, getResources().getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show();
        }

        // A status containing "Completed" or "NOPLAYERS" hides submit and add and shows an info
        // text. When both words appear, the "Completed" message wins.
        if(gameStatus.contains("Completed") || gameStatus.contains("NOPLAYERS")) {
            gameRulesBinding.submitRuleBtn.setVisibility(View.GONE);
            gameRulesBinding.addNewRuleTv.setVisibility(View.GONE);
            gameRulesBinding.ruleUpdateInfoTv.setVisibility(View.VISIBLE);
            if(gameStatus.contains("Completed")){
                gameRulesBinding.ruleUpdateInfoTv.setText(getResources().getString(R.string.no_update_complete));
            }else if(gameStatus.contains("NOPLAYERS")) {
                gameRulesBinding.ruleUpdateInfoTv.setText(getResources().getString(R.string.no_update_no_player));
            }

        }else{
            gameRulesBinding.ruleUpdateInfoTv.setVisibility(View.GONE);
            // Any value other than "Y" gives a read-only view titled with the game-rule string
            // instead of the add-rule string.
            if(isAdmin.equals("Y")){
                gameRulesBinding.submitRuleBtn.setVisibility(View.VISIBLE);
                gameRulesBinding.addNewRuleTv.setVisibility(View.VISIBLE);
                gameRulesBinding.addRuleTitleTv.setText(getResources().getString(R.string.add_rule));
            }else{
                gameRulesBinding.submitRuleBtn.setVisibility(View.GONE);
                gameRulesBinding.addNewRuleTv.setVisibility(View.GONE);
                gameRulesBinding.addRuleTitleTv.setText(getResources().getString(R.string.game_rule));
            }
        }

        // The activity is the one listener for all three views, and onClick tells them apart by
        // view id.
        gameRulesBinding.submitRuleBtn.setOnClickListener(this);
        gameRulesBinding.addNewRuleTv.setOnClickListener(this);
        gameRulesBinding.addRuleBackIv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.submitRuleBtn:
                // Submit is ignored when no predefined rule is selected, even if custom rules are
                // marked.
                if(allSelectedRuleIds.size() > 0) {
                    if(mCommonUtil.checkInternetConnection(GameRulesActivity.this))
                    {
                        addPredefinedRules();
                    }else {
                        Toast.makeText(GameRulesActivity.this, getResources().getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.addNewRuleTv:
                showDialogToAddRule();
                break;
            case R.id.addRuleBackIv:
                finish();
                break;
        }
    }

    private void getGameRuleList(){
        if (customProgressSpn != null) {
            customProgressSpn.show();
        }
        // The game id comes back from preferences as the string saved in onCreate and is parsed to
        // an int for the request.
        apiInterface.gameRules(Integer.parseInt(targetTrackerPref.getStringData(GameConstants.GAME_ID)),isAdmin).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (customProgressSpn != null) {
                    customProgressSpn.dismiss();
                }
                if(response.isSuccessful())
                {
                    try {
                        if(response.body() != null){
                            JSONObject ob = new JSONObject(response.body());
                            // The success flag and data sit under the "value" object. If that
                            // object is missing, a JSONException is thrown, logged and told in a
                            // toast.
                            if(ob.getJSONObject("value").optBoolean("isSucess")){
                                Gson gson = new Gson();
                                Type type1 = new TypeToken<ArrayList<RulesGameTypeBasedResp>>(){}.getType();
                                // Gson needs the TypeToken to keep the generic element type when
                                // it turns the inner "value" array into a list.
                                rulesGameTypeList = gson.fromJson(ob.getJSONObject("value").optJSONArray("value").toString(), type1);
                                // The category request is queued asynchronously, so the first rule
                                // render below does not wait for the tabs.
                                getGameRuleCategories();
                                // Splits the loaded rules. Id 1 means a custom rule, kept only if
                                // already selected. Any other id is predefined and recorded once
                                // when selected. For example, ids 1("Select"), 4("Select"),
                                // 4("Select") and 7("") give one custom rule and selected ids [4].
                                for (RulesGameTypeBasedResp rule : rulesGameTypeList){
                                    if(rule.getRuleId() == 1){
                                        if(rule.getSelectedOrNot().equals("Select")){
                                            allCustomRuleList.add(rule);
                                        }
                                    }else{
                                        if(rule.getSelectedOrNot().equals("Select") && !allSelectedRuleIds.contains(rule.getRuleId())){
                                            allSelectedRuleIds.add(rule.getRuleId());
                                        }
                                    }
                                }
                                // Rendering after the loop lets the first view reflect the
                                // selection the server sent.
                                renderGameRules();
                            }else{
                                // Reached when the inner "isSucess" flag is false or absent.
                                Toast.makeText(GameRulesActivity.this,"Rule not found",Toast.LENGTH_SHORT).show();
                            }
                        }else{
                            Toast.makeText(GameRulesActivity.this,"Serverside issue",Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(GameRulesActivity.this,"Something went wrong. Try again",Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(GameRulesActivity.this,"Something went wrong. Try again",Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (customProgressSpn != null) {
                    customProgressSpn.dismiss();
                }
                // The call is cancelled before the error toast.
                call.cancel();
                Toast.makeText(GameRulesActivity.this,"Something went wrong. Try again",Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getGameRuleCategories(){
        if (customProgressSpn != null) {
            customProgressSpn.show();
        }
        // Asks for the data list named by the rule-category constant. Each entry becomes one tab.
        apiInterface.getDataListByDataType(GameConstants.RULE_CATG_CNST).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (customProgressSpn != null) {
                    customProgressSpn.dismiss();
                }
                if(response.isSuccessful())
                {
                    try {
                        if(response.body() != null){
                            JSONObject ob = new JSONObject(response.body());
                            if(ob.getJSONObject("value").optBoolean("isSucess")){
                                Gson gson = new Gson();
                                Type type1 = new TypeToken<ArrayList<CommonDataTypeResp>>(){}.getType();
                                ruleCategoryList = gson.fromJson(ob.getJSONObject("value").optJSONArray("value").toString(), type1);
                                // The tabs are built only after the categories have been parsed.
                                renderRuleCategoryTabs();
                            }else{
                                Toast.makeText(GameRulesActivity.this,"Status type list not found",Toast.LENGTH_SHORT).show();
                            }
                        }else{
                            Toast.makeText(GameRulesActivity.this,"Serverside issue",Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        // A parse error here is only logged, with no toast, unlike in the rule
                        // fetch.
                        e.printStackTrace();
                    }
                }else{
                    Toast.makeText(GameRulesActivity.this,"Something went wrong. Try again",Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (customProgressSpn != null) {
                    customProgressSpn.dismiss();
                }
                call.cancel();
                Toast.makeText(GameRulesActivity.this,"Something went wrong. Try again",Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void renderRuleCategoryTabs(){
        // The span count equals the number of categories, so all tabs share one row. For example,
        // four categories give a four-column grid.
        mRuleTypeManager = new GridLayoutManager(GameRulesActivity.this,ruleCategoryList.size());
        gameRulesBinding.ruleCategoryRv.setLayoutManager(mRuleTypeManager);
        ruleCategoryAdapter = new GameRuleCategoryAdapter(GameRulesActivity.this, ruleCategoryList, new GameRuleCategoryAdapter.MyClickListener() {
            @Override
            public void onItemClick(int selected_pos, String categoryName) {
                // The tab name is taken from the category list at the clicked position, not from
                // the categoryName argument. Both lists are then rebuilt for that tab.
                selectedTab = ruleCategoryList.get(selected_pos).getListName();
                renderGameRules();
            }
        });
        gameRulesBinding.ruleCategoryRv.setAdapter(ruleCategoryAdapter);
    }

    /**
     * Builds new lists and new adapters on every call, whether at the first load or on a tab
     * switch.
     */
    private void renderGameRules(){
        // Predefined rules of the tab are shown whether they are selected or not. The adapter
        // presents their state.
        predefinedRules = new ArrayList<>();
        for (RulesGameTypeBasedResp rule : rulesGameTypeList) {
            if(rule.getRuleId() != 1){
                if(rule.getRuleCategory().equalsIgnoreCase(selectedTab)){
                    predefinedRules.add(rule);
                }
            }
        }

        // Custom rules of the tab are copied from the master list regardless of their flag.
        customRuleList = new ArrayList<>();
        if(allCustomRuleList.size() > 0) {
            for (RulesGameTypeBasedResp customRule : allCustomRuleList) {
                if (customRule.getRuleCategory().equalsIgnoreCase(selectedTab)) {
                    customRuleList.add(customRule);
                }
            }
        }
        gameRulesBinding.rulesRv.setHasFixedSize(true);
        mRuleManager = new LinearLayoutManager(this);
        gameRulesBinding.rulesRv.setLayoutManager(mRuleManager);
        ruleListAdapter = new GameRulesAdapter(GameRulesActivity.this, predefinedRules,isAdmin, new GameRulesAdapter.MyClickListener() {
            @Override
            public void onItemClick(int selected_pos) {
                if(predefinedRules.get(selected_pos).getSelectedOrNot().equals("Select")){
                    // Integer.valueOf makes this remove by value. A plain int would be taken as an
                    // index, so for rule id 4 remove(4) would drop the fifth entry.
                    allSelectedRuleIds.remove(Integer.valueOf(predefinedRules.get(selected_pos).getRuleId()));
                    predefinedRules.get(selected_pos).setSelectedOrNot("");
                }else{
                    // Marks the rule and records its id, keeping the flag and allSelectedRuleIds
                    // in step for submit.
                    predefinedRules.get(selected_pos).setSelectedOrNot("Select");
                    allSelectedRuleIds.add(predefinedRules.get(selected_pos).getRuleId());
                }
            }
        });
        gameRulesBinding.rulesRv.setAdapter(ruleListAdapter);

        mCustomManager = new LinearLayoutManager(this);
        gameRulesBinding.customRuleRv.setLayoutManager(mCustomManager);
        gameRulesBinding.customRuleRv.setHasFixedSize(true);
        customRuleListAdapter = new GameRulesAdapter(GameRulesActivity.this, customRuleList,isAdmin, new GameRulesAdapter.MyClickListener() {
            @Override
            public void onItemClick(int selected_pos) {
                // A tap only ever unmarks. Every custom rule in this tab with the same description
                // loses its "Select" flag, so submit will leave it out, yet it stays in the list
                // until the next render.
                for(int j=0;j<allCustomRuleList.size();j++){
                    RulesGameTypeBasedResp customRule = allCustomRuleList.get(j);
                    if((customRule.getRuleCategory().equalsIgnoreCase(selectedTab)) && (customRule.getRuleDescription().equals(customRuleList.get(selected_pos).getRuleDescription()))){
                        allCustomRuleList.get(j).setSelectedOrNot("");
                        customRuleList.get(selected_pos).setSelectedOrNot("");
                    }
                }
                // Redraws the custom list so the cleared flag shows.
                customRuleListAdapter.notifyDataSetChanged();
            }
        });
        gameRulesBinding.customRuleRv.setAdapter(customRuleListAdapter);
    }

    private void addPredefinedRules(){
        // The ids are copied into an int array, and org.json's JSONArray is built from that array.
        int[] predefAddRules = new int[allSelectedRuleIds.size()];
        for(int i =0;i < allSelectedRuleIds.size();i++){
            predefAddRules[i] = allSelectedRuleIds.get(i);
        }
        JSONObject ruleJson = new JSONObject();
        try {
            ruleJson.put("gameId",gameId);
            ruleJson.put("predefRuleIds",new JSONArray(predefAddRules));
            JSONArray customRuleArr = new JSONArray();
            // Custom rules are numbered from 1 in the order they are sent, replacing their stored
            // ids. For example, three selected custom rules go out as 1, 2 and 3.
            int customRuleId = 0;
            for (RulesGameTypeBasedResp customRule:allCustomRuleList){
                // Only custom rules still marked "Select" are included. Ones unmarked by a tap are
                // dropped.
                if(customRule.getSelectedOrNot().equals("Select")){
                    JSONObject customRuleObject = new JSONObject();
                    customRuleId = customRuleId + 1;
                    customRuleObject.put("ruleId",customRuleId);
                    customRuleObject.put("ruleDescription",customRule.getRuleDescription());
                    customRuleObject.put("ruleCategory",customRule.getRuleCategory());
                    customRuleObject.put("ruleDefaultRule",customRule.getRuleDefaultRule());
                    customRuleObject.put("selectedOrNot",customRule.getSelectedOrNot());
                    customRuleArr.put(customRuleObject);
                }
            }
            ruleJson.put("customRules",customRuleArr);
        }catch (JSONException exp){
            // A failure while building the JSON is rethrown unchecked, so no request is sent.
            throw new RuntimeException(exp);
        }
        if (customProgressSpn != null) {
            customProgressSpn.show();
        }
        apiInterface.addPredefinedRule(ruleJson.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (customProgressSpn != null) {
                    customProgressSpn.dismiss();
                }
                if(response.isSuccessful())
                {
                    try {
                        if(response.body() != null){
                            JSONObject ob = new JSONObject(response.body());
                            // Success is judged by the top-level "statusCode" in the body, not by
                            // the HTTP status alone.
                            if(ob.optInt("statusCode") == 200){
                                Toast.makeText(GameRulesActivity.this,"Rules added successfully.",Toast.LENGTH_SHORT).show();
                                // finishAffinity closes this activity and those below it in the
                                // task before the landing screen starts, so back does not return
                                // here.
                                finishAffinity();
                                Intent actIntent = new Intent(GameRulesActivity.this, LandingActivity.class);
                                startActivity(actIntent);
                            }else{
                                Toast.makeText(GameRulesActivity.this,"Rules are not updated",Toast.LENGTH_SHORT).show();
                            }
                        }else{
                            Toast.makeText(GameRulesActivity.this,"Rules are not updated",Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        // Parse errors are only logged. The progress dialog has already been
                        // dismissed.
                        e.printStackTrace();
                    }
                }else{
                    Toast.makeText(GameRulesActivity.this,"Something went wrong. Try again",Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (customProgressSpn != null) {
                    customProgressSpn.dismiss();
                }
                call.cancel();
                Toast.makeText(GameRulesActivity.this,"Something went wrong. Try again",Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showDialogToAddRule(){
        Dialog addRuleDialog = new Dialog(GameRulesActivity.this);
        addRuleDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog is not cancelable, so only the close icon or a valid add dismisses it.
        addRuleDialog.setCancelable(false);
        AddRuleDialogBinding addRuleDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(GameRulesActivity.this),R.layout.add_rule_dialog,null,false);
        addRuleDialog.setContentView(addRuleDialogBinding.getRoot());
        // The icon follows the current tab, compared ignoring case. A tab outside these four names
        // keeps the layout's own image.
        if(selectedTab.equalsIgnoreCase("General")){
            addRuleDialogBinding.overviewGameIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_general));
        }
        if(selectedTab.equalsIgnoreCase("Kills")){
            addRuleDialogBinding.overviewGameIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_kill));
        }
        if(selectedTab.equalsIgnoreCase("SafeZones")){
            addRuleDialogBinding.overviewGameIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_safe_zone));
        }
        if(selectedTab.equalsIgnoreCase("Weapons")){
            addRuleDialogBinding.overviewGameIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_weapons));
        }
        addRuleDialogBinding.authDialogCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addRuleDialog.dismiss();
            }
        });

        addRuleDialogBinding.addRuleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only text is rejected with a toast, and the dialog stays
                // open.
                if(TextUtils.isEmpty(addRuleDialogBinding.ruleNameEdt.getText().toString().trim())){
                    Toast.makeText(GameRulesActivity.this,"Please enter rule",Toast.LENGTH_SHORT).show();
                }else{
                    addRuleDialog.dismiss();
                    RulesGameTypeBasedResp addNewCustomRule = new RulesGameTypeBasedResp();
                    // New rules get id 0 and are marked "Select", so submit sends them and gives
                    // them new numbers.
                    addNewCustomRule.setRuleId(0);
                    addNewCustomRule.setRuleDescription(addRuleDialogBinding.ruleNameEdt.getText().toString().trim());
                    addNewCustomRule.setRuleDefaultRule("N");
                    // The rule belongs to the tab that was open when the dialog appeared.
                    addNewCustomRule.setRuleCategory(selectedTab);
                    addNewCustomRule.setSelectedOrNot("Select");
                    // The rule is added to both lists. customRuleList shows it on the current tab
                    // once the rules are shown, while allCustomRuleList keeps it through tab
                    // switches, since renderGameRules rebuilds the visible list from it, and
                    // through submit.
                    if (customRuleList != null) {
                        // customRuleList is null until the first render, so a rule added before
                        // then is kept only in allCustomRuleList and appears once the rules are
                        // rendered.
                        customRuleList.add(addNewCustomRule);
                    }
                    allCustomRuleList.add(addNewCustomRule);

                    if (customRuleListAdapter != null) {
                        customRuleListAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        addRuleDialog.show();
        // The window is sized after show so the dialog fills the screen width and wraps its
        // content height.
        addRuleDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
