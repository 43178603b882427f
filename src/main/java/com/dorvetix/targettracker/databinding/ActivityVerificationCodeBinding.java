/*
 * Exposes the views of the verification-code screen as typed final fields, and offers static
 * factories that either inflate that layout or attach to a root that is already inflated. The
 * overloads without a component argument fill in DataBindingUtil's default component and delegate
 * to the deprecated overloads. Those pass R.layout.activity_verification_code to ViewDataBinding's
 * inflateInternal or bind. Callers obtain instances through these factories, while
 * ActivityVerificationCodeBindingImpl looks the views up and hands them to the protected
 * constructor.
 */
package com.dorvetix.targettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvetix.targettracker.R;

/**
 * Holds the info text, the six one-digit OTP boxes and the continue, resend and cancel texts of
 * R.layout.activity_verification_code.
 */
public abstract class ActivityVerificationCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelOtpTv;

  @NonNull
  public final TextView continueTv;

  @NonNull
  public final EditText otp1Edt;

  @NonNull
  public final EditText otp2Edt;

  @NonNull
  public final EditText otp3Edt;

  @NonNull
  public final EditText otp4Edt;

  @NonNull
  public final EditText otp5Edt;

  @NonNull
  public final EditText otp6Edt;

  @NonNull
  public final TextView resendTv;

  @NonNull
  public final TextView verificationInfoTv;

  /**
   * Views arrive by position, in alphabetical field order. Six are EditTexts and four are
   * TextViews, so a swapped argument still compiles but wires the wrong box or label.
   */
  protected ActivityVerificationCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelOtpTv, TextView continueTv, EditText otp1Edt,
      EditText otp2Edt, EditText otp3Edt, EditText otp4Edt, EditText otp5Edt, EditText otp6Edt,
      TextView resendTv, TextView verificationInfoTv) {
    // _localFieldCount sizes the base class's observer slots; the subclass passes 0 because
    // nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelOtpTv = cancelOtpTv;
    this.continueTv = continueTv;
    this.otp1Edt = otp1Edt;
    this.otp2Edt = otp2Edt;
    this.otp3Edt = otp3Edt;
    this.otp4Edt = otp4Edt;
    this.otp5Edt = otp5Edt;
    this.otp6Edt = otp6Edt;
    this.resendTv = resendTv;
    this.verificationInfoTv = verificationInfoTv;
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only lends layout params unless attachToRoot is true, in which case the inflated view
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which maps this layout id to its binding
    // class and returns the instance cast to this type.
    return ViewDataBinding.<ActivityVerificationCodeBinding>inflateInternal(inflater, R.layout.activity_verification_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the layout's root layout_* attributes are not applied.
    return ViewDataBinding.<ActivityVerificationCodeBinding>inflateInternal(inflater, R.layout.activity_verification_code, null, false, component);
  }

  public static ActivityVerificationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerificationCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout; the lookup uses the tag on that root to choose the
    // binding class.
    return (ActivityVerificationCodeBinding)bind(component, view, R.layout.activity_verification_code);
  }
}
