/*
 * Gives typed access to the eleven views of the fragment_reading_view layout and holds one
 * bindable string. The views are a root ConstraintLayout, a WebView, a FrameLayout with a
 * FragmentContainerView, a LinearLayout, five ImageViews and a Barrier. Instances come from the
 * inflate overloads, which inflate the layout, or from bind, which wraps a view already inflated
 * from it. The overloads without a component forward DataBindingUtil's default one. The string
 * setter is abstract and the getter only returns the stored field, so any effect of that value
 * depends on the subclass.
 */
package com.rallavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.rallavia.R;

public abstract class FragmentReadingViewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView autoScrollButton;

  /**
   * A Barrier is a ConstraintLayout helper that positions other views and draws nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final ImageView fullScreenButton;

  @NonNull
  public final ImageView openPreferencesButton;

  @NonNull
  public final FrameLayout preferences;

  /**
   * The binding only holds a reference to this container and places no fragment in it.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView preferencesFragment;

  /**
   * This is the layout's root; the subclass passes index 0 of its mapped array here.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout readingContainer;

  @NonNull
  public final ImageView readingSettingsButton;

  /**
   * Nothing in this binding loads content into the WebView, so callers must fill it through this
   * field.
   */
  @NonNull
  public final WebView readingText;

  @NonNull
  public final ImageView ttsButton;

  /**
   * The subclass setter stores this value but writes it to no view.
   */
  @Bindable
  protected String mReading;

  /**
   * Parameters follow the alphabetical order of the view names, and the subclass casts its mapped
   * array entries in that same order.
   */
  protected FragmentReadingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView autoScrollButton, Barrier barrier, LinearLayout buttonsContainer,
      ImageView fullScreenButton, ImageView openPreferencesButton, FrameLayout preferences,
      FragmentContainerView preferencesFragment, ConstraintLayout readingContainer,
      ImageView readingSettingsButton, WebView readingText, ImageView ttsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoScrollButton = autoScrollButton;
    this.barrier = barrier;
    this.buttonsContainer = buttonsContainer;
    this.fullScreenButton = fullScreenButton;
    this.openPreferencesButton = openPreferencesButton;
    this.preferences = preferences;
    this.preferencesFragment = preferencesFragment;
    this.readingContainer = readingContainer;
    this.readingSettingsButton = readingSettingsButton;
    this.readingText = readingText;
    this.ttsButton = ttsButton;
  }

  public abstract void setReading(@Nullable String reading);

  @Nullable
  public String getReading() {
    return mReading;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller attaches the
   * result.
   */
  @NonNull
  public static FragmentReadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReadingViewBinding>inflateInternal(inflater, R.layout.fragment_reading_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view is attached to nothing.
   */
  @NonNull
  public static FragmentReadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReadingViewBinding>inflateInternal(inflater, R.layout.fragment_reading_view, null, false, component);
  }

  /**
   * Wraps a hierarchy already inflated from fragment_reading_view instead of inflating a new one.
   */
  public static FragmentReadingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReadingViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReadingViewBinding)bind(component, view, R.layout.fragment_reading_view);
  }
}
