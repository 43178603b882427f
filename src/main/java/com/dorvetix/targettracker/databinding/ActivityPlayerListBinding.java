/*
 * Exposes the back icon, the player list and the invite text of the player list screen as final
 * fields. The static inflate and bind methods hand R.layout.activity_player_list to
 * ViewDataBinding, which creates the concrete subclass. That subclass finds the views and passes
 * them to the protected constructor. The public overloads add DataBindingUtil's default component
 * before delegating.
 */
package com.dorvetix.targettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.targettracker.R;

/**
 * Holds the back icon, the player list and the invite text of R.layout.activity_player_list.
 * Fields are final and assigned once.
 */
public abstract class ActivityPlayerListBinding extends ViewDataBinding {
  @NonNull
  public final TextView inviteFriendTv;

  @NonNull
  public final ImageView playersBackIv;

  @NonNull
  public final RecyclerView playersListRv;

  /**
   * Arguments are taken by position in field order and must match any subclass call.
   */
  protected ActivityPlayerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView inviteFriendTv, ImageView playersBackIv, RecyclerView playersListRv) {
    // The base class keeps the root and component. Views are not watched fields, so the count
    // covers observables only.
    super(_bindingComponent, _root, _localFieldCount);
    // ActivityPlayerListBindingImpl passes slot 3, then slot 1, then slot 2. So inviteFriendTv
    // gets the view mapped to R.id.inviteFriendTv, even though that id sits in the last slot.
    this.inviteFriendTv = inviteFriendTv;
    this.playersBackIv = playersBackIv;
    this.playersListRv = playersListRv;
  }

  @NonNull
  public static ActivityPlayerListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so both inflate paths reach the same inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayerListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityPlayerListBinding>inflateInternal(inflater, R.layout.activity_player_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayerListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayerListBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and false, the root view is returned detached and without container
    // layout parameters.
    return ViewDataBinding.<ActivityPlayerListBinding>inflateInternal(inflater, R.layout.activity_player_list, null, false, component);
  }

  public static ActivityPlayerListBinding bind(@NonNull View view) {
    // Wraps a tree that is already inflated instead of building a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayerListBinding bind(@NonNull View view, Object component) {
    // The view passed in must be the root of R.layout.activity_player_list.
    return (ActivityPlayerListBinding)bind(component, view, R.layout.activity_player_list);
  }
}
