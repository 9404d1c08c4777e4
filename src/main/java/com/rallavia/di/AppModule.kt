/*
 * Wires the app's object graph for Hilt in the application-wide singleton component. Moshi and an
 * OkHttp client with request logging feed a single Retrofit instance, which creates the iBreviary
 * API service behind one remote data source. Every repository is built from that same remote
 * source and the same DiskStorage, so they all share one network path and one on-disk store.
 * Providers marked @Singleton run once per process. The unmarked ones run again for each
 * injection, but here their results mostly flow into singletons and so get built once.
 */
package com.rallavia.di

import android.content.Context
import com.rallavia.data.local.DiskStorage
import com.rallavia.data.remote.IBreviaryApiService
import com.rallavia.data.remote.IBreviaryRemoteDataSource
import com.rallavia.data.repositories.DaysRepository
import com.rallavia.data.repositories.FixedTextsRepository
import com.rallavia.data.repositories.LanguagesAndPropersRepository
import com.rallavia.data.repositories.NotificationsRepository
import com.rallavia.utils.Cache
import com.rallavia.utils.JsonDateAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.Date
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@InstallIn(SingletonComponent::class)
@Module
object AppModule {

    @Provides
    fun provideMoshi() : Moshi {

        // Date fields use JsonDateAdapter wrapped by nullSafe, so a JSON null becomes a null Date
        // without reaching the adapter. KotlinJsonAdapterFactory is added after it, so the Date
        // adapter is consulted first for Date fields, and the factory handles Kotlin classes by
        // reflection.
        return Moshi.Builder()
            .add(Date::class.java, JsonDateAdapter().nullSafe())
            .add(KotlinJsonAdapterFactory())
            .build()
    }

    @Provides
    fun provideOkHttpClient(loggingInterceptor: HttpLoggingInterceptor) : OkHttpClient {

        // This provider is not scoped, so each request for a client builds a new one; the Retrofit
        // singleton takes one when it is created.
        return OkHttpClient().newBuilder()
            .addInterceptor(loggingInterceptor)
            .build()
    }

    @Provides
    fun provideLoggingInterceptor() : HttpLoggingInterceptor{
        return HttpLoggingInterceptor().apply {
            // BASIC logs only the request and response lines (method, URL, status, timing and body
            // size), not headers or bodies.
            level = HttpLoggingInterceptor.Level.BASIC
        }
    }


    /**
     * Not scoped: every injection calls create again on the shared Retrofit, which returns a new
     * proxy for the interface.
     */
    @Provides
    fun provideIBreviaryApiService(retrofit: Retrofit): IBreviaryApiService = retrofit.create(
        IBreviaryApiService::class.java)

    /**
     * Retrofit requires the base URL to end with '/', and relative endpoint paths resolve against
     * it. The system property ibreviary.server.url, when set, points it at another server.
     */
    @Singleton
    @Provides
    fun provideRetrofit(
        moshi: Moshi,
        okHttpClient: OkHttpClient
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(System.getProperty("ibreviary.server.url", "https://www.ibreviary.com/"))
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()


    @Singleton
    @Provides
    fun provideIBreviaryRemoteDataSource(apiService: IBreviaryApiService): IBreviaryRemoteDataSource =
        IBreviaryRemoteDataSource(apiService)

    @Singleton
    @Provides
    fun provideStorage(@ApplicationContext appContext: Context): DiskStorage {

        return DiskStorage(appContext)
    }

    @Singleton
    @Provides
    fun provideDaysRepository(
        remoteDataSource: IBreviaryRemoteDataSource,
        localDataSource: DiskStorage
    ): DaysRepository {

        return DaysRepository(remoteDataSource, localDataSource)
    }

    @Singleton
    @Provides
    fun provideFixedTextsRepository(
        remoteDataSource: IBreviaryRemoteDataSource,
        localDataSource: DiskStorage
    ): FixedTextsRepository {

        return FixedTextsRepository(remoteDataSource, localDataSource)
    }

    @Singleton
    @Provides
    fun provideLanguagesAndPropersRepository(
        remoteDataSource: IBreviaryRemoteDataSource,
        localDataSource: DiskStorage
    ): LanguagesAndPropersRepository {

        return LanguagesAndPropersRepository(remoteDataSource, localDataSource)
    }

    @Singleton
    @Provides
    fun provideNotificationsRepository(
        remoteDataSource: IBreviaryRemoteDataSource,
        localDataSource: DiskStorage
    ): NotificationsRepository {

        return NotificationsRepository(remoteDataSource, localDataSource)
    }

    /**
     * One Cache instance is shared across the whole process.
     */
    @Singleton
    @Provides
    fun provideCache(): Cache{
        return Cache()
    }
}
