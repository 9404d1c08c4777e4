/*
 * Declares the data binding for the fragment_days layout: thirteen of its widgets as final fields,
 * plus the DaysViewModel variable the layout's expressions read. Setting the model is left
 * abstract for FragmentDaysBindingImpl. Every static inflate and bind variant ends in
 * ViewDataBinding's inflateInternal or bind with a binding component; the variants without a
 * component use DataBindingUtil.getDefaultComponent(). The overloads that take an explicit
 * component are marked deprecated, so the component-free ones are the usual entry points.
 */
package com.rallavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.rallavia.R;
import com.rallavia.viewModels.DaysViewModel;

public abstract class FragmentDaysBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat autoDownload;

  @NonNull
  public final TextView dateViewer;

  @NonNull
  public final MaterialButton deleteAll;

  @NonNull
  public final MaterialButton downloadDay;

  @NonNull
  public final TextView downloadLabel;

  @NonNull
  public final MaterialButton downloadWeek;

  @NonNull
  public final AppCompatImageButton nextDay;

  @NonNull
  public final RecyclerView offlineDays;

  @NonNull
  public final AppCompatImageButton previousDay;

  @NonNull
  public final AppCompatAutoCompleteTextView selectLanguage;

  @NonNull
  public final TextInputLayout selectLanguageLayout;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  /**
   * Holds the current model for layout expressions; it stays null until setViewModel is called,
   * and getViewModel may therefore return null.
   */
  @Bindable
  protected DaysViewModel mViewModel;

  /**
   * _localFieldCount is how many observable sources the binding can track; the subclass passes 1
   * for the allDays LiveData.
   */
  protected FragmentDaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat autoDownload, TextView dateViewer, MaterialButton deleteAll,
      MaterialButton downloadDay, TextView downloadLabel, MaterialButton downloadWeek,
      AppCompatImageButton nextDay, RecyclerView offlineDays, AppCompatImageButton previousDay,
      AppCompatAutoCompleteTextView selectLanguage, TextInputLayout selectLanguageLayout,
      View separator1, View separator2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoDownload = autoDownload;
    this.dateViewer = dateViewer;
    this.deleteAll = deleteAll;
    this.downloadDay = downloadDay;
    this.downloadLabel = downloadLabel;
    this.downloadWeek = downloadWeek;
    this.nextDay = nextDay;
    this.offlineDays = offlineDays;
    this.previousDay = previousDay;
    this.selectLanguage = selectLanguage;
    this.selectLanguageLayout = selectLanguageLayout;
    this.separator1 = separator1;
    this.separator2 = separator2;
  }

  /**
   * An implementation must store the model and schedule a rebind so the layout's expressions are
   * read again.
   */
  public abstract void setViewModel(@Nullable DaysViewModel viewModel);

  @Nullable
  public DaysViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_days and returns the binding created for it, cast
    // to this type.
    return ViewDataBinding.<FragmentDaysBinding>inflateInternal(inflater, R.layout.fragment_days, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<FragmentDaysBinding>inflateInternal(inflater, R.layout.fragment_days, null, false, component);
  }

  @NonNull
  public static FragmentDaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDaysBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's static bind with the layout ID; the cast requires the view to have
    // been inflated from fragment_days.
    return (FragmentDaysBinding)bind(component, view, R.layout.fragment_days);
  }
}
