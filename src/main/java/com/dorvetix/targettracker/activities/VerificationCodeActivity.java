/*
 * Drives the phone-number verification screen: it reads the phone number and an OTP from the
 * launching intent, collects a code typed into six single-character boxes, and posts it with the
 * device ID and Firebase messaging token to the verify endpoint. The GenericTextWatcher on each
 * box keeps currentCode in step with the boxes and moves focus forward or back. The Continue
 * handler calls verifyOtp only once currentCode holds six characters. On a success status the
 * returned user is saved to preferences, the task's activities are finished and LandingActivity
 * starts. Resend calls getOtp, which on success empties every box and resets currentCode.
 */
package com.dorvetix.targettracker.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorvetix.targettracker.R;
import com.dorvetix.targettracker.apiServices.ApiClient;
import com.dorvetix.targettracker.apiServices.ApiInterface;
import com.dorvetix.targettracker.databinding.ActivityVerificationCodeBinding;
import com.dorvetix.targettracker.responseModel.UserInfoResp;
import com.dorvetix.targettracker.utility.CommonUtil;
import com.dorvetix.targettracker.utility.GameConstants;
import com.dorvetix.targettracker.utility.OtpReceivedInterface;
import com.dorvetix.targettracker.utility.SmsBroadcastReceiver;
import com.dorvetix.targettracker.utility.TargetTrackerPreference;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OtpReceivedInterface so that registerBroadcastReceiver can hand this activity to
 * SmsBroadcastReceiver as the listener for retrieved SMS codes.
 */
public class VerificationCodeActivity extends AppCompatActivity implements OtpReceivedInterface {

    ActivityVerificationCodeBinding verificationCodeBinding;
    CommonUtil mCommonUtil;
    TargetTrackerPreference targetTrackerPref;
    ApiInterface apiInterface;
    /**
     * Progress dialog shown just before each request is enqueued and dismissed first thing in both
     * onResponse and onFailure.
     */
    private Dialog customProgressSpn;
    SmsBroadcastReceiver mSmsBroadcastReceiver;
    /**
     * Both values are replaced from the launching intent's extras in onCreate; userMobile is sent
     * as phone in both requests and shown in the info text.
     */
    private String userMobile = "", userOtp = "";
    /**
     * ANDROID_ID read once in onCreate and sent as deviceId by verifyOtp only.
     */
    private String android_id = "";
    /**
     * Code built from the boxes, one character per box in box order; its length decides whether
     * Continue submits, and it is sent as password.
     */
    private StringBuilder currentCode = new StringBuilder();
    /**
     * Stays empty until the asynchronous FCM token request in onCreate succeeds; a failed request
     * leaves it empty for good.
     */
    private String fireBaseDeviceTokenId = "";
    /**
     * User parsed from the value.value object of the latest successful verify or resend response.
     */
    UserInfoResp userInfo;

