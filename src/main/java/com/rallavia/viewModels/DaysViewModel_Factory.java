/*
 * Builds DaysViewModel objects from a DaysRepository and a Cache, each taken from its own Provider
 * at the moment get() runs.
 */
package com.rallavia.viewModels;

import com.rallavia.data.repositories.DaysRepository;
import com.rallavia.utils.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaysViewModel_Factory implements Factory<DaysViewModel> {
  private final Provider<DaysRepository> repoProvider;

  private final Provider<Cache> cacheProvider;

  public DaysViewModel_Factory(Provider<DaysRepository> repoProvider,
      Provider<Cache> cacheProvider) {
    this.repoProvider = repoProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public DaysViewModel get() {
    // Resolves the repository before the cache, so each call yields a new view model wired to
    // whatever the two providers return at that time.
    return newInstance(repoProvider.get(), cacheProvider.get());
  }

  public static DaysViewModel_Factory create(Provider<DaysRepository> repoProvider,
      Provider<Cache> cacheProvider) {
    return new DaysViewModel_Factory(repoProvider, cacheProvider);
  }

  // This static path lets code that already holds both dependencies build the view model without a
  // factory instance.
  public static DaysViewModel newInstance(DaysRepository repo, Cache cache) {
    return new DaysViewModel(repo, cache);
  }
}
