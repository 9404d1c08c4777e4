/*
 * Gives typed access to the four content views of the fragment_saint layout: a WebView, an
 * ImageView and two TextViews. It declares no bindable variables, so it only locates views, and
 * callers fill them through the public fields. The inflate overloads inflate the layout, bind
 * wraps a view already inflated from it, and the overloads without a component forward
 * DataBindingUtil's default one.
 */
package com.rallavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallavia.R;

public abstract class FragmentSaintBinding extends ViewDataBinding {

  @NonNull
  public final WebView saintHtmlView;

  @NonNull
  public final ImageView saintImage;

  @NonNull
  public final TextView saintName;

  @NonNull
  public final TextView saintSubTitle;

  /**
   * All four fields are final and set only here, from views the subclass has already cast.
   */
  protected FragmentSaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView saintHtmlView, ImageView saintImage, TextView saintName, TextView saintSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saintHtmlView = saintHtmlView;
    this.saintImage = saintImage;
    this.saintName = saintName;
    this.saintSubTitle = saintSubTitle;
  }

  /**
   * When attachToRoot is true the new view is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentSaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSaintBinding>inflateInternal(inflater, R.layout.fragment_saint, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned view.
   */
  @NonNull
  public static FragmentSaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSaintBinding>inflateInternal(inflater, R.layout.fragment_saint, null, false, component);
  }

  /**
   * Reuses a hierarchy already inflated from fragment_saint instead of inflating a new one.
   */
  public static FragmentSaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSaintBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSaintBinding)bind(component, view, R.layout.fragment_saint);
  }
}
