/*
 * Exposes the date text view, tag image view and message text view of the message_list_item layout
 * as final fields. inflate creates the layout's views and bind wraps an existing view from that
 * layout. Each overload without a component argument passes DataBindingUtil's default component to
 * the deprecated overload that takes one.
 */
package com.dorvetix.targettracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvetix.targettracker.R;

public abstract class MessageListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageDateTv;

  @NonNull
  public final ImageView messageTagIv;

  @NonNull
  public final TextView messageTv;

  /**
   * The subclass finds the three views and hands them in; they are stored only after the super
   * call has registered the root.
   */
  protected MessageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageDateTv, ImageView messageTagIv, TextView messageTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageDateTv = messageDateTv;
    this.messageTagIv = messageTagIv;
    this.messageTv = messageTv;
  }

  @NonNull
  public static MessageListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, a non-null root still supplies layout parameters but the inflated
    // view is not added to it.
    return ViewDataBinding.<MessageListItemBinding>inflateInternal(inflater, R.layout.message_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MessageListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageListItemBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the returned root is detached; the caller adds it to a view group
    // itself.
    return ViewDataBinding.<MessageListItemBinding>inflateInternal(inflater, R.layout.message_list_item, null, false, component);
  }

  public static MessageListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageListItemBinding bind(@NonNull View view, Object component) {
    // Looks the binding up through ViewDataBinding with this layout's id and casts it to this
    // type.
    return (MessageListItemBinding)bind(component, view, R.layout.message_list_item);
  }
}
