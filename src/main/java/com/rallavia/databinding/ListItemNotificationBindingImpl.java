/*
 * Binds one notification row. The content's titolo goes into title, and the title's typeface is
 * "bold" while the notification has no lastRead and "normal" once it has one. A click on the card
 * calls the handler's read with the clicked view and the item. setHandler and setItem store their
 * value, set a dirty bit and request a rebind. executeBindings then takes and clears the bits and
 * refreshes only what depends on them. The constructor ends with invalidateAll, so the first pass
 * binds the text and attaches the listener.
 */
package com.rallavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallavia.R;

public class ListItemNotificationBindingImpl extends ListItemNotificationBinding implements com.rallavia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The icon has an id but no binding expression, so it sits in slot 2. It is only handed to
        // the base class; nothing here updates it or clears its tag.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 2);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Bits are 0x1 handler, 0x2 item and 0x4 full refresh. -1L keeps the binding pending until
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ListItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the card, 1 the title and 2 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.rallavia.generated.callback.OnClickListener(this, 1);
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
        // Ids 2 and 4 match the ones setHandler and setItem pass to notifyPropertyChanged. Any
        // other id returns false.
        if (2 == variableId) {
            setHandler((com.rallavia.adapters.NotificationsAdapter.NotificationEventHandler) variable);
        }
        else if (4 == variableId) {
            setItem((com.rallavia.data.models.notifications.Notification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.rallavia.adapters.NotificationsAdapter.NotificationEventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No block in executeBindings tests 0x1. The click callback reads mHandler at click
            // time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.rallavia.data.models.notifications.Notification Item) {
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
        com.rallavia.adapters.NotificationsAdapter.NotificationEventHandler handler = mHandler;
        com.rallavia.data.models.notifications.Notification item = mItem;
        java.lang.String itemTypeface = null;
        com.rallavia.data.models.notifications.NotificationContent itemContent = null;
        java.util.Date itemLastRead = null;
        java.lang.String itemContentTitolo = null;
        boolean itemLastReadNull = false;

        // 0x6 means item or full refresh. With a null item, lastRead and content stay null, so the
        // title text is null and the typeface is "bold". For example, an item with lastRead set
        // and no content gives "normal" with a null title.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.lastRead
                    itemLastRead = item.getLastRead();
                    // read item.content
                    itemContent = item.getContent();
                }


                // read item.lastRead == null
                itemLastReadNull = (itemLastRead) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(itemLastReadNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                if (itemContent != null) {
                    // read item.content.titolo
                    itemContentTitolo = itemContent.getTitolo();
                }


                // read item.lastRead == null ? "bold" : "normal"
                itemTypeface = ((itemLastReadNull) ? ("bold") : ("normal"));
        }
        // Attached only on a full refresh. It stays valid because it reads handler and item on
        // each click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemContentTitolo);
            // setTypeface receives the string "bold" or "normal" chosen above, not a Typeface
            // object.
            com.rallavia.adapters.BindingAdaptersKt.setTypeface(this.title, itemTypeface);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.rallavia.adapters.NotificationsAdapter.NotificationEventHandler handler = mHandler;
        // item
        com.rallavia.data.models.notifications.Notification item = mItem;



        // A null handler makes the click a no-op. A null item is passed through as is.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.read(callbackArg_0, item);
        }
    }
}
