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
 * Holds the back icon, the category, predefined and custom rule lists and the two action texts of
 * R.layout.activity_new_game_rule. Fields are final and assigned once.
 */
public abstract class ActivityNewGameRuleBinding extends ViewDataBinding {
  @NonNull
  public final TextView addNewRuleTv;

  @NonNull
  public final ImageView addRuleBackIv;

  @NonNull
  public final RecyclerView customRuleRv;

  @NonNull
  public final RecyclerView ruleCategoryRv;

  @NonNull
  public final RecyclerView rulesRv;

  @NonNull
  public final TextView submitTv;

  /**
   * Arguments are taken by position in field order. The three RecyclerViews share one type, so a
   * subclass that swaps two of them still compiles and fills the wrong lists.
   */
  protected ActivityNewGameRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addNewRuleTv, ImageView addRuleBackIv, RecyclerView customRuleRv,
      RecyclerView ruleCategoryRv, RecyclerView rulesRv, TextView submitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewRuleTv = addNewRuleTv;
    this.addRuleBackIv = addRuleBackIv;
    this.customRuleRv = customRuleRv;
    this.ruleCategoryRv = ruleCategoryRv;
    this.rulesRv = rulesRv;
    this.submitTv = submitTv;
  }

  @NonNull
  public static ActivityNewGameRuleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewGameRuleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // root supplies layout params; the view is added to it only if attachToRoot is true.
    return ViewDataBinding.<ActivityNewGameRuleBinding>inflateInternal(inflater, R.layout.activity_new_game_rule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewGameRuleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewGameRuleBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent, the layout's root layout_* attributes are not applied.
    return ViewDataBinding.<ActivityNewGameRuleBinding>inflateInternal(inflater, R.layout.activity_new_game_rule, null, false, component);
  }

  public static ActivityNewGameRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewGameRuleBinding bind(@NonNull View view, Object component) {
    // The view passed in must be the root of R.layout.activity_new_game_rule.
    return (ActivityNewGameRuleBinding)bind(component, view, R.layout.activity_new_game_rule);
  }
}
