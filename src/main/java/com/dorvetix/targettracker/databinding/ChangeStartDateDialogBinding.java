package com.dorvetix.targettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvetix.targettracker.R;

/**
 * Holds the views of the change_start_date_dialog layout. The fields are final and non-null, so
 * they point at the same views for as long as the binding lives.
 */
public abstract class ChangeStartDateDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView changeStartCloseIv;

  @NonNull
  public final TextView chnageDateTv;

  @NonNull
  public final TextView startDateTv;

  /**
   * Subclasses pass in views already found in the inflated layout. _localFieldCount is the number
   * of observed fields the base class tracks.
   */
  protected ChangeStartDateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView changeStartCloseIv, TextView chnageDateTv, TextView startDateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeStartCloseIv = changeStartCloseIv;
    this.chnageDateTv = chnageDateTv;
    this.startDateTv = startDateTv;
  }

  @NonNull
  public static ChangeStartDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so this behaves the same as calling the deprecated
    // overload with DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Component is used by data binding to find implementation of BindingAdapters and other components.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ChangeStartDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root only supplies
    // layout params and may be null.
    return ViewDataBinding.<ChangeStartDateDialogBinding>inflateInternal(inflater, R.layout.change_start_date_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeStartDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Component is used by data binding to find implementation of BindingAdapters and other components.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ChangeStartDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params on the layout's root element are not applied until the
    // caller adds the view to a parent.
    return ViewDataBinding.<ChangeStartDateDialogBinding>inflateInternal(inflater, R.layout.change_start_date_dialog, null, false, component);
  }

  public static ChangeStartDateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Component is used by data binding to find implementation of BindingAdapters and other components.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ChangeStartDateDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a change_start_date_dialog layout. The binding is looked up by that
    // layout id, and the cast relies on it.
    return (ChangeStartDateDialogBinding)bind(component, view, R.layout.change_start_date_dialog);
  }
}
