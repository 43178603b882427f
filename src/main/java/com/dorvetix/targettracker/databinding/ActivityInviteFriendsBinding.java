/*
 * Maps the views of the friend invitation screen into public final fields that activities read
 * directly. Instances come only from the static factories. Inflate builds a new tree from
 * R.layout.activity_invite_friends, and bind wraps a tree that already exists. In both cases
 * ViewDataBinding uses the layout id to choose the concrete subclass. That subclass gathers the
 * views and calls the protected constructor once, so the fields never change afterwards. Overloads
 * without a component argument substitute DataBindingUtil's default component and forward.
 */
package com.dorvetix.targettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.targettracker.R;

/**
 * Holds the views of R.layout.activity_invite_friends: the three tab texts, the device contact,
 * typed number and previous contact panels with their add buttons, and the confirm text.
 */
public abstract class ActivityInviteFriendsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addContactTv;

  @NonNull
  public final TextView addNonContactTv;

  @NonNull
  public final TextView addPrevContactTv;

  @NonNull
  public final TextView allContactTv;

  @NonNull
  public final TextView confirmInviteFriendTv;

  @NonNull
  public final RecyclerView inviteContactRv;

  @NonNull
  public final LinearLayout llNonContact;

  @NonNull
  public final EditText mobileNoEdt;

  @NonNull
  public final EditText nameEdt;

  @NonNull
  public final TextView nonContactTv;

  @NonNull
  public final ImageView playersBackIv;

  @NonNull
  public final RecyclerView prevContactRv;

  @NonNull
  public final TextView prevContactTv;

  @NonNull
  public final RelativeLayout rlContact;

  @NonNull
  public final RelativeLayout rlPrevContact;

  /**
   * Arguments are taken by position in field order. Most of them are TextViews, so a subclass must
   * keep the order exactly.
   */
  protected ActivityInviteFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addContactTv, TextView addNonContactTv, TextView addPrevContactTv,
      TextView allContactTv, TextView confirmInviteFriendTv, RecyclerView inviteContactRv,
      LinearLayout llNonContact, EditText mobileNoEdt, EditText nameEdt, TextView nonContactTv,
      ImageView playersBackIv, RecyclerView prevContactRv, TextView prevContactTv,
      RelativeLayout rlContact, RelativeLayout rlPrevContact) {
    // Java requires the super call first, so every view field below is assigned only after the
    // base class holds the root and component.
    super(_bindingComponent, _root, _localFieldCount);
    this.addContactTv = addContactTv;
    this.addNonContactTv = addNonContactTv;
    this.addPrevContactTv = addPrevContactTv;
    this.allContactTv = allContactTv;
    this.confirmInviteFriendTv = confirmInviteFriendTv;
    // ActivityConfirmInvitesBindingImpl maps an id with this same name. Each binding searches only
    // its own root's tree, so the two bindings never share a view.
    this.inviteContactRv = inviteContactRv;
    this.llNonContact = llNonContact;
    this.mobileNoEdt = mobileNoEdt;
    this.nameEdt = nameEdt;
    this.nonContactTv = nonContactTv;
    // The same applies to playersBackIv, which the confirm and player list layouts also use.
    this.playersBackIv = playersBackIv;
    this.prevContactRv = prevContactRv;
    this.prevContactTv = prevContactTv;
    this.rlContact = rlContact;
    this.rlPrevContact = rlPrevContact;
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so callers that never set a component behave like the
    // deprecated overload given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteFriendsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the binding's root
    // view stays detached.
    return ViewDataBinding.<ActivityInviteFriendsBinding>inflateInternal(inflater, R.layout.activity_invite_friends, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteFriendsBinding inflate(LayoutInflater inflater, Object component) {
    // Passing a null parent and false means the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<ActivityInviteFriendsBinding>inflateInternal(inflater, R.layout.activity_invite_friends, null, false, component);
  }

  public static ActivityInviteFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteFriendsBinding bind(@NonNull View view, Object component) {
    // The view passed in must be the root of R.layout.activity_invite_friends.
    return (ActivityInviteFriendsBinding)bind(component, view, R.layout.activity_invite_friends);
  }
}
