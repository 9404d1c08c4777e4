/*
 * Declares the binding for a variant list row. It holds an IVariant item and a VariantAdapter
 * handler as bindable variables and exposes seven views, two of them ConstraintLayout Barrier
 * views. Subclasses implement setItem and setHandler so that setting a variable also schedules a
 * rebind. The static factories inflate or attach list_item_variant and fall back to
 * DataBindingUtil's default component when none is given.
 */
package com.rallavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallavia.R;
import com.rallavia.adapters.VariantAdapter;
import com.rallavia.data.models.IVariant;

public abstract class ListItemVariantBinding extends ViewDataBinding {
  /**
   * The variant the row shows. getItem returns it as last set, including null.
   */
  @Bindable
  protected IVariant mItem;

  /**
   * Kept for whatever reacts to clicks in a subclass. getHandler returns it unchanged.
   */
  @Bindable
  protected VariantAdapter.VariantEventHandler mHandler;

  public final ImageView image;

  public final Barrier imageBarrier;

  public final TextView name;

  public final Barrier nameBarrier;

  public final TextView singleText;

  public final TextView subtitle;

  public final TextView type;

  /**
   * Only stores the views it receives, already found. The base class gets the root and the count
   * of observable fields to track.
   */
  protected ListItemVariantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, Barrier imageBarrier, TextView name, Barrier nameBarrier,
      TextView singleText, TextView subtitle, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imageBarrier = imageBarrier;
    this.name = name;
    this.nameBarrier = nameBarrier;
    this.singleText = singleText;
    this.subtitle = subtitle;
    this.type = type;
  }

  /**
   * Abstract so an implementation can mark its views for the next binding pass as well as storing
   * the value.
   */
  public abstract void setItem(@Nullable IVariant item);

  @Nullable
  public IVariant getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable VariantAdapter.VariantEventHandler handler);

  @Nullable
  public VariantAdapter.VariantEventHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ListItemVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and otherwise matches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component parameter is a DataBindingComponent passed as Object.
   */
  @Deprecated
  @NonNull
  public static ListItemVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemVariantBinding>inflateInternal(inflater, R.layout.list_item_variant, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component parameter is a DataBindingComponent passed as Object.
   */
  @Deprecated
  @NonNull
  public static ListItemVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the row with no parent and without attaching it, so the caller decides where it
    // goes.
    return ViewDataBinding.<ListItemVariantBinding>inflateInternal(inflater, R.layout.list_item_variant, null, false, component);
  }

  public static ListItemVariantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component parameter is a DataBindingComponent passed as Object.
   */
  @Deprecated
  public static ListItemVariantBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view against list_item_variant and casts it to this type.
    return (ListItemVariantBinding)bind(component, view, R.layout.list_item_variant);
  }
}
