/*
 * Binds one reading row. The item's title and subTitle go into text views, its image string goes
 * to the icon through setImage, and whether subTitle is non-null goes to setVisibility. A click on
 * the card calls the handler's read with the view and the item. Setters set a dirty bit and
 * request a rebind, and executeBindings takes and clears the bits so that only what changed is
 * updated. The constructor's invalidateAll sets the full-refresh bit, so the first pass binds
 * everything and attaches the listener.
 */
package com.rallavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemReadingBindingImpl extends ListItemReadingBinding implements com.rallavia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view in the row takes part in binding, so there are no id-only views and the
        // lookup table is null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bits are 0x1 handler, 0x2 item and 0x4 full refresh. -1L keeps the binding pending until
     * invalidateAll narrows the flags.
     */
    private long mDirtyFlags = -1L;

    public ListItemReadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the card, 1 the icon, 2 the title and 3 the subTitle. They are passed
        // on in the base constructor's order: icon, subTitle, title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemReadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.rallavia.generated.callback.OnClickListener(this, 1);
        // Runs last, after mCallback1 exists, since the pass it schedules attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone runs both blocks of executeBindings, because the item mask 0x6
                // includes it.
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
        // Ids 2 and 4 are the ones the setters report through notifyPropertyChanged. Any other id
        // returns false.
        if (2 == variableId) {
            setHandler((com.rallavia.adapters.ReadingsAdapter.ReadingItemEventHandler) variable);
        }
        else if (4 == variableId) {
            setItem((com.rallavia.data.models.ReadingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.rallavia.adapters.ReadingsAdapter.ReadingItemEventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // executeBindings never tests 0x1. The click callback reads mHandler each time
            // instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.rallavia.data.models.ReadingItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared under the lock, so setter calls made during this pass schedule a new
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rallavia.adapters.ReadingsAdapter.ReadingItemEventHandler handler = mHandler;
        com.rallavia.data.models.ReadingItem item = mItem;
        java.lang.String itemImage = null;
        java.lang.String itemTitle = null;
        java.lang.String itemSubTitle = null;

        boolean itemSubTitleJavaLangObjectNull = false;


        // With a null item all three strings stay null: setImage gets null, the subTitle text is
        // null and its visibility flag is false. An empty subTitle "" still counts as non-null and
        // passes true.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.subTitle
                    itemSubTitle = item.getSubTitle();
                }


                // read item.subTitle != null
                itemSubTitleJavaLangObjectNull = (itemSubTitle) != (null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.rallavia.adapters.BindingAdaptersKt.setImage(this.icon, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, itemSubTitle);
            com.rallavia.adapters.BindingAdaptersKt.setVisibility(this.subTitle, itemSubTitleJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once per full refresh. The listener looks up handler and item on each
            // click.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.rallavia.adapters.ReadingsAdapter.ReadingItemEventHandler handler = mHandler;
        // item
        com.rallavia.data.models.ReadingItem item = mItem;



        // A null handler drops the click. The item is passed even when it is null.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.read(callbackArg_0, item);
        }
    }
}
