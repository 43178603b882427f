package com.dorvetix.targettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvetix.targettracker.R;

/**
 * Holds the close icon, the category image, the rule text field and the add text of
 * R.layout.add_rule_dialog. Fields are final and assigned once.
 */
public abstract class AddRuleDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView addRuleTv;

  @NonNull
  public final ImageView authDialogCloseIv;

  @NonNull
  public final ImageView overviewGameIv;

  @NonNull
  public final EditText ruleNameEdt;

  /**
   * Arguments are taken by position in field order. The two ImageViews share a type, so their
   * order must match any subclass call.
   */
  protected AddRuleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addRuleTv, ImageView authDialogCloseIv, ImageView overviewGameIv,
      EditText ruleNameEdt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRuleTv = addRuleTv;
    this.authDialogCloseIv = authDialogCloseIv;
    this.overviewGameIv = overviewGameIv;
    this.ruleNameEdt = ruleNameEdt;
  }

  @NonNull
  public static AddRuleDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddRuleDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // root supplies layout params; the view is added to it only if attachToRoot is true.
    return ViewDataBinding.<AddRuleDialogBinding>inflateInternal(inflater, R.layout.add_rule_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AddRuleDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddRuleDialogBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent, the layout's root layout_* attributes are not applied.
    return ViewDataBinding.<AddRuleDialogBinding>inflateInternal(inflater, R.layout.add_rule_dialog, null, false, component);
  }

  public static AddRuleDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddRuleDialogBinding bind(@NonNull View view, Object component) {
    // The view passed in must be the root of R.layout.add_rule_dialog.
    return (AddRuleDialogBinding)bind(component, view, R.layout.add_rule_dialog);
  }
}
