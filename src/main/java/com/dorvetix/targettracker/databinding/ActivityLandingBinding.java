/*
 * Gives the landing screen typed, final references to its seven views, filled once by a subclass
 * constructor. The static inflate overloads create the view tree and binding together, while bind
 * wraps a tree that is already inflated. Each overload without a component forwards to its
 * deprecated twin with DataBindingUtil's default component, and all of them end in
 * ViewDataBinding's inflateInternal or bind keyed by R.layout.activity_landing.
 */
package com.dorvetix.targettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvetix.targettracker.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the header (avatar, greeting, logout icon), the create and scan tiles and the refreshable
 * game list of R.layout.activity_landing.
 */
public abstract class ActivityLandingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView gameListRv;

  @NonNull
  public final SwipeRefreshLayout gameListSwipe;

  @NonNull
  public final ImageView logOutIv;

  @NonNull
  public final RelativeLayout rlCreateGame;

  @NonNull
  public final RelativeLayout rlScanGame;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final CircleImageView userProfileIv;

  /**
   * The views arrive by position in field order; a subclass passes them already cast from its
   * mapped array.
   */
  protected ActivityLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView gameListRv, SwipeRefreshLayout gameListSwipe, ImageView logOutIv,
      RelativeLayout rlCreateGame, RelativeLayout rlScanGame, TextView userNameTv,
      CircleImageView userProfileIv) {
    // The local field count is how many observables the binding watches, supplied by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.gameListRv = gameListRv;
    this.gameListSwipe = gameListSwipe;
    this.logOutIv = logOutIv;
    this.rlCreateGame = rlCreateGame;
    this.rlScanGame = rlScanGame;
    this.userNameTv = userNameTv;
    this.userProfileIv = userProfileIv;
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever component DataBindingUtil holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view later.
    return ViewDataBinding.<ActivityLandingBinding>inflateInternal(inflater, R.layout.activity_landing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityLandingBinding>inflateInternal(inflater, R.layout.activity_landing, null, false, component);
  }

  public static ActivityLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLandingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast relies on that
    // id yielding this type.
    return (ActivityLandingBinding)bind(component, view, R.layout.activity_landing);
  }
}
