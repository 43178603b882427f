/*
 * Collects people to invite to a game from three tabs and sends them to the server in one request.
 * Device contacts come from the phone's contact provider, or from the system picker once
 * permission is granted at runtime. Typed numbers form the non-contact tab, and previous contacts
 * are fetched for the user from the server. Each tab's add control moves entries into its own
 * selected list, and the confirm button merges the three lists into allSelectedList for a
 * full-screen dialog where taps remove entries. Sending posts allSelectedList as a JSON array for
 * createdGameId and, on success, navigates according to activityType.
 */
package com.dorvetix.targettracker.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorvetix.targettracker.R;
import com.dorvetix.targettracker.adapter.ConfirmInviteFriendAdapter;
import com.dorvetix.targettracker.adapter.InviteFriendContactAdapter;
import com.dorvetix.targettracker.apiServices.ApiClient;
import com.dorvetix.targettracker.apiServices.ApiInterface;
import com.dorvetix.targettracker.databinding.ActivityInviteFriendsBinding;
import com.dorvetix.targettracker.databinding.ConfirmInviteDialogBinding;
import com.dorvetix.targettracker.requestModel.InviteFriendReq;
import com.dorvetix.targettracker.responseModel.PrevContactModel;
import com.dorvetix.targettracker.utility.CommonUtil;
import com.dorvetix.targettracker.utility.GameConstants;
import com.dorvetix.targettracker.utility.TargetTrackerPreference;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also serves as the click listener for the back, tab, add and confirm views registered in
 * onCreate; onClick dispatches on the view id.
 */
