/*
 * Builds FixedTextsViewModel objects from a FixedTextsRepository and a Cache, both pulled from
 * their Providers each time get() is called.
 */
package com.rallavia.viewModels;

import com.rallavia.data.repositories.FixedTextsRepository;
import com.rallavia.utils.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FixedTextsViewModel_Factory implements Factory<FixedTextsViewModel> {
  private final Provider<FixedTextsRepository> repoProvider;

  private final Provider<Cache> cacheProvider;

  public FixedTextsViewModel_Factory(Provider<FixedTextsRepository> repoProvider,
      Provider<Cache> cacheProvider) {
    this.repoProvider = repoProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public FixedTextsViewModel get() {
    // The repository is fetched before the cache, and every call returns a fresh view model rather
    // than a stored one.
    return newInstance(repoProvider.get(), cacheProvider.get());
  }

  public static FixedTextsViewModel_Factory create(Provider<FixedTextsRepository> repoProvider,
      Provider<Cache> cacheProvider) {
    return new FixedTextsViewModel_Factory(repoProvider, cacheProvider);
  }

  // This static constructor path serves callers that already hold both dependencies and need no
  // provider lookup.
  public static FixedTextsViewModel newInstance(FixedTextsRepository repo, Cache cache) {
    return new FixedTextsViewModel(repo, cache);
  }
}
