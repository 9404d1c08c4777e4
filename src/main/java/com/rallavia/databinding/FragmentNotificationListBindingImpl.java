/*
 * Follows viewModel.getNotifications() and hands its current value to the RecyclerView through
 * bindNotifications. Setting a view model sets bit 1, a change of the observed LiveData sets bit 0
 * through onFieldChange, and invalidateAll sets bit 2. executeBindings reacts to any of these bits
 * by re-reading the LiveData, registering it in observation slot 0 and rebinding the list. Data
 * binding only observes LiveData once a lifecycle owner is set on the binding.
 */
package com.rallavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentNotificationListBindingImpl extends FragmentNotificationListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Both are null: the one non-root view has a binding expression, so it is found by tag and not
    // by id.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public FragmentNotificationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root at 0 and the RecyclerView at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentNotificationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.notifications.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 10 is the id that setViewModel announces through notifyPropertyChanged; any other id returns
    // false.
    if (10 == variableId) {
      setViewModel((com.rallavia.viewModels.NotificationsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.rallavia.viewModels.NotificationsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed field and is registered in executeBindings; returning true makes
    // the base class schedule a rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelNotifications((androidx.lifecycle.LiveData<com.rallavia.data.Resource<java.util.List<com.rallavia.data.models.notifications.Notification>>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelNotifications(androidx.lifecycle.LiveData<com.rallavia.data.Resource<java.util.List<com.rallavia.data.models.notifications.Notification>>> ViewModelNotifications, int fieldId) {
    switch (fieldId) {
      // any change of the observed data
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.rallavia.viewModels.NotificationsViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<com.rallavia.data.Resource<java.util.List<com.rallavia.data.models.notifications.Notification>>> viewModelNotifications = null;
    com.rallavia.data.Resource<java.util.List<com.rallavia.data.models.notifications.Notification>> viewModelNotificationsGetValue = null;

    // 0x7 covers all three bits, so a model swap, a LiveData update and a full refresh each
    // rebuild the list.
    if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
                // read viewModel.notifications
                viewModelNotifications = viewModel.getNotifications();
            }
        // Runs even when the model or its LiveData is null, so the registration that followed a
        // previous model's LiveData is replaced.
        updateLiveDataRegistration(0, viewModelNotifications);


        if (viewModelNotifications != null) {
            // read viewModel.notifications.getValue()
            viewModelNotificationsGetValue = viewModelNotifications.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        com.rallavia.adapters.NotificationsAdapterKt.bindNotifications(this.notifications, viewModelNotificationsGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.notifications
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
