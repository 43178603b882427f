/*
 * Shows and edits the signed-in user's profile. On start it requests an image token through
 * ImageViewModel and, in parallel, looks the user up by the phone kept in TargetTrackerPreference,
 * filling the form and preferences from the reply; the token callback then loads the stored
 * picture with Glide. Tapping the picture opens a bottom sheet that starts the camera or gallery,
 * and onActivityResult previews the result and keeps its file in photoImgFile. The update button
 * validates the form and posts it, and only a successful save with a picked file starts the chain
 * of upload URL, file upload and picture record call.
 */
package com.dorvetix.targettracker.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorvetix.targettracker.R;
import com.dorvetix.targettracker.apiServices.ApiClient;
import com.dorvetix.targettracker.apiServices.ApiInterface;
import com.dorvetix.targettracker.databinding.ActivityProfileBinding;
import com.dorvetix.targettracker.responseModel.UserInfoResp;
import com.dorvetix.targettracker.utility.CommonUtil;
import com.dorvetix.targettracker.utility.GameConstants;
import com.dorvetix.targettracker.utility.TargetTrackerPreference;
import com.dorvetix.targettracker.viewModel.ImageViewModel;
import com.dorvetix.targettracker.viewModel.ResponseModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityProfileBinding profileBinding;
    ApiInterface apiInterface;
    TargetTrackerPreference targetTrackerPref;
    CommonUtil mCommonUtil;
    /**
     * File last captured or picked in onActivityResult; it is only ever set, never cleared, and a
     * non-null value is what makes a successful profile save go on to upload the picture.
     */
    private File photoImgFile;
    /**
     * These request codes serve twice: as activity request codes for the camera and gallery
     * intents, and as permission request codes in onRequestPermissionsResult.
     */
    private static final int REQUEST_CAMERA = 10;
    private static final int REQUEST_GALLERY = 15;
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    private BottomSheetDialog bottomSheetDialog;
    private String android_id = "";
    /**
     * Null until the lookup in authenticateUser succeeds; validateFields refuses to save while it
     * is null because registerUser and the picture record call read the user id from it.
     */
    UserInfoResp userInfo;
    /**
     * Content or file URI handed to the camera as EXTRA_OUTPUT by openCamera.
     */
    private Uri photoURI;
    private String mCurrentPhotoPath;
    /**
     * Stays empty until the Firebase token task completes successfully, so registerUser sends
     * whatever value is here at tap time, possibly the empty string.
     */
    private String fireBaseDeviceTokenId = "";
    private Dialog customProgressSpn;
    /**
     * Observers on this view model's LiveData are registered with the activity as lifecycle owner,
     * so their callbacks stop once the activity is destroyed.
     */
    private ImageViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        profileBinding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        // The default night mode is process wide, so this forces light theme for every AppCompat
        // screen created afterwards, not only this one.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        mCommonUtil = new CommonUtil(this);
        targetTrackerPref = new TargetTrackerPreference(this);
        apiInterface = ApiClient.getClient().create(ApiInterface.class);
        customProgressSpn = mCommonUtil.createProgressDialog(this);
        mViewModel = new ViewModelProvider(this).get(ImageViewModel.class);
        // The token request and the user lookup below both answer asynchronously and in no fixed
        // order; the token callback loads whatever USER_PIC is stored at that moment, from an
        // earlier session or from the lookup if it has already answered.
        getNewSasToken();
        FirebaseApp.initializeApp(this);
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                if (!task.isSuccessful()) {
                    return;
                }
                fireBaseDeviceTokenId = task.getResult();
            }
        });
        // Without a connection the lookup is skipped, userInfo stays null and the form stays
        // empty, so validateFields will refuse to save.
        if (mCommonUtil.checkInternetConnection(this)) {
            authenticateUser();
        } else {
            Toast.makeText(ProfileActivity.this, getResources().getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show();
        }


        profileBinding.profileBackIv.setOnClickListener(this);
        profileBinding.userProfileIv.setOnClickListener(this);
        profileBinding.updateBtn.setOnClickListener(this);
    }

    private void authenticateUser() {

        if (customProgressSpn != null) {
            customProgressSpn.show();
        }
        // The reply is a JSON string shaped like {"value":{"isSucess":true,"value":{user
        // fields}}}; the outer value holds the flag and the inner value holds the user record.
        Call<String> call = apiInterface.authenticateUser(targetTrackerPref.getStringData(GameConstants.USER_PHONE));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (customProgressSpn != null) {
                    customProgressSpn.dismiss();
                }
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {
                            JSONObject obj = new JSONObject(response.body());
                            // optBoolean gives false when the flag is absent, so a missing flag
                            // lands in the toast branch; a missing outer "value" instead throws
                            // JSONException, which is only printed and shows no toast.
                            if (obj.getJSONObject("value").optBoolean("isSucess")) {
                                Gson gson = new Gson();
                                Type type = new TypeToken<UserInfoResp>() {
                                }.getType();
                                userInfo = gson.fromJson(obj.getJSONObject("value").optJSONObject("value").toString(), type);
                                // These preference keys feed later steps: USER_PIC builds the
                                // picture URLs, USER_PHONE is the key for the next lookup, and
                                // USER_ID is kept for other screens.
                                targetTrackerPref.setStringData(GameConstants.USER_ID, String.valueOf(userInfo.getUserId()));
                                targetTrackerPref.setStringData(GameConstants.USER_PIC, userInfo.getPic());
                                targetTrackerPref.setStringData(GameConstants.USER_NAME, userInfo.getName());
                                targetTrackerPref.setStringData(GameConstants.USER_PHONE, userInfo.getPhone());
                                renderUserInfo();
                            } else {
                                Toast.makeText(ProfileActivity.this, "Please check your user name", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(ProfileActivity.this, "Please check your user name", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(ProfileActivity.this, "Something went wrong. Try again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (customProgressSpn != null) {
                    customProgressSpn.dismiss();
                }
                // Cancelling marks this call done so Retrofit will not deliver anything further
                // for it.
                call.cancel();
                Toast.makeText(ProfileActivity.this, "Something went wrong. Try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void downloadImageUsingGlide() {
        String imageUrl = targetTrackerPref.getStringData(GameConstants.USER_PIC);
        // The token is appended as a query string, so a stored picture path "pics/u1.jpg" and
        // token "tok" become "pics/u1.jpg?tok".
        imageUrl = imageUrl.concat("?").concat(targetTrackerPref.getStringData(GameConstants.IMAGE_SAS_TOKEN));


        // The placeholder shows until the load finishes or fails, and the image is decoded at 96
        // by 96 pixels instead of full size.
        Glide.with(ProfileActivity.this)
                .load(imageUrl)
                .placeholder(R.drawable.ic_user)
                .override(96, 96)
                .into(profileBinding.userProfileIv);
    }

    private void renderUserInfo() {
        profileBinding.nameEdt.setText(userInfo.getName());
        profileBinding.emailIdEdt.setText(userInfo.getEmail());
        profileBinding.mobileEdt.setText(userInfo.getPhone());
        profileBinding.schoolNameEdt.setText(userInfo.getSchool());
        profileBinding.venmoIdEdt.setText(userInfo.getVenmo());

        // The phone field stays editable only until the server reports the number as verified.
        if (!userInfo.getPhoneVerified()) {
            profileBinding.mobileEdt.setEnabled(true);
        } else {
            profileBinding.mobileEdt.setEnabled(false);
        }

    }

    private void getNewSasToken() {
        // The reply is a JSON string with statusCode and value; on 200 the value is stored as
        // IMAGE_SAS_TOKEN and the picture is reloaded with it.
        mViewModel.getImageSasTokenData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String responseModel) {

                try {
                    if (responseModel != null) {
                        JSONObject obj = new JSONObject(responseModel.toString());
                        if (obj.getInt("statusCode") == 200) {
                            targetTrackerPref.setStringData(GameConstants.IMAGE_SAS_TOKEN, obj.getString("value"));
                            downloadImageUsingGlide();
                        } else {
                            Toast.makeText(ProfileActivity.this, "Token is not created", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(ProfileActivity.this, "Token not found", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    private void downloadImage() {
        String imageUrl = targetTrackerPref.getStringData(GameConstants.USER_PIC);
        imageUrl = imageUrl.concat("?").concat(targetTrackerPref.getStringData(GameConstants.IMAGE_SAS_TOKEN));

        // A 403 reply asks for a fresh token, whose callback reloads the picture through Glide; a
        // 200 reply is decoded and shown; every other code is ignored.
        mViewModel.getImageFileInfo(imageUrl).observe(this, new Observer<ResponseModel>() {
            @Override
            public void onChanged(ResponseModel responseModel) {
                if (responseModel.getRespCode() == 403) {
                    getNewSasToken();
                } else if (responseModel.getRespCode() == 200) {
                    // getData holds a Retrofit Response whose body is an OkHttp ResponseBody, and
                    // the bitmap is decoded straight from its byte stream.
                    Bitmap profileBitmap = BitmapFactory.decodeStream(((ResponseBody) ((Response<?>) responseModel.getData()).body()).byteStream());
                    Glide.with(ProfileActivity.this).load(profileBitmap)
                            .placeholder(R.drawable.ic_user)
                            .override(96, 96)
                            .into(profileBinding.userProfileIv);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, LandingActivity is started as the root of a cleared
        // task and finishAffinity closes every activity of this task below it.
        super.onBackPressed();
        Intent intent = new Intent(ProfileActivity.this, LandingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        this.finishAffinity();
    }

    @Override
    public void onClick(View view) {
        // The back arrow and the update button share this handler with the picture view, which
        // opens the camera or gallery sheet.
        switch (view.getId()) {
            case R.id.profileBackIv:
                onBackPressed();
                break;
            case R.id.updateBtn:
                validateFields();
                break;
            case R.id.userProfileIv:
                showBottomSheetDialog();
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure: name required, email optional but checked
     * for format when present, mobile required and at least 10 characters after trimming, so "
     * 123456789 " trims to 9 characters and shows mobile_valid_hint.
     */
    private void validateFields() {
        if (TextUtils.isEmpty(profileBinding.nameEdt.getText().toString().trim())) {
            Toast.makeText(this, getResources().getString(R.string.name_hint), Toast.LENGTH_SHORT).show();
        } else if (!TextUtils.isEmpty(profileBinding.emailIdEdt.getText().toString().trim()) && !mCommonUtil.isValidEmail(profileBinding.emailIdEdt.getText().toString().trim())) {
            Toast.makeText(this, getResources().getString(R.string.email_valid_hint), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(profileBinding.mobileEdt.getText().toString().trim())) {
            Toast.makeText(this, getResources().getString(R.string.mobile_hint), Toast.LENGTH_SHORT).show();
        } else if (profileBinding.mobileEdt.getText().toString().trim().length() < 10) {
            Toast.makeText(this, getResources().getString(R.string.mobile_valid_hint), Toast.LENGTH_SHORT).show();
        } else if (userInfo == null) {
            // The userId comes from the lookup, which failed or has not answered yet.
            Toast.makeText(this, "Something went wrong. Try again", Toast.LENGTH_SHORT).show();
        } else {
            if (mCommonUtil.checkInternetConnection(this)) {
                registerUser();
            } else {
                Toast.makeText(this, getResources().getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void registerUser() {
        // ANDROID_ID is sent as deviceId so the server can tie the profile to this device.
        android_id = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);

        JSONObject jsonObj = new JSONObject();
        // getDisplayName gives the default zone's long name in the default locale, not its ID.
        String timeZone = TimeZone.getDefault().getDisplayName();
        // If any put throws, the exception is only printed and the partly filled object is still
        // sent below.
        try {
            jsonObj.put("userId", userInfo.getUserId());
            jsonObj.put("name", profileBinding.nameEdt.getText().toString().trim());
            jsonObj.put("email", profileBinding.emailIdEdt.getText().toString().trim());
            jsonObj.put("phone", profileBinding.mobileEdt.getText().toString().trim());
            jsonObj.put("school", profileBinding.schoolNameEdt.getText().toString().trim());
            jsonObj.put("venmo", profileBinding.venmoIdEdt.getText().toString().trim());
            jsonObj.put("pic", "");
            jsonObj.put("deviceId", android_id);
            jsonObj.put("password", "");
            jsonObj.put("timeZone", timeZone);
            jsonObj.put("fireBaseToken", fireBaseDeviceTokenId);
            jsonObj.put("deviceToken", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }


        if (customProgressSpn != null) {
            customProgressSpn.show();
        }

        // The whole form goes as one JSON string, including the userId from the earlier lookup, so
        // the server updates the existing user.
        Call<String> call = apiInterface.registerUser(jsonObj.toString());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (customProgressSpn != null) {
                    customProgressSpn.dismiss();
                }
                if (response.isSuccessful()) {

                    try {
                        if (response.body() != null) {
                            JSONObject obj = new JSONObject(response.body());
                            if (obj.getJSONObject("value").optBoolean("isSucess")) {
                                Toast.makeText(ProfileActivity.this, "Profile update successful", Toast.LENGTH_SHORT).show();
                                Gson gson = new Gson();
                                Type type = new TypeToken<UserInfoResp>() {
                                }.getType();
                                userInfo = gson.fromJson(obj.getJSONObject("value").optJSONObject("value").toString(), type);
                                // A successful save also marks the app as logged in, and the
                                // server's reply refreshes the stored user fields.
                                targetTrackerPref.setBoolData(GameConstants.APP_LOGIN, true);
                                targetTrackerPref.setStringData(GameConstants.USER_ID, String.valueOf(userInfo.getUserId()));
                                targetTrackerPref.setStringData(GameConstants.USER_PIC, userInfo.getPic());
                                targetTrackerPref.setStringData(GameConstants.USER_NAME, userInfo.getName());
                                targetTrackerPref.setStringData(GameConstants.USER_PHONE, userInfo.getPhone());
                                // The picture upload starts only after the profile save succeeds,
                                // and only when a new photo was picked. It uses the USER_PIC path
                                // that the server just returned.
                                if (photoImgFile != null) {
                                    getImageUploadToken();
                                }
                            } else {
                                Toast.makeText(ProfileActivity.this, "Profile is not updated", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(ProfileActivity.this, "Profile is not updated", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(ProfileActivity.this, "Something went wrong. Try again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (customProgressSpn != null) {
                    customProgressSpn.dismiss();
                }
                call.cancel();
                Toast.makeText(ProfileActivity.this, "Something went wrong. Try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getImageUploadToken() {
        // The upload URL is asked for by the USER_PIC path the save reply just stored, so the file
        // lands at that path.
        mViewModel.getImageUrlForUpload(targetTrackerPref.getStringData(GameConstants.USER_PIC)).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String response) {
                try {
                    if (response != null) {
                        JSONObject obj = new JSONObject(response);
                        if (obj.getInt("statusCode") == 200) {
                            // The value field is the complete upload URL, token included, and is
                            // passed on unchanged.
                            uploadProfileImage(obj.getString("value"));
                        } else {
                            Toast.makeText(ProfileActivity.this, "Token is not created", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(ProfileActivity.this, "Token not found", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void uploadProfileImage(String imageTokenUrl) {
        HashMap<String, String> headerMap = new HashMap<String, String>();
        // These headers go with the file upload and mark it as a whole-block JPEG upload.
        headerMap.put("x-ms-blob-type", "BlockBlob");
        headerMap.put("x-ms-version", "2021-10-04");
        headerMap.put("content-type", "image/jpeg");
        headerMap.put("accept", "*/*");
        RequestBody reqFile;
        if (photoImgFile != null) {
            // registerUser only starts this chain when photoImgFile is set, so the file branch is
            // the one taken there; the empty body is only a fallback.
            reqFile = RequestBody.create(MediaType.parse("application/octet-stream"), photoImgFile);
        } else {
            reqFile = RequestBody.create(MediaType.parse("application/octet-stream"), "");
        }

        mViewModel.uploadImage(headerMap, imageTokenUrl, reqFile).observe(this, new Observer<ResponseModel>() {
            @Override
            public void onChanged(ResponseModel response) {
                    // A 201 Created reply means the file was stored, and only then is the server's
                    // picture record call made.
                    if (response.getRespCode() == 201) {
                        Toast.makeText(ProfileActivity.this, "Profile uploaded successfully", Toast.LENGTH_SHORT).show();
                        // This is the no-argument overload below, not a recursive call.
                        uploadProfileImage();
                    } else {
                        Toast.makeText(ProfileActivity.this, "Profile photo is not uploaded", Toast.LENGTH_SHORT).show();
                    }
            }
        });
    }

    private void uploadProfileImage() {
        JSONObject jsonObj = new JSONObject();
        try {
            // The body carries id 0 and an empty pic; the user is identified by the userId
            // argument of the call.
            jsonObj.put("id", 0);
            jsonObj.put("pic", "");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        Call<String> call = apiInterface.uploadProfileImage(userInfo.getUserId(), jsonObj.toString());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (customProgressSpn != null) {
                    customProgressSpn.dismiss();
                }
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {
                            JSONObject obj = new JSONObject(response.body());
                            // The status code is read but not checked; a reply without statusCode
                            // throws JSONException, which is only printed.
                            obj.getInt("statusCode");
                        } else {
                            Toast.makeText(ProfileActivity.this, "Profile photo is not uploaded", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(ProfileActivity.this, "Something went wrong. Try again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (customProgressSpn != null) {
                    customProgressSpn.dismiss();
                }
                call.cancel();
                Toast.makeText(ProfileActivity.this, "Something went wrong. Try again", Toast.LENGTH_SHORT).show();
            }
        });
    }


    private void showBottomSheetDialog() {

        // Each tap builds a new sheet and replaces the field, which onActivityResult dismisses
        // once a picture comes back.
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_dialog);
        LinearLayout gallery, camera;
        gallery = bottomSheetDialog.findViewById(R.id.gallery);
        camera = bottomSheetDialog.findViewById(R.id.camera);
        gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_GALLERY);
            }
        });

        camera.setOnClickListener(new View.OnClickListener() {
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
     * The camera app writes the full-size picture to photoURI. createImageFile keeps the file's
     * path in a field because onActivityResult reads the file from it.
     */
    private void openCamera() throws IOException {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photoFile = null;
        try {
            // A failed file creation returns quietly and the camera is not started.
            photoFile = createImageFile();
            if (photoFile == null) {
                return; // Image file creation failed
            }
        } catch (IOException ex) {
            return; // Error occurred while creating the File
        }

        // Get a URI for the photo file
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // createImageFile runs again here and rewrites mCurrentPhotoPath, so the path left in
            // that field is the one whose URI the camera gets.
            photoURI = Uri.fromFile(createImageFile());
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(takePictureIntent, REQUEST_CAMERA);
        } else {
            // The authority string resource has to match the FileProvider declared for the app, or
            // getUriForFile throws IllegalArgumentException.
            photoURI = FileProvider.getUriForFile(this, getResources().getString(R.string.file_provider_authority), createImageFile());
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(takePictureIntent, REQUEST_CAMERA);
        }
    }

    private File createImageFile() throws IOException {
        // Create a unique image file name using a timestamp
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "Profile_" + timeStamp + "_";

        // Get the directory where the image file will be saved
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        // Create the image file
        File imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        mCurrentPhotoPath = imageFile.getAbsolutePath();

        return imageFile;
    }

    /**
     * Does the same as openCamera but first checks that some app can take the picture, and keeps
     * the URI in a local rather than in photoURI; it is started after the camera permission is
     * granted.
     */
    private void dispatchTakePictureIntent() throws IOException {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
                if (photoFile == null) {
                    return; // Image file creation failed
                }
            } catch (IOException ex) {
                return; // Error occurred while creating the File
            }

            // Get a URI for the photo file
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {

                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(createImageFile()));
                startActivityForResult(takePictureIntent, REQUEST_CAMERA);
            } else {
                Uri photoURI = FileProvider.getUriForFile(this, getResources().getString(R.string.file_provider_authority), createImageFile());
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, REQUEST_CAMERA);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CAMERA:
                // Only the first grant result is read, as each request here asks for a single
                // permission.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        dispatchTakePictureIntent();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case REQUEST_GALLERY:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_PICK);
                    // Unlike the sheet's gallery action, this wraps the pick intent in a chooser
                    // titled "Select File".
                    startActivityForResult(Intent.createChooser(intent, "Select File"), REQUEST_GALLERY);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed result changes nothing, so photoImgFile keeps any earlier pick.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CAMERA) {
                // mCurrentPhotoPath was set by createImageFile before the camera started, and the
                // camera wrote the picture into that file; for "/data/pics/Profile_x.jpg" the
                // substring below gives "Profile_x.jpg".
                final String path = mCurrentPhotoPath;   //fetch the created image file
                String fileName = path.substring(path.lastIndexOf("/") + 1);  //assigning the fetched file to a string
                photoImgFile = new File(mCurrentPhotoPath);

                // The preview comes from CommonUtil's compressed bitmap, while the upload later
                // sends the untouched file in photoImgFile.
                Bitmap bitmap = mCommonUtil.compressImageWithoutQuality(path);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                profileBinding.userProfileIv.setImageBitmap(bitmap);
                bottomSheetDialog.dismiss();
            } else if (requestCode == REQUEST_GALLERY) {
                // The picked item is a content URI; a file path is resolved from it so the upload
                // can read a File, while the preview is decoded from the URI itself.
                Uri selectedImageUri = data.getData();
                String selectedImagePath = mCommonUtil.pickedImagePath(selectedImageUri, getRealPathFromURI(selectedImageUri, ProfileActivity.this));
                String selectedPhotoPath = selectedImagePath.substring(selectedImagePath.lastIndexOf("/") + 1);
                photoImgFile = new File(selectedImagePath);
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImageUri);
                    int targetWidth = 512;
                    // Width is fixed at 512 and height keeps the aspect ratio: a 1024 by 768 image
                    // gives 768 times 512/1024, which is 384.
                    int targetHeight = (int) (bitmap.getHeight() * (targetWidth / (double) bitmap.getWidth()));
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                    profileBinding.userProfileIv.setImageBitmap(scaledBitmap);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
                bottomSheetDialog.dismiss();
            }

        }
    }

    public String getRealPathFromURI(Uri contentUri, Activity context) {
        // Queries the media DATA column, which holds the file path of the item behind the URI.
        Cursor cursor = context.managedQuery(contentUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        } else {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            // Only the first row is read; an empty cursor or a null cursor gives null.
            if (cursor.moveToFirst()) {
                return cursor.getString(column_index);
            }
        }
        return null;

    }

} // end of class
