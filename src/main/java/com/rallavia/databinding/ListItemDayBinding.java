/*
 * Gives typed access to the views of the list_item_day layout and holds three bindable values: a
 * Day, a DaysAdapter.DayEventHandler and a nullable Boolean. The views include six TextViews, an
 * image button, a Barrier and two Guidelines. The setters are abstract, so a subclass decides how
 * these values reach the views, while the getters only return the stored fields. The inflate
 * overloads inflate the layout, bind wraps a view already inflated from it, and the overloads
 * without a component forward DataBindingUtil's default one.
 */
package com.rallavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallavia.R;
import com.rallavia.adapters.DaysAdapter;
import com.rallavia.data.models.day.Day;

public abstract class ListItemDayBinding extends ViewDataBinding {

  /**
   * A Barrier positions other views and draws nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView dateForDay;

  @NonNull
  public final AppCompatImageButton deleteDay;

  /**
   * Guidelines are ConstraintLayout helpers for positioning and show no content.
   */
  @NonNull
  public final Guideline hor;

  @NonNull
  public final TextView isIncompleteText;

  @NonNull
  public final TextView languageForDay;

  @NonNull
  public final TextView readThisDay;

  @NonNull
  public final TextView saintsForDay;

  @NonNull
  public final TextView titleForDay;

  @NonNull
  public final Guideline ver;

  /**
   * Boxed, so the value can be null as well as true or false; unboxing a null throws
   * NullPointerException.
   */
  @Bindable
  protected Boolean mHideDelete;

  /**
   * Stored for the subclass; this class never calls it.
   */
  @Bindable
  protected DaysAdapter.DayEventHandler mHandler;

  @Bindable
  protected Day mItem;

  /**
   * Parameters follow the alphabetical order of the view names; the two Guidelines and the Barrier
   * are passed along with the visible views.
   */
  protected ListItemDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView dateForDay, AppCompatImageButton deleteDay, Guideline hor,
      TextView isIncompleteText, TextView languageForDay, TextView readThisDay,
      TextView saintsForDay, TextView titleForDay, Guideline ver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.dateForDay = dateForDay;
    this.deleteDay = deleteDay;
    this.hor = hor;
    this.isIncompleteText = isIncompleteText;
    this.languageForDay = languageForDay;
    this.readThisDay = readThisDay;
    this.saintsForDay = saintsForDay;
    this.titleForDay = titleForDay;
    this.ver = ver;
  }

  public abstract void setHideDelete(@Nullable Boolean hideDelete);

  @Nullable
  public Boolean getHideDelete() {
    return mHideDelete;
  }

  public abstract void setHandler(@Nullable DaysAdapter.DayEventHandler handler);

  @Nullable
  public DaysAdapter.DayEventHandler getHandler() {
    return mHandler;
  }

  public abstract void setItem(@Nullable Day item);

  @Nullable
  public Day getItem() {
    return mItem;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters for the new item view.
   */
  @NonNull
  public static ListItemDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemDayBinding>inflateInternal(inflater, R.layout.list_item_day, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is attached to nothing until the caller adds it.
   */
  @NonNull
  public static ListItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemDayBinding>inflateInternal(inflater, R.layout.list_item_day, null, false, component);
  }

  /**
   * Wraps a hierarchy already inflated from list_item_day instead of inflating a new one.
   */
  public static ListItemDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemDayBinding)bind(component, view, R.layout.list_item_day);
  }
}
