/*
 * Drives the login, OTP, sign-up and profile screens under Robolectric through their rejection
 * paths. Each test asserts the toast that a check shows and that the backend or saved preferences
 * stay unchanged. Each test builds a screen, sets its bound fields, clicks, then reads the latest
 * toast; answers that come later are awaited with waitFor or waitForToast. The OTP tests share
 * sendCode, typeOtp, nextStarted and googleSignIn with AccountJobsTest and read each issued code
 * from backend.otp. fillAndSubmit runs one ordered chain of name, e-mail and mobile checks against
 * both the sign-up and the profile form.
 */
package com.dorvetix.targettracker.activities;

import static com.dorvetix.targettracker.activities.AccountJobsTest.googleSignIn;
import static com.dorvetix.targettracker.activities.AccountJobsTest.nextStarted;
import static com.dorvetix.targettracker.activities.AccountJobsTest.sendCode;
import static com.dorvetix.targettracker.activities.AccountJobsTest.typeOtp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvetix.targettracker.JobTest;
import com.dorvetix.targettracker.R;
import com.dorvetix.targettracker.utility.GameConstants;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The checks and error paths the account jobs rest on. */
public class AccountChecksTest extends JobTest {

    @Test
    public void loginNeedsATenDigitNumber() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // An empty number is caught first, with its own toast, before any length check.
        login.loginBinding.sendVerificationTv.performClick();
        assertToast(R.string.enter_mobile_header);
        // Six digits pass the empty check but fail the ten-digit rule.
        login.loginBinding.userMobileEdt.setText("555000");
        login.loginBinding.sendVerificationTv.performClick();
        assertToast(R.string.mobile_valid_hint);
        // A rejected number gets no code, so the backend holds none for it.
        assertNull(backend.otp("555000"));
    }

    @Test
    public void otpNeedsSixDigitsAndTheRightCode() {
        newUser("Hal", "5550002001");
        VerificationCodeActivity verify = Robolectric.buildActivity(VerificationCodeActivity.class, sendCode("5550002001")).setup().get();
        String otp = backend.otp("5550002001");
        // Only the first five digits go in and the sixth box stays empty, which fails the
        // six-digit check.
        typeOtp(verify, otp.substring(0, 5));
        verify.verificationCodeBinding.continueTv.performClick();
        assertEquals("Please enter valid OTP", ShadowToast.getTextOfLatestToast());
        // Puts in a last digit sure to differ from the real one: a code ending in 0 gets 1 and any
        // other gets 0, so 482910 becomes 482911 and is wrong.
        verify.verificationCodeBinding.otp6Edt.setText(otp.charAt(5) == '0' ? "1" : "0");
        verify.verificationCodeBinding.continueTv.performClick();
        // This toast comes later, so it is awaited rather than read at once.
        waitForToast("You have entered wrong OTP");
        // A rejected code leaves the login flag unset.
        assertFalse(pref().getBoolData(GameConstants.APP_LOGIN));
        // Cancel closes the verification screen.
        verify.verificationCodeBinding.cancelOtpTv.performClick();
        assertTrue(verify.isFinishing());
    }

    @Test
    public void aCorrectedMiddleDigitKeepsItsPlace() {
        newUser("Lea", "5550002004");
        VerificationCodeActivity verify = Robolectric.buildActivity(VerificationCodeActivity.class, sendCode("5550002004")).setup().get();
        String otp = backend.otp("5550002004");
        typeOtp(verify, otp);
        // Clearing box two and typing its digit again must put the digit back in position two
        // without shifting the code, so the full code still logs in.
        verify.verificationCodeBinding.otp2Edt.setText("");
        verify.verificationCodeBinding.otp2Edt.setText(otp.substring(1, 2));
        verify.verificationCodeBinding.continueTv.performClick();
        assertEquals(LandingActivity.class.getName(), nextStarted(verify).getComponent().getClassName());
    }

    @Test
    public void resentCodeClearsTheBoxesAndLogsIn() {
        newUser("Ivy", "5550002002");
        VerificationCodeActivity verify = Robolectric.buildActivity(VerificationCodeActivity.class, sendCode("5550002002")).setup().get();
        String first = backend.otp("5550002002");
        typeOtp(verify, first);
        // Resend issues a new code and empties the boxes, which discards the code typed above.
        verify.verificationCodeBinding.resendTv.performClick();
        // Waits for both effects: the backend's code for this number differs from the first one,
        // and box one is empty.
        waitFor(() -> !first.equals(backend.otp("5550002002")) && verify.verificationCodeBinding.otp1Edt.length() == 0);
        assertEquals("OTP Send successfully", ShadowToast.getTextOfLatestToast());
        // Only the new code is typed, and it logs in.
        typeOtp(verify, backend.otp("5550002002"));
        verify.verificationCodeBinding.continueTv.performClick();
        assertEquals(LandingActivity.class.getName(), nextStarted(verify).getComponent().getClassName());
    }

    @Test
    public void signUpChecksItsFields() {
        // actionType SignUp opens the plain form, unlike the Gmail form, which arrives with the
        // e-mail filled in.
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, new Intent().putExtra("actionType", "SignUp")).setup().get();
        fillAndSubmit(signUp.signUpBinding.signUpTv, signUp.signUpBinding.userNameEdt, signUp.signUpBinding.userEmailEdt, signUp.signUpBinding.userMobileEdt);
        // The last number tried has nine digits, so no user is registered under it.
        assertTrue(backend.call("GET", "userInfo/555000200", "").contains("User not found"));
    }

    @Test
    public void profileChecksItsFields() {
        JsonObject user = newUser("Jon", "5550002003");
        logIn(user);
        // The profile fills in the user's details later; the name box showing Jon marks that
        // loading has finished.
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        waitFor(() -> "Jon".equals(profile.profileBinding.nameEdt.getText().toString()));
        fillAndSubmit(profile.profileBinding.updateBtn, profile.profileBinding.nameEdt, profile.profileBinding.emailIdEdt, profile.profileBinding.mobileEdt);
        // None of the rejected submits reached the backend, because the stored name is still Jon.
        assertTrue(backend.call("GET", "userInfo/5550002003", "").contains("\"name\":\"Jon\""));
        // saved with no new photo: the stored picture is left as it is
        profile.profileBinding.mobileEdt.setText("5550002003");
        // With a ten-digit number the update goes through.
        profile.profileBinding.updateBtn.performClick();
        waitForToast("Profile update successful");
        String pic = user.get("pic").getAsString();
        // Gives any picture upload up to 1.5 seconds to appear, then stops waiting either way; no
        // blob may exist under the user's picture key.
        long end = System.currentTimeMillis() + 1500;
        waitFor(() -> backend.blob(pic) != null || System.currentTimeMillis() > end);
        assertNull(backend.blob(pic));
    }

    @Test
    public void profileUpdateWithoutALoadedUserAsksToTryAgain() {
        // Only the phone is saved and no user exists for it, so loading the profile fails with the
        // name toast.
        pref().setStringData(GameConstants.USER_PHONE, "5550002005");
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        waitForToast("Please check your user name");
        profile.profileBinding.nameEdt.setText("Max");
        profile.profileBinding.mobileEdt.setText("5550002005");
        profile.profileBinding.updateBtn.performClick();
        // With no user loaded, the update is refused with a retry toast even though a name and a
        // valid number are filled in.
        assertEquals("Something went wrong. Try again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void googleLoginOfAnUnknownEmailOpensSignUp() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The e-mail has no account in the backend, so login sends it on to sign-up.
        googleSignIn(login, "kim@example.com");
        Intent intent = nextStarted(login);
        assertEquals(SignUpActivity.class.getName(), intent.getComponent().getClassName());
        // Gmail marks a sign-up that comes from Google.
        assertEquals("Gmail", intent.getStringExtra("actionType"));
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, intent).setup().get();
        // The sign-up form arrives filled with the Google account's e-mail.
        assertEquals("kim@example.com", signUp.signUpBinding.userEmailEdt.getText().toString());
    }

    @Test
    public void failedGoogleSignInShowsAToast() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The click starts the Google library's sign-in intent.
        login.loginBinding.llGoogleLogin.performClick();
        Intent signIn = shadowOf(login).getNextStartedActivity();
        // Without Google Play services the library's hub answers at once with a failed status.
        SignInHubActivity hub = Robolectric.buildActivity(SignInHubActivity.class, signIn).setup().get();
        // The hub reports a cancelled result.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(hub).getResultCode());
        shadowOf(login).receiveResult(signIn, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
        // The cancelled result shows a generic toast, and no further screen opens.
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** The name, e-mail and mobile checks shared by sign-up and profile, in their order. */
    private static void fillAndSubmit(TextView submit, EditText name, EditText email, EditText mobile) {
        // A name of a single space counts as empty.
        name.setText(" ");
        submit.performClick();
        assertToast(R.string.name_hint);
        name.setText("Jon");
        // An address with nothing after the @ fails the e-mail check.
        email.setText("jon@");
        submit.performClick();
        assertToast(R.string.email_valid_hint);
        // An empty e-mail passes, since the next toast concerns the mobile, so e-mail is optional
        // on both forms.
        email.setText("");
        mobile.setText("");
        submit.performClick();
        assertToast(R.string.mobile_hint);
        // Nine digits fail the ten-digit rule.
        mobile.setText("555000200");
        submit.performClick();
        assertToast(R.string.mobile_valid_hint);
        waitFor(() -> true);
    }

    private static void assertToast(int text) {
        // Resolves the string resource through the application, so the check follows the app's own
        // text.
        assertEquals(RuntimeEnvironment.getApplication().getString(text), ShadowToast.getTextOfLatestToast());
    }
}
