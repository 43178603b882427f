/*
 * Gives typed, final access to eight views of the profile screen, including a CircleImageView from
 * the hdodenhof library for the avatar. Instances come from the inflate overloads, which build the
 * tree from R.layout.activity_profile, or from bind on a root inflated earlier. The overloads
 * without a component argument fill in DataBindingUtil's default component and delegate to the
 * deprecated ones, which call into ViewDataBinding.
 */
package com.dorvetix.targettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvetix.targettracker.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the back icon, the avatar, the five profile fields and the update button of
 * R.layout.activity_profile.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final EditText emailIdEdt;

  @NonNull
  public final EditText mobileEdt;

  @NonNull
  public final EditText nameEdt;

  @NonNull
  public final ImageView profileBackIv;

  @NonNull
  public final EditText schoolNameEdt;

  @NonNull
  public final Button updateBtn;

  @NonNull
  public final CircleImageView userProfileIv;

  @NonNull
  public final EditText venmoIdEdt;

  /**
   * Views are assigned by position in field order. Five parameters are EditText, so a subclass
   * call that swaps two of them still compiles and wires the wrong fields, for example the name
   * field into emailIdEdt.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText emailIdEdt, EditText mobileEdt, EditText nameEdt, ImageView profileBackIv,
      EditText schoolNameEdt, Button updateBtn, CircleImageView userProfileIv,
      EditText venmoIdEdt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailIdEdt = emailIdEdt;
    this.mobileEdt = mobileEdt;
    this.nameEdt = nameEdt;
    this.profileBackIv = profileBackIv;
    this.schoolNameEdt = schoolNameEdt;
    this.updateBtn = updateBtn;
    this.userProfileIv = userProfileIv;
    this.venmoIdEdt = venmoIdEdt;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is false, the view only borrows root's layout params
    // and stays detached.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a detached tree whose root layout_* attributes are ignored.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root inflated from activity_profile, because the result is cast
    // directly to this binding type.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