public class InviteFriendsActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Binding for the main layout: the three tab panels, their RecyclerViews and the typed-contact
     * form fields.
     */
    ActivityInviteFriendsBinding inviteFriendsBinding;

    RecyclerView.LayoutManager mManager;
    /**
     * Rebuilt over allSelectedList each time the confirm dialog opens; kept as a field so its own
     * tap handler can refresh it.
     */
    ConfirmInviteFriendAdapter confrmInviteAdapter;
    /**
     * One progress dialog shared by the invite and previous-contacts requests; shown before each
     * call and dismissed in both the response and the failure callbacks.
     */
    private Dialog customProgressSpn;
    ApiInterface apiInterface;
    CommonUtil mCommonUtil;
    TargetTrackerPreference targetTrackerPref;
    private String selectedTabType = "Contact"; // pass selected adapter type like contact list then pass as "Contact". For non contact then "Non_Contact". Same we get inside each adapter item
    /**
     * Game the invitations are sent for; stays 0 when the launching intent carries no GAME_ID
     * extra.
     */
    public int createdGameId = 0;
    public String activityType = ""; // manage backstack for activity type
    /**
     * Rebuilt on every confirm click from the device, then non-contact, then previous selections,
     * in that order; it is both the confirm dialog's list and the payload of sendInvitation.
     */
    private ArrayList<InviteFriendReq> allSelectedList;
    /**
     * Device and previous entries here are the same objects held in deviceContactList and
     * prevContactList, so unchecking a row there changes the selected entry too; non-contact
     * entries live only in their selected list.
     */
    private ArrayList<InviteFriendReq> selectedDeviceContactList;
    private ArrayList<InviteFriendReq> selectedNonContactList;
    private ArrayList<InviteFriendReq> selectedPrevContactList;


    //------------------------Contact list-------------------------
    private static final int RESULT_PICK_CONTACT = 1;
    private RecyclerView.LayoutManager mDeviceManager;
    /**
     * Rows of the device tab; the adapter holds this very list, so it is cleared and refilled in
     * place rather than replaced.
     */
    private ArrayList<InviteFriendReq> deviceContactList;
    /**
     * prevContactAdapter stays null until the first previous-contacts response arrives and is
     * recreated on each later one.
     */
    InviteFriendContactAdapter deviceContactAdapter, nonContactAdapter, prevContactAdapter;

    private RecyclerView.LayoutManager mNonManager, mPrevManager;

    //----------------non contact------------
    private ArrayList<InviteFriendReq> nonContactList;

    //---------------previous contact-------------
    private ArrayList<InviteFriendReq> prevContactList = new ArrayList<>();

    Set<InviteFriendReq> uniqueContact = new HashSet<>();

    /**
     * Helpers and the device adapter are set up before contacts are requested, because both
     * getAllDeviceContact and a picker result notify deviceContactAdapter, which must exist by
     * then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inviteFriendsBinding = DataBindingUtil.setContentView(this, R.layout.activity_invite_friends);
        // Forces the light theme as the app-wide AppCompat default, whatever the system setting
        // is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        mCommonUtil = new CommonUtil(this);
        targetTrackerPref = new TargetTrackerPreference(this);
        apiInterface = ApiClient.getClient().create(ApiInterface.class);
        customProgressSpn = mCommonUtil.createProgressDialog(this);

        // initList
        allSelectedList = new ArrayList<>();
        selectedDeviceContactList = new ArrayList<>();
        selectedNonContactList = new ArrayList<>();
        selectedPrevContactList = new ArrayList<>();

        // Reads the game id and the activityType that later decides where a successful send
        // navigates.
        if (getIntent() != null) {
            createdGameId = getIntent().getIntExtra(GameConstants.GAME_ID, 0); // created game id
            activityType = getIntent().getStringExtra(GameConstants.ACTIVITY_TYPE);
        }

// select contact list first time

        deviceContactList = new ArrayList<>();
        inviteFriendsBinding.inviteContactRv.setVisibility(View.VISIBLE);
        inviteFriendsBinding.inviteContactRv.setHasFixedSize(true);
        mDeviceManager = new LinearLayoutManager(this);
        inviteFriendsBinding.inviteContactRv.setLayoutManager(mDeviceManager);
        // Tapping a device row only flips its checked flag; nothing counts as selected until the
        // add button copies checked rows.
        deviceContactAdapter = new InviteFriendContactAdapter(this, deviceContactList, new InviteFriendContactAdapter.MyClickListener() {
            @Override
            public void onItemClick(int selected_pos) {
                if (deviceContactList.get(selected_pos).getCheckedStatus()) {
                    deviceContactList.get(selected_pos).setCheckedStatus(false);
                } else {
                    deviceContactList.get(selected_pos).setCheckedStatus(true);
                }
                // Refreshes the whole list so the flipped row redraws its check state.
                deviceContactAdapter.notifyDataSetChanged();
            }
        });
        inviteFriendsBinding.inviteContactRv.setAdapter(deviceContactAdapter);

        // With permission already held, every phone row loads at once; otherwise permission is
        // requested, and a grant opens the single-contact picker instead of loading the full list.
        if (checkContactPermission()) {
            // get user contact
            getAllDeviceContact();
        } else {
            // request permission
            requestContactPermission();
        }

        // init click
        inviteFriendsBinding.playersBackIv.setOnClickListener(this);
        inviteFriendsBinding.allContactTv.setOnClickListener(this);
        inviteFriendsBinding.nonContactTv.setOnClickListener(this);
        inviteFriendsBinding.prevContactTv.setOnClickListener(this);
        inviteFriendsBinding.confirmInviteFriendTv.setOnClickListener(this);
        inviteFriendsBinding.addContactTv.setOnClickListener(this);
        inviteFriendsBinding.addNonContactTv.setOnClickListener(this);
        inviteFriendsBinding.addPrevContactTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.playersBackIv:
                finish();
                break;

            // Each tab click sets the light grey highlight on the active tab, deep grey on the
            // other two, and shows only that tab's panel.
            case R.id.allContactTv:
                selectedTabType = "Contact";
                inviteFriendsBinding.allContactTv.setBackgroundColor(getResources().getColor(R.color.contact_light_grey_color));
                inviteFriendsBinding.nonContactTv.setBackgroundColor(getResources().getColor(R.color.contact_deep_grey_color));
                inviteFriendsBinding.prevContactTv.setBackgroundColor(getResources().getColor(R.color.contact_deep_grey_color));
                inviteFriendsBinding.rlContact.setVisibility(View.VISIBLE);
                inviteFriendsBinding.llNonContact.setVisibility(View.GONE);
                inviteFriendsBinding.rlPrevContact.setVisibility(View.GONE);
                break;
            case R.id.nonContactTv:
                selectedTabType = "Non_Contact";
                inviteFriendsBinding.allContactTv.setBackgroundColor(getResources().getColor(R.color.contact_deep_grey_color));
                inviteFriendsBinding.nonContactTv.setBackgroundColor(getResources().getColor(R.color.contact_light_grey_color));
                inviteFriendsBinding.prevContactTv.setBackgroundColor(getResources().getColor(R.color.contact_deep_grey_color));
                inviteFriendsBinding.rlContact.setVisibility(View.GONE);
                inviteFriendsBinding.llNonContact.setVisibility(View.VISIBLE);
                inviteFriendsBinding.rlPrevContact.setVisibility(View.GONE);
                break;

            case R.id.prevContactTv:
                selectedTabType = "Prev_Contact";
                inviteFriendsBinding.allContactTv.setBackgroundColor(getResources().getColor(R.color.contact_deep_grey_color));
                inviteFriendsBinding.nonContactTv.setBackgroundColor(getResources().getColor(R.color.contact_deep_grey_color));
                inviteFriendsBinding.prevContactTv.setBackgroundColor(getResources().getColor(R.color.contact_light_grey_color));
                inviteFriendsBinding.rlContact.setVisibility(View.GONE);
                inviteFriendsBinding.llNonContact.setVisibility(View.GONE);
                inviteFriendsBinding.rlPrevContact.setVisibility(View.VISIBLE);

                // Previous contacts are fetched again on every visit to this tab; without a
                // connection the panel keeps whatever the last fetch left.
                if (mCommonUtil.checkInternetConnection(this)) {
                    getPrevContactList();
                } else {
                    Toast.makeText(this, getResources().getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.confirmInviteFriendTv:
                allSelectedList = new ArrayList<>(); // declare empty list when button click
                if (selectedDeviceContactList.size() > 0) {
                    allSelectedList.addAll(selectedDeviceContactList);
                }
                if (selectedNonContactList.size() > 0) {
                    allSelectedList.addAll(selectedNonContactList);
                }
                if (selectedPrevContactList.size() > 0) {
                    allSelectedList.addAll(selectedPrevContactList);
                }
                // With nothing added on any tab the button does nothing; for example, rows checked
                // on the device tab but never added leave all three lists empty.
                if (allSelectedList.size() > 0) {
                    showConfirmInviteDialog();
                }

                break;

            case R.id.addContactTv:
                // Copies each checked row not yet added into selectedDeviceContactList. The rows
                // stay checked afterwards.
                for (InviteFriendReq req : deviceContactList) {
                    if (req.getCheckedStatus() && !selectedDeviceContactList.contains(req)) {
                        selectedDeviceContactList.add(req);
                    }
                }

                // The toast shows even when no row was checked or every checked row had already
                // been added.
                Toast.makeText(this, "Added successfully", Toast.LENGTH_SHORT).show();

                break;

            case R.id.addNonContactTv:
                // Typed numbers skip the check step: an entry that passes validation goes straight
                // into selectedNonContactList.
                validateAddContactFields();
                break;

            case R.id.addPrevContactTv:
                // Same as the device tab, but reads prevContactList, which getPrevContactList
                // fills when the previous-contacts tab is opened (empty until its answer arrives).
                for (InviteFriendReq req : prevContactList) {
                    if (req.getCheckedStatus() && !selectedPrevContactList.contains(req)) {
                        selectedPrevContactList.add(req);
                    }
                }
                Toast.makeText(this, "Added successfully", Toast.LENGTH_SHORT).show();

                break;
        }
    }


    // ---------------------Open confirm invite friends dialog------------------

    private void showConfirmInviteDialog() {

        // Removals made in this dialog persist after it is dismissed, because they also edit the
        // per-tab selected lists that the next confirm click merges again.
        final Dialog dialog = new Dialog(this, R.style.full_screen_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the back key and outside taps do not close it; confirmBackIv
        // dismisses it.
        dialog.setCancelable(false);
        ConfirmInviteDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.confirm_invite_dialog, null, false);
        dialog.setContentView(binding.getRoot());

        binding.confirmBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // render confirm_invite item data
        binding.inviteContactRv.setVisibility(View.VISIBLE);
        binding.inviteContactRv.setHasFixedSize(true);
        mManager = new LinearLayoutManager(this);
        binding.inviteContactRv.setLayoutManager(mManager);
        // The tap handler removes the entry by position, then finds its source by phone number:
        // removing a Contact entry with phone 5551234 unchecks every device row with that number
        // and drops those rows from selectedDeviceContactList.
        confrmInviteAdapter = new ConfirmInviteFriendAdapter(this, allSelectedList, new ConfirmInviteFriendAdapter.MyClickListener() {
            @Override
            public void onItemClick(int selected_pos) {
                // contactType = already selected | invPhone is key -- match and remove
                String contactType = allSelectedList.get(selected_pos).getContactType();
                String invPhone = allSelectedList.get(selected_pos).getInvPhone();
                // Type and phone were read first because the entry at selected_pos is gone once
                // removed.
                allSelectedList.remove(selected_pos);
                confrmInviteAdapter.notifyDataSetChanged();

                // remove from selected type
                if (contactType.equals("Contact")) { // device contact
                    if (deviceContactList.size() > 0) {
                        for (int i = 0; i < deviceContactList.size(); i++) {
                            if (invPhone.equals(deviceContactList.get(i).getInvPhone())) {
                                // if both ph no equals
                                deviceContactList.get(i).setCheckedStatus(false);
                                selectedDeviceContactList.remove(deviceContactList.get(i));
                            }
                        }
                    }
                    deviceContactAdapter.notifyDataSetChanged();
                } else if (contactType.equals("Non_Contact")) {
                    if (selectedNonContactList.size() > 0) {
                        for (int i = 0; i < selectedNonContactList.size(); i++) {
                            if (invPhone.equals(selectedNonContactList.get(i).getInvPhone())) {
                                // if both ph no equals
                                selectedNonContactList.get(i).setCheckedStatus(false);
                                selectedNonContactList.remove(i);
                            }
                        }
                    }

                } else if (contactType.equals("Prev_Contact")) {
                    // Previous contacts are matched in prevContactList, which holds the rows of
                    // the latest fetch.
                    if (prevContactList.size() > 0) {
                        for (int i = 0; i < prevContactList.size(); i++) {
                            if (invPhone.equals(prevContactList.get(i).getInvPhone())) {
                                // if both ph no equals
                                prevContactList.get(i).setCheckedStatus(false);
                                selectedPrevContactList.remove(prevContactList.get(i));
                            }
                        }
                    }
                    prevContactAdapter.notifyDataSetChanged();

                }
            }
        });
        binding.inviteContactRv.setAdapter(confrmInviteAdapter);

        // Sends whatever allSelectedList holds at tap time, including removals made in this
        // dialog.
        binding.sendInvitesTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendInvitation();
            }
        });
        dialog.show();
        // Sizes the window to match its parent once shown, so the dialog fills the screen.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void renderContactData() {

        inviteFriendsBinding.inviteContactRv.setHasFixedSize(true);
        mDeviceManager = new LinearLayoutManager(this);
        inviteFriendsBinding.inviteContactRv.setLayoutManager(mDeviceManager);
        deviceContactAdapter = new InviteFriendContactAdapter(this, selectedDeviceContactList, new InviteFriendContactAdapter.MyClickListener() {
            @Override
            public void onItemClick(int selected_pos) {
                InviteFriendReq reqMain = new InviteFriendReq();
            }
        });
        inviteFriendsBinding.inviteContactRv.setAdapter(deviceContactAdapter);

    }

    // check field validation
    private void validateAddContactFields() {
        // Checks stop at the first failure: phone present, phone at least 10 characters after
        // trimming, then name present. "555 1234" has 8 characters and fails; "+1 555 123 45" has
        // 13 and passes, since only length is tested.
        if (TextUtils.isEmpty(inviteFriendsBinding.mobileNoEdt.getText().toString().trim())) {
            Toast.makeText(this, "Please enter phone number", Toast.LENGTH_SHORT).show();
        } else if (inviteFriendsBinding.mobileNoEdt.getText().toString().trim().length() < 10) {
            Toast.makeText(this, "Please enter a valid phone number", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(inviteFriendsBinding.nameEdt.getText().toString().trim())) {
            Toast.makeText(this, "Please enter contact name", Toast.LENGTH_SHORT).show();
        } else {
            addCustomContacts();
        }
    }

    private void addCustomContacts() {
        // Creates an already checked Non_Contact entry directly in the selected list, so the same
        // number typed twice is held, and later sent, twice.
        InviteFriendReq reqNon = new InviteFriendReq();
        reqNon.setInvPhone(inviteFriendsBinding.mobileNoEdt.getText().toString().trim());
        reqNon.setInvName(inviteFriendsBinding.nameEdt.getText().toString().trim());
        reqNon.setContactType("Non_Contact");
        reqNon.setCheckedStatus(true);
        selectedNonContactList.add(reqNon);
        // Clears both fields and hides the keyboard for the next entry; focus returns to the phone
        // field first, so getCurrentFocus normally yields that field.
        inviteFriendsBinding.mobileNoEdt.setText("");
        inviteFriendsBinding.nameEdt.setText("");
        inviteFriendsBinding.mobileNoEdt.requestFocus();
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        Toast.makeText(this, "Added successfully", Toast.LENGTH_SHORT).show();
    }

    // api integration for invite | Final send api call

    private void sendInvitation() {

        // Builds one JSON object per entry of allSelectedList, in list order. Only phone and name
        // vary; the other fields are fixed: user id 0, empty email and dates, Pending status,
        // unpaid flags.
        JSONArray jsonArray = new JSONArray();
        try {
            for (InviteFriendReq reqInv : allSelectedList) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("invUserId", 0);
                // Strips - + . ^ : and , but keeps digits, spaces and brackets, so "+1 (555)
                // 123-4567" becomes "1 (555) 1234567".
                jsonObject.put("invPhone", reqInv.getInvPhone().replaceAll("[-+.^:,]", ""));
                jsonObject.put("invEmail", ""); //empty send
                jsonObject.put("invName", reqInv.getInvName());
                jsonObject.put("invExpireDate", "");
                jsonObject.put("invStatus", "Pending");
                jsonObject.put("invAcceptedDate", "");
                jsonObject.put("invAppPaid", "No");
                jsonObject.put("invGamefeePaid", "No");

                jsonArray.put(jsonObject);
            }

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        if (customProgressSpn != null)
            customProgressSpn.show();
        // The array goes as one string together with createdGameId; the progress dialog stays up
        // until either callback runs.
        apiInterface.inviteContact(createdGameId, jsonArray.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (customProgressSpn != null)
                    customProgressSpn.dismiss();
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {
                            JSONObject jsonObject = new JSONObject(response.body());

                            // Success depends on the body's statusCode, not the HTTP code: optInt
                            // yields 0 when the key is missing or not numeric, so such a body
                            // counts as unsuccessful even on HTTP 200.
                            if (jsonObject.optInt("statusCode") == 200) {
                                Toast.makeText(InviteFriendsActivity.this, "Invitation send successfully.", Toast.LENGTH_SHORT).show();

                                // GAME Level back stack
                                if (activityType.equals(GameConstants.RULE_CREATE_TYPE)) {
                                    finishAffinity();
                                    Intent landingIntent = new Intent(InviteFriendsActivity.this, LandingActivity.class);
                                    startActivity(landingIntent);
                                } else {
                                    targetTrackerPref.setStringData(GameConstants.ACTION_UPDATED, "true");
                                    finish();
                                }

                            } else {
                                Toast.makeText(InviteFriendsActivity.this, "Invitation send unsuccessful", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(InviteFriendsActivity.this, "Failure", Toast.LENGTH_SHORT).show();

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(InviteFriendsActivity.this, "Something went wrong. Try again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (customProgressSpn != null)
                    customProgressSpn.dismiss();
                call.cancel();
                Toast.makeText(InviteFriendsActivity.this, "Something went wrong. Try again", Toast.LENGTH_SHORT).show();
            }
        });

    }

    //------------------------Device contact list ------------------------------------
    private boolean checkContactPermission() {
        // Reports whether READ_CONTACTS is held right now; onCreate calls it once to decide
        // between loading and requesting.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == (PackageManager.PERMISSION_GRANTED)) {
            return true;
        } else {
            return false;
        }
    }

    private void requestContactPermission() {
        // RESULT_PICK_CONTACT also serves as the picker's request code; the two results arrive
        // through different callbacks, onRequestPermissionsResult and onActivityResult, so they do
        // not collide.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.READ_CONTACTS}, RESULT_PICK_CONTACT);
    }

    // pick a contact from the device
    private void pickContactIntent() {
        // Opens the system picker on the phone table, whose rows hold the number and name that
        // readContactFromURI reads. The result is handled in onActivityResult under RESULT_PICK_CONTACT.
        Intent pickPhoneIntent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        startActivityForResult(pickPhoneIntent, RESULT_PICK_CONTACT);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case RESULT_PICK_CONTACT:
                // grantResults is empty when the request is interrupted, hence the length check; a
                // grant opens the picker rather than loading every contact.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickContactIntent();
                } else {
                    Toast.makeText(this, "Permission denied...", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RESULT_PICK_CONTACT:
                // A cancelled pick returns RESULT_CANCELED and leaves the device list untouched.
                if (resultCode == RESULT_OK) {
                    readContactFromURI(data.getData());
                }
                break;
        }
    }

    /**
     * Reads every row of the phone table with all columns, so a contact with two numbers yields
     * two rows. Each row becomes an unchecked Contact entry, and the adapter is refreshed after
     * each one.
     */
    private void getAllDeviceContact() {

        ContentResolver cr = getContentResolver();
        Cursor cur = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);

        while (cur.moveToNext()) {
            String name = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
            String phoneNo = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            System.out.println(".................." + phoneNo);

            InviteFriendReq reqInv = new InviteFriendReq();
            reqInv.setInvPhone(phoneNo);
            reqInv.setInvName(name);
            reqInv.setContactType("Contact");
            reqInv.setCheckedStatus(false);
            deviceContactList.add(reqInv);
            deviceContactAdapter.notifyDataSetChanged();
        }
        cur.close();
    }

    private void readContactFromURI(Uri contactUri) {
        // Empties deviceContactList, the adapter's own list, so that it holds only the picked
        // entry, an unchecked "Contact" like the rows of getAllDeviceContact.
        deviceContactList.clear();
        String[] projection = new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME};
        // Queries only the number and name of the picked row; the picker returns a single phone
        // row, so moveToFirst lands on it.
        Cursor cursor = getContentResolver().query(contactUri, projection, null, null, null);
        cursor.moveToFirst();
        String phoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
        String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));

        InviteFriendReq reqInvite = new InviteFriendReq();
        reqInvite.setInvPhone(phoneNumber);
        reqInvite.setInvName(name);
        reqInvite.setContactType("Contact");
        reqInvite.setCheckedStatus(false);
        deviceContactList.add(reqInvite);
        deviceContactAdapter.notifyDataSetChanged();

        cursor.close();
    }

    //---------------------------------Previous-----------------------------------
    private void getPrevContactList() {
        if (customProgressSpn != null)
            customProgressSpn.show();
        // The user id is kept as a string in preferences and parsed to an int for the request.
        apiInterface.getPrevContacts(Integer.parseInt(targetTrackerPref.getStringData(GameConstants.USER_ID))).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (customProgressSpn != null)
                    customProgressSpn.dismiss();
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {
                            JSONObject jsonObject = new JSONObject(response.body());
                            Gson gson = new Gson();

                            Type type = new TypeToken<ArrayList<PrevContactModel>>() {
                            }.getType();
                            // The server's "value" array is mapped to PrevContactModel by Gson,
                            // and each model becomes an unchecked Prev_Contact entry.
                            List<PrevContactModel> prevContacts = gson.fromJson(jsonObject.optJSONArray("value").toString(), type);
                            // Each fetch puts a fresh list in the field, so checks from an earlier
                            // fetch are dropped. Entries already added stay in
                            // selectedPrevContactList as the older objects, and confirm-dialog
                            // removals still match them by phone.
                            prevContactList = new ArrayList<>();

                            for (PrevContactModel model : prevContacts) {
                                InviteFriendReq reqInv = new InviteFriendReq();
                                reqInv.setInvPhone(model.getPhone());
                                reqInv.setInvName(model.getName());
                                reqInv.setContactType("Prev_Contact");
                                reqInv.setCheckedStatus(false);
                                prevContactList.add(reqInv);
                            }
                            //rendering prev contact list
                            inviteFriendsBinding.prevContactRv.setHasFixedSize(true);
                            mPrevManager = new LinearLayoutManager(InviteFriendsActivity.this);
                            inviteFriendsBinding.prevContactRv.setLayoutManager(mPrevManager);
                            // The adapter is rebuilt over the new list, and its tap handler
                            // toggles a row's check just like the device tab.
                            prevContactAdapter = new InviteFriendContactAdapter(InviteFriendsActivity.this, prevContactList, new InviteFriendContactAdapter.MyClickListener() {
                                @Override
                                public void onItemClick(int selected_pos) {
                                    if (prevContactList.get(selected_pos).getCheckedStatus()) {
                                        prevContactList.get(selected_pos).setCheckedStatus(false);
                                    } else {
                                        prevContactList.get(selected_pos).setCheckedStatus(true);
                                    }
                                    prevContactAdapter.notifyDataSetChanged();
                                }
                            });
                            inviteFriendsBinding.prevContactRv.setAdapter(prevContactAdapter);
                        } else {
                            // A successful reply with an empty body leaves the earlier list and
                            // adapter in place.
                            Toast.makeText(InviteFriendsActivity.this, "Serverside issue", Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(InviteFriendsActivity.this, "Something went wrong. Try again", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (customProgressSpn != null)
                    customProgressSpn.dismiss();
                call.cancel();
                Toast.makeText(InviteFriendsActivity.this, "Something went wrong. Try again", Toast.LENGTH_SHORT).show();

            }
        });
    }

}
