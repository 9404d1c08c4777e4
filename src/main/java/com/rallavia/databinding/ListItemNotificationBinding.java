/*
 * Declares the binding for a notification list row. It holds the item and handler variables and
 * the icon and title views, while a subclass supplies the setters that mark views for rebinding.
 * The static inflate and bind methods build or attach the binding for layout
 * list_item_notification, and the overloads without a component use DataBindingUtil's default
 * component.
 */
package com.rallavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallavia.R;
import com.rallavia.adapters.NotificationsAdapter;
import com.rallavia.data.models.notifications.Notification;

public abstract class ListItemNotificationBinding extends ViewDataBinding {
  /**
   * Read by the subclass when binding and when a click arrives. setItem is the path that also
   * schedules the rebind.
   */
  @Bindable
  protected Notification mItem;

  @Bindable
  protected NotificationsAdapter.NotificationEventHandler mHandler;

  public final ImageView icon;

  public final TextView title;

  /**
   * Only stores the views it is handed. The base class receives the root and the count of tracked
   * observable fields.
   */
  protected ListItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  /**
   * Abstract so the implementation can set its dirty bit and request a rebind along with storing
   * the value.
   */
  public abstract void setItem(@Nullable Notification item);

  @Nullable
  public Notification getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable NotificationsAdapter.NotificationEventHandler handler);

  @Nullable
  public NotificationsAdapter.NotificationEventHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and otherwise behaves like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component parameter is a DataBindingComponent passed as Object.
   */
  @Deprecated
  @NonNull
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemNotificationBinding>inflateInternal(inflater, R.layout.list_item_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component parameter is a DataBindingComponent passed as Object.
   */
  @Deprecated
  @NonNull
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller places the returned root itself.
    return ViewDataBinding.<ListItemNotificationBinding>inflateInternal(inflater, R.layout.list_item_notification, null, false, component);
  }

  public static ListItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component parameter is a DataBindingComponent passed as Object.
   */
  @Deprecated
  public static ListItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view against list_item_notification and casts it to this
    // type.
    return (ListItemNotificationBinding)bind(component, view, R.layout.list_item_notification);
  }
}
