/*
 * A Dagger Factory that supplies the Cache returned by AppModule.INSTANCE.provideCache(). It takes
 * no dependencies, so create hands out one shared factory instance.
 */
package com.rallavia.di;

import com.rallavia.utils.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCacheFactory implements Factory<Cache> {
  @Override
  public Cache get() {
    return provideCache();
  }

  public static AppModule_ProvideCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Cache provideCache() {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCache());
  }

  /**
   * The holder class delays building the instance until create is first called; class
   * initialization makes that first build thread-safe.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideCacheFactory INSTANCE = new AppModule_ProvideCacheFactory();
  }
}
