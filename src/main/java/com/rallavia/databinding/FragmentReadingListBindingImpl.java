/*
 * Implements the reading-list binding by recording in a bit mask which of its two variables
 * changed, and by applying only those changes on the next rebind. The public constructor maps the
 * layout's views into an array of three. The private one hands the title and list to the parent,
 * keeps the root and marks everything dirty. Each setter stores its value, sets its bit, notifies
 * property listeners and requests a rebind. executeBindings then takes and clears the mask under
 * the lock, writes the title to the TextView and passes the list to the readings adapter function.
 */
package com.rallavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

public class FragmentReadingListBindingImpl extends FragmentReadingListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * Bit 0x1 marks the list, 0x2 the title and 0x4 a full refresh; all bits start set, and the
   * constructor's invalidateAll narrows them to 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentReadingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 sizes the mapped array: the private constructor reads the root at index 0, the title at 1
    // and the list at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentReadingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.parentTitle.setTag(null);
    this.readingItems.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings writes both views even though no setter
    // has run yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit, and executeBindings tests it in both masks, 0x6 and 0x5, so
        // this bit alone updates the title and the list.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 7 and 8 select the list and the title; any other id changes nothing and returns false.
    if (7 == variableId) {
      // The element type is not checked; a value that is not a List throws ClassCastException
      // here.
      setReadings((List<com.rallavia.data.models.ReadingItem>) variable);
    }
    else if (8 == variableId) {
      setReadingsParentTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setReadings(@Nullable List<com.rallavia.data.models.ReadingItem> Readings) {
    this.mReadings = Readings;
    // The lock guards mDirtyFlags because executeBindings reads and clears it under the same
    // monitor.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id that setVariable maps to the list, so listeners can tell which property
    // changed.
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  public void setReadingsParentTitle(@Nullable String ReadingsParentTitle) {
    this.mReadingsParentTitle = ReadingsParentTitle;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the mask in one locked step means a setter that runs during the view
    // updates sets a fresh bit and gets its own later rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List<com.rallavia.data.models.ReadingItem> readings = mReadings;
    java.lang.String readingsParentTitle = mReadingsParentTitle;

    // 0x6 is the title bit plus the full-refresh bit; for example, after only setReadings the mask
    // is 0x1 and the title is left alone.
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.parentTitle, readingsParentTitle);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // The list is passed exactly as stored, null included.
        com.rallavia.adapters.ReadingsAdapterKt.bindReadings(this.readingItems, readings);
    }
  }
}
