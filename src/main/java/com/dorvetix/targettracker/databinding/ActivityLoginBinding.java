/*
 * Gives the login screen typed references to its five views, supplied by a subclass constructor.
 * The inflate overloads inflate R.layout.activity_login and build the binding in one call, and
 * bind wraps an existing tree of that layout. Each overload without a component forwards
 * DataBindingUtil's default component to a deprecated twin that calls inflateInternal or bind.
 */
package com.dorvetix.targettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvetix.targettracker.R;

/**
 * Holds the mobile field, the send-code and sign-up texts and the Google and Facebook rows of
 * R.layout.activity_login. Each field is final and set once in the constructor.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFacebookLogin;

  @NonNull
  public final LinearLayout llGoogleLogin;

  @NonNull
  public final TextView sendVerificationTv;

  @NonNull
  public final TextView signUpTv;

  @NonNull
  public final EditText userMobileEdt;

  /**
   * llFacebookLogin comes first and llGoogleLogin second; both are LinearLayouts, so a swapped
   * order would wire each login row into the other's field without any error.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFacebookLogin, LinearLayout llGoogleLogin, TextView sendVerificationTv,
      TextView signUpTv, EditText userMobileEdt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFacebookLogin = llFacebookLogin;
    this.llGoogleLogin = llGoogleLogin;
    this.sendVerificationTv = sendVerificationTv;
    this.signUpTv = signUpTv;
    this.userMobileEdt = userMobileEdt;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the login layout; the layout id picks the binding type the cast
    // expects.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
