/*
 * A Dagger Factory that builds a LanguagesAndPropersRepository from an IBreviaryRemoteDataSource
 * and a DiskStorage. get pulls both from their providers on each call and delegates construction
 * to AppModule.INSTANCE. The static provideLanguagesAndPropersRepository can also be called
 * directly with ready-made dependencies.
 */
package com.rallavia.di;

import com.rallavia.data.local.DiskStorage;
import com.rallavia.data.remote.IBreviaryRemoteDataSource;
import com.rallavia.data.repositories.LanguagesAndPropersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLanguagesAndPropersRepositoryFactory implements Factory<LanguagesAndPropersRepository> {
  private final Provider<IBreviaryRemoteDataSource> remoteDataSourceProvider;

  private final Provider<DiskStorage> localDataSourceProvider;

  public AppModule_ProvideLanguagesAndPropersRepositoryFactory(
      Provider<IBreviaryRemoteDataSource> remoteDataSourceProvider,
      Provider<DiskStorage> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public LanguagesAndPropersRepository get() {
    // No result is kept between calls; each get builds through the module again, using whatever
    // the providers return at that moment.
    return provideLanguagesAndPropersRepository(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static AppModule_ProvideLanguagesAndPropersRepositoryFactory create(
      Provider<IBreviaryRemoteDataSource> remoteDataSourceProvider,
      Provider<DiskStorage> localDataSourceProvider) {
    return new AppModule_ProvideLanguagesAndPropersRepositoryFactory(remoteDataSourceProvider, localDataSourceProvider);
  }

  public static LanguagesAndPropersRepository provideLanguagesAndPropersRepository(
      IBreviaryRemoteDataSource remoteDataSource, DiskStorage localDataSource) {
    // checkNotNullFromProvides makes a null module result fail at once, so it cannot surface later
    // in a caller.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLanguagesAndPropersRepository(remoteDataSource, localDataSource));
  }
}
