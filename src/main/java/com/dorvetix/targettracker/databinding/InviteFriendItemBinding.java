package com.dorvetix.targettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvetix.targettracker.R;

/**
 * Holds the views of one invite_friend_item row: a selection checkbox and three text views. Each
 * row has its own binding.
 */
public abstract class InviteFriendItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox contactCb;

  @NonNull
  public final TextView contactFirstLetterTv;

  @NonNull
  public final TextView contactNameTv;

  @NonNull
  public final TextView phoneNoTv;

  /**
   * Argument order matches the field order. Subclasses pass in the views they mapped from the
   * inflated row.
   */
  protected InviteFriendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox contactCb, TextView contactFirstLetterTv, TextView contactNameTv,
      TextView phoneNoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactCb = contactCb;
    this.contactFirstLetterTv = contactFirstLetterTv;
    this.contactNameTv = contactNameTv;
    this.phoneNoTv = phoneNoTv;
  }

  @NonNull
  public static InviteFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, the same as the deprecated overload given
    // DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Component is used by data binding to find implementation of BindingAdapters and other components.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static InviteFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only lends layout params. If it is true, the row is added to
    // root immediately.
    return ViewDataBinding.<InviteFriendItemBinding>inflateInternal(inflater, R.layout.invite_friend_item, root, attachToRoot, component);
  }

  @NonNull
  public static InviteFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Component is used by data binding to find implementation of BindingAdapters and other components.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static InviteFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row's root layout params apply only after the caller attaches it.
    return ViewDataBinding.<InviteFriendItemBinding>inflateInternal(inflater, R.layout.invite_friend_item, null, false, component);
  }

  public static InviteFriendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Component is used by data binding to find implementation of BindingAdapters and other components.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static InviteFriendItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an invite_friend_item layout. The binding is found by that layout
    // id before the cast.
    return (InviteFriendItemBinding)bind(component, view, R.layout.invite_friend_item);
  }
}
