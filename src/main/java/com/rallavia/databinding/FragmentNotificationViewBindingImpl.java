/*
 * Locates every view of the notification detail layout by id and has no expressions to evaluate.
 * All eight named views come from the id table and the root is slot 0. The rebind pass only clears
 * the dirty flag.
 */
package com.rallavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rallavia.R;

public class FragmentNotificationViewBindingImpl extends FragmentNotificationViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Every named view is listed because none has a binding expression; for example,
    // R.id.notificationTitle goes to slot 1, which the constructor hands to notificationTitle.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.notificationTitle, 1);
    sViewsWithIds.put(R.id.notificationHtmlView, 2);
    sViewsWithIds.put(R.id.notificationTextScrollView, 3);
    sViewsWithIds.put(R.id.notificationText, 4);
    sViewsWithIds.put(R.id.contentBarrier, 5);
    sViewsWithIds.put(R.id.notificationLinkButton, 6);
    sViewsWithIds.put(R.id.fakeBottom, 7);
    sViewsWithIds.put(R.id.bottomBarrier, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentNotificationViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root plus the eight views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentNotificationViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[8]
        , (androidx.constraintlayout.widget.Barrier) bindings[5]
        , (android.widget.Space) bindings[7]
        , (android.webkit.WebView) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single flag, so hasPendingBindings reports true until the first pass clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view depends on any value, so the pass only resets the flag, and hasPendingBindings then
    // returns false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
