/*
 * Maps the inflated home view tree into the base fields and pushes the Day, the variants and the
 * notification count into the views. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears the flags and updates only the views
 * whose bits are set. Bit 3 is the full refresh bit set by invalidateAll and is part of every
 * mask, so the first pass after construction fills every bound view. The flags are only touched
 * inside synchronized(this), and the rebind pass works on a local copy.
 */
package com.rallavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rallavia.R;
import com.rallavia.data.models.IVariant;
import com.rallavia.data.models.day.Day;

import java.util.List;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.notificationIcon, 9);
    sViewsWithIds.put(R.id.downloadToday, 10);
    sViewsWithIds.put(R.id.properImage, 11);
    sViewsWithIds.put(R.id.properText, 12);
    sViewsWithIds.put(R.id.properBarrier, 13);
    sViewsWithIds.put(R.id.logo, 14);
    sViewsWithIds.put(R.id.dayType_label, 15);
    sViewsWithIds.put(R.id.dayTime_label, 16);
    sViewsWithIds.put(R.id.incompleteDayBarrier, 17);
    sViewsWithIds.put(R.id.isDaysEmpty, 18);
    sViewsWithIds.put(R.id.emptyDayBarrier, 19);
    sViewsWithIds.put(R.id.iconsBarrier, 20);
    sViewsWithIds.put(R.id.ats, 21);
    sViewsWithIds.put(R.id.cts, 22);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 is the size of the bindings array, one slot for each index from 0 to 22 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observable fields, then hands each slot to its base field; for example, R.id.ats
    // maps to 21 above, so bindings[21] becomes ats.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[15]
        , (com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (androidx.constraintlayout.widget.Barrier) bindings[19]
        , (androidx.constraintlayout.widget.Barrier) bindings[20]
        , (androidx.constraintlayout.widget.Barrier) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.Barrier) bindings[13]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (androidx.viewpager2.widget.ViewPager2) bindings[6]
        );
    // The tags on bound views only served to locate them, so each is reset to null once mapped.
    this.dayDate.setTag(null);
    this.dayTime.setTag(null);
    this.dayType.setTag(null);
    this.dotsIndicator.setTag(null);
    this.isIncompleteText.setTag(null);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.notificationText.setTag(null);
    this.variantTitle.setTag(null);
    this.variantViewPager.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings pass fills every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x8 alone matches the 0x9, 0xa and 0xc masks in
        // executeBindings, which is enough to refresh all views.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero bit, the refresh bit included, means a rebind has not yet used up pending
        // changes.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Dispatches on the same ids the setters pass to notifyPropertyChanged. An unknown id returns
    // false and changes nothing, and a value of the wrong type fails at the cast.
    if (9 == variableId) {
      setVariants((List<IVariant>) variable);
    }
    else if (5 == variableId) {
      setNotifications((Integer) variable);
    }
    else if (1 == variableId) {
      setDay((Day) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVariants(@Nullable List<IVariant> Variants) {
    this.mVariants = Variants;
    synchronized(this) {
        // Only bit 0 is set, so the next pass recomputes the variant views and leaves the day and
        // notification views alone.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  @Override
  public void setNotifications(@Nullable Integer Notifications) {
    this.mNotifications = Notifications;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Override
  public void setDay(@Nullable Day Day) {
    this.mDay = Day;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copies and clears the shared flags in one locked step, so a setter running during this
        // pass sets a fresh bit for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String variantsIsEmptyDayTypeNotificationsUnboxedNotificationsToSt = null;
    boolean variantsSizeGt1 = false;
    java.util.List<com.rallavia.data.models.IVariant> variants = mVariants;
    boolean dayDayInfoCompletesEqual1 = false;
    boolean isIncompleteTextVisible = false;
    java.lang.String dayDayInfoDate = null;
    java.lang.String dayDayInfoDayType = null;
    com.rallavia.data.models.day.DayInfo dayDayInfo = null;
    int notificationsUnboxed = 0;
    java.lang.Integer notifications = mNotifications;
    java.lang.String dayDayInfoDayTime = null;
    com.rallavia.data.models.day.Day day = mDay;
    boolean isEmptyDayTypeNotificationsUnboxedOut = false;

    // 0x9 is variants or full refresh. With a null list variantsSizeGt1 stays false, and with one
    // variant it is false too, because 1 > 1 fails; the indicator and title therefore show only
    // for two or more variants.
    if ((dirtyFlags & 0x9L) != 0) {
      if (variants != null) {
        // read variants.size()
        variantsSizeGt1 = (variants.size()) > (1);
      }
    }
    // 0xa is notifications or full refresh. safeUnbox turns null into 0, so null gives a null text
    // and a hidden view. A count of 3 gives the text "3" and a visible view, while 0 or a negative
    // count hides it.
    if ((dirtyFlags & 0xaL) != 0) {
      if (notifications != null) {
        // read notifications.toString()
        variantsIsEmptyDayTypeNotificationsUnboxedNotificationsToSt = notifications.toString();
      }
        // read safeUnbox(notifications)
        notificationsUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(notifications);

      // read safeUnbox(notifications) > 0
      isEmptyDayTypeNotificationsUnboxedOut = (notificationsUnboxed) > (0);
    }
    // 0xc is day or full refresh. A null day or a null day info leaves date, time and type as null
    // and the incomplete note hidden.
    if ((dirtyFlags & 0xcL) != 0) {



        if (day != null) {
            // read day.getDayInfo()
            dayDayInfo = day.getDayInfo();
        }

        if ((dayDayInfo) != (null)) {
            // These bits are set only on the local copy to steer the next branch; they never reach
            // mDirtyFlags.
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            if ((dayDayInfo) != (null)) {
                // read dayInfo.getComplete()
                dayDayInfoCompletesEqual1 = ((dayDayInfo.getComplete()) == (1));
            }
        }
        // the incomplete note is shown only for an existing, not complete day
        isIncompleteTextVisible = (dayDayInfo != null) && !dayDayInfoCompletesEqual1;
        if ((dayDayInfo) != (null)) {
            // read dayInfo.getDayTime()
            dayDayInfoDayTime = dayDayInfo.getDayTime();
            // read dayInfo.getDate()
            dayDayInfoDate = dayDayInfo.getDate();
            // read dayInfo.getDayType()
            dayDayInfoDayType = dayDayInfo.getDayType();
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // The date, time and type strings are written even when null, so the text follows a
        // removed day instead of keeping the previous day's values.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayDate, dayDayInfoDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayTime, dayDayInfoDayTime);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayType, dayDayInfoDayType);
        com.rallavia.adapters.BindingAdaptersKt.setVisibility(this.isIncompleteText, isIncompleteTextVisible);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        com.rallavia.adapters.BindingAdaptersKt.setVisibility(this.dotsIndicator, variantsSizeGt1);
        com.rallavia.adapters.BindingAdaptersKt.setVisibility(this.variantTitle, variantsSizeGt1);
        // The pager gets the list even when it is null or has a single entry; only the indicator
        // and title depend on the size check.
        com.rallavia.adapters.VariantAdapterKt.bindVariants(this.variantViewPager, variants);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        // Text and visibility are both written on every count change; at 0 the view is hidden
        // while its text still holds "0".
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationText, variantsIsEmptyDayTypeNotificationsUnboxedNotificationsToSt);
        com.rallavia.adapters.BindingAdaptersKt.setVisibility(this.notificationText, isEmptyDayTypeNotificationsUnboxedOut);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): variants
      flag 1 (0x2L): notifications
      flag 2 (0x4L): day
      flag 3 (0x8L): null
      flag 4 (0x10L): dayInfo == null
      flag 5 (0x20L): dayInfo != null
    flag mapping end*/
}
