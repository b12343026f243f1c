/*
 * Wires the app's Hilt singleton graph, in which one base URL, two OkHttp clients and several
 * Retrofit instances feed the API service interfaces, those feed repository implementations, and
 * those feed the use cases handed to callers. The auth client carries no interceptor, while the
 * secured client adds AuthInterceptor, and every service built from an unqualified or
 * "securedRetrofit" Retrofit goes through the secured client. A single Room database supplies the
 * DAOs for the category and video config repositories, and one TokenManager and one NetworkMonitor
 * are shared by every consumer. Dagger resolves build order from parameter types and @Named
 * qualifiers, so the order of declarations here does not matter.
 */
package com.calvolin.tedsuitemobile.data.di

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.room.Room

import com.calvolin.tedsuitemobile.background.ForegroundUploadService
import com.calvolin.tedsuitemobile.data.api.CheckVersionApiService
import com.calvolin.tedsuitemobile.data.api.IsgCategoryService
import com.calvolin.tedsuitemobile.data.api.RoomApiService
import com.calvolin.tedsuitemobile.data.api.UserFullNameService
import com.calvolin.tedsuitemobile.data.api.VideoConfigService
import com.calvolin.tedsuitemobile.data.api.VideoUploadService
import com.calvolin.tedsuitemobile.data.api.authentication.AuthApiService
import com.calvolin.tedsuitemobile.data.api.authentication.HealthCheckService
import com.calvolin.tedsuitemobile.data.api.authentication.KVKKApiService
import com.calvolin.tedsuitemobile.data.api.authentication.PasswordApiService
import com.calvolin.tedsuitemobile.data.api.authentication.PasswordResetApiService
import com.calvolin.tedsuitemobile.data.api.authentication.UserApiService
import com.calvolin.tedsuitemobile.data.api.control.ControlApiService
import com.calvolin.tedsuitemobile.data.api.home.DashboardApiService
import com.calvolin.tedsuitemobile.data.api.wfm.WfmApiService
import com.calvolin.tedsuitemobile.data.database.AppDatabase
import com.calvolin.tedsuitemobile.data.database.dao.IsgCategoryDao
import com.calvolin.tedsuitemobile.data.database.dao.VideoConfigDao
import com.calvolin.tedsuitemobile.data.local.CustomEnvironmentManager
import com.calvolin.tedsuitemobile.data.local.TokenManager
import com.calvolin.tedsuitemobile.data.local.datastore.channel.ChannelLocalDataSource
import com.calvolin.tedsuitemobile.data.local.datastore.channel.ChannelLocalDataSourceImpl
import com.calvolin.tedsuitemobile.data.local.datastore.channel.ChannelSnapshot
import com.calvolin.tedsuitemobile.data.network.AuthInterceptor
import com.calvolin.tedsuitemobile.data.remote.channel.ChannelApiService
import com.calvolin.tedsuitemobile.data.remote.channel.ChannelRemoteDataSource
import com.calvolin.tedsuitemobile.data.remote.channel.ChannelRemoteDataSourceImpl
import com.calvolin.tedsuitemobile.data.repositories.AppInfoRepositoryImpl
import com.calvolin.tedsuitemobile.data.repositories.ChannelRepositoryImpl
import com.calvolin.tedsuitemobile.data.repositories.ControlRepositoryImpl
import com.calvolin.tedsuitemobile.data.repositories.IsgCategoryRepositoryImpl
import com.calvolin.tedsuitemobile.data.repositories.NetworkMonitorImpl
import com.calvolin.tedsuitemobile.data.repositories.RoomRepositoryImpl
import com.calvolin.tedsuitemobile.data.repositories.UserFullNameRepositoryImpl
import com.calvolin.tedsuitemobile.data.repositories.VideoConfigRepositoryImpl
import com.calvolin.tedsuitemobile.data.repositories.authentication.AuthRepositoryImpl
import com.calvolin.tedsuitemobile.data.repositories.authentication.HealthCheckRepositoryImpl
import com.calvolin.tedsuitemobile.data.repositories.authentication.KVKKRepositoryImpl
import com.calvolin.tedsuitemobile.data.repositories.authentication.PasswordRepositoryImpl
import com.calvolin.tedsuitemobile.data.repositories.authentication.PasswordResetRepositoryImpl
import com.calvolin.tedsuitemobile.data.repositories.home.DashboardRepositoryImpl
import com.calvolin.tedsuitemobile.data.repositories.wfm.WfmRepositoryImpl
import com.calvolin.tedsuitemobile.domain.channel.usecase.ClearChannelsUseCase
import com.calvolin.tedsuitemobile.domain.channel.usecase.ObserveChannelsUseCase
import com.calvolin.tedsuitemobile.domain.channel.usecase.RefreshChannelsUseCase
import com.calvolin.tedsuitemobile.domain.repositories.AppInfoRepository
import com.calvolin.tedsuitemobile.domain.repositories.ChannelRepository
import com.calvolin.tedsuitemobile.domain.repositories.ControlRepository
import com.calvolin.tedsuitemobile.domain.repositories.IsgCategoryRepository
import com.calvolin.tedsuitemobile.domain.repositories.NetworkMonitor
import com.calvolin.tedsuitemobile.domain.repositories.RoomRepository
import com.calvolin.tedsuitemobile.domain.repositories.UserFullNameRepository
import com.calvolin.tedsuitemobile.domain.repositories.VideoConfigRepository
import com.calvolin.tedsuitemobile.domain.repositories.authentication.AuthRepository
import com.calvolin.tedsuitemobile.domain.repositories.authentication.HealthCheckRepository
import com.calvolin.tedsuitemobile.domain.repositories.authentication.KVKKRepository
import com.calvolin.tedsuitemobile.domain.repositories.authentication.PasswordRepository
import com.calvolin.tedsuitemobile.domain.repositories.authentication.PasswordResetRepository
import com.calvolin.tedsuitemobile.domain.repositories.home.DashboardRepository
import com.calvolin.tedsuitemobile.domain.repositories.wfm.WfmRepository
import com.calvolin.tedsuitemobile.domain.usecases.CheckVersionUseCase
import com.calvolin.tedsuitemobile.domain.usecases.CreateRoomUseCase
import com.calvolin.tedsuitemobile.domain.usecases.FetchControlFilterDataUseCase
import com.calvolin.tedsuitemobile.domain.usecases.FetchLogsUseCase
import com.calvolin.tedsuitemobile.domain.usecases.GetAllRoomUseCase
import com.calvolin.tedsuitemobile.domain.usecases.GetFullNameUseCase
import com.calvolin.tedsuitemobile.domain.usecases.GetIsgCategoriesUseCase
import com.calvolin.tedsuitemobile.domain.usecases.GetRoomTokenUseCase
import com.calvolin.tedsuitemobile.domain.usecases.GetRoomViewersUseCase
import com.calvolin.tedsuitemobile.domain.usecases.GetVideoConfigUseCase
import com.calvolin.tedsuitemobile.domain.usecases.GetWfmDataUseCase
import com.calvolin.tedsuitemobile.domain.usecases.LogoutUseCase
import com.calvolin.tedsuitemobile.domain.usecases.ObserveNetworkStatusUseCase
import com.calvolin.tedsuitemobile.domain.usecases.authentication.ChangePasswordUseCase
import com.calvolin.tedsuitemobile.domain.usecases.authentication.CheckHealthUseCase
import com.calvolin.tedsuitemobile.domain.usecases.authentication.CheckKvkkStatusUseCase
import com.calvolin.tedsuitemobile.domain.usecases.authentication.CheckUserStatusUseCase
import com.calvolin.tedsuitemobile.domain.usecases.authentication.FetchSecretKeyUseCase
import com.calvolin.tedsuitemobile.domain.usecases.authentication.GetCaptchaUseCase
import com.calvolin.tedsuitemobile.domain.usecases.authentication.GetKVKKUseCase
import com.calvolin.tedsuitemobile.domain.usecases.authentication.LoginUseCase
import com.calvolin.tedsuitemobile.domain.usecases.home.GetDashboardDataUseCase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    /**
     * The environment list is refreshed before the selection is read, so the first Retrofit built
     * sees the current defaults. Because the string is a singleton, an environment chosen after
     * the first injection does not reach Retrofit instances or services that were already created.
     */
    @Provides
    @Singleton
    @Named("dynamicBaseUrl")
    fun provideBaseUrl(@ApplicationContext context: Context): String {
        CustomEnvironmentManager.refreshDefaultEnvironments(context)
        // A null selected environment makes Dagger throw IllegalStateException at the first
        // injection of anything that depends on this string, instead of building Retrofit with no
        // URL.
        return CustomEnvironmentManager.getSelectedEnvironment(context)?.baseUrl ?: throw IllegalStateException("Base URL cannot be null \u2013 environment setup failed")
    }

    /**
     * One TokenManager for the process, so AuthInterceptor and AuthRepositoryImpl hold the same
     * instance.
     */
    @Provides
    @Singleton
    fun provideTokenManager(@ApplicationContext context: Context): TokenManager {
        return TokenManager(context)
    }

    /**
     * Password changes are built on the secured Retrofit, so their requests pass through
     * AuthInterceptor.
     */
    @Provides
    @Singleton
    fun providePasswordApiService(
        @Named("securedRetrofit") retrofit: Retrofit
    ): PasswordApiService {
        return retrofit.create(PasswordApiService::class.java)
    }

    /**
     * Health checks also use the secured Retrofit and its AuthInterceptor.
     */
    @Provides
    @Singleton
    fun provideHealthCheckService(@Named("securedRetrofit") retrofit: Retrofit): HealthCheckService {
        return retrofit.create(HealthCheckService::class.java)
    }

    @Provides
    @Singleton
    fun provideHealthCheckRepository(
        healthCheckService: HealthCheckService
    ): HealthCheckRepository {
        return HealthCheckRepositoryImpl(healthCheckService)
    }

    @Provides
    fun provideCheckHealthUseCase(
        healthCheckRepository: HealthCheckRepository
    ): CheckHealthUseCase {
        return CheckHealthUseCase(healthCheckRepository)
    }

    @Provides
    @Singleton
    fun providePasswordRepository(
        passwordApiService: PasswordApiService
    ): PasswordRepository {
        return PasswordRepositoryImpl(passwordApiService)
    }

    @Provides
    fun provideChangePasswordUseCase(
        passwordRepository: PasswordRepository
    ): ChangePasswordUseCase {
        return ChangePasswordUseCase(passwordRepository)
    }

    /**
     * Logout is built on AuthRepository, the same singleton used by login, captcha and user status
     * checks.
     */
    @Provides
    fun provideLogoutUseCase(
        authRepository: AuthRepository
    ): LogoutUseCase {
        return LogoutUseCase(authRepository)
    }

    /**
     * Password reset requests use the secured Retrofit and pass through AuthInterceptor.
     */
    @Provides
    @Singleton
    fun providePasswordResetApiService(
        @Named("securedRetrofit") retrofit: Retrofit
    ): PasswordResetApiService {
        return retrofit.create(PasswordResetApiService::class.java)
    }

    @Provides
    @Singleton
    fun providePasswordResetRepository(
        passwordResetApiService: PasswordResetApiService
    ): PasswordResetRepository {
        return PasswordResetRepositoryImpl(passwordResetApiService)
    }

    /**
     * This client for AuthApiService has no interceptor, so its requests carry only what the
     * caller puts in them. Connect, read and write are each capped at 60 seconds, and callTimeout
     * caps the whole exchange, including body transfer, at 60 seconds as well.
     */
    @Provides
    @Singleton
    @Named("authOkHttpClient")
    fun provideAuthOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .callTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    /**
     * UserApiService uses the secured Retrofit and is passed to AuthRepositoryImpl alongside
     * AuthApiService, so that one repository mixes calls with and without AuthInterceptor.
     */
    @Provides
    @Singleton
    fun provideUserApiService(
        @Named("securedRetrofit") retrofit: Retrofit
    ): UserApiService {
        return retrofit.create(UserApiService::class.java)
    }


    /**
     * The 60-second limits match the auth client. AuthInterceptor is added with addInterceptor,
     * making it an application interceptor that runs once per call, before OkHttp's own retry and
     * redirect handling.
     */
    @Provides
    @Singleton
    @Named("securedOkHttpClient")
    fun provideSecuredOkHttpClient(authInterceptor: AuthInterceptor): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(authInterceptor)
            .callTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    /**
     * This Retrofit is consumed only by AuthApiService. It pairs the interceptor-free client with
     * the shared base URL and a Gson converter.
     */
    @Provides
    @Singleton
    @Named("authRetrofit")
    fun provideAuthRetrofit(
        @Named("authOkHttpClient") okHttpClient: OkHttpClient,
        @Named("dynamicBaseUrl") baseUrl: String
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    fun provideAuthApiService(
        @Named("authRetrofit") retrofit: Retrofit
    ): AuthApiService {
        return retrofit.create(AuthApiService::class.java)
    }

    /**
     * AuthRepositoryImpl receives both API services, the shared TokenManager, the application
     * context and the shared NetworkMonitor.
     */
    @Provides
    @Singleton
    fun provideAuthRepository(
        authApiService: AuthApiService,
        userApiService: UserApiService,
        tokenManager: TokenManager,
        @ApplicationContext context: Context,
        networkMonitor: NetworkMonitor
    ): AuthRepository {
        return AuthRepositoryImpl(authApiService, userApiService, tokenManager, context, networkMonitor)
    }

    /**
     * The interceptor needs only TokenManager and the context, so it depends on no Retrofit or
     * repository in this module. That keeps the secured client free of a dependency cycle through
     * AuthRepository.
     */
    @Provides
    @Singleton
    fun provideAuthInterceptor(
        tokenManager: TokenManager,
        @ApplicationContext context: Context
    ): AuthInterceptor {
        return AuthInterceptor(tokenManager, context)
    }

    @Provides
    @Singleton
    fun provideFetchSecretKeyUseCase(
        repository: AuthRepository
    ): FetchSecretKeyUseCase {
        return FetchSecretKeyUseCase(repository)
    }

    /**
     * This unqualified Retrofit is bound by type alone, and every service below that asks for a
     * plain Retrofit gets it. It uses the secured client, so those services also pass
     * AuthInterceptor. It is a separate instance from "securedRetrofit" even though it is
     * configured the same way. Removing it or adding a qualifier would leave those services
     * without a binding, and the Dagger build would fail.
     */
    @Provides
    @Singleton
    fun provideRetrofit(
        @Named("securedOkHttpClient") okHttpClient: OkHttpClient,
        @Named("dynamicBaseUrl") baseUrl: String
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * The "io" name is the key ChannelRepositoryImpl asks for. Any other CoroutineDispatcher
     * injection needs its own qualified binding.
     */
    @Provides
    @Singleton
    @Named("io")
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO


    /**
     * The version check, ISG categories and video config are built on the plain Retrofit, so they
     * go through the secured client.
     */
    @Provides
    @Singleton
    fun provideCheckVersionApiService(retrofit: Retrofit): CheckVersionApiService {
        return retrofit.create(CheckVersionApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideIsgCategoryService(retrofit: Retrofit): IsgCategoryService {
        return retrofit.create(IsgCategoryService::class.java)
    }

    @Provides
    @Singleton
    fun provideVideoConfigService(retrofit: Retrofit): VideoConfigService {
        return retrofit.create(VideoConfigService::class.java)
    }

    /**
     * The cast relies on the plain Retrofit's call factory being an OkHttpClient, which holds
     * because provideRetrofit sets one through client().
     */
    @Provides
    @Singleton
    fun provideVideoUploadService(retrofit: Retrofit): VideoUploadService {
        // Uploads keep the shared client's pool, interceptor and per-phase timeouts, but not its
        // whole-call limit, which would cut a long upload body off partway.
        val client = (retrofit.callFactory() as OkHttpClient).newBuilder().callTimeout(0, TimeUnit.SECONDS).build()
        // retrofit.newBuilder() carries over the base URL and Gson converter and swaps only the
        // client. The shared plain Retrofit keeps its 60-second call limit for every other
        // service.
        return retrofit.newBuilder().client(client).build().create(VideoUploadService::class.java)
    }

    /**
     * These repositories receive both a remote service and a DAO from the single AppDatabase,
     * combining network data with locally stored rows.
     */
    @Provides
    @Singleton
    fun provideIsgCategoryRepository(
        isgCategoryService: IsgCategoryService,
        isgCategoryDao: IsgCategoryDao
    ): IsgCategoryRepository {
        return IsgCategoryRepositoryImpl(isgCategoryService, isgCategoryDao)
    }

    @Provides
    @Singleton
    fun provideAppInfoRepository(versionApiService: CheckVersionApiService): AppInfoRepository {
        return AppInfoRepositoryImpl(versionApiService)
    }

    @Provides
    @Singleton
    fun provideVideoConfigRepository(
        videoConfigService: VideoConfigService,
        videoConfigDao: VideoConfigDao
    ): VideoConfigRepository {
        return VideoConfigRepositoryImpl(videoConfigService, videoConfigDao)
    }

    /**
     * This use case reads from the same singleton RoomRepository as the create, list and token use
     * cases below.
     */
    @Provides
    fun provideGetRoomViewersUseCase(repository: RoomRepository) : GetRoomViewersUseCase {
        return GetRoomViewersUseCase(repository)
    }

    /**
     * CheckVersionUseCase wraps the AppInfoRepository that sits over CheckVersionApiService.
     */
    @Provides
    fun provideCheckAppInfo(appInfoRepo: AppInfoRepository): CheckVersionUseCase {
        return CheckVersionUseCase(appInfoRepo)
    }

    @Provides
    fun provideGetIsgCategoriesUseCase(
        isgCategoryRepository: IsgCategoryRepository
    ): GetIsgCategoriesUseCase {
        return GetIsgCategoriesUseCase(isgCategoryRepository)
    }

    @Provides
    fun provideGetVideoConfigUseCase(
        videoConfigRepository: VideoConfigRepository
    ): GetVideoConfigUseCase {
        return GetVideoConfigUseCase(videoConfigRepository)
    }

    @Provides
    fun provideLoginUseCase(authRepository: AuthRepository): LoginUseCase {
        return LoginUseCase(authRepository)
    }

    /**
     * The captcha use case is built on AuthRepository, the same instance login uses.
     */
    @Provides
    fun provideGetCaptchaUseCase(captchaRepository: AuthRepository) : GetCaptchaUseCase {
        return GetCaptchaUseCase(captchaRepository)
    }

    @Provides
    fun provideCheckUserStatusUseCase(authRepository: AuthRepository) : CheckUserStatusUseCase {
        return CheckUserStatusUseCase(authRepository)
    }

    /**
     * There is one database file named "app_database". With fallbackToDestructiveMigration, a
     * schema version change that has no matching Migration makes Room drop and recreate the
     * tables, so stored categories and video configs are lost instead of the database open
     * failing.
     */
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): AppDatabase {
        return Room.databaseBuilder(
            context,
            AppDatabase::class.java,
            "app_database"
        ).fallbackToDestructiveMigration().build()
    }

    /**
     * The full-name lookup uses the plain Retrofit and has its own repository, separate from
     * AuthRepository.
     */
    @Provides
    @Singleton
    fun provideUserFullNameService(retrofit: Retrofit): UserFullNameService {
        return retrofit.create(UserFullNameService::class.java)
    }

    @Provides
    @Singleton
    fun provideUserFullNameRepository(
        userFullNameService: UserFullNameService
    ): UserFullNameRepository {
        return UserFullNameRepositoryImpl(userFullNameService)
    }

    @Provides
    fun provideGetFullNameUseCase(
        userFullNameRepository: UserFullNameRepository
    ): GetFullNameUseCase {
        return GetFullNameUseCase(userFullNameRepository)
    }

    /**
     * DAO providers are unscoped, but each call returns a DAO from the one singleton database, so
     * all callers share its connection.
     */
    @Provides
    fun provideIsgCategoryDao(database: AppDatabase): IsgCategoryDao {
        return database.isgCategoryDao()
    }

    @Provides
    fun provideVideoConfigDao(database: AppDatabase): VideoConfigDao {
        return database.videoConfigDao()
    }

    /**
     * One NetworkMonitorImpl is shared by AuthRepositoryImpl and every ObserveNetworkStatusUseCase
     * instance.
     */
    @Provides
    @Singleton
    fun provideNetworkMonitor(@ApplicationContext context: Context) : NetworkMonitor {
        return NetworkMonitorImpl(context)
    }

    @Provides
    fun provideObserveNetworkStatusUseCase(networkMonitor: NetworkMonitor): ObserveNetworkStatusUseCase {
        return ObserveNetworkStatusUseCase(networkMonitor)
    }

    /**
     * Built with retrofit.create like the other API services, not from AppDatabase.
     */
    @Provides
    @Singleton
    fun provideRoomApiService(retrofit: Retrofit): RoomApiService {
        return retrofit.create(RoomApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideRoomRepository(roomApiService: RoomApiService): RoomRepository {
        return RoomRepositoryImpl(roomApiService)
    }

    /**
     * The create, list and token use cases all wrap the one RoomRepository singleton.
     */
    @Provides
    fun provideCreateRoomUseCase(roomRepository: RoomRepository): CreateRoomUseCase {
        return CreateRoomUseCase(roomRepository)
    }

    @Provides
    fun provideGetAllRoomsUseCase(repository: RoomRepository): GetAllRoomUseCase {
        return GetAllRoomUseCase(repository)
    }

    @Provides
    fun provideGetRoomTokenUseCase(repository: RoomRepository): GetRoomTokenUseCase {
        return GetRoomTokenUseCase(repository)
    }

    /**
     * This service gets its own Retrofit on the secured client. Unlike VideoUploadService, it
     * keeps the 60-second call timeout, so any request that takes longer, upload body included, is
     * cancelled.
     */
    @Provides
    @Singleton
    fun provideForegroundUploadService(
        @Named("securedOkHttpClient") okHttpClient: OkHttpClient,
        @Named("dynamicBaseUrl") baseUrl: String
    ): ForegroundUploadService {
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        return retrofit.create(ForegroundUploadService::class.java)
    }

    /**
     * The KVKK service uses the plain Retrofit.
     */
    @Provides
    @Singleton
    fun provideKVKKApiService(retrofit: Retrofit): KVKKApiService {
        return retrofit.create(KVKKApiService::class.java)
    }

    /**
     * The repository also receives the application context, alongside the KVKK service.
     */
    @Provides
    @Singleton
    fun provideKVKKRepository(
        kvkkApiService: KVKKApiService,
        @ApplicationContext context: Context
    ): KVKKRepository {
        return KVKKRepositoryImpl(kvkkApiService, context)
    }

    /**
     * The status-check and content use cases share the one KVKKRepository.
     */
    @Provides
    fun provideCheckKvkkStatusUseCase(
        kvkkRepository: KVKKRepository
    ): CheckKvkkStatusUseCase {
        return CheckKvkkStatusUseCase(kvkkRepository)
    }

    @Provides
    fun provideGetKVKKUseCase(
        kvkkRepository: KVKKRepository
    ): GetKVKKUseCase {
        return GetKVKKUseCase(kvkkRepository)
    }

    /**
     * ControlApiService uses the plain Retrofit, and its repository feeds three use cases below.
     */
    @Provides
    @Singleton
    fun provideControlFilterService(retrofit: Retrofit): ControlApiService {
        return retrofit.create(ControlApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideControlFilterRepository(
        controlFilterService: ControlApiService
    ): ControlRepository {
        return ControlRepositoryImpl(controlFilterService)
    }

    @Provides
    fun provideFetchControlFilterDataUseCase(
        controlFilterRepository: ControlRepository
    ): FetchControlFilterDataUseCase {
        return FetchControlFilterDataUseCase(controlFilterRepository)
    }

    /**
     * GetWfmDataUseCase and FetchLogsUseCase are built on ControlRepository, not WfmRepository, so
     * changes to ControlRepository reach them.
     */
    @Provides
    fun provideGetWfmDataUseCase(
        controlFilterRepository: ControlRepository
    ): GetWfmDataUseCase {
        return GetWfmDataUseCase(controlFilterRepository)
    }

    @Provides
    fun provideFetchLogsUseCase(
        controlFilterRepository: ControlRepository
    ): FetchLogsUseCase {
        return FetchLogsUseCase(controlFilterRepository)
    }

    /**
     * Password, password reset, health check and user services ask for this qualifier. It is
     * configured like the plain Retrofit but is a distinct instance with its own converter.
     */
    @Provides
    @Singleton
    @Named("securedRetrofit")
    fun provideSecuredRetrofit(
        @Named("securedOkHttpClient") okHttpClient: OkHttpClient,
        @Named("dynamicBaseUrl") baseUrl: String
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Dashboard data comes through the plain Retrofit and a singleton repository.
     */
    @Provides
    @Singleton
    fun provideDashboardApiService(
        retrofit: Retrofit
    ): DashboardApiService {
        return retrofit.create(DashboardApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideDashboardRepository(
        dashboardApiService: DashboardApiService
    ): DashboardRepository {
        return DashboardRepositoryImpl(dashboardApiService)
    }

    @Provides
    fun provideGetDashboardDataUseCase(
        dashboardRepository: DashboardRepository
    ): GetDashboardDataUseCase {
        return GetDashboardDataUseCase(dashboardRepository)
    }

    /**
     * WfmApiService uses the plain Retrofit. No provider in this module takes the resulting
     * WfmRepository.
     */
    @Provides
    @Singleton
    fun provideWfmApiService(retrofit: Retrofit): WfmApiService {
        return retrofit.create(WfmApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideWfmRepository(wfmApiService: WfmApiService): WfmRepository {
        return WfmRepositoryImpl(wfmApiService)
    }

    /**
     * Channel data takes a three-part path: the API feeds a remote data source, a DataStore backs
     * a local data source, and the repository combines both.
     */
    @Provides
    @Singleton
    fun provideChannelApiService(retrofit: Retrofit): ChannelApiService {
        return retrofit.create(ChannelApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideChannelRemoteDataSource(api: ChannelApiService): ChannelRemoteDataSource {
        return ChannelRemoteDataSourceImpl(api)
    }

    /**
     * The DataStore must be bound in the graph under exactly DataStore<ChannelSnapshot>, because
     * Dagger matches the generic type.
     */
    @Provides
    @Singleton
    fun provideChannelLocalDataSource(dataStore: DataStore<ChannelSnapshot>): ChannelLocalDataSource {
        return ChannelLocalDataSourceImpl(dataStore)
    }

    /**
     * The repository receives Dispatchers.IO through the "io" qualifier, alongside the remote and
     * local sources.
     */
    @Provides
    @Singleton
    fun provideChannelRepository(
        remote: ChannelRemoteDataSource,
        local: ChannelLocalDataSource,
        @Named("io") io: CoroutineDispatcher
    ): ChannelRepository {
        return ChannelRepositoryImpl(remote, local, io)
    }

    /**
     * The observe, refresh and clear use cases all wrap the one singleton ChannelRepository.
     */
    @Provides
    fun provideObserveChannelsUseCase(repo: ChannelRepository): ObserveChannelsUseCase {
        return ObserveChannelsUseCase(repo)
    }

    @Provides
    fun provideRefreshChannelsUseCase(repo: ChannelRepository): RefreshChannelsUseCase {
        return RefreshChannelsUseCase(repo)
    }

    @Provides
    fun provideClearChannelsUseCase(repo: ChannelRepository): ClearChannelsUseCase {
        return ClearChannelsUseCase(repo)
    }
}
