/*
 * Exposes a check box and a text view from the view_game_rule_item layout as final fields. Callers
 * create an instance through inflate or wrap an existing view from that layout through bind. The
 * short overloads add DataBindingUtil's default component and forward to the deprecated ones,
 * which resolve through ViewDataBinding.
 */
package com.dorvetix.targettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvetix.targettracker.R;

public abstract class ViewGameRuleItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ruleCb;

  @NonNull
  public final TextView ruleNameTv;

  /**
   * The super call registers the root before both views are stored; a subclass must pass them in
   * this order.
   */
  protected ViewGameRuleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ruleCb, TextView ruleNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ruleCb = ruleCb;
    this.ruleNameTv = ruleNameTv;
  }

  @NonNull
  public static ViewGameRuleItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGameRuleItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // If attachToRoot is true the root is added to the parent; otherwise the parent only lends
    // layout parameters.
    return ViewDataBinding.<ViewGameRuleItemBinding>inflateInternal(inflater, R.layout.view_game_rule_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGameRuleItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGameRuleItemBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ViewGameRuleItemBinding>inflateInternal(inflater, R.layout.view_game_rule_item, null, false, component);
  }

  public static ViewGameRuleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGameRuleItemBinding bind(@NonNull View view, Object component) {
    // Looks up the binding through ViewDataBinding using this layout id and narrows it to this
    // type.
    return (ViewGameRuleItemBinding)bind(component, view, R.layout.view_game_rule_item);
  }
}
