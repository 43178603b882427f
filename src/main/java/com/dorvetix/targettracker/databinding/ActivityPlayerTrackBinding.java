/*
 * Gives typed, final access to six views of the player-track screen. A caller gets an instance
 * from an inflate overload, which builds the view tree from R.layout.activity_player_track, or
 * from bind, which wraps a tree already inflated from that layout. Both paths hand off to
 * ViewDataBinding, which creates the concrete subclass for this layout. The overloads without a
 * component argument only add DataBindingUtil's default component and delegate to the deprecated
 * ones.
 */
package com.dorvetix.targettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.targettracker.R;

/**
 * Holds the back icon, the two tab rows, the filter spinner, the search field and the player list
 * of R.layout.activity_player_track.
 */
public abstract class ActivityPlayerTrackBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBeingTracked;

  @NonNull
  public final LinearLayout llTracking;

  @NonNull
  public final ImageView playerTrackBackIv;

  @NonNull
  public final RecyclerView playerTrackRv;

  @NonNull
  public final EditText searchPlayerByNameEdt;

  @NonNull
  public final Spinner trackActionTypeSpn;

  /**
   * Views are taken by position in field order. The two LinearLayout parameters share a type, so a
   * subclass call that swaps llBeingTracked and llTracking still compiles and binds the wrong tab
   * row.
   */
  protected ActivityPlayerTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBeingTracked, LinearLayout llTracking, ImageView playerTrackBackIv,
      RecyclerView playerTrackRv, EditText searchPlayerByNameEdt, Spinner trackActionTypeSpn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBeingTracked = llBeingTracked;
    this.llTracking = llTracking;
    this.playerTrackBackIv = playerTrackBackIv;
    this.playerTrackRv = playerTrackRv;
    this.searchPlayerByNameEdt = searchPlayerByNameEdt;
    this.trackActionTypeSpn = trackActionTypeSpn;
  }

  @NonNull
  public static ActivityPlayerTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlayerTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root argument only lends layout params to the inflated root; the new view joins root's
    // children only when attachToRoot is true.
    return ViewDataBinding.<ActivityPlayerTrackBinding>inflateInternal(inflater, R.layout.activity_player_track, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayerTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlayerTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so layout_* attributes on the layout's root are dropped and the
    // returned tree is detached.
    return ViewDataBinding.<ActivityPlayerTrackBinding>inflateInternal(inflater, R.layout.activity_player_track, null, false, component);
  }

  public static ActivityPlayerTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayerTrackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from activity_player_track, because the result is cast
    // straight to this binding type.
    return (ActivityPlayerTrackBinding)bind(component, view, R.layout.activity_player_track);
  }
}
