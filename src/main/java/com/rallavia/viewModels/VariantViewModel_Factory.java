/*
 * Builds VariantViewModel objects whose only dependency is a Cache, fetched from its Provider each
 * time get() is called.
 */
package com.rallavia.viewModels;

import com.rallavia.utils.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VariantViewModel_Factory implements Factory<VariantViewModel> {
  private final Provider<Cache> cacheProvider;

  public VariantViewModel_Factory(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public VariantViewModel get() {
    // Each call asks the provider again and returns a fresh view model.
    return newInstance(cacheProvider.get());
  }

  public static VariantViewModel_Factory create(Provider<Cache> cacheProvider) {
    return new VariantViewModel_Factory(cacheProvider);
  }

  // This static path is for callers that already hold a Cache.
  public static VariantViewModel newInstance(Cache cache) {
    return new VariantViewModel(cache);
  }
}
