/*
 * Binds one day entry in a list. It copies the day's date, title, language code, saints and
 * completeness into text views, shows either the delete button or mboundView7 depending on
 * hideDelete, and routes clicks on the card and on the delete button to the handler. Each setter
 * stores its variable, sets its own bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose inputs changed. The handler
 * is not applied during binding; it is read again at each click.
 */
package com.rallavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rallavia.R;

public class ListItemDayBindingImpl extends ListItemDayBinding implements com.rallavia.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression are listed here and placed after the bound
     * ones, in slots 8 to 11 of the array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ver, 8);
        sViewsWithIds.put(R.id.hor, 9);
        sViewsWithIds.put(R.id.barrier, 10);
        sViewsWithIds.put(R.id.readThisDay, 11);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * Shown exactly when deleteDay is hidden, as set in executeBindings.
     */
    @NonNull
    private final android.view.View mboundView7;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Made with source id 2 and attached to deleteDay; id 2 means delete in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * -1L sets every bit, so the binding counts as pending from the start. Bits are 0x1 item, 0x2
     * hideDelete, 0x4 handler and 0x8 full refresh.
     */
    private long mDirtyFlags = -1L;

    public ListItemDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 to 7 hold the bound views and 8 to 11 hold the id-only views from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListItemDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            );
        // Clears the mapping tag each bound view carried, once the view has been found.
        this.dateForDay.setTag(null);
        this.deleteDay.setTag(null);
        this.isIncompleteText.setTag(null);
        this.languageForDay.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.saintsForDay.setTag(null);
        this.titleForDay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.rallavia.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.rallavia.generated.callback.OnClickListener(this, 2);
        // Must come after both listeners exist, because the full-refresh pass it schedules
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in. 0x8 alone makes every block in
                // executeBindings run, because each block's mask includes it.
                mDirtyFlags = 0x8L;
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
        // Ids 4, 3 and 2 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // leaves the binding untouched and returns false.
        if (4 == variableId) {
            setItem((com.rallavia.data.models.day.Day) variable);
        }
        else if (3 == variableId) {
            setHideDelete((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setHandler((com.rallavia.adapters.DaysAdapter.DayEventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.rallavia.data.models.day.Day Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks every view that reads the item for the next pass, through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setHideDelete(@Nullable java.lang.Boolean HideDelete) {
        this.mHideDelete = HideDelete;
        synchronized(this) {
            // Picked up by mask 0xa, which drives the visibility of deleteDay and mboundView7.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.rallavia.adapters.DaysAdapter.DayEventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No block in executeBindings tests 0x4. The click callbacks read mHandler when a
            // click arrives, so a new handler takes effect without any view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change report is ignored with false.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setter that runs during this pass then sets fresh
        // bits and schedules another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rallavia.data.models.day.Day item = mItem;
        java.lang.Boolean hideDelete = mHideDelete;
        com.rallavia.adapters.DaysAdapter.DayEventHandler handler = mHandler;
        java.lang.String itemDayInfoTitle = null;
        java.util.List<com.rallavia.data.models.day.Saint> itemSaints = null;
        java.lang.String itemDayInfoDate = null;
        java.lang.String itemLanguageCode = null;
        com.rallavia.data.models.day.DayInfo itemDayInfo = null;
        int itemDayInfoComplete = 0;
        boolean itemDayInfoIncomplete = false;
        boolean itemSaintsNotNull = false;
        boolean hideDeleteUnboxed = false;
        int deleteDayVisibility = 0;
        int mboundView7Visibility = 0;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null item leaves every derived value at its default: null texts, complete 0
                // and a null saints list.
                if (item != null) {
                    // read item.languageCode
                    itemLanguageCode = item.getLanguageCode();
                    // read item.dayInfo
                    itemDayInfo = item.getDayInfo();
                    // read item.saints
                    itemSaints = item.getSaints();
                }


                // Only complete == 1 counts as complete. Any other value, including the 0 left
                // when dayInfo is null, makes itemDayInfoIncomplete true. For example, complete 2
                // passes true to the incomplete text.
                if (itemDayInfo != null) {
                    // read item.dayInfo.title
                    itemDayInfoTitle = itemDayInfo.getTitle();
                    // read item.dayInfo.date
                    itemDayInfoDate = itemDayInfo.getDate();
                    // read item.dayInfo.complete
                    itemDayInfoComplete = itemDayInfo.getComplete();
                }


                // read item.saints != null
                itemSaintsNotNull = (itemSaints) != (null);


                // read item.dayInfo.complete != 1
                itemDayInfoIncomplete = itemDayInfoComplete != 1;
        }
        // 0xa means hideDelete or full refresh. safeUnbox turns a null Boolean into false, so with
        // hideDelete unset deleteDay is VISIBLE and mboundView7 is GONE. Setting it to true swaps
        // them, so exactly one of the two is visible.
        if ((dirtyFlags & 0xaL) != 0) {



                // read hideDelete
                hideDeleteUnboxed = ViewDataBinding.safeUnbox(hideDelete);
            if((dirtyFlags & 0xaL) != 0) {
                if(hideDeleteUnboxed) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read hideDelete ? View.GONE : View.VISIBLE
                deleteDayVisibility = ((hideDeleteUnboxed) ? (View.GONE) : (View.VISIBLE));
                // read hideDelete ? View.VISIBLE : View.GONE
                mboundView7Visibility = ((hideDeleteUnboxed) ? (View.VISIBLE) : (View.GONE));
        }
        // Saints go through two adapters. setSaints gets the list, and setVisibility gets whether
        // the list is non-null, so an empty but non-null list still passes true.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateForDay, itemDayInfoDate);
            com.rallavia.adapters.BindingAdaptersKt.setVisibility(this.isIncompleteText, itemDayInfoIncomplete);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languageForDay, itemLanguageCode);
            com.rallavia.adapters.BindingAdaptersKt.setSaints(this.saintsForDay, itemSaints);
            com.rallavia.adapters.BindingAdaptersKt.setVisibility(this.saintsForDay, itemSaintsNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleForDay, itemDayInfoTitle);
        }
        // Listeners are attached only on a full refresh. They never need replacing, because they
        // look up handler and item at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.deleteDay.setOnClickListener(mCallback5);
            this.mboundView0.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.deleteDay.setVisibility(deleteDayVisibility);
            this.mboundView7.setVisibility(mboundView7Visibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 comes from the card and calls read; source 2 comes from deleteDay and calls
        // delete. Each case copies handler and item into locals first. A null handler turns the
        // click into a no-op, and the item is passed on even when it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.rallavia.adapters.DaysAdapter.DayEventHandler handler = mHandler;
                // item
                com.rallavia.data.models.day.Day item = mItem;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.read(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.rallavia.adapters.DaysAdapter.DayEventHandler handler = mHandler;
                // item
                com.rallavia.data.models.day.Day item = mItem;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.delete(callbackArg_0, item);
                }
                break;
            }
        }
    }
}
