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
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.targettracker.R;

/**
 * Holds the views of the confirm_invite_dialog layout. Every field is final and non-null,
 * including the RecyclerView that lists the contacts to invite.
 */
public abstract class ConfirmInviteDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView confirmBackIv;

  @NonNull
  public final RecyclerView inviteContactRv;

  @NonNull
  public final TextView sendInvitesTv;

  /**
   * Argument order must match the field order here. Subclasses pass the views they mapped from the
   * inflated layout.
   */
  protected ConfirmInviteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView confirmBackIv, RecyclerView inviteContactRv, TextView sendInvitesTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBackIv = confirmBackIv;
    this.inviteContactRv = inviteContactRv;
    this.sendInvitesTv = sendInvitesTv;
  }

  @NonNull
  public static ConfirmInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so both overloads inflate the same
    // layout with the same adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Component is used by data binding to find implementation of BindingAdapters and other components.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ConfirmInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root may be null or only lends layout params. If it is true, the
    // new view is added to root.
    return ViewDataBinding.<ConfirmInviteDialogBinding>inflateInternal(inflater, R.layout.confirm_invite_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmInviteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Component is used by data binding to find implementation of BindingAdapters and other components.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ConfirmInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ConfirmInviteDialogBinding>inflateInternal(inflater, R.layout.confirm_invite_dialog, null, false, component);
  }

  public static ConfirmInviteDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Component is used by data binding to find implementation of BindingAdapters and other components.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ConfirmInviteDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose root was inflated from confirm_invite_dialog, because the lookup
    // is keyed by that layout id.
    return (ConfirmInviteDialogBinding)bind(component, view, R.layout.confirm_invite_dialog);
  }
}
