/*
 * Declares the binding for a reading list row, with item and handler variables and the icon,
 * subTitle and title views. A subclass supplies setItem and setHandler so that each assignment
 * also marks views for rebinding. The inflate and bind factories tie the binding to layout
 * list_item_reading, and the forms without a component use DataBindingUtil's default one.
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
import com.rallavia.adapters.ReadingsAdapter;
import com.rallavia.data.models.ReadingItem;

public abstract class ListItemReadingBinding extends ViewDataBinding {
  /**
   * Held for the subclass's binding pass and click callback. getItem returns it as last set,
   * including null.
   */
  @Bindable
  protected ReadingItem mItem;

  @Bindable
  protected ReadingsAdapter.ReadingItemEventHandler mHandler;

  public final ImageView icon;

  public final TextView subTitle;

  public final TextView title;

  /**
   * The views arrive already found and are only stored. The subclass passes 0 for the field count
   * because it tracks no observable fields.
   */
  protected ListItemReadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.subTitle = subTitle;
    this.title = title;
  }

  /**
   * Abstract so the implementation can record the change for its next binding pass, not just store
   * it.
   */
  public abstract void setItem(@Nullable ReadingItem item);

  @Nullable
  public ReadingItem getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable ReadingsAdapter.ReadingItemEventHandler handler);

  @Nullable
  public ReadingsAdapter.ReadingItemEventHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ListItemReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component parameter is a DataBindingComponent passed as Object.
   */
  @Deprecated
  @NonNull
  public static ListItemReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemReadingBinding>inflateInternal(inflater, R.layout.list_item_reading, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component parameter is a DataBindingComponent passed as Object.
   */
  @Deprecated
  @NonNull
  public static ListItemReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller places the returned root itself.
    return ViewDataBinding.<ListItemReadingBinding>inflateInternal(inflater, R.layout.list_item_reading, null, false, component);
  }

  public static ListItemReadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component parameter is a DataBindingComponent passed as Object.
   */
  @Deprecated
  public static ListItemReadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view under list_item_reading and casts it to this type.
    return (ListItemReadingBinding)bind(component, view, R.layout.list_item_reading);
  }
}
