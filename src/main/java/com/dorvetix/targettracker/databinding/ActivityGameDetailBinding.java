/*
 * Exposes the forty-five views of the activity_game_detail layout as non-null final fields.
 * Activity code can use them to fill text views, show or hide linear containers, load circular
 * images, and drive the message list and input without id lookups. The constructor is the only
 * place the fields are assigned. Instances come from the static inflate methods, which create the
 * view tree from the layout, or from bind, which wraps a tree already inflated from it. Overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads, which make the ViewDataBinding call.
 */
package com.dorvetix.targettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.targettracker.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityGameDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView acceptedPlayerTv;

  @NonNull
  public final TextView adminTypeTv;

  @NonNull
  public final ImageView appFeeIv;

  @NonNull
  public final CircleImageView captureImage;

  @NonNull
  public final TextView currentRoundTv;

  @NonNull
  public final TextView currentTargetTv;

  @NonNull
  public final TextView eliminatedPlayerTv;

  @NonNull
  public final TextView gameFeeHeaderTv;

  @NonNull
  public final ImageView gameFeeIv;

  /**
   * This is the only FrameLayout field, so its children are drawn stacked over one another rather
   * than in a row or column.
   */
  @NonNull
  public final FrameLayout gameImageFrame;

  @NonNull
  public final EditText gameMessageEdit;

  @NonNull
  public final ImageView gameOverviewBackIv;

  @NonNull
  public final TextView gameTimerHeaderTv;

  @NonNull
  public final TextView gameTimerTimeTv;

  @NonNull
  public final TextView gameTypeTv;

  @NonNull
  public final TextView gameWinnerTv;

  @NonNull
  public final TextView inAppPurchaseHeaderTv;

  @NonNull
  public final TextView inAppPurchaseTv;

  @NonNull
  public final TextView invitedPlayerTv;

  /**
   * The fifteen LinearLayout fields from here through llWellcomeMessage are view groups. Changing
   * the visibility of one of them shows or hides all its children at once.
   */
  @NonNull
  public final LinearLayout llAcceptedPlayer;

  @NonNull
  public final LinearLayout llAdminDetail;

  @NonNull
  public final LinearLayout llCurrentRound;

  @NonNull
  public final LinearLayout llCurrentTarget;

  @NonNull
  public final LinearLayout llEliminatedPlayer;

  @NonNull
  public final LinearLayout llGameTimer;

  @NonNull
  public final LinearLayout llGameWinner;

  @NonNull
  public final LinearLayout llInAppGameFee;

  @NonNull
  public final LinearLayout llInvitedPlayer;

  @NonNull
  public final LinearLayout llLogKill;

  @NonNull
  public final LinearLayout llPlayerRule;

  @NonNull
  public final LinearLayout llQrCode;

  @NonNull
  public final LinearLayout llRemainingPlayer;

  @NonNull
  public final LinearLayout llUpdateMessage;

  @NonNull
  public final LinearLayout llWellcomeMessage;

  @NonNull
  public final ImageView logKillPicIv;

  /**
   * The binding supplies only the view, and this class sets no adapter on it, so calling code must
   * attach one before items appear.
   */
  @NonNull
  public final RecyclerView messagesRv;

  @NonNull
  public final CircleImageView overviewGameIv;

  @NonNull
  public final TextView overviewGameNameTv;

  @NonNull
  public final TextView overviewUserNameTv;

  @NonNull
  public final TextView playerDetailsTv;

  @NonNull
  public final TextView potAmountTv;

  @NonNull
  public final TextView remainingPlayerTv;

  @NonNull
  public final TextView rulesTv;

  @NonNull
  public final TextView sendMessageTv;

  @NonNull
  public final TextView welcomeInfoTv;

  /**
   * Takes the forty-five views in the alphabetical order of the field names. A subclass must cast
   * and pass its found views in exactly this order, or a view can land in a wrongly named field
   * wherever the types match, such as among the many TextViews.
   */
  protected ActivityGameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView acceptedPlayerTv, TextView adminTypeTv, ImageView appFeeIv,
      CircleImageView captureImage, TextView currentRoundTv, TextView currentTargetTv,
      TextView eliminatedPlayerTv, TextView gameFeeHeaderTv, ImageView gameFeeIv,
      FrameLayout gameImageFrame, EditText gameMessageEdit, ImageView gameOverviewBackIv,
      TextView gameTimerHeaderTv, TextView gameTimerTimeTv, TextView gameTypeTv,
      TextView gameWinnerTv, TextView inAppPurchaseHeaderTv, TextView inAppPurchaseTv,
      TextView invitedPlayerTv, LinearLayout llAcceptedPlayer, LinearLayout llAdminDetail,
      LinearLayout llCurrentRound, LinearLayout llCurrentTarget, LinearLayout llEliminatedPlayer,
      LinearLayout llGameTimer, LinearLayout llGameWinner, LinearLayout llInAppGameFee,
      LinearLayout llInvitedPlayer, LinearLayout llLogKill, LinearLayout llPlayerRule,
      LinearLayout llQrCode, LinearLayout llRemainingPlayer, LinearLayout llUpdateMessage,
      LinearLayout llWellcomeMessage, ImageView logKillPicIv, RecyclerView messagesRv,
      CircleImageView overviewGameIv, TextView overviewGameNameTv, TextView overviewUserNameTv,
      TextView playerDetailsTv, TextView potAmountTv, TextView remainingPlayerTv, TextView rulesTv,
      TextView sendMessageTv, TextView welcomeInfoTv) {
    // The component, root and observed-field count go to ViewDataBinding before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptedPlayerTv = acceptedPlayerTv;
    this.adminTypeTv = adminTypeTv;
    this.appFeeIv = appFeeIv;
    this.captureImage = captureImage;
    this.currentRoundTv = currentRoundTv;
    this.currentTargetTv = currentTargetTv;
    this.eliminatedPlayerTv = eliminatedPlayerTv;
    this.gameFeeHeaderTv = gameFeeHeaderTv;
    this.gameFeeIv = gameFeeIv;
    this.gameImageFrame = gameImageFrame;
    this.gameMessageEdit = gameMessageEdit;
    this.gameOverviewBackIv = gameOverviewBackIv;
    this.gameTimerHeaderTv = gameTimerHeaderTv;
    this.gameTimerTimeTv = gameTimerTimeTv;
    this.gameTypeTv = gameTypeTv;
    this.gameWinnerTv = gameWinnerTv;
    this.inAppPurchaseHeaderTv = inAppPurchaseHeaderTv;
    this.inAppPurchaseTv = inAppPurchaseTv;
    this.invitedPlayerTv = invitedPlayerTv;
    this.llAcceptedPlayer = llAcceptedPlayer;
    this.llAdminDetail = llAdminDetail;
    this.llCurrentRound = llCurrentRound;
    this.llCurrentTarget = llCurrentTarget;
    this.llEliminatedPlayer = llEliminatedPlayer;
    this.llGameTimer = llGameTimer;
    this.llGameWinner = llGameWinner;
    this.llInAppGameFee = llInAppGameFee;
    this.llInvitedPlayer = llInvitedPlayer;
    this.llLogKill = llLogKill;
    this.llPlayerRule = llPlayerRule;
    this.llQrCode = llQrCode;
    this.llRemainingPlayer = llRemainingPlayer;
    this.llUpdateMessage = llUpdateMessage;
    this.llWellcomeMessage = llWellcomeMessage;
    this.logKillPicIv = logKillPicIv;
    this.messagesRv = messagesRv;
    this.overviewGameIv = overviewGameIv;
    this.overviewGameNameTv = overviewGameNameTv;
    this.overviewUserNameTv = overviewUserNameTv;
    this.playerDetailsTv = playerDetailsTv;
    this.potAmountTv = potAmountTv;
    this.remainingPlayerTv = remainingPlayerTv;
    this.rulesTv = rulesTv;
    this.sendMessageTv = sendMessageTv;
    this.welcomeInfoTv = welcomeInfoTv;
  }

  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true receives the inflated tree. With attachToRoot false,
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivityGameDetailBinding>inflateInternal(inflater, R.layout.activity_game_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root stays detached and lacks container layout
    // parameters.
    return ViewDataBinding.<ActivityGameDetailBinding>inflateInternal(inflater, R.layout.activity_game_detail, null, false, component);
  }

  public static ActivityGameDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_game_detail, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds over the view, and the cast
    // narrows it to this type.
    return (ActivityGameDetailBinding)bind(component, view, R.layout.activity_game_detail);
  }
}
