/*
 * A Dagger Factory that turns the Retrofit provided to it into an IBreviaryApiService by
 * delegating to AppModule.INSTANCE.
 */
package com.rallavia.di;

import com.rallavia.data.remote.IBreviaryApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideIBreviaryApiServiceFactory implements Factory<IBreviaryApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideIBreviaryApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IBreviaryApiService get() {
    // The Retrofit provider is consulted on each get, so the factory caches nothing itself.
    return provideIBreviaryApiService(retrofitProvider.get());
  }

  public static AppModule_ProvideIBreviaryApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideIBreviaryApiServiceFactory(retrofitProvider);
  }

  public static IBreviaryApiService provideIBreviaryApiService(Retrofit retrofit) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideIBreviaryApiService(retrofit));
  }
}
