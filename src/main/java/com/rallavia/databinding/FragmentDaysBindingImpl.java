/*
 * Concrete binding for fragment_days: it collects the layout's views into an indexed array, tracks
 * which inputs changed in the bit mask mDirtyFlags, and on each rebind pushes the map from
 * viewModel.allDays into the offlineDays RecyclerView. setViewModel and the LiveData change
 * callback only set bits and request a rebind. The actual work happens in executeBindings, which
 * snapshots and clears the mask under a lock, re-subscribes to the current LiveData and calls
 * DaysAdapterKt.bindDays.
 */
package com.rallavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rallavia.R;

public class FragmentDaysBindingImpl extends FragmentDaysBinding {

    /**
     * No included layouts, so this stays null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array; slots 0 and 1 are not listed, and the
        // constructor reads them as the root scroll view and offlineDays.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.downloadLabel, 2);
        sViewsWithIds.put(R.id.previousDay, 3);
        sViewsWithIds.put(R.id.dateViewer, 4);
        sViewsWithIds.put(R.id.nextDay, 5);
        sViewsWithIds.put(R.id.selectLanguageLayout, 6);
        sViewsWithIds.put(R.id.selectLanguage, 7);
        sViewsWithIds.put(R.id.downloadDay, 8);
        sViewsWithIds.put(R.id.autoDownload, 9);
        sViewsWithIds.put(R.id.separator1, 10);
        sViewsWithIds.put(R.id.downloadWeek, 11);
        sViewsWithIds.put(R.id.separator2, 12);
        sViewsWithIds.put(R.id.deleteAll, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Starting with every bit set makes hasPendingBindings report true even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentDaysBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, giving slots 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDaysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the allDays LiveData, at local field ID 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The tags on the two views used by expressions are cleared once mapping has read them, so
        // they do not stay on the views.
        this.mboundView0.setTag(null);
        this.offlineDays.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to read the model and bind the list even though no
        // variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; the other bits are dropped, which loses nothing
                // because 0x4 alone passes the 0x7 check in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the id of the viewModel variable
        if (10 == variableId) {
            setViewModel((com.rallavia.viewModels.DaysViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.rallavia.viewModels.DaysViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model as changed; notifyPropertyChanged(10) then tells observers
            // of this binding that the viewModel property changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one registered, so any other ID is ignored and returns
                // false.
                return onChangeViewModelAllDays((androidx.lifecycle.LiveData<java.util.Map<java.lang.String, com.rallavia.data.models.day.Day>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAllDays(androidx.lifecycle.LiveData<java.util.Map<java.lang.String, com.rallavia.data.models.day.Day>> ViewModelAllDays, int fieldId) {
        // fieldId 0 signals that the LiveData's value changed; returning true makes the framework
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the same lock as the setters means a change
            // arriving mid-pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Map<java.lang.String, com.rallavia.data.models.day.Day> viewModelAllDaysGetValue = null;
        com.rallavia.viewModels.DaysViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.Map<java.lang.String, com.rallavia.data.models.day.Day>> viewModelAllDays = null;

        // 0x7 covers all three flags, so any change re-reads the list; for example, a LiveData
        // update sets 0x1, and 0x1 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel.allDays
                    viewModelAllDays = ((viewModel != null) ? viewModel.getAllDays() : null);
                    // Re-points local field 0 to the current LiveData, so a new model's allDays is
                    // observed and the previous one is dropped; null clears the registration.
                    updateLiveDataRegistration(0, viewModelAllDays);


                    if (viewModelAllDays != null) {
                        // read viewModel.allDays.getValue()
                        viewModelAllDaysGetValue = viewModelAllDays.getValue();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // bindDays receives null when there is no model, no allDays LiveData, or no value
            // posted yet.
            com.rallavia.adapters.DaysAdapterKt.bindDays(this.offlineDays, viewModelAllDaysGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.allDays
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
