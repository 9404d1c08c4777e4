/*
 * Registers DaysViewModel with Hilt's view-model lookup through two Dagger modules: one puts it
 * into a map of ViewModel bindings under its class name, and the other adds that same name to a
 * key set.
 */
package com.rallavia.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * A generated module to bind com.rallavia.viewModels.DaysViewModel.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaysViewModel_HiltModules {
  // The outer class is never instantiated; it only groups the nested modules.
  private DaysViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key string matches the one returned by KeyModule.provide(); if the class is
     * renamed, keep the two identical.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.rallavia.viewModels.DaysViewModel")
    public abstract ViewModel binds(DaysViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.rallavia.viewModels.DaysViewModel";
    }
  }
}
