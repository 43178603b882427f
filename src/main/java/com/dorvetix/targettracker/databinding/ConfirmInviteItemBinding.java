package com.dorvetix.targettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvetix.targettracker.R;

/**
 * Holds the views of one confirm_invite_item row. Each row gets its own binding, so the fields
 * refer only to that row's views.
 */
public abstract class ConfirmInviteItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactNameTv;

  @NonNull
  public final TextView contactNumberTv;

  @NonNull
  public final TextView removeContactTv;

  /**
   * Subclasses supply the row's three text views. _localFieldCount is forwarded unchanged to the
   * base class.
   */
  protected ConfirmInviteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contactNameTv, TextView contactNumberTv, TextView removeContactTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactNameTv = contactNameTv;
    this.contactNumberTv = contactNumberTv;
    this.removeContactTv = removeContactTv;
  }

  @NonNull
  public static ConfirmInviteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. Callers that need no custom adapters should prefer this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Component is used by data binding to find implementation of BindingAdapters and other components.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ConfirmInviteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, as is usual for list rows, root only provides layout params and the
    // view is not added.
    return ViewDataBinding.<ConfirmInviteItemBinding>inflateInternal(inflater, R.layout.confirm_invite_item, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmInviteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Component is used by data binding to find implementation of BindingAdapters and other components.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ConfirmInviteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout params take effect only once the row is
    // attached.
    return ViewDataBinding.<ConfirmInviteItemBinding>inflateInternal(inflater, R.layout.confirm_invite_item, null, false, component);
  }

  public static ConfirmInviteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Component is used by data binding to find implementation of BindingAdapters and other components.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ConfirmInviteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a confirm_invite_item layout. The cast depends on the layout-id
    // lookup returning this type.
    return (ConfirmInviteItemBinding)bind(component, view, R.layout.confirm_invite_item);
  }
}
