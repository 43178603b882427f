/*
 * Runs the login screen, which offers two routes. A phone number can request a one-time code and
 * hand off to VerificationCodeActivity, or a Google sign-in email can be checked against the
 * server. Every network step is a Retrofit callback. It shows the shared progress dialog before
 * the request and dismisses it first in both onResponse and onFailure. A successful account lookup
 * saves the user's id, name and phone in TargetTrackerPreference, finishes this screen, and opens
 * LandingActivity, or ProfileActivity when IS_FIRST_TIME_OPENED is not yet "true". The Firebase
 * token fetched in onCreate decides whether checkUserExists must go through registerUser before
 * navigating.
 */
package com.dorvetix.targettracker.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorvetix.targettracker.R;
import com.dorvetix.targettracker.apiServices.ApiClient;
import com.dorvetix.targettracker.apiServices.ApiInterface;
import com.dorvetix.targettracker.databinding.ActivityLoginBinding;
import com.dorvetix.targettracker.responseModel.UserInfoResp;
import com.dorvetix.targettracker.utility.CommonUtil;
import com.dorvetix.targettracker.utility.GameConstants;
import com.dorvetix.targettracker.utility.TargetTrackerPreference;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as its own click listener for the views wired in onCreate. onClick tells them apart by
 * comparing the clicked view's identity against the binding's views.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityLoginBinding loginBinding;
    CommonUtil mCommonUtil;
    ApiInterface apiInterface;
    TargetTrackerPreference targetTrackerPref;
    /**
     * One dialog is created in onCreate and reused by getOtp, authenticateUser, checkUserExists
     * and registerUser. Each of them null-checks it before calling show or dismiss.
     */
    private Dialog customProgressSpn;
    /**
     * Starts empty and is filled later, when the Firebase token task completes successfully. It
     * keeps its current value if that task fails, and a lookup that finishes before the task sees
     * whatever value was there.
     */
    private String fireBaseDeviceTokenId = "";
    GoogleSignInOptions gso;
    /**
     * Built from gso in onCreate; signIn asks it for the Google account chooser intent.
     */
    GoogleSignInClient gsc;
    /**
     * Set when authenticateUser or checkUserExists parses a successful reply. registerUser reads
     * every profile field from it, so it must be filled before that call.
     */
    UserInfoResp userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before signUpTv's text is read for the underline below.
        loginBinding =  DataBindingUtil.setContentView(this, R.layout.activity_login);
        // Forces the non-night theme for the app, whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        // Spans the whole sign-up label, from index 0 to its full length, with an underline so it
        // reads like a link.
        SpannableString content = new SpannableString(loginBinding.signUpTv.getText().toString());
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        loginBinding.signUpTv.setText(content);

        mCommonUtil = new CommonUtil(this);
        targetTrackerPref =  new TargetTrackerPreference(this);
        apiInterface = ApiClient.getClient().create(ApiInterface.class);
        customProgressSpn = mCommonUtil.createProgressDialog(this);

        //Firebase
        FirebaseApp.initializeApp(this);
        //Get Firebase token
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        return;
                    }
                    // Get new FCM registration token
                    fireBaseDeviceTokenId = task.getResult();
                });


        loginBinding.sendVerificationTv.setOnClickListener(this);
        loginBinding.signUpTv.setOnClickListener(this);
        loginBinding.llGoogleLogin.setOnClickListener(this);
        loginBinding.llFacebookLogin.setOnClickListener(this);

        //Google Login
        gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        gsc = GoogleSignIn.getClient(this, gso);

        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A number saved under SIGNUP_MOBILE_NO is copied into the field once, then overwritten
        // with an empty string so later resumes don't refill it.
        if(!TextUtils.isEmpty(targetTrackerPref.getStringData(GameConstants.SIGNUP_MOBILE_NO))){
            loginBinding.userMobileEdt.setText(targetTrackerPref.getStringData(GameConstants.SIGNUP_MOBILE_NO));
            targetTrackerPref.setStringData(GameConstants.SIGNUP_MOBILE_NO,"");
        }
    }

    private void prefilledOtp() {
        String OTP = "012345";
        int otpNumber = Integer.parseInt(OTP);
        for (String str : Arrays.asList(OTP.split(""))) {
        }

        int[] digits = Integer.toString(otpNumber).chars().map(c -> c - '0').toArray();
        for (String number: Arrays.stream(digits ).mapToObj(String::valueOf).toList()) {
        }


        int numb=  Integer.parseInt(OTP);
        ArrayList<Integer> result = new ArrayList<Integer>();

        while (numb>0){
            result.add(numb % 10);
            numb= numb/10;
        }
        Collections.reverse(result);
        String.valueOf(result.get(0));
        String.valueOf(result.get(1));
        String.valueOf(result.get(2));
        String.valueOf(result.get(3));
        String.valueOf(result.get(4));
        String.valueOf(result.get(5));

    }

    @Override
    public void onClick(View view) {
        // Validation runs in order: an emptiness check on the raw text, then a length check on the
        // trimmed text. For example, "   " passes isEmpty but trims to length 0, which is below
        // 10, so mobile_valid_hint is shown. Only a trimmed entry of at least 10 characters on a
        // connected device reaches getOtp.
        if(view == loginBinding.sendVerificationTv){

            if(TextUtils.isEmpty(loginBinding.userMobileEdt.getText().toString())){
                Toast.makeText(LoginActivity.this, getResources().getString(R.string.enter_mobile_header), Toast.LENGTH_SHORT).show();
            }
            else if(loginBinding.userMobileEdt.getText().toString().trim().length() < 10){
                Toast.makeText(LoginActivity.this, getResources().getString(R.string.mobile_valid_hint), Toast.LENGTH_SHORT).show();
            }
            else {
                if (mCommonUtil.checkInternetConnection(LoginActivity.this)) {
                    getOtp();
                } else {
                    Toast.makeText(LoginActivity.this, getResources().getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show();
                }
            }
        }
        else if(view == loginBinding.signUpTv){
            Intent signInIntent = new Intent(LoginActivity.this, SignUpActivity.class);
            signInIntent.putExtra("actionType", "SignUp");
            startActivity(signInIntent);
        }
        else if(view == loginBinding.llGoogleLogin){
            signIn();
        }
    }

    /**
     * Posts a signup-shaped JSON body in which only phone carries the entered number. userId is 0
     * and the other fields are empty strings.
     */
    private void getOtp() {
        JSONObject obj_signup = new JSONObject();
        try {
            obj_signup.put("userId", 0);
            obj_signup.put("name", "");
            obj_signup.put("email", "");
            obj_signup.put("phone", loginBinding.userMobileEdt.getText().toString().trim());
            obj_signup.put("school", "");
            obj_signup.put("venmo", "");
            obj_signup.put("pic", "");
            obj_signup.put("deviceId", "");
            obj_signup.put("password", "");
            obj_signup.put("timeZone", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if(customProgressSpn != null){customProgressSpn.show();}
        apiInterface.getOtp(obj_signup.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Dismisses the dialog before any branching, so every outcome below leaves the
                // screen free of the spinner.
                if(customProgressSpn != null){customProgressSpn.dismiss();}
                if(response.isSuccessful()){
                    try {
                        if(response.body() != null) {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // Success is judged by the statusCode field in the body, not just the
                            // HTTP status. A 2xx reply carrying any other code shows the user-name
                            // toast.
                            if (jsonObject.optInt("statusCode") == 200) {
                                Toast.makeText(LoginActivity.this, "OTP Send successfully", Toast.LENGTH_SHORT).show();
                                Intent verifyIntent = new Intent(LoginActivity.this, VerificationCodeActivity.class);
                                // Passes the trimmed phone under USER_PHONE. This activity is not
                                // finished, so going back from verification returns here.
                                verifyIntent.putExtra(GameConstants.USER_PHONE,loginBinding.userMobileEdt.getText().toString().trim());

                                startActivity(verifyIntent);
                            } else {
                                Toast.makeText(LoginActivity.this, "Please check your user name", Toast.LENGTH_SHORT).show();
                            }
                        }
                        else {
                            Toast.makeText(LoginActivity.this,"Please check your user name",Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(LoginActivity.this,"Something went wrong. Try again",Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    Toast.makeText(LoginActivity.this,"Something went wrong. Try again",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if(customProgressSpn != null){customProgressSpn.dismiss();}
                call.cancel();
                Toast.makeText(LoginActivity.this,"Something went wrong. Try again",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Looks up the user by the trimmed phone number. The body nests twice: a top-level statusCode,
     * then value holding isSucess, then an inner value holding the user record that Gson maps to
     * UserInfoResp.
     */
    private void authenticateUser() {
        if(customProgressSpn != null){customProgressSpn.show();}
        apiInterface.authenticateUser(loginBinding.userMobileEdt.getText().toString().trim()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if(customProgressSpn != null){customProgressSpn.dismiss();}
                if(response.isSuccessful()){
                    try {
                        if(response.body() != null) {
                            JSONObject jsonObject = new JSONObject(response.body());
                            if (jsonObject.optInt("statusCode") == 200) {
                                JSONObject jsonResponse = jsonObject.getJSONObject("value");
                                if (jsonResponse.optBoolean("isSucess")) {
                                    Toast.makeText(LoginActivity.this, "Authenticate successful", Toast.LENGTH_SHORT).show();

                                    Gson gson = new Gson();
                                    Type type = new TypeToken<UserInfoResp>() {}.getType();
                                    userInfo = gson.fromJson(jsonObject.getJSONObject("value").optJSONObject("value").toString(), type);
                                    // Marks the app as logged in and stores the user's id, name
                                    // and phone for other screens to read.
                                    targetTrackerPref.setBoolData(GameConstants.APP_LOGIN, true);
                                    targetTrackerPref.setStringData(GameConstants.USER_ID, String.valueOf(userInfo.getUserId()));
                                    targetTrackerPref.setStringData(GameConstants.USER_NAME, userInfo.getName());
                                    targetTrackerPref.setStringData(GameConstants.USER_PHONE, userInfo.getPhone());

                                    // finish only schedules this activity's teardown, so the
                                    // startActivity calls below still run from this context. When
                                    // IS_FIRST_TIME_OPENED equals "true", LandingActivity opens.
                                    // Otherwise the flag is set to "true" first and
                                    // ProfileActivity opens, so a later login through this path
                                    // goes to LandingActivity.
                                    finish();
                                    if (targetTrackerPref.getStringData(GameConstants.IS_FIRST_TIME_OPENED).equals("true")) {
                                        startActivity(new Intent(LoginActivity.this, LandingActivity.class));
                                    } else {
                                        targetTrackerPref.setStringData(GameConstants.IS_FIRST_TIME_OPENED,"true");
                                        startActivity(new Intent(LoginActivity.this, ProfileActivity.class));
                                    }
                                } else { Toast.makeText(LoginActivity.this, "Please check your user name", Toast.LENGTH_SHORT).show(); }
                            } else { Toast.makeText(LoginActivity.this, "Invalid credential", Toast.LENGTH_SHORT).show(); }
                        }
                        else {
                            Toast.makeText(LoginActivity.this,"Please check your user name",Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                else {
                    Toast.makeText(LoginActivity.this,"Something went wrong. Try again",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if(customProgressSpn != null){customProgressSpn.dismiss();}
                call.cancel();
                Toast.makeText(LoginActivity.this,"Something went wrong. Try again",Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * The request code 1000 is the value onActivityResult checks to recognise this result.
     */
    void signIn() {
        Intent signInIntent = gsc.getSignInIntent();
        startActivityForResult(signInIntent, 1000);
    }

    //Only handles the google signIn result
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes fall through untouched after the super call.
        if(requestCode == 1000){
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);

            try{
                // getResult throws ApiException when the sign-in did not succeed, which lands in
                // the catch below and shows a toast.
                GoogleSignInAccount accounts =task.getResult(ApiException.class);

                // The email used for the lookup comes from GoogleSignIn's last signed-in account;
                // when that is null, nothing further happens.
                GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
                if(account != null){
                    if( mCommonUtil.checkInternetConnection(LoginActivity.this)){
                        checkUserExists(account.getEmail());
                    }
                    else {
                        Toast.makeText(LoginActivity.this, getResources().getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show();
                    }
                }
            }catch (ApiException e){
                Toast.makeText(getApplicationContext(),"Something went wrong",Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Asks the server whether an account exists for the Google email. The reply has the same
     * nested statusCode, value and inner value shape as in authenticateUser, and the user's
     * picture is saved as well.
     */
    private void checkUserExists(String email) {
        if(customProgressSpn != null){customProgressSpn.show();}
        apiInterface.checkUserExist(email).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if(customProgressSpn != null){customProgressSpn.dismiss();}
                if(response.isSuccessful()){
                    try {
                        if (response.body() != null) {
                            JSONObject jsonObject = new JSONObject(response.body());
                            if (jsonObject.optInt("statusCode") == 200) {
                                JSONObject jsonResponse = jsonObject.getJSONObject("value");
                                if (jsonResponse.optBoolean("isSucess")) {
                                    Toast.makeText(LoginActivity.this, "Authenticate successful", Toast.LENGTH_SHORT).show();

                                    Gson gson = new Gson();
                                    Type type = new TypeToken<UserInfoResp>() {}.getType();
                                    userInfo = gson.fromJson(jsonObject.getJSONObject("value").optJSONObject("value").toString(), type);
                                    targetTrackerPref.setBoolData(GameConstants.APP_LOGIN, true);
                                    targetTrackerPref.setStringData(GameConstants.USER_ID, String.valueOf(userInfo.getUserId()));
                                    targetTrackerPref.setStringData(GameConstants.USER_PIC, userInfo.getPic());
                                    targetTrackerPref.setStringData(GameConstants.USER_NAME, userInfo.getName());
                                    targetTrackerPref.setStringData(GameConstants.USER_PHONE, userInfo.getPhone());

                                    // If the token stored on the server differs from the one
                                    // fetched in onCreate, registerUser re-sends the profile with
                                    // the current token and navigates on success. Otherwise
                                    // navigation happens right here, using the same
                                    // IS_FIRST_TIME_OPENED routing.
                                    if(!fireBaseDeviceTokenId.equals(userInfo.getFireBaseToken())){
                                        registerUser();
                                    }else{
                                        finish();
                                        if (targetTrackerPref.getStringData(GameConstants.IS_FIRST_TIME_OPENED).equals("true")) {
                                            startActivity(new Intent(LoginActivity.this, LandingActivity.class));
                                        } else {
                                            targetTrackerPref.setStringData(GameConstants.IS_FIRST_TIME_OPENED,"true");
                                            startActivity(new Intent(LoginActivity.this, ProfileActivity.class));
                                        }
                                    }
                                } else {
                                    // The isSucess-false branch, a statusCode other than 200, and
                                    // a null body each open SignUpActivity with actionType "Gmail"
                                    // so the Google user can create an account.
                                    Intent signInIntent = new Intent(LoginActivity.this, SignUpActivity.class);
                                    signInIntent.putExtra("actionType", "Gmail");
                                    startActivity(signInIntent);
                                }
                            } else {
                                Intent signInIntent = new Intent(LoginActivity.this, SignUpActivity.class);
                                signInIntent.putExtra("actionType", "Gmail");
                                startActivity(signInIntent);
                            }
                        }
                        else {
                            Intent signInIntent = new Intent(LoginActivity.this, SignUpActivity.class);
                            signInIntent.putExtra("actionType", "Gmail");
                            startActivity(signInIntent);
                        }
                    } catch (JSONException e) {
                        // A parse error is only logged; the user stays on this screen with the
                        // dialog already dismissed.
                        e.printStackTrace();
                    }
                }
                else {
                    Toast.makeText(LoginActivity.this,"Something went wrong. Try again",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if(customProgressSpn != null){customProgressSpn.dismiss();}
                call.cancel();
                Toast.makeText(LoginActivity.this,"Something went wrong. Try again",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Re-posts the profile from userInfo together with this device's ANDROID_ID, the default time
     * zone's display name and the current Firebase token. pic, password and deviceToken are sent
     * as empty strings.
     */
    private void registerUser() {
        String android_id = Settings.Secure.getString(this.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        JSONObject obj_signup = new JSONObject();
        try {
            obj_signup.put("userId", userInfo.getUserId());
            obj_signup.put("name", userInfo.getName());
            obj_signup.put("email", userInfo.getEmail());
            obj_signup.put("phone", userInfo.getPhone());
            obj_signup.put("school", userInfo.getSchool());
            obj_signup.put("venmo", userInfo.getVenmo());
            obj_signup.put("pic", "");
            obj_signup.put("deviceId", android_id);
            obj_signup.put("password", "");
            obj_signup.put("timeZone", TimeZone.getDefault().getDisplayName());
            obj_signup.put("fireBaseToken", fireBaseDeviceTokenId);
            obj_signup.put("deviceToken", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if(customProgressSpn != null){customProgressSpn.show();}
        apiInterface.registerUser(obj_signup.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if(customProgressSpn != null){customProgressSpn.dismiss();}
                if(response.isSuccessful()){
                    try {
                        if(response.body() != null) {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // Unlike the other replies, statusCode is not checked here. The body
                            // must contain a value object; if it does not, getJSONObject throws
                            // and the catch only logs the error.
                            JSONObject jsonResponse = jsonObject.getJSONObject("value");
                            // Success finishes this screen and applies the IS_FIRST_TIME_OPENED
                            // routing. A false isSucess or a null body shows "Profile is not
                            // updated" and keeps the user here.
                            if(jsonResponse.optBoolean("isSucess")){

                                finish();
                                if (targetTrackerPref.getStringData(GameConstants.IS_FIRST_TIME_OPENED).equals("true")) {
                                    startActivity(new Intent(LoginActivity.this, LandingActivity.class));
                                } else {
                                    targetTrackerPref.setStringData(GameConstants.IS_FIRST_TIME_OPENED,"true");
                                    startActivity(new Intent(LoginActivity.this, ProfileActivity.class));
                                }
                            }
                            else {
                                Toast.makeText(LoginActivity.this,"Profile is not updated",Toast.LENGTH_SHORT).show();
                            }
                        }
                        else {
                            Toast.makeText(LoginActivity.this,"Profile is not updated",Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                else {
                    Toast.makeText(LoginActivity.this,"Something went wrong. Try again",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // As in the other requests, a transport failure dismisses the dialog, cancels the
                // call and shows the generic retry toast.
                if(customProgressSpn != null){customProgressSpn.dismiss();}
                call.cancel();
                Toast.makeText(LoginActivity.this,"Something went wrong. Try again",Toast.LENGTH_SHORT).show();
            }
        });
    }
}
