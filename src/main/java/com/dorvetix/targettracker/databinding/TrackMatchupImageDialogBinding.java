/*
 * Exposes two image views of the track_matchup_image_dialog layout as final fields. inflate
 * creates the views from that layout and bind wraps a view already inflated from it. Overloads
 * with no component argument pass DataBindingUtil's default component to the deprecated ones,
 * which call into ViewDataBinding with this layout's id.
 */
package com.dorvetix.targettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvetix.targettracker.R;

public abstract class TrackMatchupImageDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logKillCloseIv;

  @NonNull
  public final ImageView matchUpPicIv;

  /**
   * Both view parameters are ImageView, so a subclass that swapped them would compile but tie each
   * field to the other view.
   */
  protected TrackMatchupImageDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView logKillCloseIv, ImageView matchUpPicIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logKillCloseIv = logKillCloseIv;
    this.matchUpPicIv = matchUpPicIv;
  }

  @NonNull
  public static TrackMatchupImageDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrackMatchupImageDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the inflated
    // view stays detached.
    return ViewDataBinding.<TrackMatchupImageDialogBinding>inflateInternal(inflater, R.layout.track_matchup_image_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TrackMatchupImageDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrackMatchupImageDialogBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent returns a detached root with no parent layout parameters.
    return ViewDataBinding.<TrackMatchupImageDialogBinding>inflateInternal(inflater, R.layout.track_matchup_image_dialog, null, false, component);
  }

  public static TrackMatchupImageDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrackMatchupImageDialogBinding bind(@NonNull View view, Object component) {
    // Delegates to ViewDataBinding's bind with this layout id and casts the result.
    return (TrackMatchupImageDialogBinding)bind(component, view, R.layout.track_matchup_image_dialog);
  }
}
