/*
 * Produces NotificationsViewModel objects that need a NotificationsRepository and an Android
 * Context, each drawn from its Provider whenever get() runs.
 */
package com.rallavia.viewModels;

import android.content.Context;

import com.rallavia.data.repositories.NotificationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<NotificationsRepository> repoProvider;

  private final Provider<Context> contextProvider;

  public NotificationsViewModel_Factory(Provider<NotificationsRepository> repoProvider,
      Provider<Context> contextProvider) {
    this.repoProvider = repoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // The repository is obtained before the context; each call builds a new view model and stores
    // nothing in this factory.
    return newInstance(repoProvider.get(), contextProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Provider<NotificationsRepository> repoProvider, Provider<Context> contextProvider) {
    return new NotificationsViewModel_Factory(repoProvider, contextProvider);
  }

  // This static path lets code that already holds a repository and a Context construct the view
  // model directly, with no factory instance.
  public static NotificationsViewModel newInstance(NotificationsRepository repo, Context context) {
    return new NotificationsViewModel(repo, context);
  }
}
