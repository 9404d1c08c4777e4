/*
 * Gives typed access to the title TextView and the RecyclerView of the fragment_reading_list
 * layout, and holds two bindable values: a parent title and a list of ReadingItem. Callers get an
 * instance from an inflate overload, which inflates the layout, or from bind, which wraps a view
 * already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component to the ones that take one. The setters are abstract, so storing a value and scheduling
 * the view update are left to a subclass, while the getters here only return the stored fields.
 */
package com.rallavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rallavia.R;
import com.rallavia.data.models.ReadingItem;

import java.util.List;

public abstract class FragmentReadingListBinding extends ViewDataBinding {

  @NonNull
  public final TextView parentTitle;

  @NonNull
  public final RecyclerView readingItems;

  /**
   * Only the subclass setter marks this value as changed, so assigning the field directly leaves
   * the views showing the old title until a full rebind runs.
   */
  @Bindable
  protected String mReadingsParentTitle;

  @Bindable
  protected List<ReadingItem> mReadings;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the two views arrive from the subclass
   * already cast to their types.
   */
  protected FragmentReadingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView parentTitle, RecyclerView readingItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentTitle = parentTitle;
    this.readingItems = readingItems;
  }

  public abstract void setReadingsParentTitle(@Nullable String readingsParentTitle);

  @Nullable
  public String getReadingsParentTitle() {
    return mReadingsParentTitle;
  }

  public abstract void setReadings(@Nullable List<ReadingItem> readings);

  @Nullable
  public List<ReadingItem> getReadings() {
    return mReadings;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FragmentReadingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReadingListBinding>inflateInternal(inflater, R.layout.fragment_reading_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is attached to nothing.
   */
  @NonNull
  public static FragmentReadingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReadingListBinding>inflateInternal(inflater, R.layout.fragment_reading_list, null, false, component);
  }

  /**
   * Reuses an existing view hierarchy instead of inflating a new one, so the view must come from
   * fragment_reading_list.
   */
  public static FragmentReadingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReadingListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReadingListBinding)bind(component, view, R.layout.fragment_reading_list);
  }
}
