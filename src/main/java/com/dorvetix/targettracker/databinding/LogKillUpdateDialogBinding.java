/*
 * Gives typed access to the widgets of the log_kill_update_dialog layout: several text views, two
 * image views and a linear layout. Callers get an instance through inflate, which builds the view
 * tree from that layout, or through bind, which wraps a view already inflated from it. Both paths
 * resolve through ViewDataBinding, which returns a concrete subclass that passes the located views
 * to the protected constructor. The overloads without a component argument forward to the
 * deprecated overloads that take one, passing DataBindingUtil's default component, which is null
 * unless one has been set.
 */
package com.dorvetix.targettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvetix.targettracker.R;

public abstract class LogKillUpdateDialogBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so callers can read it as soon
   * as inflate or bind returns without a null check.
   */
  @NonNull
  public final TextView chooseOptionHeaderTv;

  @NonNull
  public final TextView confirmLogKillTv;

  @NonNull
  public final TextView disputeLogKillTv;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final ImageView logKillCloseIv;

  @NonNull
  public final TextView logKillInfoTv;

  @NonNull
  public final TextView saveLogKillTv;

  @NonNull
  public final TextView uploadPhotoTv;

  @NonNull
  public final ImageView uploadPicIv;

  /**
   * The subclass locates each view and hands it in here; the super call records the root and the
   * number of observed fields before the view fields are stored.
   */
  protected LogKillUpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chooseOptionHeaderTv, TextView confirmLogKillTv, TextView disputeLogKillTv,
      LinearLayout llPhoto, ImageView logKillCloseIv, TextView logKillInfoTv,
      TextView saveLogKillTv, TextView uploadPhotoTv, ImageView uploadPicIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseOptionHeaderTv = chooseOptionHeaderTv;
    this.confirmLogKillTv = confirmLogKillTv;
    this.disputeLogKillTv = disputeLogKillTv;
    this.llPhoto = llPhoto;
    this.logKillCloseIv = logKillCloseIv;
    this.logKillInfoTv = logKillInfoTv;
    this.saveLogKillTv = saveLogKillTv;
    this.uploadPhotoTv = uploadPhotoTv;
    this.uploadPicIv = uploadPicIv;
  }

  @NonNull
  public static LogKillUpdateDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogKillUpdateDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated root is added to root; when it is false, a non-null
    // root only supplies layout parameters and the returned view stays detached.
    return ViewDataBinding.<LogKillUpdateDialogBinding>inflateInternal(inflater, R.layout.log_kill_update_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LogKillUpdateDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogKillUpdateDialogBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent and false, so the root comes back detached and without parent layout
    // parameters; the caller must attach it.
    return ViewDataBinding.<LogKillUpdateDialogBinding>inflateInternal(inflater, R.layout.log_kill_update_dialog, null, false, component);
  }

  public static LogKillUpdateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogKillUpdateDialogBinding bind(@NonNull View view, Object component) {
    // Resolves through ViewDataBinding's static bind using this layout's id, then narrows the
    // result to this type.
    return (LogKillUpdateDialogBinding)bind(component, view, R.layout.log_kill_update_dialog);
  }
}
