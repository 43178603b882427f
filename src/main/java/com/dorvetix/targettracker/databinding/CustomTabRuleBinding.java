package com.dorvetix.targettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvetix.targettracker.R;

/**
 * Holds the views of the custom_tab_rule layout. llTabItem is that layout's root container, and
 * the other three views sit inside it.
 */
public abstract class CustomTabRuleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTabItem;

  @NonNull
  public final RelativeLayout rlTabImage;

  @NonNull
  public final ImageView tabItemIv;

  @NonNull
  public final TextView tabTitleTv;

  /**
   * Subclasses pass the root LinearLayout first, then the nested views. The fields are final and
   * set once here.
   */
  protected CustomTabRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTabItem, RelativeLayout rlTabImage, ImageView tabItemIv, TextView tabTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTabItem = llTabItem;
    this.rlTabImage = rlTabImage;
    this.tabItemIv = tabItemIv;
    this.tabTitleTv = tabTitleTv;
  }

  @NonNull
  public static CustomTabRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Component is used by data binding to find implementation of BindingAdapters and other components.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static CustomTabRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the tab view is added to root. Otherwise root, which may be null,
    // only supplies layout params.
    return ViewDataBinding.<CustomTabRuleBinding>inflateInternal(inflater, R.layout.custom_tab_rule, root, attachToRoot, component);
  }

  @NonNull
  public static CustomTabRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Component is used by data binding to find implementation of BindingAdapters and other components.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static CustomTabRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller attaches the view, for example when it is set as a
    // tab's custom view.
    return ViewDataBinding.<CustomTabRuleBinding>inflateInternal(inflater, R.layout.custom_tab_rule, null, false, component);
  }

  public static CustomTabRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Component is used by data binding to find implementation of BindingAdapters and other components.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static CustomTabRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a custom_tab_rule layout, because the binding is found by that
    // layout id before the cast.
    return (CustomTabRuleBinding)bind(component, view, R.layout.custom_tab_rule);
  }
}
