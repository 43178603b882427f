/*
 * Holds typed references to the ten views of the player_list_item layout: a card, a circular
 * profile image, a name text view, three linear layouts and four other text views.
 * PlayerListItemBindingImpl extends this class and supplies the concrete views through the
 * protected constructor after mapping them from the inflated tree. Callers use inflate to build
 * the layout, with or without a parent, or bind to wrap a view already built from it. Overloads
 * lacking a component argument pass DataBindingUtil's default component on to the deprecated ones.
 */
package com.dorvetix.targettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvetix.targettracker.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PlayerListItemBinding extends ViewDataBinding {
  /**
   * Fields are final and set once by the constructor; their order follows the constructor
   * parameters, not the slot numbers PlayerListItemBindingImpl gives the views.
   */
  @NonNull
  public final TextView gameFeeNotPaidTv;

  @NonNull
  public final TextView gameFeePaidTv;

  @NonNull
  public final TextView inAppPurchaseNotPaidTv;

  @NonNull
  public final TextView inAppPurchasePaidTv;

  @NonNull
  public final LinearLayout llGameFee;

  @NonNull
  public final LinearLayout llInAppPurchase;

  @NonNull
  public final LinearLayout llPurchaseStatus;

  @NonNull
  public final TextView playerNameTv;

  @NonNull
  public final CardView playerUserCard;

  @NonNull
  public final CircleImageView userProfileIv;

  /**
   * Parameters are in alphabetical order of field name. Six TextView and three LinearLayout
   * parameters share a type, so a subclass passing a view in the wrong slot would still compile
   * but bind the field to the wrong widget.
   */
  protected PlayerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gameFeeNotPaidTv, TextView gameFeePaidTv, TextView inAppPurchaseNotPaidTv,
      TextView inAppPurchasePaidTv, LinearLayout llGameFee, LinearLayout llInAppPurchase,
      LinearLayout llPurchaseStatus, TextView playerNameTv, CardView playerUserCard,
      CircleImageView userProfileIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameFeeNotPaidTv = gameFeeNotPaidTv;
    this.gameFeePaidTv = gameFeePaidTv;
    this.inAppPurchaseNotPaidTv = inAppPurchaseNotPaidTv;
    this.inAppPurchasePaidTv = inAppPurchasePaidTv;
    this.llGameFee = llGameFee;
    this.llInAppPurchase = llInAppPurchase;
    this.llPurchaseStatus = llPurchaseStatus;
    this.playerNameTv = playerNameTv;
    this.playerUserCard = playerUserCard;
    this.userProfileIv = userProfileIv;
  }

  @NonNull
  public static PlayerListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // If attachToRoot is true the new root is added to root; either way a non-null root supplies
    // layout parameters.
    return ViewDataBinding.<PlayerListItemBinding>inflateInternal(inflater, R.layout.player_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerListItemBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false returns an unattached root that has no parent layout
    // parameters.
    return ViewDataBinding.<PlayerListItemBinding>inflateInternal(inflater, R.layout.player_list_item, null, false, component);
  }

  public static PlayerListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerListItemBinding bind(@NonNull View view, Object component) {
    // Delegates to ViewDataBinding's three-argument bind with this layout id and casts the result.
    return (PlayerListItemBinding)bind(component, view, R.layout.player_list_item);
  }
}
