/*
 * Holds typed references to thirteen views of the player_list_track_item layout: three spinners, a
 * card, a circular profile image, two linear layouts and six text views.
 * PlayerListTrackItemBindingImpl extends it, finds those views in the inflated tree and hands them
 * to the protected constructor. inflate builds the layout, optionally under a parent, and bind
 * wraps a view already built from it. Overloads without a component forward DataBindingUtil's
 * default component to the deprecated overloads that take one, which call into ViewDataBinding
 * with this layout's id.
 */
package com.dorvetix.targettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvetix.targettracker.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PlayerListTrackItemBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once in the constructor, so it never changes
   * during the binding's life.
   */
  @NonNull
  public final Spinner actionSpn;

  @NonNull
  public final TextView changeStatusTv;

  @NonNull
  public final CardView gameUserCard;

  @NonNull
  public final LinearLayout llPlayerTracking;

  @NonNull
  public final LinearLayout llUpdateStatusPage;

  @NonNull
  public final Spinner playerSpn;

  @NonNull
  public final TextView playerTrackedHeader;

  @NonNull
  public final TextView playerTrackingStatusTv;

  @NonNull
  public final Spinner reasonSpn;

  @NonNull
  public final TextView saveStatusTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView trackingInfoTv;

  @NonNull
  public final CircleImageView userProfileIv;

  /**
   * Parameters are ordered alphabetically by field name. Three Spinner and six TextView parameters
   * share types, so a swapped argument in a subclass would compile and bind the wrong widget to
   * the field.
   */
  protected PlayerListTrackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner actionSpn, TextView changeStatusTv, CardView gameUserCard,
      LinearLayout llPlayerTracking, LinearLayout llUpdateStatusPage, Spinner playerSpn,
      TextView playerTrackedHeader, TextView playerTrackingStatusTv, Spinner reasonSpn,
      TextView saveStatusTv, TextView statusTv, TextView trackingInfoTv,
      CircleImageView userProfileIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionSpn = actionSpn;
    this.changeStatusTv = changeStatusTv;
    this.gameUserCard = gameUserCard;
    this.llPlayerTracking = llPlayerTracking;
    this.llUpdateStatusPage = llUpdateStatusPage;
    this.playerSpn = playerSpn;
    this.playerTrackedHeader = playerTrackedHeader;
    this.playerTrackingStatusTv = playerTrackingStatusTv;
    this.reasonSpn = reasonSpn;
    this.saveStatusTv = saveStatusTv;
    this.statusTv = statusTv;
    this.trackingInfoTv = trackingInfoTv;
    this.userProfileIv = userProfileIv;
  }

  @NonNull
  public static PlayerListTrackItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerListTrackItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is false, a non-null root only lends layout parameters and the inflated
    // view is returned unattached.
    return ViewDataBinding.<PlayerListTrackItemBinding>inflateInternal(inflater, R.layout.player_list_track_item, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerListTrackItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerListTrackItemBinding inflate(LayoutInflater inflater, Object component) {
    // No parent means no parent layout parameters; the caller must add the returned root to a
    // container.
    return ViewDataBinding.<PlayerListTrackItemBinding>inflateInternal(inflater, R.layout.player_list_track_item, null, false, component);
  }

  public static PlayerListTrackItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerListTrackItemBinding bind(@NonNull View view, Object component) {
    // Resolves the binding through ViewDataBinding for this layout's id and narrows it to this
    // type.
    return (PlayerListTrackItemBinding)bind(component, view, R.layout.player_list_track_item);
  }
}
