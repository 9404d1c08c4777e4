/*
 * A Dagger Factory that wraps the provided IBreviaryApiService in an IBreviaryRemoteDataSource by
 * calling AppModule.INSTANCE.provideIBreviaryRemoteDataSource. This sits between the API-service
 * factory and the repository factories, which take the remote data source as input.
 */
package com.rallavia.di;

import com.rallavia.data.remote.IBreviaryApiService;
import com.rallavia.data.remote.IBreviaryRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideIBreviaryRemoteDataSourceFactory implements Factory<IBreviaryRemoteDataSource> {
  private final Provider<IBreviaryApiService> apiServiceProvider;

  public AppModule_ProvideIBreviaryRemoteDataSourceFactory(
      Provider<IBreviaryApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IBreviaryRemoteDataSource get() {
    // apiServiceProvider supplies the IBreviaryApiService, and it is asked again on every
    // call.
    return provideIBreviaryRemoteDataSource(apiServiceProvider.get());
  }

  public static AppModule_ProvideIBreviaryRemoteDataSourceFactory create(
      Provider<IBreviaryApiService> apiServiceProvider) {
    return new AppModule_ProvideIBreviaryRemoteDataSourceFactory(apiServiceProvider);
  }

  public static IBreviaryRemoteDataSource provideIBreviaryRemoteDataSource(
      IBreviaryApiService breviaryService) {
    // A null from the module method is rejected here with an exception, so callers of get never
    // receive null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideIBreviaryRemoteDataSource(breviaryService));
  }
}
