/*
 * Supplies LanguagesAndPropersRepository objects from an IBreviaryRemoteDataSource and a
 * DiskStorage. The two providers are kept until get() is called; get() then resolves both and
 * forwards them to newInstance, which calls the constructor. create() and newInstance() are the
 * static routes for building the factory or a repository directly.
 */
package com.rallavia.data.repositories;

import com.rallavia.data.local.DiskStorage;
import com.rallavia.data.remote.IBreviaryRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguagesAndPropersRepository_Factory implements Factory<LanguagesAndPropersRepository> {
  private final Provider<IBreviaryRemoteDataSource> remoteDataSourceProvider;

  private final Provider<DiskStorage> storageProvider;

  public LanguagesAndPropersRepository_Factory(
      Provider<IBreviaryRemoteDataSource> remoteDataSourceProvider,
      Provider<DiskStorage> storageProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public LanguagesAndPropersRepository get() {
    // Nothing is cached here: each get() asks both providers again and returns a new repository
    // instance.
    return newInstance(remoteDataSourceProvider.get(), storageProvider.get());
  }

  public static LanguagesAndPropersRepository_Factory create(
      Provider<IBreviaryRemoteDataSource> remoteDataSourceProvider,
      Provider<DiskStorage> storageProvider) {
    return new LanguagesAndPropersRepository_Factory(remoteDataSourceProvider, storageProvider);
  }

  /**
   * This path takes already-built dependencies, which lets a caller build the repository without
   * any providers.
   */
  public static LanguagesAndPropersRepository newInstance(
      IBreviaryRemoteDataSource remoteDataSource, DiskStorage storage) {
    return new LanguagesAndPropersRepository(remoteDataSource, storage);
  }
}
