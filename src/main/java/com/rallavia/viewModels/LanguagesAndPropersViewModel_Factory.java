/*
 * Creates LanguagesAndPropersViewModel instances from a single LanguagesAndPropersRepository
 * dependency, which is resolved through a Provider on each get().
 */
package com.rallavia.viewModels;

import com.rallavia.data.repositories.LanguagesAndPropersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LanguagesAndPropersViewModel_Factory implements Factory<LanguagesAndPropersViewModel> {
  private final Provider<LanguagesAndPropersRepository> repoProvider;

  public LanguagesAndPropersViewModel_Factory(
      Provider<LanguagesAndPropersRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public LanguagesAndPropersViewModel get() {
    // The provider is queried on every call, so each view model receives whatever repository the
    // provider yields at that moment, possibly a shared one.
    return newInstance(repoProvider.get());
  }

  public static LanguagesAndPropersViewModel_Factory create(
      Provider<LanguagesAndPropersRepository> repoProvider) {
    return new LanguagesAndPropersViewModel_Factory(repoProvider);
  }

  // Static construction for callers that already hold a repository, bypassing any factory
  // instance.
  public static LanguagesAndPropersViewModel newInstance(LanguagesAndPropersRepository repo) {
    return new LanguagesAndPropersViewModel(repo);
  }
}
