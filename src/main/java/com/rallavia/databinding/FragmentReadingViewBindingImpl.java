/*
 * Implements the reading-view binding. It maps the layout's eleven views into an array, hands them
 * to the parent and keeps a dirty mask, but binds no data to any view. setReading only stores the
 * string, and executeBindings only clears the mask. After the first rebind, hasPendingBindings
 * therefore reports false until invalidateAll runs again.
 */
package com.rallavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rallavia.R;

public class FragmentReadingViewBindingImpl extends FragmentReadingViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Pairs each view id with its slot in the mapped array; the root takes slot 0 and is not
    // listed.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.readingText, 1);
    sViewsWithIds.put(R.id.preferences, 2);
    sViewsWithIds.put(R.id.preferencesFragment, 3);
    sViewsWithIds.put(R.id.readingSettingsButton, 4);
    sViewsWithIds.put(R.id.barrier, 5);
    sViewsWithIds.put(R.id.buttonsContainer, 6);
    sViewsWithIds.put(R.id.openPreferencesButton, 7);
    sViewsWithIds.put(R.id.fullScreenButton, 8);
    sViewsWithIds.put(R.id.autoScrollButton, 9);
    sViewsWithIds.put(R.id.ttsButton, 10);
  }
  /**
   * Starts with all bits set; the constructor's invalidateAll narrows the mask to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentReadingViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots hold the root plus the ten ids above, and these are the indexes the private
    // constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentReadingViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[9]
        , (androidx.constraintlayout.widget.Barrier) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.FrameLayout) bindings[2]
        , (androidx.fragment.app.FragmentContainerView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[4]
        , (android.webkit.WebView) bindings[1]
        , (android.widget.ImageView) bindings[10]
        );
    this.readingContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only flag this class sets, and executeBindings clears it without testing it.
        mDirtyFlags = 0x2L;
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
    // 6 is the only id this layout accepts; any other returns false and leaves the binding
    // unchanged.
    if (6 == variableId) {
      setReading((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setReading(@Nullable String Reading) {
    // The setter neither sets a dirty bit, notifies listeners nor requests a rebind, so the value
    // is visible only through getReading.
    this.mReading = Reading;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view depends on a variable, so applying bindings only clears the pending state that
    // hasPendingBindings reports.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