    /**
     * Copies userOtp into currentCode and into the six boxes, one character each. Reading indexes
     * 0 to 5 needs userOtp to split into at least six pieces, or get throws
     * IndexOutOfBoundsException. Setting a box's text also fires that box's text watchers, which
     * update currentCode on their own.
     */
    private void prefilledOtp() {
        Iterator<String> otpChars = Arrays.asList(userOtp.split("")).iterator();
        while (otpChars.hasNext()) {
            String digit = otpChars.next();
            currentCode.append(digit);
        }
       List<String> otpDigits = Arrays.asList(userOtp.split(""));
       verificationCodeBinding.otp1Edt.setText(otpDigits.get(0));
       verificationCodeBinding.otp2Edt.setText(otpDigits.get(1));
       verificationCodeBinding.otp3Edt.setText(otpDigits.get(2));
       verificationCodeBinding.otp4Edt.setText(otpDigits.get(3));
       verificationCodeBinding.otp5Edt.setText(otpDigits.get(4));
       verificationCodeBinding.otp6Edt.setText(otpDigits.get(5));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verificationCodeBinding = DataBindingUtil.setContentView(VerificationCodeActivity.this, R.layout.activity_verification_code);
        // setDefaultNightMode is process-wide, so light mode also applies to activities created
        // after this one.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        mCommonUtil = new CommonUtil(VerificationCodeActivity.this);
        targetTrackerPref = new TargetTrackerPreference(VerificationCodeActivity.this);
        // Retrofit service used by verifyOtp and getOtp; both send the JSON as a string and read
        // the reply as a string.
        apiInterface = ApiClient.getClient().create(ApiInterface.class);
        customProgressSpn = mCommonUtil.createProgressDialog(VerificationCodeActivity.this);
        if (getIntent() != null) {
            userMobile = getIntent().getStringExtra(GameConstants.USER_PHONE);
            userOtp = getIntent().getStringExtra(GameConstants.OTP_PASSWORD);
        }
        // Read before any request so verifyOtp can send it as deviceId.
        android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // The token arrives in a later callback, so if Continue is tapped before it completes,
        // verifyOtp sends the empty default.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                // On failure the field keeps its empty default; the request is not retried.
                if (!task.isSuccessful()) {
                    return;
                }

                // Get new FCM registration token
                 fireBaseDeviceTokenId = task.getResult();
            }
        });
        verificationCodeBinding.verificationInfoTv.setText(getResources().getString(R.string.verify_code_info_txt).concat(" ").concat(userMobile));

        // One watcher per box; each watcher switches on the id of the view it was built with to
        // find its position in currentCode.
        verificationCodeBinding.otp1Edt.addTextChangedListener(new GenericTextWatcher(verificationCodeBinding.otp1Edt));
         verificationCodeBinding.otp2Edt.addTextChangedListener(new GenericTextWatcher(verificationCodeBinding.otp2Edt));
         verificationCodeBinding.otp3Edt.addTextChangedListener(new GenericTextWatcher(verificationCodeBinding.otp3Edt));
        verificationCodeBinding.otp4Edt.addTextChangedListener(new GenericTextWatcher(verificationCodeBinding.otp4Edt));
        verificationCodeBinding.otp5Edt.addTextChangedListener(new GenericTextWatcher(verificationCodeBinding.otp5Edt));
        verificationCodeBinding.otp6Edt.addTextChangedListener(new GenericTextWatcher(verificationCodeBinding.otp6Edt));

        verificationCodeBinding.continueTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Six characters are required, one per box; a shorter code shows a toast and sends
                // nothing.
                if (currentCode.length() == 6) {
                    // The connection check comes first, so no request starts and no progress
                    // dialog shows while offline.
                    if (mCommonUtil.checkInternetConnection(VerificationCodeActivity.this))
                        verifyOtp();
                    else
                        Toast.makeText(VerificationCodeActivity.this, getResources().getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(VerificationCodeActivity.this, "Please enter valid OTP", Toast.LENGTH_SHORT).show();

            }
        });

        // Resend requests a new OTP for the same number; it does not check how many characters are
        // entered.
        verificationCodeBinding.resendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCommonUtil.checkInternetConnection(VerificationCodeActivity.this))
                    getOtp();
                else
                    Toast.makeText(VerificationCodeActivity.this, getResources().getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show();
            }
        });

        verificationCodeBinding.cancelOtpTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes this screen and sends no request.
                finish();
            }
        });
    }

    /**
     * Creates a receiver and registers it for SMS_RETRIEVED_ACTION broadcasts only, with this
     * activity as its OTP listener; each call creates and registers a new receiver.
     */
    private void registerBroadcastReceiver() {
        mSmsBroadcastReceiver = new SmsBroadcastReceiver();

        // this activity is notified when an OTP message is retrieved
        mSmsBroadcastReceiver.setOnOtpListeners(this);

        // only receive the SMS Retriever broadcast
        IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        this.registerReceiver(mSmsBroadcastReceiver, intentFilter);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    //start listening to otp
    public void startSMSListener() {
        // Asks Play services' SmsRetriever to start waiting for a matching SMS; a result would
        // arrive as an SMS_RETRIEVED_ACTION broadcast to the receiver from
        // registerBroadcastReceiver.
        SmsRetrieverClient mClient = SmsRetriever.getClient(VerificationCodeActivity.this);
        Task<Void> mTask = mClient.startSmsRetriever();
        // Both task listeners are empty, so neither a successful start nor a failure is reported.
        mTask.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
            }
        });
        mTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {

            }
        });
    }

    /**
     * Posts a profile-shaped JSON in which only phone, deviceId, fireBaseToken and password carry
     * values; the other keys hold 0 or empty strings.
     */
    private void verifyOtp() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", 0);
            jsonObject.put("name", "");
            jsonObject.put("email", "");
            jsonObject.put("phone", userMobile);
            jsonObject.put("school", "");
            jsonObject.put("venmo", "");
            jsonObject.put("pic", "");
            jsonObject.put("deviceId", android_id);
            jsonObject.put("fireBaseToken", fireBaseDeviceTokenId);
            jsonObject.put("password", currentCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The dialog shows before enqueue and is dismissed in whichever callback runs.
        if (customProgressSpn != null)
            customProgressSpn.show();
        apiInterface.verifyOtp(jsonObject.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Dismissing before the response is inspected means every response path hides the
                // dialog.
                if (customProgressSpn != null)
                    customProgressSpn.dismiss();
                if (response.isSuccessful())
                    try {
                        if (response.body() != null) {
                            JSONObject mJsonObject = new JSONObject(response.body());
                            // Success depends on statusCode inside the body, not on the HTTP
                            // status; optInt gives 0 when the key is missing, which leads to the
                            // wrong-OTP toast. Example: a body with statusCode 200 logs in, and
                            // one with 400 does not.
                            int statusCode = mJsonObject.optInt("statusCode");
                            if(statusCode == 200){
                                Toast.makeText(VerificationCodeActivity.this, "OTP Send successfully", Toast.LENGTH_SHORT).show();
                                Gson gson = new Gson();
                                Type type = new TypeToken<UserInfoResp>() {
                                }.getType();
                                // The user record is two levels deep, under value and then value
                                // again; getJSONObject throws JSONException if the outer value is
                                // missing, and the catch below only logs it.
                                userInfo = gson.
                                        fromJson(mJsonObject.getJSONObject("value").optJSONObject("value").toString(), type);
                                // Marks the app as logged in and stores the id, picture, name and
                                // phone under GameConstants keys before the screen changes.
                                targetTrackerPref.setBoolData(GameConstants.APP_LOGIN, true);
                                targetTrackerPref.setStringData(GameConstants.USER_ID, String.valueOf(userInfo.getUserId()));
                                targetTrackerPref.setStringData(GameConstants.USER_PIC, userInfo.getPic());
                                targetTrackerPref.setStringData(GameConstants.USER_NAME, userInfo.getName());
                                targetTrackerPref.setStringData(GameConstants.USER_PHONE, userInfo.getPhone());

                                // finishAffinity closes this activity and those below it in the
                                // task with the same affinity, so Back from LandingActivity does
                                // not return to them.
                                finishAffinity();
                                startActivity(new Intent(VerificationCodeActivity.this, LandingActivity.class));
                            } else {
                                Toast.makeText(VerificationCodeActivity.this, "You have entered wrong OTP", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(VerificationCodeActivity.this, "Invalid OTP", Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e) {
                        // A body that is not valid JSON, or has no value object, ends here with a
                        // stack trace and no toast; the dialog is already dismissed.
                        e.printStackTrace();
                    }
                else {
                    // Reached for a non-2xx HTTP status, whatever the body holds.
                    Toast.makeText(VerificationCodeActivity.this, "Something went wrong. Try again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (customProgressSpn != null)
                    customProgressSpn.dismiss();

                // Cancels the failed call before the user is told.
                call.cancel();
                Toast.makeText(VerificationCodeActivity.this, "Something went wrong. Try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Requests a new OTP for userMobile. Unlike verifyOtp it sends empty deviceId and password and
     * has no fireBaseToken key.
     */
    private void getOtp() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", 0);
            jsonObject.put("name", "");
            jsonObject.put("email", "");
            jsonObject.put("phone", userMobile);
            jsonObject.put("school", "");
            jsonObject.put("venmo", "");
            jsonObject.put("pic", "");
            jsonObject.put("deviceId", "");
            jsonObject.put("password", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (customProgressSpn != null)
            customProgressSpn.show();
        apiInterface.getOtp(jsonObject.toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (customProgressSpn != null)
                    customProgressSpn.dismiss();
                if (response.isSuccessful())
                    try {
                        if (response.body() != null) {
                            JSONObject mJsonObject = new JSONObject(response.body());
                            // Success is the boolean under value.isSucess, spelled as the server
                            // key; optBoolean gives false if it is absent, while getJSONObject
                            // throws if there is no outer value object.
                            boolean isSuccess = mJsonObject.getJSONObject("value").optBoolean("isSucess");
                            if(isSuccess){
                                Toast.makeText(VerificationCodeActivity.this, "OTP Send successfully", Toast.LENGTH_SHORT).show();
                                Gson gson = new Gson();
                                Type type = new TypeToken<UserInfoResp>() {
                                }.getType();
                                // userInfo is replaced here too, but nothing is written to
                                // preferences on this path.
                                userInfo = gson.
                                        fromJson(mJsonObject.getJSONObject("value").optJSONObject("value").toString(), type);

                                // Each setText fires that box's watcher, which deletes from
                                // currentCode where its length allows and moves focus back.
                                // Example with "123456": box 1 leaves "23456", box 2 "2456", box 3
                                // "246"; boxes 4 to 6 find it too short. setLength(0) then clears
                                // that remainder.
                                verificationCodeBinding.otp1Edt.setText("");
                                verificationCodeBinding.otp2Edt.setText("");
                                verificationCodeBinding.otp3Edt.setText("");
                                verificationCodeBinding.otp4Edt.setText("");
                                verificationCodeBinding.otp5Edt.setText("");
                                verificationCodeBinding.otp6Edt.setText("");
                                currentCode.setLength(0);

                            } else {
                                // Reached when the server reports isSucess false.
                                Toast.makeText(VerificationCodeActivity.this, "Please check your user name", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(VerificationCodeActivity.this, "Please check your user name", Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                else {
                    // Reached for a non-2xx HTTP status on resend.
                    Toast.makeText(VerificationCodeActivity.this, "Something went wrong. Try again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (customProgressSpn != null)
                    customProgressSpn.dismiss();

                call.cancel();
                Toast.makeText(VerificationCodeActivity.this, "Something went wrong. Try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Another wiring that adds a second watcher to each box: on entry it appends at the end rather
     * than inserting at the box's position, and on clear it calls deleteCharAt at the box's fixed
     * index. deleteCharAt(n) needs currentCode to be longer than n, or it throws
     * StringIndexOutOfBoundsException.
     */
    private void addTextChangeListerner() {
        verificationCodeBinding.otp1Edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String strOne = verificationCodeBinding.otp1Edt.getText().toString();
                if (strOne.length() == 1) {
                    currentCode.append(strOne);
                    verificationCodeBinding.otp2Edt.requestFocus();
                } else if (strOne.length() == 0) {
                    // Clearing the first box deletes index 0 and keeps focus on box 1.
                    currentCode.deleteCharAt(0);
                    verificationCodeBinding.otp1Edt.requestFocus();
                }
            }
        });
        verificationCodeBinding.otp2Edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String strTwo = verificationCodeBinding.otp2Edt.getText().toString();
                if (strTwo.length() == 1) {
                    currentCode.append(strTwo);
                    verificationCodeBinding.otp3Edt.requestFocus();
                } else if (strTwo.length() == 0) {
                    currentCode.deleteCharAt(1);
                    verificationCodeBinding.otp1Edt.requestFocus();
                }
            }
        });

        verificationCodeBinding.otp3Edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String strThree = verificationCodeBinding.otp3Edt.getText().toString();
                if (strThree.length() == 1) {
                    currentCode.append(strThree);
                    verificationCodeBinding.otp4Edt.requestFocus();
                } else if (strThree.length() == 0) {
                    currentCode.deleteCharAt(2);
                    verificationCodeBinding.otp2Edt.requestFocus();
                }
            }
        });
        verificationCodeBinding.otp4Edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String strFour = verificationCodeBinding.otp4Edt.getText().toString();
                if (strFour.length() == 1) {
                    currentCode.append(strFour);
                    verificationCodeBinding.otp5Edt.requestFocus();
                } else if (strFour.length() == 0) {
                    currentCode.deleteCharAt(3);
                    verificationCodeBinding.otp3Edt.requestFocus();
                }
            }
        });
        verificationCodeBinding.otp5Edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String strFive = verificationCodeBinding.otp5Edt.getText().toString();
                if (strFive.length() == 1) {
                    currentCode.append(strFive);
                    verificationCodeBinding.otp6Edt.requestFocus();
                } else if (strFive.length() == 0) {
                    currentCode.deleteCharAt(4);
                    verificationCodeBinding.otp4Edt.requestFocus();
                }
            }
        });
        verificationCodeBinding.otp6Edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String strSix = verificationCodeBinding.otp6Edt.getText().toString();
                if (strSix.length() == 1) {
                    // The last box appends without moving focus anywhere.
                    currentCode.append(strSix);
                } else if (strSix.length() == 0) {
                    // Clearing the last box deletes index 5 and moves focus back to box 5.
                    currentCode.deleteCharAt(5);
                    verificationCodeBinding.otp5Edt.requestFocus();
                }
            }
        });
    }

    @Override
    public void onOtpTimeout() {
    }

    @Override
    public void onOtpReceived(String otp) {
    }

    /**
     * Finds the first run of six consecutive digits in a message and appends it to the info text.
     * Because (|^) can match the empty string, a match is not tied to the start of the message.
     * Example: "Your code is 482913." gives group(0) "482913", and "1234567" gives "123456". If
     * there is no six-digit run, the text is left unchanged.
     */
    private void getOtpFromMessage(String message) {
        // This will match any 6 digit number in the message
        Pattern pattern = Pattern.compile("(|^)\\d{6}");
        Matcher matcher = pattern.matcher(message);
        if (matcher.find()) {
            verificationCodeBinding.verificationInfoTv.setText(getResources().getString(R.string.verify_code_info_txt).concat(" ").concat(userMobile).concat(" and OTP is ").concat(matcher.group(0)));
        }
    }

    // Tracks the entered digits and moves focus between the OTP boxes
    public class GenericTextWatcher implements TextWatcher {
        /**
         * The box this watcher belongs to; afterTextChanged switches on its id to pick the
         * position in currentCode and the neighbouring boxes.
         */
        private View view;

        /**
         * The private constructor lets only the enclosing activity create watchers, one per box in
         * onCreate.
         */
        private GenericTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The box's own text; in normal entry it holds one character or none.
            String text = editable.toString();
            switch (view.getId()) {
                // Box 1 inserts at the front. Any length other than one, including a two-character
                // paste, counts as a clear and removes the first character if there is one.
                case R.id.otp1Edt:
                    if (text.length() == 1) {
                        currentCode.insert(0, text);
                        verificationCodeBinding.otp2Edt.requestFocus();
                    } else {
                        if (currentCode.length() > 0)
                            currentCode.deleteCharAt(0);
                        verificationCodeBinding.otp1Edt.requestFocus();
                    }
                    break;
                case R.id.otp2Edt:
                    if (text.length() == 1) {
                        // Math.min clamps the insert index to the current length, so boxes filled
                        // out of order never index past the end. Example: with currentCode "4",
                        // typing "9" in box 3 inserts at min(2, 1) = 1, giving "49".
                        currentCode.insert(Math.min(1, currentCode.length()), text);
                        verificationCodeBinding.otp3Edt.requestFocus();
                    } else if (text.length() == 0) {
                        // A character is deleted only if one exists at this box's index. Example:
                        // clearing box 2 with "4721" removes index 1 and leaves "421".
                        if (currentCode.length() > 1)
                            currentCode.deleteCharAt(1);
                        verificationCodeBinding.otp1Edt.requestFocus();
                    }
                    break;
                case R.id.otp3Edt:
                    if (text.length() == 1) {
                        currentCode.insert(Math.min(2, currentCode.length()), text);
                        verificationCodeBinding.otp4Edt.requestFocus();
                    } else if (text.length() == 0) {
                        if (currentCode.length() > 2)
                            currentCode.deleteCharAt(2);
                        verificationCodeBinding.otp2Edt.requestFocus();
                    }
                    break;
                case R.id.otp4Edt:
                    if (text.length() == 1) {
                        currentCode.insert(Math.min(3, currentCode.length()), text);
                        verificationCodeBinding.otp5Edt.requestFocus();
                    } else {
                        if (currentCode.length() > 3)
                            currentCode.deleteCharAt(3);
                        verificationCodeBinding.otp3Edt.requestFocus();
                    }
                    break;
                case R.id.otp5Edt:
                    if (text.length() == 1) {
                        currentCode.insert(Math.min(4, currentCode.length()), text);
                        verificationCodeBinding.otp6Edt.requestFocus();
                    } else {
                        if (currentCode.length() > 4)
                            currentCode.deleteCharAt(4);
                        verificationCodeBinding.otp4Edt.requestFocus();
                    }
                    break;
                case R.id.otp6Edt:
                    if (text.length() == 1) {
                        // The last box inserts at min(5, length) and leaves focus where it is.
                        currentCode.insert(Math.min(5, currentCode.length()), text);
                    } else {
                        if (currentCode.length() > 5)
                            currentCode.deleteCharAt(5);
                        // After a clear, focus goes back one box, so repeated backspaces walk
                        // toward box 1.
                        verificationCodeBinding.otp5Edt.requestFocus();
                    }
                    break;
            }
        }
    }
}
