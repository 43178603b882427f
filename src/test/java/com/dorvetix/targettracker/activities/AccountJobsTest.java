/*
 * Runs the account flows end to end under Robolectric: phone and OTP login, sign-up, Google login,
 * logout, and profile editing with a gallery or camera picture. Tests seed users with newUser and
 * move from screen to screen by building each one from the intent the previous screen started.
 * They check the outcome in saved preferences and in backend records and blobs. The static helpers
 * sendCode, typeOtp, nextStarted and googleSignIn are shared with AccountChecksTest. googleSignIn
 * plays the Google round trip by hand: it runs the library's sign-in hub, answers the hub's own
 * request with a built account, then passes the hub's result back to LoginActivity.
 */
package com.dorvetix.targettracker.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.dorvetix.targettracker.JobTest;
import com.dorvetix.targettracker.R;
import com.dorvetix.targettracker.utility.GameConstants;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;

/** Phone login, OTP, sign-up, Google login, logout, profile. */
public class AccountJobsTest extends JobTest {

    @Test
    public void phoneLoginRequestsOtpAndOpensVerification() {
        // The user must exist before a code is requested for the number.
        newUser("Ann", "5550001001");
        Intent verify = sendCode("5550001001");
        // Sending a code opens verification, with the number as an extra.
        assertEquals(VerificationCodeActivity.class.getName(), verify.getComponent().getClassName());
        assertEquals("5550001001", verify.getStringExtra(GameConstants.USER_PHONE));
        // the code goes by SMS alone, never to the app
        assertNull(verify.getStringExtra(GameConstants.OTP_PASSWORD));
    }

    @Test
    public void otpLogsInAndOpensLanding() {
        JsonObject user = newUser("Ben", "5550001002");
        VerificationCodeActivity verify = Robolectric.buildActivity(VerificationCodeActivity.class, sendCode("5550001002")).setup().get();
        // The code is read from the backend, as a user would read it from the SMS.
        typeOtp(verify, backend.otp("5550001002"));
        verify.verificationCodeBinding.continueTv.performClick();
        // A correct code opens landing and saves the user's id, name, phone and picture key in
        // preferences.
        assertEquals(LandingActivity.class.getName(), nextStarted(verify).getComponent().getClassName());
        assertTrue(pref().getBoolData(GameConstants.APP_LOGIN));
        assertEquals(user.get("userId").getAsString(), pref().getStringData(GameConstants.USER_ID));
        assertEquals("Ben", pref().getStringData(GameConstants.USER_NAME));
        assertEquals("5550001002", pref().getStringData(GameConstants.USER_PHONE));
        assertEquals(user.get("pic").getAsString(), pref().getStringData(GameConstants.USER_PIC));
    }

