/*
 * Supplies DaysRepository objects by resolving an IBreviaryRemoteDataSource and a DiskStorage from
 * its two providers and handing them to the repository constructor. create() wraps the providers
 * in a factory, while newInstance() builds a repository from ready objects with no providers
 * involved.
 */
package com.rallavia.data.repositories;

import com.rallavia.data.local.DiskStorage;
import com.rallavia.data.remote.IBreviaryRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DaysRepository_Factory implements Factory<DaysRepository> {
  private final Provider<IBreviaryRemoteDataSource> remoteDataSourceProvider;

  private final Provider<DiskStorage> storageProvider;

  public DaysRepository_Factory(Provider<IBreviaryRemoteDataSource> remoteDataSourceProvider,
      Provider<DiskStorage> storageProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public DaysRepository get() {
    // Both providers are queried on every call, remote source first, so each get() yields a new
    // repository; any sharing comes only from what the providers themselves return.
    return newInstance(remoteDataSourceProvider.get(), storageProvider.get());
  }

  public static DaysRepository_Factory create(
      Provider<IBreviaryRemoteDataSource> remoteDataSourceProvider,
      Provider<DiskStorage> storageProvider) {
    return new DaysRepository_Factory(remoteDataSourceProvider, storageProvider);
  }

  public static DaysRepository newInstance(IBreviaryRemoteDataSource remoteDataSource,
      DiskStorage storage) {
    return new DaysRepository(remoteDataSource, storage);
  }
}
