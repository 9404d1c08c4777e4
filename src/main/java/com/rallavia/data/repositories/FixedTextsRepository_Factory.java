/*
 * Supplies FixedTextsRepository objects from a remote data source and a DiskStorage. get() pulls
 * one of each from its providers on every call and passes them to newInstance, which runs the
 * constructor. The static create() is the entry point for building the factory from two providers.
 */
package com.rallavia.data.repositories;

import com.rallavia.data.local.DiskStorage;
import com.rallavia.data.remote.IBreviaryRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FixedTextsRepository_Factory implements Factory<FixedTextsRepository> {
  private final Provider<IBreviaryRemoteDataSource> remoteDataSourceProvider;

  private final Provider<DiskStorage> storageProvider;

  /**
   * The providers are stored as given and not resolved until get(), so building the factory does
   * not create a data source or storage.
   */
  public FixedTextsRepository_Factory(Provider<IBreviaryRemoteDataSource> remoteDataSourceProvider,
      Provider<DiskStorage> storageProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public FixedTextsRepository get() {
    // Each call resolves both dependencies again and builds a fresh repository, with the remote
    // source argument first to match the constructor's parameter order.
    return newInstance(remoteDataSourceProvider.get(), storageProvider.get());
  }

  public static FixedTextsRepository_Factory create(
      Provider<IBreviaryRemoteDataSource> remoteDataSourceProvider,
      Provider<DiskStorage> storageProvider) {
    return new FixedTextsRepository_Factory(remoteDataSourceProvider, storageProvider);
  }

  public static FixedTextsRepository newInstance(IBreviaryRemoteDataSource remoteDataSource,
      DiskStorage storage) {
    return new FixedTextsRepository(remoteDataSource, storage);
  }
}
