/*
 * Binds one list row to an IVariant item and a VariantEventHandler. When the item's fText is null,
 * the row shows its name, type, subtitle and image, each only if non-empty; otherwise it shows
 * only singleText. The setters and invalidateAll record work as bits in mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears those bits under the object lock and refreshes
 * only the parts they cover. A click on the root view goes through mCallback2 to
 * _internalCallbackOnClick, which passes the current item to the handler.
 */
package com.rallavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rallavia.R;
import com.rallavia.adapters.BindingAdaptersKt;
import com.rallavia.adapters.VariantAdapter;
import com.rallavia.data.models.IVariant;
import com.rallavia.generated.callback.OnClickListener;

public class ListItemVariantBindingImpl extends ListItemVariantBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The two barriers carry no bound values, so they are mapped by id into slots 6 and 7 of
        // the bindings array; slots 0 to 5 hold the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageBarrier, 6);
        sViewsWithIds.put(R.id.nameBarrier, 7);
    }

    // views
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback2;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ListItemVariantBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 8-slot array, and the slot indexes it uses must match the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ListItemVariantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order. The 0 is the number
        // of observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (Barrier) bindings[6]
                , (TextView) bindings[3]
                , (Barrier) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.singleText.setTag(null);
        this.subtitle.setTag(null);
        this.type.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Sets bit 0x4 before any variable is set, so the first executeBindings pass fills every
        // view and attaches the click listener.
        invalidateAll();
    }

    // ============================================================
    // DATABINDING
    // ============================================================

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than OR-ed. Bit 0x4 alone satisfies both the 0x5 item
            // mask and the 0x4 listener test in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 4 and 2 are the same ids passed to notifyPropertyChanged by setItem and setHandler.
        // A value of the wrong type fails the cast with ClassCastException.
        if (4 == variableId) {
            setItem((IVariant) variable);
        } else if (2 == variableId) {
            setHandler((VariantAdapter.VariantEventHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(IVariant Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 marks the item as changed, and it falls inside the 0x5 mask that recomputes
            // all texts and visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setHandler(VariantAdapter.VariantEventHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Bit 0x2 is tested nowhere in executeBindings. The click path reads mHandler when the
            // click happens, so a new handler takes effect without redrawing anything.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // ============================================================
    // BINDING
    // ============================================================

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step. A setter that runs during
            // binding then leaves its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so this whole pass uses one consistent item and
        // handler.
        IVariant item = mItem;
        VariantAdapter.VariantEventHandler handler = mHandler;

        String itemFSubTitle = null;
        String itemFImage = null;
        String itemFName = null;
        String itemFText = null;
        String itemFType = null;
        boolean itemFTextEqualsNull = false;
        boolean itemFTextNotEqualsNull = false;

        // 0x5 is the item bit 0x1 or the full-invalidate bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                itemFSubTitle = item.fSubTitle();
                itemFImage = item.fImage();
                itemFName = item.fName();
                itemFText = item.fText();
                itemFType = item.fType();
            }

            // A null fText selects the multi-field layout. Any non-null value, even "", selects
            // the single-text layout.
            itemFTextEqualsNull = (itemFText) == (null);
            itemFTextNotEqualsNull = (itemFText) != (null);
            if ((dirtyFlags & 0x5L) != 0) {
                // These bits go only into the local copy. With a null fText, 0x10, 0x40, 0x100 and
                // 0x400 turn on the four non-empty checks below. The 0x8, 0x20, 0x80 and 0x200
                // bits are tested by no later line, so with fText present every non-empty check
                // stays false.
                if (itemFTextEqualsNull) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }
        }

        // the non-empty checks are only evaluated when there is no single text
        boolean itemFNameNotEmpty = (dirtyFlags & 0x100L) != 0 && !"".equals(itemFName);
        // Worked example: fText null and fImage "" sets bit 0x400, but "".equals("") is true, so
        // itemFImageNotEmpty is false and the image is hidden.
        boolean itemFImageNotEmpty = (dirtyFlags & 0x400L) != 0 && !"".equals(itemFImage);
        boolean itemFTypeNotEmpty = (dirtyFlags & 0x40L) != 0 && !"".equals(itemFType);
        boolean itemFSubTitleNotEmpty = (dirtyFlags & 0x10L) != 0 && !"".equals(itemFSubTitle);

        boolean nameVisible = false;
        boolean typeVisible = false;
        boolean subtitleVisible = false;
        boolean imageVisible = false;
        if ((dirtyFlags & 0x5L) != 0) {
            // Worked example: fText "Hi" makes itemFTextEqualsNull false, which hides all four
            // views while singleText becomes visible.
            nameVisible = itemFTextEqualsNull && itemFNameNotEmpty;
            typeVisible = itemFTextEqualsNull && itemFTypeNotEmpty;
            subtitleVisible = itemFTextEqualsNull && itemFSubTitleNotEmpty;
            imageVisible = itemFTextEqualsNull && itemFImageNotEmpty;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Text and image are assigned even for views that end up hidden, so each view always
            // holds the current item's value.
            BindingAdaptersKt.setImage(this.image, itemFImage);
            BindingAdaptersKt.setVisibility(this.image, imageVisible);
            TextViewBindingAdapter.setText(this.name, itemFName);
            BindingAdaptersKt.setVisibility(this.name, nameVisible);
            TextViewBindingAdapter.setText(this.singleText, itemFText);
            BindingAdaptersKt.setVisibility(this.singleText, itemFTextNotEqualsNull);
            TextViewBindingAdapter.setText(this.subtitle, itemFSubTitle);
            BindingAdaptersKt.setVisibility(this.subtitle, subtitleVisible);
            TextViewBindingAdapter.setText(this.type, itemFType);
            BindingAdaptersKt.setVisibility(this.type, typeVisible);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on a full invalidation, which happens once from the
            // constructor, and not on every item change.
            this.mboundView0.setOnClickListener(mCallback2);
        }
    }

    // ============================================================
    // LISTENERS
    // ============================================================

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        boolean handlerJavaLangObjectNull = false;
        // The fields are read at click time. A null handler makes the click do nothing, and the
        // item is passed exactly as stored, null included.
        IVariant item = mItem;
        VariantAdapter.VariantEventHandler handler = mHandler;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.openSaint(callbackArg_0, item);
        }
    }
}
