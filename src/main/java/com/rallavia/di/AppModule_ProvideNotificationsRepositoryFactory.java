/*
 * A Dagger Factory that builds a NotificationsRepository from the remote data source and disk
 * storage. Each get call fetches both from their providers and hands them to AppModule.INSTANCE,
 * so any sharing of instances comes from the providers' scoping, not from this class.
 */
package com.rallavia.di;

import com.rallavia.data.local.DiskStorage;
import com.rallavia.data.remote.IBreviaryRemoteDataSource;
import com.rallavia.data.repositories.NotificationsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNotificationsRepositoryFactory implements Factory<NotificationsRepository> {
  private final Provider<IBreviaryRemoteDataSource> remoteDataSourceProvider;

  private final Provider<DiskStorage> localDataSourceProvider;

  public AppModule_ProvideNotificationsRepositoryFactory(
      Provider<IBreviaryRemoteDataSource> remoteDataSourceProvider,
      Provider<DiskStorage> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public NotificationsRepository get() {
    // The providers are called on every get, remote first and then disk storage.
    return provideNotificationsRepository(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static AppModule_ProvideNotificationsRepositoryFactory create(
      Provider<IBreviaryRemoteDataSource> remoteDataSourceProvider,
      Provider<DiskStorage> localDataSourceProvider) {
    return new AppModule_ProvideNotificationsRepositoryFactory(remoteDataSourceProvider, localDataSourceProvider);
  }

  public static NotificationsRepository provideNotificationsRepository(
      IBreviaryRemoteDataSource remoteDataSource, DiskStorage localDataSource) {
    // A null from the module method throws here instead of being returned.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNotificationsRepository(remoteDataSource, localDataSource));
  }
}
