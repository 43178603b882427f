/*
 * Gives code typed access to the eight views of the game rules screen that have ids. Callers get
 * an instance only through the static inflate or bind methods. These pass
 * R.layout.activity_game_rules to ViewDataBinding, and the mapper uses that layout id to build the
 * concrete subclass. That subclass hands the found views to the protected constructor, which
 * stores them in final fields. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated overloads.
 */
package com.dorvetix.targettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.targettracker.R;

/**
 * Holds the views of R.layout.activity_game_rules: the title, the rule lists, the info text shown
 * when rules are locked, and the admin's add and submit controls.
 */
public abstract class ActivityGameRulesBinding extends ViewDataBinding {
  @NonNull
  public final TextView addNewRuleTv;

  @NonNull
  public final ImageView addRuleBackIv;

  @NonNull
  public final TextView addRuleTitleTv;

  @NonNull
  public final RecyclerView customRuleRv;

  @NonNull
  public final RecyclerView ruleCategoryRv;

  @NonNull
  public final TextView ruleUpdateInfoTv;

  @NonNull
  public final RecyclerView rulesRv;

  @NonNull
  public final Button submitRuleBtn;

  /**
   * Arguments are taken by position in field order and must match any subclass call.
   */
  protected ActivityGameRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addNewRuleTv, ImageView addRuleBackIv, TextView addRuleTitleTv,
      RecyclerView customRuleRv, RecyclerView ruleCategoryRv, TextView ruleUpdateInfoTv,
      RecyclerView rulesRv, Button submitRuleBtn) {
    // The base class keeps the root view and the component, and the count sizes its table of
    // watched observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewRuleTv = addNewRuleTv;
    this.addRuleBackIv = addRuleBackIv;
    this.addRuleTitleTv = addRuleTitleTv;
    this.customRuleRv = customRuleRv;
    this.ruleCategoryRv = ruleCategoryRv;
    this.ruleUpdateInfoTv = ruleUpdateInfoTv;
    this.rulesRv = rulesRv;
    this.submitRuleBtn = submitRuleBtn;
  }

  @NonNull
  public static ActivityGameRulesBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Both public inflate paths end in the same inflateInternal call, so the layout id appears
    // only in the deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameRulesBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<ActivityGameRulesBinding>inflateInternal(inflater, R.layout.activity_game_rules, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameRulesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameRulesBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent, the root view gets no layout parameters from a container, and the caller
    // must attach it.
    return ViewDataBinding.<ActivityGameRulesBinding>inflateInternal(inflater, R.layout.activity_game_rules, null, false, component);
  }

  public static ActivityGameRulesBinding bind(@NonNull View view) {
    // Use this to wrap a view tree that is already inflated instead of building a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameRulesBinding bind(@NonNull View view, Object component) {
    // The view passed in must be the root of R.layout.activity_game_rules.
    return (ActivityGameRulesBinding)bind(component, view, R.layout.activity_game_rules);
  }
}
