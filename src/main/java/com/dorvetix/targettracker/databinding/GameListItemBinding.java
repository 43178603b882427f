/*
 * Abstract binding for the game_list_item layout that exposes fourteen views of a list item as
 * public final fields, which GameListItemBindingImpl fills from the scanned layout. The static
 * inflate overloads create a new view tree together with its binding, while bind wraps a view tree
 * that already exists. Each non-deprecated overload only supplies the default binding component
 * and delegates to its deprecated twin.
 */
package com.dorvetix.targettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvetix.targettracker.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class GameListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView acceptInviteTv;

  @NonNull
  public final TextView confirmDeathTv;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final ImageView editStartDateIv;

  @NonNull
  public final CircleImageView gameItemIv;

  @NonNull
  public final TextView gameNameTv;

  @NonNull
  public final TextView gameStartDateTv;

  @NonNull
  public final TextView gameStatusTv;

  @NonNull
  public final CardView isAdmidCard;

  @NonNull
  public final LinearLayout llRemainingPlayer;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final TextView logKillTv;

  @NonNull
  public final TextView remainingPLayersTv;

  @NonNull
  public final TextView userDisplayMsgTv;

  /**
   * Parameters run in alphabetical order of the field names, not in the order the views appear in
   * the layout. A subclass must pass its casts in exactly this order, because two TextViews
   * swapped here would still compile but would point each field at the other view.
   */
  protected GameListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView acceptInviteTv, TextView confirmDeathTv, TextView detailTv, ImageView editStartDateIv,
      CircleImageView gameItemIv, TextView gameNameTv, TextView gameStartDateTv,
      TextView gameStatusTv, CardView isAdmidCard, LinearLayout llRemainingPlayer,
      LinearLayout llStartDate, TextView logKillTv, TextView remainingPLayersTv,
      TextView userDisplayMsgTv) {
    // The local field count tells the base class how many observable fields to track;
    // GameListItemBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptInviteTv = acceptInviteTv;
    this.confirmDeathTv = confirmDeathTv;
    this.detailTv = detailTv;
    this.editStartDateIv = editStartDateIv;
    this.gameItemIv = gameItemIv;
    this.gameNameTv = gameNameTv;
    this.gameStartDateTv = gameStartDateTv;
    this.gameStatusTv = gameStatusTv;
    this.isAdmidCard = isAdmidCard;
    this.llRemainingPlayer = llRemainingPlayer;
    this.llStartDate = llStartDate;
    this.logKillTv = logKillTv;
    this.remainingPLayersTv = remainingPLayersTv;
    this.userDisplayMsgTv = userDisplayMsgTv;
  }

  @NonNull
  public static GameListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent's layout params still apply to the root
    // view, but the view is not added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Component is used by data binding to find implementation of BindingAdapters and other components.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static GameListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.game_list_item and returns the binding created for it,
    // cast to this type.
    return ViewDataBinding.<GameListItemBinding>inflateInternal(inflater, R.layout.game_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static GameListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params are applied to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Component is used by data binding to find implementation of BindingAdapters and other components.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static GameListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameListItemBinding>inflateInternal(inflater, R.layout.game_list_item, null, false, component);
  }

  public static GameListItemBinding bind(@NonNull View view) {
    // Use this when the view tree was already inflated from game_list_item; unlike inflate, the
    // result carries no non-null annotation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Component is used by data binding to find implementation of BindingAdapters and other components.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static GameListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameListItemBinding)bind(component, view, R.layout.game_list_item);
  }
}
