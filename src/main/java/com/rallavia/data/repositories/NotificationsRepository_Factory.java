/*
 * Supplies NotificationsRepository objects from a remote data source and a DiskStorage. get()
 * resolves both providers and passes the results to newInstance, which calls the constructor;
 * create() builds the factory itself from the two providers, which it keeps until get() is called.
 */
package com.rallavia.data.repositories;

import com.rallavia.data.local.DiskStorage;
import com.rallavia.data.remote.IBreviaryRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsRepository_Factory implements Factory<NotificationsRepository> {
  private final Provider<IBreviaryRemoteDataSource> remoteDataSourceProvider;

  private final Provider<DiskStorage> storageProvider;

  public NotificationsRepository_Factory(
      Provider<IBreviaryRemoteDataSource> remoteDataSourceProvider,
      Provider<DiskStorage> storageProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public NotificationsRepository get() {
    // A new repository is built per call, so two calls give two repository objects even if the
    // providers hand back the same dependencies.
    return newInstance(remoteDataSourceProvider.get(), storageProvider.get());
  }

  public static NotificationsRepository_Factory create(
      Provider<IBreviaryRemoteDataSource> remoteDataSourceProvider,
      Provider<DiskStorage> storageProvider) {
    return new NotificationsRepository_Factory(remoteDataSourceProvider, storageProvider);
  }

  public static NotificationsRepository newInstance(IBreviaryRemoteDataSource remoteDataSource,
      DiskStorage storage) {
    return new NotificationsRepository(remoteDataSource, storage);
  }
}