    @Test
    public void signUpRegistersAndFillsTheNumberOnLogin() {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        // The sign-up link opens SignUpActivity with actionType SignUp.
        login.get().loginBinding.signUpTv.performClick();
        Intent intent = shadowOf(login.get()).getNextStartedActivity();
        assertEquals("SignUp", intent.getStringExtra("actionType"));
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, intent).setup().get();
        signUp.signUpBinding.userNameEdt.setText("Cat");
        signUp.signUpBinding.userEmailEdt.setText("cat@example.com");
        signUp.signUpBinding.userMobileEdt.setText("5550001003");
        signUp.signUpBinding.signUpTv.performClick();
        // Sign-up closes itself once the user is stored.
        waitFor(signUp::isFinishing);
        // The new user is found by e-mail and carries the typed number.
        assertTrue(backend.call("GET", "userInfo/cat@example.com", "").contains("5550001003"));
        // Pausing and resuming login runs its resume step, which fills in the number just
        // registered.
        login.pause().resume();
        assertEquals("5550001003", login.get().loginBinding.userMobileEdt.getText().toString());
    }

    @Test
    public void googleLoginOfAKnownEmailOpensProfileFirstThenLanding() throws Exception {
        JsonObject user = newUser("Dan", "5550001004");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A first Google login of a known e-mail logs the user in but opens the profile.
        googleSignIn(login, "dan@example.com");
        assertEquals(ProfileActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertTrue(pref().getBoolData(GameConstants.APP_LOGIN));
        assertEquals(user.get("userId").getAsString(), pref().getStringData(GameConstants.USER_ID));
        assertEquals("Dan", pref().getStringData(GameConstants.USER_NAME));
        // On a fresh login screen, a second Google login of the same e-mail goes straight to
        // landing.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        googleSignIn(login, "dan@example.com");
        assertEquals(LandingActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void logoutClearsTheUserAndOpensLogin() {
        logIn(newUser("Eve", "5550001005"));
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        // Logout asks for confirmation in an AlertDialog, and its positive button confirms.
        landing.landingBinding.logOutIv.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(landing).getComponent().getClassName());
        // After logout the login flag is false and the user id is an empty string.
        assertFalse(pref().getBoolData(GameConstants.APP_LOGIN));
        assertEquals("", pref().getStringData(GameConstants.USER_ID));
        assertTrue(landing.isFinishing());
    }

    @Test
    public void profileLoadsUpdatesAndUploadsAGalleryPicture() throws Exception {
        JsonObject user = newUser("Fay", "5550001006");
        logIn(user);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        EditText name = profile.profileBinding.nameEdt;
        // The name box shows Fay once the profile has loaded.
        waitFor(() -> "Fay".equals(name.getText().toString()));
        assertEquals("5550001006", profile.profileBinding.mobileEdt.getText().toString());

        // The picture is picked before the edits, and the update uploads it.
        byte[] jpeg = pickFromGallery(profile);
        name.setText("Fay Lee");
        profile.profileBinding.schoolNameEdt.setText("North High");
        profile.profileBinding.updateBtn.performClick();
        waitForToast("Profile uploaded successfully");
        // The stored record keeps the unchanged e-mail and phone next to the new name and school;
        // the text match also fixes this field order.
        assertTrue(backend.call("GET", "userInfo/5550001006", "").contains("\"name\":\"Fay Lee\",\"email\":\"fay@example.com\",\"phone\":\"5550001006\",\"school\":\"North High\""));
        assertEquals("Fay Lee", pref().getStringData(GameConstants.USER_NAME));
        // The blob under the user's picture key matches the picked file byte for byte.
        assertArrayEquals(jpeg, backend.blob(user.get("pic").getAsString()));
        // the picture written is recorded with userInfo/image
        waitFor(() -> backend.stored("profileImages").stream().anyMatch(o -> o.get("userId").equals(user.get("userId"))));
    }

    @Test
    public void profileShowsAndUploadsACameraPhoto() throws Exception {
        JsonObject user = newUser("Gus", "5550001007");
        logIn(user);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        waitFor(() -> "Gus".equals(profile.profileBinding.nameEdt.getText().toString()));
        // Tapping the picture opens a dialog offering camera and gallery.
        profile.profileBinding.userProfileIv.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.camera).performClick();
        Intent capture = shadowOf(profile).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The capture intent carries the output URI for the photo, and the URI's last segment
        // names the file.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera app writes the photo to the file the app handed it.
        File file = new File(profile.getExternalFilesDir("Pictures"), output.getLastPathSegment());
        // The photo is written before the result comes back, as a camera app would do.
        byte[] jpeg = bytes(jpeg(file));
        // The result carries an empty intent, so the photo has to come from the file.
        shadowOf(profile).receiveResult(capture, Activity.RESULT_OK, new Intent());
        Bitmap shown = ((BitmapDrawable) profile.profileBinding.userProfileIv.getDrawable()).getBitmap();
        // The preview shows a bitmap 64 wide and 48 high.
        assertEquals("64x48", shown.getWidth() + "x" + shown.getHeight());
        profile.profileBinding.updateBtn.performClick();
        waitForToast("Profile uploaded successfully");
        // The upload holds exactly the camera file's bytes.
        assertArrayEquals(jpeg, backend.blob(user.get("pic").getAsString()));
    }

    // ---------------------------------------------------------------- helpers

    /** Types the phone number on LoginActivity, taps Send code and returns the screen it opens. */
    static Intent sendCode(String phone) {
        // Each call uses a fresh login screen.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.loginBinding.userMobileEdt.setText(phone);
        login.loginBinding.sendVerificationTv.performClick();
        // Returns the intent that login started, waiting for it if it comes later.
        return nextStarted(login);
    }

    /**
     * Puts each character of the code into its own box, left to right. A shorter code leaves the
     * remaining boxes as they were, so five characters leave box six untouched. A code longer than
     * six throws ArrayIndexOutOfBoundsException.
     */
    static void typeOtp(VerificationCodeActivity verify, String otp) {
        EditText[] boxes = {verify.verificationCodeBinding.otp1Edt, verify.verificationCodeBinding.otp2Edt, verify.verificationCodeBinding.otp3Edt,
                verify.verificationCodeBinding.otp4Edt, verify.verificationCodeBinding.otp5Edt, verify.verificationCodeBinding.otp6Edt};
        for (int i = 0; i < otp.length(); i++) {
            boxes[i].setText(otp.substring(i, i + 1));
        }
    }

    /**
     * Waits until the activity has started another one and returns that intent. Reading it removes
     * it from Robolectric's queue, so a second call waits for the next start.
     */
    static Intent nextStarted(Activity activity) {
        // A one-element array lets the lambda store the intent it finds.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Taps the Google button and answers as Google Play services would: the library's own
     * SignInHubActivity gets the signed-in account, stores it and hands its result to login.
     * Without Play services here the client asks for NO_IMPL; the hub is started as it is where
     * Play services is installed (GOOGLE_SIGN_IN, same configuration).
     */
    static void googleSignIn(LoginActivity login, String email) throws Exception {
        login.loginBinding.llGoogleLogin.performClick();
        Intent signIn = shadowOf(login).getNextStartedActivity();
        // The hub is built from the client's intent with the Play services sign-in action set on a
        // copy.
        SignInHubActivity hub = Robolectric.buildActivity(SignInHubActivity.class,
                new Intent(signIn).setAction("com.google.android.gms.auth.GOOGLE_SIGN_IN")).setup().get();
        // SignInAccount's three-argument constructor is reached by reflection; setAccessible lets
        // it be called even if it is not public.
        Constructor<SignInAccount> account = SignInAccount.class.getDeclaredConstructor(String.class, GoogleSignInAccount.class, String.class);
        account.setAccessible(true);
        // The account goes into the hub's OK result under the extra name signInAccount.
        Intent signedIn = new Intent().putExtra("signInAccount",
                account.newInstance(email, GoogleSignInAccount.fromAccount(new Account(email, "com.google")), email));
        // Answers the request the hub started itself.
        shadowOf(hub).receiveResult(shadowOf(hub).getNextStartedActivity(), Activity.RESULT_OK, signedIn);
        // The hub's result code and intent are read only after the hub is finishing.
        waitFor(hub::isFinishing);
        // Delivers the hub's result to login as the answer to the original sign-in intent.
        shadowOf(login).receiveResult(signIn, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
    }

    /** Picks a JPEG from the gallery: a media provider answers the path and the bytes of the file. */
    private static byte[] pickFromGallery(ProfileActivity profile) throws IOException {
        // The JPEG is written to gallery.jpg in the app's cache directory.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery.jpg");
        byte[] jpeg = bytes(jpeg(file));
        // The picker is later answered with the URI that inGallery returns for this file.
        Uri picked = inGallery(file);
        // The provider gives no file path, as recent ones do: the picture is read from its content.
        Gallery.noDataPath = true;
        profile.profileBinding.userProfileIv.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery).performClick();
        Intent pick = shadowOf(profile).getNextStartedActivity();
        // The gallery option starts an ACTION_PICK intent.
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        // Returns the file's bytes for comparison with the upload.
        return jpeg;
    }
}
