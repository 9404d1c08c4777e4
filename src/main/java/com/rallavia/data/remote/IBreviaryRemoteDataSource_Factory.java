/*
 * Builds IBreviaryRemoteDataSource objects for Dagger. get() takes an IBreviaryApiService from the
 * held provider and passes it to newInstance, which calls the data source's constructor directly;
 * create() only wraps a provider in a new factory.
 */
package com.rallavia.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IBreviaryRemoteDataSource_Factory implements Factory<IBreviaryRemoteDataSource> {
  private final Provider<IBreviaryApiService> apiProvider;

  public IBreviaryRemoteDataSource_Factory(Provider<IBreviaryApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public IBreviaryRemoteDataSource get() {
    // The factory keeps no instance, so each call builds a new data source around whatever service
    // the provider returns at that moment.
    return newInstance(apiProvider.get());
  }

  public static IBreviaryRemoteDataSource_Factory create(
      Provider<IBreviaryApiService> apiProvider) {
    return new IBreviaryRemoteDataSource_Factory(apiProvider);
  }

  public static IBreviaryRemoteDataSource newInstance(IBreviaryApiService api) {
    return new IBreviaryRemoteDataSource(api);
  }
}
