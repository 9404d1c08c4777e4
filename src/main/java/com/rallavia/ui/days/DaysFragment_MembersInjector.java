/*
 * Fills a DaysFragment's cache field from a Cache provider, acting as a Dagger MembersInjector.
 */
package com.rallavia.ui.days;

import com.rallavia.utils.Cache;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaysFragment_MembersInjector implements MembersInjector<DaysFragment> {
  private final Provider<Cache> cacheProvider;

  public DaysFragment_MembersInjector(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<DaysFragment> create(Provider<Cache> cacheProvider) {
    return new DaysFragment_MembersInjector(cacheProvider);
  }

  @Override
  public void injectMembers(DaysFragment instance) {
    // Asks the provider for a value on every call, so whether fragments share one Cache depends on
    // how that provider is scoped.
    injectCache(instance, cacheProvider.get());
  }

  // This static form lets callers assign a Cache they already hold; it writes the field directly,
  // so that field must be visible from this package.
  public static void injectCache(DaysFragment instance, Cache cache) {
    instance.cache = cache;
  }
}
