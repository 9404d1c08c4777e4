/*
 * A Dagger Factory that builds a FixedTextsRepository from remote and disk data sources. get asks
 * both providers afresh on each call and passes the results to
 * AppModule.INSTANCE.provideFixedTextsRepository, so it creates no instances of its own.
 */
package com.rallavia.di;

import com.rallavia.data.local.DiskStorage;
import com.rallavia.data.remote.IBreviaryRemoteDataSource;
import com.rallavia.data.repositories.FixedTextsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFixedTextsRepositoryFactory implements Factory<FixedTextsRepository> {
  private final Provider<IBreviaryRemoteDataSource> remoteDataSourceProvider;

  private final Provider<DiskStorage> localDataSourceProvider;

  public AppModule_ProvideFixedTextsRepositoryFactory(
      Provider<IBreviaryRemoteDataSource> remoteDataSourceProvider,
      Provider<DiskStorage> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public FixedTextsRepository get() {
    // Both dependencies are fetched again on every call, so repeated get calls can yield
    // repositories with different parts unless the providers are scoped.
    return provideFixedTextsRepository(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static AppModule_ProvideFixedTextsRepositoryFactory create(
      Provider<IBreviaryRemoteDataSource> remoteDataSourceProvider,
      Provider<DiskStorage> localDataSourceProvider) {
    return new AppModule_ProvideFixedTextsRepositoryFactory(remoteDataSourceProvider, localDataSourceProvider);
  }

  public static FixedTextsRepository provideFixedTextsRepository(
      IBreviaryRemoteDataSource remoteDataSource, DiskStorage localDataSource) {
    // checkNotNullFromProvides turns a null module result into an exception.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFixedTextsRepository(remoteDataSource, localDataSource));
  }
}
