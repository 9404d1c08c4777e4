/*
 * Builds Retrofit for Dagger from the Moshi and OkHttpClient providers, resolving both on every
 * get and passing them to AppModule in that order.
 */
package com.rallavia.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AppModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideRetrofitFactory(Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Moshi is resolved before the client, and each get uses whatever instances those providers
    // return.
    return provideRetrofit(moshiProvider.get(), okHttpClientProvider.get());
  }

  public static AppModule_ProvideRetrofitFactory create(Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // Creates a fresh factory per call, bound to the two providers.
    return new AppModule_ProvideRetrofitFactory(moshiProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(Moshi moshi, OkHttpClient okHttpClient) {
    // A null Retrofit from the module throws here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRetrofit(moshi, okHttpClient));
  }
}
