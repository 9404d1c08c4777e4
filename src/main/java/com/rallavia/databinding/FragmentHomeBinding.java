/*
 * Declares the typed handle for the home screen layout. It has one final field per view with an
 * id, plus three bindable values: a Day, a list of IVariant and a notification count, which the
 * concrete subclass turns into view content. Callers get an instance through inflate, which builds
 * R.layout.fragment_home, or through bind, which wraps a view already inflated from it. Both paths
 * go through ViewDataBinding's lookup, which supplies the concrete class. The setters are abstract
 * so the subclass can mark which value changed before a rebind; the getters just return the last
 * value stored.
 */
package com.rallavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rallavia.R;
import com.rallavia.data.models.IVariant;
import com.rallavia.data.models.day.Day;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import java.util.List;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor, from the view the subclass located in the
   * inflated tree, and is never reassigned.
   */
  @NonNull
  public final ImageView ats;

  @NonNull
  public final ImageView cts;

  @NonNull
  public final TextView dayDate;

  @NonNull
  public final TextView dayTime;

  @NonNull
  public final TextView dayTimeLabel;

  @NonNull
  public final TextView dayType;

  @NonNull
  public final TextView dayTypeLabel;

  @NonNull
  public final SpringDotsIndicator dotsIndicator;

  @NonNull
  public final TextView downloadToday;

  @NonNull
  public final Barrier emptyDayBarrier;

  @NonNull
  public final Barrier iconsBarrier;

  @NonNull
  public final Barrier incompleteDayBarrier;

  @NonNull
  public final TextView isDaysEmpty;

  @NonNull
  public final TextView isIncompleteText;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final Barrier properBarrier;

  @NonNull
  public final ImageView properImage;

  @NonNull
  public final TextView properText;

  @NonNull
  public final TextView variantTitle;

  @NonNull
  public final ViewPager2 variantViewPager;

  /**
   * Holds the last Day passed to setDay, and getDay returns it as is. The subclass stores it
   * before setting the day's dirty bit, so a rebind always reads the newest value; null is
   * accepted.
   */
  @Bindable
  protected Day mDay;

  @Bindable
  protected List<IVariant> mVariants;

  /**
   * Boxed so it can be null; the subclass's safeUnbox treats null as 0 when deciding whether the
   * count is shown.
   */
  @Bindable
  protected Integer mNotifications;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * home subclass passes 0, since none of its three inputs is observed.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ats, ImageView cts, TextView dayDate, TextView dayTime, TextView dayTimeLabel,
      TextView dayType, TextView dayTypeLabel, SpringDotsIndicator dotsIndicator,
      TextView downloadToday, Barrier emptyDayBarrier, Barrier iconsBarrier,
      Barrier incompleteDayBarrier, TextView isDaysEmpty, TextView isIncompleteText, ImageView logo,
      ImageView notificationIcon, TextView notificationText, Barrier properBarrier,
      ImageView properImage, TextView properText, TextView variantTitle,
      ViewPager2 variantViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ats = ats;
    this.cts = cts;
    this.dayDate = dayDate;
    this.dayTime = dayTime;
    this.dayTimeLabel = dayTimeLabel;
    this.dayType = dayType;
    this.dayTypeLabel = dayTypeLabel;
    this.dotsIndicator = dotsIndicator;
    this.downloadToday = downloadToday;
    this.emptyDayBarrier = emptyDayBarrier;
    this.iconsBarrier = iconsBarrier;
    this.incompleteDayBarrier = incompleteDayBarrier;
    this.isDaysEmpty = isDaysEmpty;
    this.isIncompleteText = isIncompleteText;
    this.logo = logo;
    this.notificationIcon = notificationIcon;
    this.notificationText = notificationText;
    this.properBarrier = properBarrier;
    this.properImage = properImage;
    this.properText = properText;
    this.variantTitle = variantTitle;
    this.variantViewPager = variantViewPager;
  }

  public abstract void setDay(@Nullable Day day);

  @Nullable
  public Day getDay() {
    return mDay;
  }

  public abstract void setVariants(@Nullable List<IVariant> variants);

  @Nullable
  public List<IVariant> getVariants() {
    return mVariants;
  }

  public abstract void setNotifications(@Nullable Integer notifications);

  @Nullable
  public Integer getNotifications() {
    return mNotifications;
  }

  /**
   * Inflates with the default binding component; with attachToRoot false, root only supplies
   * layout parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is unattached and gets no parent layout parameters.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps an existing view, which must be the root of a tree inflated from R.layout.fragment_home.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
