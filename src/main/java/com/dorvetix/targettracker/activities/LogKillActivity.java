/*
 * Shows a kill log for one game round and lets the player attach a photo, or confirm or dispute a
 * reported kill. onCreate reads the game, round, hunter and hunted ids plus a type and a status
 * from the launching Intent, and compares the stored user id with them to choose which of the info
 * text and the save, confirm and dispute buttons appear. Tapping the picture area in "Save" mode
 * opens a bottom sheet that starts a gallery pick or a camera capture. onActivityResult turns the
 * returned image into a base64 JPEG kept in base64ImageString. Save, confirm and dispute all go
 * through updateLogStatus, which posts the ids and that string as JSON and, when the reply's
 * statusCode is 200, clears the task and opens LandingActivity.
 */
package com.dorvetix.targettracker.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dorvetix.targettracker.R;
import com.dorvetix.targettracker.apiServices.ApiClient;
import com.dorvetix.targettracker.apiServices.ApiInterface;
import com.dorvetix.targettracker.databinding.ActivityLogKillBinding;
import com.dorvetix.targettracker.utility.CommonUtil;
import com.dorvetix.targettracker.utility.GameConstants;
import com.dorvetix.targettracker.utility.TargetTrackerPreference;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LogKillActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityLogKillBinding logKillBinding;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Request codes that onActivityResult uses to tell a camera result from a gallery result.
     */
    private static final int REQUEST_CAMERA = 25;
    private static final int REQUEST_GALLERY = 35;
    private String uploadType = "";
    private Uri photoURI;
    /**
     * Absolute path of the most recent file made by createImageFile, which the camera result is
     * decoded from. It is written to the saved state so a recreated screen can still find it.
     */
    private String mCurrentPhotoPath;
    String logKillFileName;
    File logKillImgFile;
    CommonUtil mCommonUtil;
    TargetTrackerPreference targetTrackerPref;
    private Dialog customProgressSpn;
    /**
     * Ids default to 0 when the Intent lacks the extra.
     */
    public int gameId = 0;
    public int gameRound = 0;
    public int huntedId = 0;
    public int huntedById = 0;
    /**
     * The type "Save" is the only value that lets the photo be picked, and "Confirm_Dispute" shows
     * the confirm and dispute buttons. The status "KillReported" is checked against the user id in
     * onCreate.
     */
    public String logKillType = "";
    public String logKillStatus = "";
    /**
     * Stays empty until a photo is chosen. Save is refused while it is empty, and it is sent as
     * killPic with every update.
     */
    public String base64ImageString = "";
    public String base64ImageStringTwo = "";




    ApiInterface apiInterface;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logKillBinding = DataBindingUtil.setContentView(this, R.layout.activity_log_kill);
        // A screen recreated while the camera was in front reads back the file the camera writes.
        if (savedInstanceState != null) {
            mCurrentPhotoPath = savedInstanceState.getString("photoPath");
        }
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);


        mCommonUtil = new CommonUtil(LogKillActivity.this);
        targetTrackerPref = new TargetTrackerPreference(LogKillActivity.this);

        // Retrofit service used by updateLogStatus.
        apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // Shown while an update request is in flight and dismissed in both callbacks.
        customProgressSpn = mCommonUtil.createProgressDialog(LogKillActivity.this);
        if (getIntent() != null){
            gameId = getIntent().getIntExtra(GameConstants.GAME_ID,0);
            gameRound = getIntent().getIntExtra(GameConstants.GAME_ROUND,0);
            huntedId = getIntent().getIntExtra(GameConstants.HUNTED_ID,0);
            huntedById = getIntent().getIntExtra(GameConstants.HUNTED_BY_ID,0);
            logKillType = getIntent().getStringExtra(GameConstants.LOG_KILL_TYPE);
            logKillStatus = getIntent().getStringExtra(GameConstants.LOG_KILL_STATUS);

        }

        // The hunter check comes before the hunted check. For example, with a stored user id of
        // "12", huntedById 12 and status "KillReported", only the "You reported a kill" text shows
        // and no button can be tapped.
        if (Integer.parseInt(targetTrackerPref.getStringData(GameConstants.USER_ID)) == huntedById
                && logKillStatus.equals("KillReported")){
            logKillBinding.logKillInfoTv.setVisibility(View.VISIBLE);
            logKillBinding.saveLogKillTv.setVisibility(View.GONE);
            logKillBinding.confirmLogKillTv.setVisibility(View.GONE);
            logKillBinding.disputeLogKillTv.setVisibility(View.GONE);
            logKillBinding.logKillInfoTv.setText("You reported a kill");
        } else if (Integer.parseInt(targetTrackerPref.getStringData(GameConstants.USER_ID)) == huntedId
                && logKillStatus.equals("KillReported")){
            // The hunted player of a reported kill gets confirm and dispute instead of save.
            logKillBinding.logKillInfoTv.setVisibility(View.GONE);
            logKillBinding.saveLogKillTv.setVisibility(View.GONE);
            logKillBinding.confirmLogKillTv.setVisibility(View.VISIBLE);
            logKillBinding.disputeLogKillTv.setVisibility(View.VISIBLE);
        } else if (logKillType.equals("Confirm_Dispute")){
            logKillBinding.logKillInfoTv.setVisibility(View.GONE);
            logKillBinding.saveLogKillTv.setVisibility(View.GONE);
            logKillBinding.confirmLogKillTv.setVisibility(View.VISIBLE);
            logKillBinding.disputeLogKillTv.setVisibility(View.VISIBLE);
        } else {
            // Default upload mode: the upload hint and the save button are shown.
            logKillBinding.logKillInfoTv.setVisibility(View.VISIBLE);
            logKillBinding.saveLogKillTv.setVisibility(View.VISIBLE);
            logKillBinding.confirmLogKillTv.setVisibility(View.GONE);
            logKillBinding.disputeLogKillTv.setVisibility(View.GONE);

            logKillBinding.logKillInfoTv.setText(getResources().getString(R.string.log_kill_upload_info));
        }




        // All four views go to the single onClick below. Hidden buttons keep their listener but
        // cannot be tapped.
        logKillBinding.llGallery.setOnClickListener(this);
        logKillBinding.saveLogKillTv.setOnClickListener(this);
        logKillBinding.confirmLogKillTv.setOnClickListener(this);
        logKillBinding.disputeLogKillTv.setOnClickListener(this);






    }

    @Override
    public void onClick(View view) {

        switch(view.getId()){



            case R.id.confirmLogKillTv:
                updateLogStatus("Confirm");
                break;
            case R.id.disputeLogKillTv:
                updateLogStatus("Dispute");
                break;

            case R.id.saveLogKillTv:
                // A save needs an image first. Confirm and dispute send whatever image string
                // exists, possibly empty.
                if (TextUtils.isEmpty(base64ImageString)){
                    Toast.makeText(LogKillActivity.this, "Please upload log kill photo",Toast.LENGTH_SHORT).show();
                } else {
                    updateLogStatus("Save");
                }
                break;

            case R.id.llGallery:
                // The picture area opens the picker only in "Save" mode. Otherwise the tap does
                // nothing.
                if (logKillType.equals("Save")){
                    showBottomSheetDialog();
                }
                break;
        }

    }

    private void uploadPicToGetURL() {
        try {
            new FileInputStream(logKillImgFile);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private void showBottomSheetDialog() {
        Log.i("onClick", "Inside Dilogue");
        // A new sheet is built on each tap and kept in the field, so onActivityResult can dismiss
        // whichever one is open.
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_dialog);

        LinearLayout gallery = bottomSheetDialog.findViewById(R.id.gallery);
        LinearLayout camera = bottomSheetDialog.findViewById(R.id.camera);


        gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // Picks from the shared image store. The result arrives under REQUEST_GALLERY with
                // the chosen item's content Uri.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_GALLERY);
            }
        });
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                try {
                    // A failure is only printed, and the sheet stays open.
                    openCamera();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

        bottomSheetDialog.show();
    }

    private void openCamera() throws IOException {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            // Each createImageFile call makes a new empty file and overwrites mCurrentPhotoPath.
            // This first call just checks that a file can be made, and the camera is not started
            // if it cannot. The later call's file is the one handed to the camera, so its path is
            // the one kept.
            if (createImageFile() == null){
                return;
            }
        } catch (IOException e){
            return;
        }

        // Below API 24 the camera gets a file Uri. From 24 on it gets a FileProvider content
        // Uri under the authority in resources.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            photoURI = Uri.fromFile(createImageFile());
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(cameraIntent, REQUEST_CAMERA);
        } else {

            photoURI = FileProvider.getUriForFile(LogKillActivity.this, getResources().getString(R.string.file_provider_authority), createImageFile());
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(cameraIntent, REQUEST_CAMERA);
        }
    }

    private File createImageFile() throws IOException {
        // The name is "Profile_" plus the timestamp and "_". createTempFile then adds a unique
        // part and ".jpg", so two captures in the same second still get separate files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "Profile_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(/* prefix */ imageFileName, /* suffix */ ".jpg", /* directory */ storageDir);
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, and the sheet stays open.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CAMERA) {
                // mCurrentPhotoPath is the file last created, the one photoURI handed to the camera.
                String realPath = mCurrentPhotoPath;
                realPath.substring(realPath.lastIndexOf("/") + 1);
                // The bitmap from CommonUtil is re-encoded as JPEG at quality 100. Base64 DEFAULT
                // wraps its output with line breaks.
                Bitmap bm = mCommonUtil.compressImageWithoutQuality(realPath);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                byte[] b = baos.toByteArray();
                    base64ImageString = Base64.encodeToString(b, Base64.DEFAULT);


                // The preview shows the same bitmap that was encoded.
                logKillBinding.uploadPicIv.setImageBitmap(bm);
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                }
            } else if (requestCode == REQUEST_GALLERY) {

                // Content Uri of the chosen image. The bitmap is decoded through the content
                // resolver from it.
                Uri uri = data.getData();
                String realPath = mCommonUtil.pickedImagePath(uri, getRealPathFromURI(uri, this));
                realPath.substring(realPath.lastIndexOf("/") + 1);
                try {
                    Bitmap bm;
                    Bitmap resized;
                    bm = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
                    // Scales to 512 pixels wide and keeps the aspect ratio. For example, 2048x1536
                    // gives a height of 1536 × (512/2048) = 384, so the image becomes 512x384. A
                    // smaller image is scaled up to 512 wide.
                    resized = Bitmap.createScaledBitmap(bm, 512, (int) (bm.getHeight() * (512.0 / bm.getWidth())), true);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    resized.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    byte[] b = baos.toByteArray();
                        base64ImageString = Base64.encodeToString(b, Base64.DEFAULT);

                    logKillBinding.uploadPicIv.setImageBitmap(resized);
                } catch (IOException e) {
                    // A read failure is rethrown unchecked, which ends the activity with a crash.
                    throw new RuntimeException(e);
                }
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                }
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the camera file path in case the activity is destroyed while the camera app is in
        // front.
        outState.putString("photoPath", mCurrentPhotoPath);
    }

    /**
     * Looks up the file path in the media DATA column for a content Uri. Returns null when the
     * query gives no cursor or no rows.
     */
    public String getRealPathFromURI(final Uri contentUri, Activity context) {
        final String[] proj = {MediaStore.Images.Media.DATA};
        final Cursor cursor = context.managedQuery(contentUri, proj, null, null, null);

        if (cursor == null) return null;

        final int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        if (cursor.moveToFirst()) {
            return cursor.getString(column_index);
        }
        return null;

    }

    /**
     * update_type is "Save", "Confirm" or "Dispute" and is passed to updateLogKills alongside the
     * JSON body text.
     */
    private void updateLogStatus(String update_type){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("gameId",gameId);
            jsonObject.put("round",gameRound);
            jsonObject.put("huntedBy",huntedById);
            if (logKillType.equals("Confirm_Dispute")) {
                jsonObject.put("hunted", huntedId);
            } else {
                jsonObject.put("hunted",huntedId);
            }
            // For confirm and dispute, this is empty unless a photo was picked on this screen.
            jsonObject.put("killPic",base64ImageString);
            // The remaining fields are always sent as empty strings.
            jsonObject.put("killVideoURL","");
            jsonObject.put("message","");
            jsonObject.put("logDesc","");
            jsonObject.put("status","");

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        // Shown before the call is queued. Each callback dismisses it first, so it closes whatever
        // the outcome.
        if (customProgressSpn != null) {
            customProgressSpn.show();
        }

        Call<String> resultCall = apiInterface.updateLogKills(update_type,jsonObject.toString());
        // Runs asynchronously. Retrofit delivers these callbacks on the main thread on Android, so
        // the toasts and navigation below can touch the UI.
        resultCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (customProgressSpn != null) {
                    customProgressSpn.dismiss();
                }

                if (response.isSuccessful()) {
                    try {

                        if (response.body() != null) {
                            // Success is judged by the statusCode field in the JSON body, not by
                            // the HTTP code alone. optInt returns 0 when the field is missing,
                            // which counts as a failure.
                            JSONObject jsonObject = new JSONObject(response.body());
                            int statusCode = jsonObject.optInt("statusCode");

                            if (statusCode == 200) {
                                // Closes every activity of this task before opening the landing
                                // screen, so back does not return to this log.
                                finishAffinity();
                                startActivity(new Intent(LogKillActivity.this, LandingActivity.class));
                            } else {
                                Toast.makeText(LogKillActivity.this, "Log kill not updated",Toast.LENGTH_SHORT).show();

                            }
                        } else {
                            // An HTTP success with no body is reported as a server issue.
                            Toast.makeText(LogKillActivity.this, "Server side issue",Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        // A body that is not valid JSON ends up here.
                        e.printStackTrace();
                        Toast.makeText(LogKillActivity.this, "Something went wrong. Try again",Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A non-2xx HTTP response.
                    Toast.makeText(LogKillActivity.this, "Something went wrong. Try again",Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (customProgressSpn != null) {
                    customProgressSpn.dismiss();
                }
                // Network or conversion failure. The call is cancelled and the user is told to
                // retry.
                call.cancel();
                Toast.makeText(LogKillActivity.this, "Something went wrong. Try again",Toast.LENGTH_SHORT).show();
            }
        });
    }

}
