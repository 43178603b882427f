/*
 * Gives the log kill screen final references to its six views, set once through the protected
 * constructor by a subclass. The inflate overloads build the tree and binding in one step, and
 * bind attaches a binding to an existing tree. Each short overload forwards DataBindingUtil's
 * default component to a deprecated twin, which calls inflateInternal or bind with
 * R.layout.activity_log_kill.
 */
package com.dorvetix.targettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvetix.targettracker.R;

/**
 * Holds the info text, the photo area and the save, confirm and dispute texts of
 * R.layout.activity_log_kill.
 */
public abstract class ActivityLogKillBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmLogKillTv;

  @NonNull
  public final TextView disputeLogKillTv;

  @NonNull
  public final LinearLayout llGallery;

  @NonNull
  public final TextView logKillInfoTv;

  @NonNull
  public final TextView saveLogKillTv;

  @NonNull
  public final ImageView uploadPicIv;

  /**
   * Four of the six views are TextViews, so their argument order, which follows field order, is
   * the only thing keeping them apart.
   */
  protected ActivityLogKillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmLogKillTv, TextView disputeLogKillTv, LinearLayout llGallery,
      TextView logKillInfoTv, TextView saveLogKillTv, ImageView uploadPicIv) {
    // The subclass supplies how many observables are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmLogKillTv = confirmLogKillTv;
    this.disputeLogKillTv = disputeLogKillTv;
    this.llGallery = llGallery;
    this.logKillInfoTv = logKillInfoTv;
    this.saveLogKillTv = saveLogKillTv;
    this.uploadPicIv = uploadPicIv;
  }

  @NonNull
  public static ActivityLogKillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogKillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters; the new view joins it only when attachToRoot is true.
    return ViewDataBinding.<ActivityLogKillBinding>inflateInternal(inflater, R.layout.activity_log_kill, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogKillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogKillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned root is detached and must be placed by the caller.
    return ViewDataBinding.<ActivityLogKillBinding>inflateInternal(inflater, R.layout.activity_log_kill, null, false, component);
  }

  public static ActivityLogKillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogKillBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the library builds; the cast holds only if that id
    // yields this type.
    return (ActivityLogKillBinding)bind(component, view, R.layout.activity_log_kill);
  }
}
