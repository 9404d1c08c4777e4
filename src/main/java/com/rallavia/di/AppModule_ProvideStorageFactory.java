/*
 * A Dagger Factory that makes the DiskStorage from the application Context by delegating to
 * AppModule.INSTANCE.provideStorage.
 */
package com.rallavia.di;

import android.content.Context;

import com.rallavia.data.local.DiskStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideStorageFactory implements Factory<DiskStorage> {
  private final Provider<Context> appContextProvider;

  public AppModule_ProvideStorageFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DiskStorage get() {
    // The Context is taken from its provider on each call, and no DiskStorage is cached here.
    return provideStorage(appContextProvider.get());
  }

  public static AppModule_ProvideStorageFactory create(Provider<Context> appContextProvider) {
    return new AppModule_ProvideStorageFactory(appContextProvider);
  }

  public static DiskStorage provideStorage(Context appContext) {
    // Throws if the module returns null storage.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideStorage(appContext));
  }
}
