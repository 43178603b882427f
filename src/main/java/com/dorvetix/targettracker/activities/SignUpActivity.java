/*
 * Collects a name, an optional e-mail and a mobile number, checks them, and posts one JSON user
 * record through the ApiInterface built in onCreate. Control runs from onCreate to onClick, then
 * validateFields, then registerUser, and ends in the asynchronous Retrofit callback, which
 * ApiClient runs on the main thread so it can touch views. The progress dialog made once in
 * onCreate is shown just before the request and dismissed in both callbacks. The Gmail path only
 * prefills two fields, and the user still submits the same form.
 */
package com.dorvetix.targettracker.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.dorvetix.targettracker.R;
import com.dorvetix.targettracker.apiServices.ApiClient;
import com.dorvetix.targettracker.apiServices.ApiInterface;
import com.dorvetix.targettracker.databinding.ActivitySignUpBinding;
import com.dorvetix.targettracker.utility.CommonUtil;
import com.dorvetix.targettracker.utility.GameConstants;
import com.dorvetix.targettracker.utility.TargetTrackerPreference;

import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers a new user through userInfo. LoginActivity starts it with "actionType" "SignUp", or
 * "Gmail" after a Google sign-in whose e-mail the backend does not know; then the signed-in
 * account fills in name and e-mail. On success the mobile number is left under SIGNUP_MOBILE_NO
 * and the screen finishes back to login, which fills it in.
 */
public class SignUpActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set in onCreate and read by onClick, by the checks and by the response callback, which reads
     * the mobile field again after the request returns.
     */
    ActivitySignUpBinding signUpBinding;
    CommonUtil mCommonUtil;
    ApiInterface apiInterface;
    TargetTrackerPreference targetTrackerPref;
    private Dialog customProgressSpn;
    /**
     * getStringExtra returns null when the extra is absent, so this may become null. It is only
     * used through "Gmail".equals, which is null-safe.
     */
    private String actionType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        signUpBinding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up);
        // setDefaultNightMode is app-wide, so this forces light mode for every activity, not just
        // this one.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        mCommonUtil = new CommonUtil(this);
        targetTrackerPref = new TargetTrackerPreference(this);
        // getClient returns the cached Retrofit instance unless the base-URL system property has
        // changed since it was built.
        apiInterface = ApiClient.getClient().create(ApiInterface.class);
        customProgressSpn = mCommonUtil.createProgressDialog(this);

        if (getIntent() != null) {
            actionType = getIntent().getStringExtra("actionType");
        }
        if ("Gmail".equals(actionType)) {
            // Returns null when no Google account is signed in, and the fields then stay empty for
            // the user to type.
            GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
            if (account != null) {
                signUpBinding.userNameEdt.setText(account.getDisplayName());
                signUpBinding.userEmailEdt.setText(account.getEmail());
            }
        }

        signUpBinding.signUpBackIv.setOnClickListener(this);
        signUpBinding.signUpTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Compared by identity against the bound views, because both share this one listener.
        if (view == signUpBinding.signUpBackIv) {
            finish();
        } else if (view == signUpBinding.signUpTv) {
            validateFields();
        }
    }

    /**
     * The checks of ProfileActivity, in its order: the first failure shows its toast and stops.
     * The e-mail is optional, but a given one must be valid.
     */
    private void validateFields() {
        // The text is trimmed, so a name of only spaces counts as empty.
        if (TextUtils.isEmpty(signUpBinding.userNameEdt.getText().toString().trim())) {
            Toast.makeText(this, getResources().getString(R.string.name_hint), Toast.LENGTH_SHORT).show();
        } else if (!TextUtils.isEmpty(signUpBinding.userEmailEdt.getText().toString().trim()) && !mCommonUtil.isValidEmail(signUpBinding.userEmailEdt.getText().toString().trim())) {
            // Reached only when an e-mail was typed, so an empty e-mail passes on to the mobile
            // checks.
            Toast.makeText(this, getResources().getString(R.string.email_valid_hint), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(signUpBinding.userMobileEdt.getText().toString().trim())) {
            Toast.makeText(this, getResources().getString(R.string.mobile_hint), Toast.LENGTH_SHORT).show();
        } else if (signUpBinding.userMobileEdt.getText().toString().trim().length() < 10) {
            // Only the trimmed length is checked, not the characters. For example, "12345" has
            // length 5 and gets this toast, while any 10-character text passes.
            Toast.makeText(this, getResources().getString(R.string.mobile_valid_hint), Toast.LENGTH_SHORT).show();
        } else {
            // Connectivity is checked only after every field passes, so a form error is reported
            // even when offline.
            if (mCommonUtil.checkInternetConnection(this)) {
                registerUser();
            } else {
                Toast.makeText(this, getResources().getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Sends the user record ProfileActivity sends, with userId 0 for a new user.
     */
    private void registerUser() {
        // The device's ANDROID_ID goes in the record as deviceId.
        String android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        JSONObject obj_signup = new JSONObject();
        try {
            // Fields this form does not collect are sent as empty strings.
            obj_signup.put("userId", 0);
            obj_signup.put("name", signUpBinding.userNameEdt.getText().toString().trim());
            obj_signup.put("email", signUpBinding.userEmailEdt.getText().toString().trim());
            obj_signup.put("phone", signUpBinding.userMobileEdt.getText().toString().trim());
            obj_signup.put("school", "");
            obj_signup.put("venmo", "");
            obj_signup.put("pic", "");
            obj_signup.put("deviceId", android_id);
            obj_signup.put("password", "");
            // getDisplayName gives the long name in the default locale, such as "India Standard
            // Time", not a zone ID such as "Asia/Kolkata".
            obj_signup.put("timeZone", TimeZone.getDefault().getDisplayName());
            obj_signup.put("fireBaseToken", "");
            obj_signup.put("deviceToken", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (customProgressSpn != null) {
            customProgressSpn.show();
        }
        // The body is the JSON as a plain string. ScalarsConverterFactory in ApiClient turns the
        // reply into a String.
        apiInterface.registerUser(obj_signup.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (customProgressSpn != null) {
                    customProgressSpn.dismiss();
                }
                // isSuccessful means an HTTP status in the 200–299 range. Any other status gets
                // the generic toast.
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // getJSONObject throws if "value" is missing, which lands in the catch
                            // below. optBoolean yields false when "isSucess" is missing, which
                            // shows "not registered".
                            if (jsonObject.getJSONObject("value").optBoolean("isSucess")) {
                                Toast.makeText(SignUpActivity.this, "Sign up successful", Toast.LENGTH_SHORT).show();
                                // LoginActivity.onResume puts this number in its mobile field.
                                targetTrackerPref.setStringData(GameConstants.SIGNUP_MOBILE_NO, signUpBinding.userMobileEdt.getText().toString().trim());
                                // The preference is written before finish, so LoginActivity finds
                                // the number when it resumes.
                                finish();
                            } else {
                                Toast.makeText(SignUpActivity.this, "User is not registered", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(SignUpActivity.this, "User is not registered", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        // A reply that is not the expected JSON gets no toast. The dialog is
                        // already dismissed and the screen stays open.
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(SignUpActivity.this, "Something went wrong. Try again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (customProgressSpn != null) {
                    customProgressSpn.dismiss();
                }
                // Cancelling marks the call as cancelled; the failure is already final.
                call.cancel();
                Toast.makeText(SignUpActivity.this, "Something went wrong. Try again", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
