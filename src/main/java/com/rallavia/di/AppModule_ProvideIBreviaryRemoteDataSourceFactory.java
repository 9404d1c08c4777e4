package com.rallavia.di;

import com.rallavia.data.remote.IBreviaryApiService;
import com.rallavia.data.remote.IBreviaryRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the remote data source on top of the API service.
 */
public final class AppModule_ProvideIBreviaryRemoteDataSourceFactory implements Factory<IBreviaryRemoteDataSource> {
  private final Provider<IBreviaryApiService> characterServiceProvider;

  public AppModule_ProvideIBreviaryRemoteDataSourceFactory(
      Provider<IBreviaryApiService> characterServiceProvider) {
    this.characterServiceProvider = characterServiceProvider;
  }

  @Override
  public IBreviaryRemoteDataSource get() {
    // characterServiceProvider supplies the IBreviaryApiService, and it is asked again on every
    // call.
    return provideIBreviaryRemoteDataSource(characterServiceProvider.get());
  }

  public static AppModule_ProvideIBreviaryRemoteDataSourceFactory create(
      Provider<IBreviaryApiService> characterServiceProvider) {
    return new AppModule_ProvideIBreviaryRemoteDataSourceFactory(characterServiceProvider);
  }

  public static IBreviaryRemoteDataSource provideIBreviaryRemoteDataSource(
      IBreviaryApiService breviaryService) {
    // Throws if the module returns null instead of passing null on.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideIBreviaryRemoteDataSource(breviaryService));
  }
}
