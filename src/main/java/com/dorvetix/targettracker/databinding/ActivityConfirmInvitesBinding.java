/*
 * Gives typed access to three views of the activity_confirm_invites layout (a RecyclerView, an
 * ImageView and a TextView) through final fields that the constructor sets once. Callers get an
 * instance from a static inflate method, which creates the view tree from the layout, or from
 * bind, which wraps a view already inflated from it. The overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads, and those make the actual
 * ViewDataBinding call.
 */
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

public abstract class ActivityConfirmInvitesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView inviteContactRv;

  @NonNull
  public final ImageView playersBackIv;

  @NonNull
  public final TextView sendInvitesTv;

  /**
   * Subclasses pass the root and each view they found, and _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ActivityConfirmInvitesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView inviteContactRv, ImageView playersBackIv,
      TextView sendInvitesTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteContactRv = inviteContactRv;
    this.playersBackIv = playersBackIv;
    this.sendInvitesTv = sendInvitesTv;
  }

  @NonNull
  public static ActivityConfirmInvitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmInvitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmInvitesBinding>inflateInternal(inflater, R.layout.activity_confirm_invites, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmInvitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmInvitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attaches nothing, so the returned root has no parent layout
    // parameters and the caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityConfirmInvitesBinding>inflateInternal(inflater, R.layout.activity_confirm_invites, null, false, component);
  }

  public static ActivityConfirmInvitesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmInvitesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build over the existing view, and the
    // cast narrows the result to this type.
    return (ActivityConfirmInvitesBinding)bind(component, view, R.layout.activity_confirm_invites);
  }
}
