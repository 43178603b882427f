/*
 * Exposes fourteen views of the activity_create_game layout as non-null final fields, so activity
 * code can read and update them without looking up ids. The views are five EditTexts, two
 * Spinners, three LinearLayouts, two TextViews, an ImageView and a CircleImageView. Instances come
 * from the static inflate methods, which build the view tree through
 * ViewDataBinding.inflateInternal, or from bind, which wraps an existing view of that layout. The
 * short overloads fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads that take it, so both paths end in the same library call.
 */
package com.dorvetix.targettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvetix.targettracker.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityCreateGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView createGameBackIv;

  @NonNull
  public final EditText entryFeeEdt;

  @NonNull
  public final EditText gameNameEdt;

  @NonNull
  public final CircleImageView gamePictureIv;

  @NonNull
  public final Spinner gamePlayTypeSpn;

  @NonNull
  public final Spinner gameTypeSpn;

  @NonNull
  public final LinearLayout llNoDaysPerKill;

  @NonNull
  public final LinearLayout llPlayerSize;

  @NonNull
  public final LinearLayout llPointAwarded;

  @NonNull
  public final EditText maxNoDaysEdt;

  @NonNull
  public final EditText pointsPerKillEdt;

  @NonNull
  public final TextView startDateTv;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final EditText teamSizeEdt;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of views in the
   * layout. A subclass must pass its found views in exactly this order, or a view can end up in a
   * field of another name whenever the types match.
   */
  protected ActivityCreateGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView createGameBackIv, EditText entryFeeEdt, EditText gameNameEdt,
      CircleImageView gamePictureIv, Spinner gamePlayTypeSpn, Spinner gameTypeSpn,
      LinearLayout llNoDaysPerKill, LinearLayout llPlayerSize, LinearLayout llPointAwarded,
      EditText maxNoDaysEdt, EditText pointsPerKillEdt, TextView startDateTv, TextView submitTv,
      EditText teamSizeEdt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createGameBackIv = createGameBackIv;
    this.entryFeeEdt = entryFeeEdt;
    this.gameNameEdt = gameNameEdt;
    this.gamePictureIv = gamePictureIv;
    this.gamePlayTypeSpn = gamePlayTypeSpn;
    this.gameTypeSpn = gameTypeSpn;
    this.llNoDaysPerKill = llNoDaysPerKill;
    this.llPlayerSize = llPlayerSize;
    this.llPointAwarded = llPointAwarded;
    this.maxNoDaysEdt = maxNoDaysEdt;
    this.pointsPerKillEdt = pointsPerKillEdt;
    this.startDateTv = startDateTv;
    this.submitTv = submitTv;
    this.teamSizeEdt = teamSizeEdt;
  }

  @NonNull
  public static ActivityCreateGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is true, the inflated tree is added to root. If root is
    // non-null and attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityCreateGameBinding>inflateInternal(inflater, R.layout.activity_create_game, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the root view gets no layout parameters from a container and stays
    // detached.
    return ViewDataBinding.<ActivityCreateGameBinding>inflateInternal(inflater, R.layout.activity_create_game, null, false, component);
  }

  public static ActivityCreateGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateGameBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for this layout id over the given view, and the cast
    // narrows it to this type.
    return (ActivityCreateGameBinding)bind(component, view, R.layout.activity_create_game);
  }
}
