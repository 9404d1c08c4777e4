/*
 * A Dagger Factory that builds a DaysRepository from an IBreviaryRemoteDataSource and a
 * DiskStorage. Each get call asks both providers again and then delegates to AppModule.INSTANCE,
 * so whether the repository's parts are shared depends on how those providers are scoped.
 */
package com.rallavia.di;

import com.rallavia.data.local.DiskStorage;
import com.rallavia.data.remote.IBreviaryRemoteDataSource;
import com.rallavia.data.repositories.DaysRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDaysRepositoryFactory implements Factory<DaysRepository> {
  private final Provider<IBreviaryRemoteDataSource> remoteDataSourceProvider;

  private final Provider<DiskStorage> localDataSourceProvider;

  public AppModule_ProvideDaysRepositoryFactory(
      Provider<IBreviaryRemoteDataSource> remoteDataSourceProvider,
      Provider<DiskStorage> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public DaysRepository get() {
    // The remote source is requested before the disk storage; the providers are called in this
    // order on every get.
    return provideDaysRepository(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static AppModule_ProvideDaysRepositoryFactory create(
      Provider<IBreviaryRemoteDataSource> remoteDataSourceProvider,
      Provider<DiskStorage> localDataSourceProvider) {
    return new AppModule_ProvideDaysRepositoryFactory(remoteDataSourceProvider, localDataSourceProvider);
  }

  public static DaysRepository provideDaysRepository(IBreviaryRemoteDataSource remoteDataSource,
      DiskStorage localDataSource) {
    // A null result from AppModule fails here with an exception instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDaysRepository(remoteDataSource, localDataSource));
  }
}
