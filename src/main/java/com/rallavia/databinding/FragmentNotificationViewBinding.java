/*
 * Declares the typed handle for the notification detail layout. The layout has a title, an HTML
 * WebView, a scrollable plain-text view, a link button, two barriers and a spacer. It declares no
 * bindable values, so the binding itself writes no content; anything shown in these views must be
 * set on the fields directly. Instances come from inflate, which builds
 * R.layout.fragment_notification_view, or from bind over a view already inflated from it.
 */
package com.rallavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.rallavia.R;

public abstract class FragmentNotificationViewBinding extends ViewDataBinding {
  /**
   * The barriers and the Space only shape the constraint layout; they are exposed like the content
   * views but hold no data.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final Barrier contentBarrier;

  @NonNull
  public final Space fakeBottom;

  @NonNull
  public final WebView notificationHtmlView;

  @NonNull
  public final MaterialButton notificationLinkButton;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final NestedScrollView notificationTextScrollView;

  @NonNull
  public final TextView notificationTitle;

  /**
   * The subclass passes 0 for _localFieldCount, since nothing in this layout is observed.
   */
  protected FragmentNotificationViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier bottomBarrier, Barrier contentBarrier, Space fakeBottom,
      WebView notificationHtmlView, MaterialButton notificationLinkButton,
      TextView notificationText, NestedScrollView notificationTextScrollView,
      TextView notificationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarrier = bottomBarrier;
    this.contentBarrier = contentBarrier;
    this.fakeBottom = fakeBottom;
    this.notificationHtmlView = notificationHtmlView;
    this.notificationLinkButton = notificationLinkButton;
    this.notificationText = notificationText;
    this.notificationTextScrollView = notificationTextScrollView;
    this.notificationTitle = notificationTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the view is not added to
   * it.
   */
  @NonNull
  public static FragmentNotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationViewBinding>inflateInternal(inflater, R.layout.fragment_notification_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is unattached.
   */
  @NonNull
  public static FragmentNotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationViewBinding>inflateInternal(inflater, R.layout.fragment_notification_view, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from R.layout.fragment_notification_view.
   */
  public static FragmentNotificationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNotificationViewBinding)bind(component, view, R.layout.fragment_notification_view);
  }
}
