/*
 * Builds the dependency graph for Hilt as a chain of nested components: singleton,
 * activity-retained, activity, fragment, view, view-with-fragment, ViewModel and service. Each
 * component is made by its own builder, which takes the Android object for that scope and passes
 * down references to every ancestor component. Singleton objects live in SingletonCImpl behind
 * DoubleCheck-wrapped providers, so the first get() builds the object and later calls return that
 * same instance; child components reach them through their singletonCImpl field. Construction goes
 * through SwitchingProvider classes whose integer id picks a switch case, and those cases read
 * sibling provider fields only when get() runs. Activities, fragments, services and the
 * Application receive fields through inject methods, while ViewModels are created on demand from a
 * map keyed by class name.
 */
package com.calvolin.tedsuitemobile;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.datastore.core.DataStore;
import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.calvolin.tedsuitemobile.background.ForegroundUploadService;
import com.calvolin.tedsuitemobile.background.ForegroundUploadService_MembersInjector;
import com.calvolin.tedsuitemobile.background.LiveBroadcastCheckerService;
import com.calvolin.tedsuitemobile.background.LiveBroadcastCheckerService_MembersInjector;
import com.calvolin.tedsuitemobile.background.LocationTrackingService;
import com.calvolin.tedsuitemobile.background.LocationTrackingService_MembersInjector;
import com.calvolin.tedsuitemobile.background.PresenceService;
import com.calvolin.tedsuitemobile.background.PresenceService_MembersInjector;
import com.calvolin.tedsuitemobile.core.presence.PresenceManager;
import com.calvolin.tedsuitemobile.data.api.CheckVersionApiService;
import com.calvolin.tedsuitemobile.data.api.IsgCategoryService;
import com.calvolin.tedsuitemobile.data.api.RoomApiService;
import com.calvolin.tedsuitemobile.data.api.UserFullNameService;
import com.calvolin.tedsuitemobile.data.api.VideoConfigService;
import com.calvolin.tedsuitemobile.data.api.VideoUploadService;
import com.calvolin.tedsuitemobile.data.api.authentication.AuthApiService;
import com.calvolin.tedsuitemobile.data.api.authentication.HealthCheckService;
import com.calvolin.tedsuitemobile.data.api.authentication.KVKKApiService;
import com.calvolin.tedsuitemobile.data.api.authentication.PasswordApiService;
import com.calvolin.tedsuitemobile.data.api.authentication.PasswordResetApiService;
import com.calvolin.tedsuitemobile.data.api.authentication.UserApiService;
import com.calvolin.tedsuitemobile.data.api.control.ControlApiService;
import com.calvolin.tedsuitemobile.data.api.home.DashboardApiService;
import com.calvolin.tedsuitemobile.data.api.wfm.WfmApiService;
import com.calvolin.tedsuitemobile.data.database.AppDatabase;
import com.calvolin.tedsuitemobile.data.database.dao.IsgCategoryDao;
import com.calvolin.tedsuitemobile.data.database.dao.VideoConfigDao;
import com.calvolin.tedsuitemobile.data.device.location.LocationDeviceDataSource;
import com.calvolin.tedsuitemobile.data.device.location.LocationDeviceDataSourceImpl;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideAppInfoRepositoryFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideAuthApiServiceFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideAuthInterceptorFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideAuthOkHttpClientFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideAuthRepositoryFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideAuthRetrofitFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideBaseUrlFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideChangePasswordUseCaseFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideChannelApiServiceFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideChannelLocalDataSourceFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideChannelRemoteDataSourceFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideChannelRepositoryFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideCheckAppInfoFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideCheckHealthUseCaseFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideCheckKvkkStatusUseCaseFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideCheckUserStatusUseCaseFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideCheckVersionApiServiceFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideControlFilterRepositoryFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideControlFilterServiceFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideCreateRoomUseCaseFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideDashboardApiServiceFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideDashboardRepositoryFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideDatabaseFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideFetchControlFilterDataUseCaseFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideFetchLogsUseCaseFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideFetchSecretKeyUseCaseFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideGetAllRoomsUseCaseFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideGetCaptchaUseCaseFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideGetDashboardDataUseCaseFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideGetFullNameUseCaseFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideGetIsgCategoriesUseCaseFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideGetRoomTokenUseCaseFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideGetRoomViewersUseCaseFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideGetVideoConfigUseCaseFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideGetWfmDataUseCaseFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideHealthCheckRepositoryFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideHealthCheckServiceFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideIoDispatcherFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideIsgCategoryDaoFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideIsgCategoryRepositoryFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideIsgCategoryServiceFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideKVKKApiServiceFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideKVKKRepositoryFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideLoginUseCaseFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideLogoutUseCaseFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideNetworkMonitorFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideObserveChannelsUseCaseFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideObserveNetworkStatusUseCaseFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvidePasswordApiServiceFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvidePasswordRepositoryFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvidePasswordResetApiServiceFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvidePasswordResetRepositoryFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideRefreshChannelsUseCaseFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideRetrofitFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideRoomApiServiceFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideRoomRepositoryFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideSecuredOkHttpClientFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideSecuredRetrofitFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideTokenManagerFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideUserApiServiceFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideUserFullNameRepositoryFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideUserFullNameServiceFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideVideoConfigDaoFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideVideoConfigRepositoryFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideVideoConfigServiceFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideVideoUploadServiceFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideWfmApiServiceFactory;
import com.calvolin.tedsuitemobile.data.di.AppModule_ProvideWfmRepositoryFactory;
import com.calvolin.tedsuitemobile.data.di.FastChannelModule_ProvideFastChannelApiServiceFactory;
import com.calvolin.tedsuitemobile.data.di.FastChannelModule_ProvideFastChannelDataStoreFactory;
import com.calvolin.tedsuitemobile.data.di.LocalDataModule_ProvideChannelSnapshotDataStoreFactory;
import com.calvolin.tedsuitemobile.data.di.location.LocationModule_Companion_ProvideLocationSnapshotDataStoreFactory;
import com.calvolin.tedsuitemobile.data.local.TokenManager;
import com.calvolin.tedsuitemobile.data.local.datastore.channel.ChannelLocalDataSource;
import com.calvolin.tedsuitemobile.data.local.datastore.channel.ChannelSnapshot;
import com.calvolin.tedsuitemobile.data.local.datastore.fastchannel.FastChannelLocalDataSource;
import com.calvolin.tedsuitemobile.data.local.datastore.fastchannel.FastChannelLocalDataSourceImpl;
import com.calvolin.tedsuitemobile.data.local.datastore.fastchannel.FastChannelSnapshot;
import com.calvolin.tedsuitemobile.data.local.datastore.location.LocationLocalDataSource;
import com.calvolin.tedsuitemobile.data.local.datastore.location.LocationLocalDataSourceImpl;
import com.calvolin.tedsuitemobile.data.local.datastore.location.LocationSnapshot;
import com.calvolin.tedsuitemobile.data.network.AuthInterceptor;
import com.calvolin.tedsuitemobile.data.remote.channel.ChannelApiService;
import com.calvolin.tedsuitemobile.data.remote.channel.ChannelRemoteDataSource;
import com.calvolin.tedsuitemobile.data.remote.fastchannel.FastChannelApiService;
import com.calvolin.tedsuitemobile.data.remote.fastchannel.FastChannelRemoteDataSource;
import com.calvolin.tedsuitemobile.data.remote.fastchannel.FastChannelRemoteDataSourceImpl;
import com.calvolin.tedsuitemobile.data.remote.fastchannel.FastChannelRepositoryImpl;
import com.calvolin.tedsuitemobile.data.repositories.photo.InMemoryPhotoConfigRepository;
import com.calvolin.tedsuitemobile.data.repository.location.LocationRepositoryImpl;
import com.calvolin.tedsuitemobile.domain.channel.usecase.ObserveChannelsUseCase;
import com.calvolin.tedsuitemobile.domain.channel.usecase.RefreshChannelsUseCase;
import com.calvolin.tedsuitemobile.domain.fastchannel.repository.FastChannelRepository;
import com.calvolin.tedsuitemobile.domain.fastchannel.usecase.ObserveFastChannelUseCase;
import com.calvolin.tedsuitemobile.domain.fastchannel.usecase.RefreshFastChannelUseCase;
import com.calvolin.tedsuitemobile.domain.location.repository.LocationRepository;
import com.calvolin.tedsuitemobile.domain.location.usecase.FetchLocationUseCase;
import com.calvolin.tedsuitemobile.domain.location.usecase.GetCachedLocationUseCase;
import com.calvolin.tedsuitemobile.domain.location.usecase.ObserveLocationUseCase;
import com.calvolin.tedsuitemobile.domain.repositories.AppInfoRepository;
import com.calvolin.tedsuitemobile.domain.repositories.ChannelRepository;
import com.calvolin.tedsuitemobile.domain.repositories.ControlRepository;
import com.calvolin.tedsuitemobile.domain.repositories.IsgCategoryRepository;
import com.calvolin.tedsuitemobile.domain.repositories.NetworkMonitor;
import com.calvolin.tedsuitemobile.domain.repositories.RoomRepository;
import com.calvolin.tedsuitemobile.domain.repositories.UserFullNameRepository;
import com.calvolin.tedsuitemobile.domain.repositories.VideoConfigRepository;
import com.calvolin.tedsuitemobile.domain.repositories.authentication.AuthRepository;
import com.calvolin.tedsuitemobile.domain.repositories.authentication.HealthCheckRepository;
import com.calvolin.tedsuitemobile.domain.repositories.authentication.KVKKRepository;
import com.calvolin.tedsuitemobile.domain.repositories.authentication.PasswordRepository;
import com.calvolin.tedsuitemobile.domain.repositories.authentication.PasswordResetRepository;
import com.calvolin.tedsuitemobile.domain.repositories.home.DashboardRepository;
import com.calvolin.tedsuitemobile.domain.repositories.wfm.WfmRepository;
import com.calvolin.tedsuitemobile.domain.usecases.CheckVersionUseCase;
import com.calvolin.tedsuitemobile.domain.usecases.CreateRoomUseCase;
import com.calvolin.tedsuitemobile.domain.usecases.FetchControlFilterDataUseCase;
import com.calvolin.tedsuitemobile.domain.usecases.FetchLogsUseCase;
import com.calvolin.tedsuitemobile.domain.usecases.GetAllRoomUseCase;
import com.calvolin.tedsuitemobile.domain.usecases.GetFullNameUseCase;
import com.calvolin.tedsuitemobile.domain.usecases.GetIsgCategoriesUseCase;
import com.calvolin.tedsuitemobile.domain.usecases.GetRoomTokenUseCase;
import com.calvolin.tedsuitemobile.domain.usecases.GetRoomViewersUseCase;
import com.calvolin.tedsuitemobile.domain.usecases.GetVideoConfigUseCase;
import com.calvolin.tedsuitemobile.domain.usecases.GetWfmDataUseCase;
import com.calvolin.tedsuitemobile.domain.usecases.LogoutUseCase;
import com.calvolin.tedsuitemobile.domain.usecases.ObserveNetworkStatusUseCase;
import com.calvolin.tedsuitemobile.domain.usecases.SendControlDataUseCase;
import com.calvolin.tedsuitemobile.domain.usecases.authentication.ChangePasswordUseCase;
import com.calvolin.tedsuitemobile.domain.usecases.authentication.CheckHealthUseCase;
import com.calvolin.tedsuitemobile.domain.usecases.authentication.CheckKvkkStatusUseCase;
import com.calvolin.tedsuitemobile.domain.usecases.authentication.CheckUserStatusUseCase;
import com.calvolin.tedsuitemobile.domain.usecases.authentication.FetchSecretKeyUseCase;
import com.calvolin.tedsuitemobile.domain.usecases.authentication.GetCaptchaUseCase;
import com.calvolin.tedsuitemobile.domain.usecases.authentication.LoginUseCase;
import com.calvolin.tedsuitemobile.domain.usecases.authentication.RequestPasswordResetTokenUseCase;
import com.calvolin.tedsuitemobile.domain.usecases.authentication.ResetPasswordUseCase;
import com.calvolin.tedsuitemobile.domain.usecases.home.GetDashboardDataUseCase;
import com.calvolin.tedsuitemobile.domain.usecases.wfm.FilterStepSearchUseCase;
import com.calvolin.tedsuitemobile.domain.usecases.wfm.FirstStepSearchUseCase;
import com.calvolin.tedsuitemobile.domain.usecases.wfm.GetWfmTabsUseCase;
import com.calvolin.tedsuitemobile.domain.utils.ApkInfoUtils;
import com.calvolin.tedsuitemobile.presentation.activities.BaseActivity;
import com.calvolin.tedsuitemobile.presentation.activities.BaseActivity_MembersInjector;
import com.calvolin.tedsuitemobile.presentation.activities.LivekitViewerActivity;
import com.calvolin.tedsuitemobile.presentation.activities.MainActivity;
import com.calvolin.tedsuitemobile.presentation.activities.MainActivity_MembersInjector;
import com.calvolin.tedsuitemobile.presentation.activities.PermissionGateActivity;
import com.calvolin.tedsuitemobile.presentation.activities.PermissionGateActivity_MembersInjector;
import com.calvolin.tedsuitemobile.presentation.activities.RecoveryActivity;
import com.calvolin.tedsuitemobile.presentation.activities.SplashActivity;
import com.calvolin.tedsuitemobile.presentation.activities.SplashActivity_MembersInjector;
import com.calvolin.tedsuitemobile.presentation.common.location.LocationViewModel;
import com.calvolin.tedsuitemobile.presentation.common.location.LocationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvolin.tedsuitemobile.presentation.components.dialog.wfm.WfmFilterDialogFragment;
import com.calvolin.tedsuitemobile.presentation.feature.authentication.AuthActivity;
import com.calvolin.tedsuitemobile.presentation.feature.authentication.AuthActivity_MembersInjector;
import com.calvolin.tedsuitemobile.presentation.feature.authentication.AuthViewModel;
import com.calvolin.tedsuitemobile.presentation.feature.authentication.AuthViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvolin.tedsuitemobile.presentation.feature.authentication.changepassword.OtpSetPwFragment;
import com.calvolin.tedsuitemobile.presentation.feature.authentication.changepassword.OtpSetPwFragment_MembersInjector;
import com.calvolin.tedsuitemobile.presentation.feature.authentication.kvkk.KVKKFragment;
import com.calvolin.tedsuitemobile.presentation.feature.authentication.launcher.AuthLauncherFragment;
import com.calvolin.tedsuitemobile.presentation.feature.authentication.launcher.AuthLauncherFragment_MembersInjector;
import com.calvolin.tedsuitemobile.presentation.feature.authentication.login.LoginFragment;
import com.calvolin.tedsuitemobile.presentation.feature.authentication.login.LoginFragment_MembersInjector;
import com.calvolin.tedsuitemobile.presentation.feature.authentication.resetpassword.AuthGetPasswordFragment;
import com.calvolin.tedsuitemobile.presentation.feature.authentication.resetpassword.AuthGetPasswordSentFragment;
import com.calvolin.tedsuitemobile.presentation.feature.common.authentication.PasswordChangeViewModel;
import com.calvolin.tedsuitemobile.presentation.feature.common.authentication.PasswordChangeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvolin.tedsuitemobile.presentation.feature.common.authentication.SecretKeyViewModel;
import com.calvolin.tedsuitemobile.presentation.feature.common.authentication.SecretKeyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvolin.tedsuitemobile.presentation.feature.common.kvkk.KVKKViewModel;
import com.calvolin.tedsuitemobile.presentation.feature.common.kvkk.KVKKViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.channel.ChannelViewModel;
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.channel.ChannelViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.channel.ConfChannelSelectionFragment;
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.fastchannel.FastChannelViewModel;
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.fastchannel.FastChannelViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.label.ConfIsgCategoriesFragment;
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.label.IsgCategoryViewModel;
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.label.IsgCategoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.photo.PhotoCaptureActivity;
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.photo.PhotoConfigViewModel;
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.photo.PhotoConfigViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.common.viewmodel.VideoConfigViewModel;
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.common.viewmodel.VideoConfigViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline.ConfRecordFragment;
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline.ConfRecordFragment_MembersInjector;
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline.OfflineRecordActivity;
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline.OfflineRecordActivity_MembersInjector;
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.online.CreateRoomViewModel;
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.online.CreateRoomViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.online.LivekitActivity;
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.online.LivekitActivity_MembersInjector;
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.online.RoomViewerViewModel;
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.online.RoomViewerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvolin.tedsuitemobile.presentation.feature.creator.home.CreatorHomeFragment;
import com.calvolin.tedsuitemobile.presentation.feature.creator.home.CreatorHomeFragment_MembersInjector;
import com.calvolin.tedsuitemobile.presentation.feature.creator.uploads.PendingUploadsFragment;
import com.calvolin.tedsuitemobile.presentation.feature.home.LoadingFragment;
import com.calvolin.tedsuitemobile.presentation.feature.home.MainFragment;
import com.calvolin.tedsuitemobile.presentation.feature.home.MainFragment_MembersInjector;
import com.calvolin.tedsuitemobile.presentation.feature.operator.verification.filter.ControlFilterFragment;
import com.calvolin.tedsuitemobile.presentation.feature.operator.verification.meeting.RoomFragment;
import com.calvolin.tedsuitemobile.presentation.feature.operator.verification.videoitem.tabitems.details.ControlVideoDetailsFragment;
import com.calvolin.tedsuitemobile.presentation.feature.operator.verification.videoitem.tabitems.details.ControlVideoDetailsFragment_MembersInjector;
import com.calvolin.tedsuitemobile.presentation.feature.operator.verification.videoitem.tabitems.timeline.CDTimelineFragment;
import com.calvolin.tedsuitemobile.presentation.feature.operator.verification.videoitem.tabitems.verificate.VideoControlListFragment;
import com.calvolin.tedsuitemobile.presentation.feature.operator.verification.videoitem.tabitems.verificate.VideoControlListFragment_MembersInjector;
import com.calvolin.tedsuitemobile.presentation.feature.operator.verification.videoitem.tabitems.wfm.ControlDetermineFragment;
import com.calvolin.tedsuitemobile.presentation.feature.operator.verification.videolist.VideoListFragment;
import com.calvolin.tedsuitemobile.presentation.feature.profile.UserProfileFragment;
import com.calvolin.tedsuitemobile.presentation.feature.profile.UserProfileFragment_MembersInjector;
import com.calvolin.tedsuitemobile.presentation.feature.profile.about.AboutAppFragment;
import com.calvolin.tedsuitemobile.presentation.feature.profile.about.CheckAppVersionViewModel;
import com.calvolin.tedsuitemobile.presentation.feature.profile.about.CheckAppVersionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvolin.tedsuitemobile.presentation.feature.profile.changepassword.ChangePasswordFragment;
import com.calvolin.tedsuitemobile.presentation.feature.profile.changepassword.ChangePasswordFragment_MembersInjector;
import com.calvolin.tedsuitemobile.presentation.feature.profile.common.LogoutViewModel;
import com.calvolin.tedsuitemobile.presentation.feature.profile.common.LogoutViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvolin.tedsuitemobile.presentation.feature.profile.kvkk.KvkkPreviewFragment;
import com.calvolin.tedsuitemobile.presentation.viewmodels.CaptchaViewModel;
import com.calvolin.tedsuitemobile.presentation.viewmodels.CaptchaViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvolin.tedsuitemobile.presentation.viewmodels.ControlDataViewModel;
import com.calvolin.tedsuitemobile.presentation.viewmodels.ControlDataViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvolin.tedsuitemobile.presentation.viewmodels.ControlFilterViewModel;
import com.calvolin.tedsuitemobile.presentation.viewmodels.ControlFilterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvolin.tedsuitemobile.presentation.viewmodels.ControlTypesViewModel;
import com.calvolin.tedsuitemobile.presentation.viewmodels.ControlTypesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvolin.tedsuitemobile.presentation.viewmodels.ControlWfmViewModel;
import com.calvolin.tedsuitemobile.presentation.viewmodels.ControlWfmViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvolin.tedsuitemobile.presentation.viewmodels.FullNameViewModel;
import com.calvolin.tedsuitemobile.presentation.viewmodels.FullNameViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvolin.tedsuitemobile.presentation.viewmodels.GetRoomTokenViewModel;
import com.calvolin.tedsuitemobile.presentation.viewmodels.GetRoomTokenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvolin.tedsuitemobile.presentation.viewmodels.IsgControlListViewModel;
import com.calvolin.tedsuitemobile.presentation.viewmodels.IsgControlListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvolin.tedsuitemobile.presentation.viewmodels.LogViewModel;
import com.calvolin.tedsuitemobile.presentation.viewmodels.LogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvolin.tedsuitemobile.presentation.viewmodels.NetworkStatusViewModel;
import com.calvolin.tedsuitemobile.presentation.viewmodels.NetworkStatusViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvolin.tedsuitemobile.presentation.viewmodels.RoomViewModel;
import com.calvolin.tedsuitemobile.presentation.viewmodels.RoomViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvolin.tedsuitemobile.presentation.viewmodels.UserTopLevelWfmViewModel;
import com.calvolin.tedsuitemobile.presentation.viewmodels.UserTopLevelWfmViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvolin.tedsuitemobile.presentation.viewmodels.VideoTypesViewModel;
import com.calvolin.tedsuitemobile.presentation.viewmodels.VideoTypesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvolin.tedsuitemobile.presentation.viewmodels.VideoVerificationStatusViewModel;
import com.calvolin.tedsuitemobile.presentation.viewmodels.VideoVerificationStatusViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvolin.tedsuitemobile.presentation.viewmodels.authentication.AuthLauncherViewModel;
import com.calvolin.tedsuitemobile.presentation.viewmodels.authentication.AuthLauncherViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvolin.tedsuitemobile.presentation.viewmodels.authentication.PasswordResetConfirmViewModel;
import com.calvolin.tedsuitemobile.presentation.viewmodels.authentication.PasswordResetConfirmViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvolin.tedsuitemobile.presentation.viewmodels.authentication.PasswordResetViewModel;
import com.calvolin.tedsuitemobile.presentation.viewmodels.authentication.PasswordResetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvolin.tedsuitemobile.presentation.viewmodels.home.DashboardViewModel;
import com.calvolin.tedsuitemobile.presentation.viewmodels.home.DashboardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calvolin.tedsuitemobile.presentation.viewmodels.wfm.WfmFilterViewModel;
import com.calvolin.tedsuitemobile.presentation.viewmodels.wfm.WfmFilterViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root of the graph: the only public ways in are the static builder() method and the Builder it
 * returns. Every other class here is a private nested component or builder, created only by its
 * parent component. The warning suppressions cover the raw Provider casts and unchecked (T) casts
 * that the switch-based providers rely on.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerTedSuiteMobileApp_HiltComponents_SingletonC {
  // Private and empty, so no instance of the outer class can exist. It serves only as a namespace
  // for the static builder() method and the nested component classes.
  private DaggerTedSuiteMobileApp_HiltComponents_SingletonC() {
  }

  // Returns a fresh Builder each time. The builder must receive an ApplicationContextModule before
  // build() is called, because build() checks for it.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the one module the singleton component needs and then builds it. Calling build()
  // twice on the same builder yields two independent SingletonCImpl graphs, each with its own set
  // of singletons.
  public static final class Builder {
    /**
     * Holds the module that supplies the application Context to every binding that needs one, such
     * as TokenManager, NetworkMonitor, the DataStores and the database. It stays null until
     * applicationContextModule() is called.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException when given null, so a null module
     * fails here rather than later during construction. The method returns this so that calls can
     * be chained.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException naming ApplicationContextModule if
     * the setter was never called. On success the whole singleton provider table is set up at once
     * inside the SingletonCImpl constructor, but nothing is built until a provider's get() is
     * first called.
     */
    public TedSuiteMobileApp_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Builds the component for a View that sits inside a Fragment. It carries all four ancestor
  // components so that the new component can reach bindings from any enclosing scope.
  private static final class ViewWithFragmentCBuilder implements TedSuiteMobileApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * The one required input, set through view(). It stays null until then, and build() refuses to
     * proceed while it is null.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null View is rejected here with a NullPointerException, before it can reach the
      // component.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TedSuiteMobileApp_HiltComponents.ViewWithFragmentC build() {
      // Throws an IllegalStateException when view() was never called. Otherwise it creates a new
      // ViewWithFragmentCImpl on every call, with no caching.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builds the component for a View attached directly to an activity. It works like
  // ViewWithFragmentCBuilder but has no fragment parent.
  private static final class ViewCBuilder implements TedSuiteMobileApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TedSuiteMobileApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // Each build() call creates a separate ViewCImpl that shares the given ancestors. Because
      // ViewCImpl declares no providers of its own, all lookups go to those ancestors.
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builds the per-ViewModel component. ActivityCImpl creates one of these for its ViewModel
  // factory, so every ViewModel it builds can draw on singleton bindings and on the
  // ViewModel-local use case factories in ViewModelCImpl.
  private static final class ViewModelCBuilder implements TedSuiteMobileApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Holds the SavedStateHandle for the ViewModel being created. It is required before build()
     * and is passed on to the ViewModelCImpl constructor.
     */
    private SavedStateHandle savedStateHandle;

    /**
     * Holds the lifecycle object for the ViewModel being created. Like the handle, it is required
     * and is passed on to the ViewModelCImpl constructor.
     */
    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public TedSuiteMobileApp_HiltComponents.ViewModelC build() {
      // The two requirement checks run in order, so a builder missing both inputs reports
      // SavedStateHandle first. Either missing input throws an IllegalStateException before any
      // ViewModelCImpl exists.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Builds the service component. It hangs directly off the singleton component with no
  // activity-retained parent, so services can only reach singleton bindings and the small
  // factories in ServiceCImpl.
  private static final class ServiceCBuilder implements TedSuiteMobileApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public TedSuiteMobileApp_HiltComponents.ServiceC build() {
      // Throws an IllegalStateException when service() was never called; otherwise it returns a
      // new ServiceCImpl bound to the shared singleton component.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Component for a View inside a Fragment. It declares no bindings and no inject methods, so it
  // only keeps references to its ancestors for lookups.
  private static final class ViewWithFragmentCImpl extends TedSuiteMobileApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * A self-reference kept in the same form as the other components, where a field of this kind
     * is what gets handed to child builders or SwitchingProviders.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Component for one Fragment. It injects fragment fields from singleton providers and delegates
  // ViewModel factory creation to its activity component, so fragment-scoped ViewModel lookups see
  // the same set of keys as the activity's.
  private static final class FragmentCImpl extends TedSuiteMobileApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * A self-reference passed to ViewWithFragmentCBuilder, so that views created inside this
     * fragment know their fragment parent.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity component, so a fragment gets an InternalFactoryFactory with the
     * same ViewModel key set. Because the activity method makes a fresh ViewModelCBuilder on each
     * call, every call here also returns a new factory object.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Creates a new builder for each request, pre-filled with all four ancestors; the caller
     * supplies only the View.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Fragments whose inject method has an empty body have no fields to fill. The method still
     * exists so that every fragment can be injected through the same entry point, and calling it
     * is harmless.
     */
    @Override
    public void injectAboutAppFragment(AboutAppFragment aboutAppFragment) {
    }

    @Override
    public void injectAuthGetPasswordFragment(AuthGetPasswordFragment authGetPasswordFragment) {
    }

    @Override
    public void injectAuthGetPasswordSentFragment(
        AuthGetPasswordSentFragment authGetPasswordSentFragment) {
    }

    /**
     * Non-empty inject methods forward to a private method ending in 2, which does the actual
     * field setting and returns the instance. The public override returns void.
     */
    @Override
    public void injectOtpSetPwFragment(OtpSetPwFragment otpSetPwFragment) {
      injectOtpSetPwFragment2(otpSetPwFragment);
    }

    @Override
    public void injectAuthLauncherFragment(AuthLauncherFragment authLauncherFragment) {
      injectAuthLauncherFragment2(authLauncherFragment);
    }

    @Override
    public void injectCDTimelineFragment(CDTimelineFragment cDTimelineFragment) {
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    @Override
    public void injectConfChannelSelectionFragment(
        ConfChannelSelectionFragment confChannelSelectionFragment) {
    }

    @Override
    public void injectConfIsgCategoriesFragment(ConfIsgCategoriesFragment confIsgCategoriesFragment) {
    }

    @Override
    public void injectConfRecordFragment(ConfRecordFragment confRecordFragment) {
      injectConfRecordFragment2(confRecordFragment);
    }

    @Override
    public void injectControlDetermineFragment(
        ControlDetermineFragment controlDetermineFragment) {
    }

    @Override
    public void injectControlFilterFragment(ControlFilterFragment controlFilterFragment) {
    }

    @Override
    public void injectCreatorHomeFragment(CreatorHomeFragment creatorHomeFragment) {
      injectCreatorHomeFragment2(creatorHomeFragment);
    }

    @Override
    public void injectKVKKFragment(KVKKFragment kVKKFragment) {
    }

    @Override
    public void injectLoadingFragment(LoadingFragment loadingFragment) {
    }

    @Override
    public void injectMainFragment(MainFragment mainFragment) {
      injectMainFragment2(mainFragment);
    }

    @Override
    public void injectPendingUploadsFragment(PendingUploadsFragment pendingUploadsFragment) {
    }

    @Override
    public void injectRoomFragment(RoomFragment roomFragment) {
    }

    @Override
    public void injectControlVideoDetailsFragment(
        ControlVideoDetailsFragment controlVideoDetailsFragment) {
      injectControlVideoDetailsFragment2(controlVideoDetailsFragment);
    }

    @Override
    public void injectVideoControlListFragment(VideoControlListFragment videoControlListFragment) {
      injectVideoControlListFragment2(videoControlListFragment);
    }

    @Override
    public void injectVideoListFragment(VideoListFragment videoListFragment) {
    }

    @Override
    public void injectUserProfileFragment(UserProfileFragment userProfileFragment) {
      injectUserProfileFragment2(userProfileFragment);
    }

    @Override
    public void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment) {
      injectChangePasswordFragment2(changePasswordFragment);
    }

    @Override
    public void injectKvkkPreviewFragment(KvkkPreviewFragment kvkkPreviewFragment) {
    }

    @Override
    public void injectWfmFilterDialogFragment(WfmFilterDialogFragment wfmFilterDialogFragment) {
    }

    /**
     * Each member injector call reads a singleton provider, so this fragment shares the same
     * AuthRepository and NetworkMonitor instances with activities, other fragments and services.
     * On the first get() anywhere in the process, the repository's whole dependency chain is
     * built.
     */
    private OtpSetPwFragment injectOtpSetPwFragment2(OtpSetPwFragment instance) {
      OtpSetPwFragment_MembersInjector.injectAuthRepository(instance, singletonCImpl.provideAuthRepositoryProvider.get());
      OtpSetPwFragment_MembersInjector.injectNetworkMonitor(instance, singletonCImpl.provideNetworkMonitorProvider.get());
      return instance;
    }

    /**
     * ApkInfoUtils is a singleton (id 12) built from TokenManager. Every fragment and activity
     * that receives it therefore shares one instance.
     */
    private AuthLauncherFragment injectAuthLauncherFragment2(AuthLauncherFragment instance) {
      AuthLauncherFragment_MembersInjector.injectApkInfoUtils(instance, singletonCImpl.apkInfoUtilsProvider.get());
      return instance;
    }

    /**
     * Sets NetworkMonitor first and ApkInfoUtils second. The two come from independent singleton
     * providers, so their order changes nothing about which instances are used.
     */
    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      LoginFragment_MembersInjector.injectNetworkMonitor(instance, singletonCImpl.provideNetworkMonitorProvider.get());
      LoginFragment_MembersInjector.injectApkInfoUtils(instance, singletonCImpl.apkInfoUtilsProvider.get());
      return instance;
    }

    /**
     * Receives the same TokenManager (singleton id 10) that AuthInterceptor uses to build the
     * secured HTTP client. A token stored through this reference is therefore the one the
     * interceptor sees.
     */
    private ConfRecordFragment injectConfRecordFragment2(ConfRecordFragment instance) {
      ConfRecordFragment_MembersInjector.injectTokenManager(instance, singletonCImpl.provideTokenManagerProvider.get());
      return instance;
    }

    /**
     * Injects both TokenManager and the process-wide PresenceManager (singleton id 0). The
     * fragment thus shares presence state with the Application, activities and services that get
     * the same instance.
     */
    private CreatorHomeFragment injectCreatorHomeFragment2(CreatorHomeFragment instance) {
      CreatorHomeFragment_MembersInjector.injectTokenManager(instance, singletonCImpl.provideTokenManagerProvider.get());
      CreatorHomeFragment_MembersInjector.injectPresence(instance, singletonCImpl.presenceManagerProvider.get());
      return instance;
    }

    /**
     * Only TokenManager is injected. Any other dependency of this fragment must come from
     * elsewhere, such as a ViewModel.
     */
    private MainFragment injectMainFragment2(MainFragment instance) {
      MainFragment_MembersInjector.injectTokenManager(instance, singletonCImpl.provideTokenManagerProvider.get());
      return instance;
    }

    /**
     * Same single TokenManager injection as MainFragment; the instance is the shared singleton.
     */
    private ControlVideoDetailsFragment injectControlVideoDetailsFragment2(
        ControlVideoDetailsFragment instance) {
      ControlVideoDetailsFragment_MembersInjector.injectTokenManager(instance, singletonCImpl.provideTokenManagerProvider.get());
      return instance;
    }

    /**
     * Injects the shared AuthRepository and NetworkMonitor, in the same way as OtpSetPwFragment.
     */
    private VideoControlListFragment injectVideoControlListFragment2(
        VideoControlListFragment instance) {
      VideoControlListFragment_MembersInjector.injectAuthRepository(instance, singletonCImpl.provideAuthRepositoryProvider.get());
      VideoControlListFragment_MembersInjector.injectNetworkMonitor(instance, singletonCImpl.provideNetworkMonitorProvider.get());
      return instance;
    }

    /**
     * The field order differs from the other fragments (NetworkMonitor before AuthRepository), but
     * both values are cached singletons, so the order has no effect.
     */
    private UserProfileFragment injectUserProfileFragment2(UserProfileFragment instance) {
      UserProfileFragment_MembersInjector.injectNetworkMonitor(instance, singletonCImpl.provideNetworkMonitorProvider.get());
      UserProfileFragment_MembersInjector.injectAuthRepository(instance, singletonCImpl.provideAuthRepositoryProvider.get());
      return instance;
    }

    /**
     * Receives the same two singletons as VideoControlListFragment. The password-change network
     * calls themselves go through PasswordChangeViewModel, which holds its own use case.
     */
    private ChangePasswordFragment injectChangePasswordFragment2(ChangePasswordFragment instance) {
      ChangePasswordFragment_MembersInjector.injectAuthRepository(instance, singletonCImpl.provideAuthRepositoryProvider.get());
      ChangePasswordFragment_MembersInjector.injectNetworkMonitor(instance, singletonCImpl.provideNetworkMonitorProvider.get());
      return instance;
    }
  }

  // Component for one Activity. It injects activity fields, exposes the set of ViewModel keys, and
  // creates the builders for fragment, view and ViewModel components beneath it.
  private static final class ActivityCImpl extends TedSuiteMobileApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * A self-reference passed to FragmentCBuilder and ViewCBuilder, so their components can reach
     * this activity's scope.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * These three activities need no field injection; the empty bodies keep a uniform inject entry
     * point.
     */
    @Override
    public void injectLivekitViewerActivity(LivekitViewerActivity livekitViewerActivity) {
    }

    @Override
    public void injectPhotoCaptureActivity(PhotoCaptureActivity photoCaptureActivity) {
    }

    @Override
    public void injectRecoveryActivity(RecoveryActivity recoveryActivity) {
    }

    /**
     * Builds Hilt's internal ViewModel factory factory from two parts: the key set of all 33 Hilt
     * ViewModels and a new ViewModelCBuilder tied to this activity's singleton and retained
     * components. The factory uses the keys to decide whether a requested ViewModel class is one
     * this graph can build.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Each KeyModule provide() returns the key string for one ViewModel. The set must stay aligned
     * with the keys in ViewModelCImpl.getHiltViewModelMap: a ViewModel listed here but missing
     * from the map would be recognised yet have no provider to build it. Duplicates would be
     * silently merged by ImmutableSet.of.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.<String>of(AuthLauncherViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AuthViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CaptchaViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChannelViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CheckAppVersionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ControlDataViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ControlFilterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ControlTypesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ControlWfmViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CreateRoomViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DashboardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FastChannelViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FullNameViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GetRoomTokenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), IsgCategoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), IsgControlListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), KVKKViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LocationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LogoutViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NetworkStatusViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PasswordChangeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PasswordResetConfirmViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PasswordResetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PhotoConfigViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RoomViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RoomViewerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SecretKeyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserTopLevelWfmViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideoConfigViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideoTypesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideoVerificationStatusViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WfmFilterViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * A separate entry point returning a new ViewModelCBuilder with the same ancestors as the one
     * handed to the factory above.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Each call starts a new fragment builder. The fragment passed to it later becomes the only
     * per-fragment input of the resulting component.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Creates a builder for views that belong to this activity but not to any fragment.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * BaseActivity and the subclasses below get their fields through private helper methods that
     * return the injected instance.
     */
    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      injectBaseActivity2(baseActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectPermissionGateActivity(PermissionGateActivity permissionGateActivity) {
      injectPermissionGateActivity2(permissionGateActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    @Override
    public void injectAuthActivity(AuthActivity authActivity) {
      injectAuthActivity2(authActivity);
    }

    @Override
    public void injectOfflineRecordActivity(OfflineRecordActivity offlineRecordActivity) {
      injectOfflineRecordActivity2(offlineRecordActivity);
    }

    @Override
    public void injectLivekitActivity(LivekitActivity livekitActivity) {
      injectLivekitActivity2(livekitActivity);
    }

    /**
     * Not cached: each call builds a new GetCachedLocationUseCase around the shared
     * LocationRepository, so OfflineRecordActivity and LivekitActivity each get their own use case
     * object over the same repository and DataStore.
     */
    private GetCachedLocationUseCase getCachedLocationUseCase() {
      return new GetCachedLocationUseCase(singletonCImpl.bindLocationRepositoryProvider.get());
    }

    /**
     * Sets the four BaseActivity fields in order: AuthRepository, NetworkMonitor, TokenManager,
     * PresenceManager. The first AuthRepository get() in the process also builds both Retrofit
     * chains it depends on.
     */
    private BaseActivity injectBaseActivity2(BaseActivity instance) {
      BaseActivity_MembersInjector.injectAuthRepository(instance, singletonCImpl.provideAuthRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNetworkMonitor(instance, singletonCImpl.provideNetworkMonitorProvider.get());
      BaseActivity_MembersInjector.injectTokenManager(instance, singletonCImpl.provideTokenManagerProvider.get());
      BaseActivity_MembersInjector.injectPresence(instance, singletonCImpl.presenceManagerProvider.get());
      return instance;
    }

    /**
     * Applies the same four BaseActivity_MembersInjector calls as injectBaseActivity2, then adds
     * ApkInfoUtils through MainActivity's own injector. A field added to BaseActivity injection
     * has to be reflected in both methods.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      BaseActivity_MembersInjector.injectAuthRepository(instance, singletonCImpl.provideAuthRepositoryProvider.get());
      BaseActivity_MembersInjector.injectNetworkMonitor(instance, singletonCImpl.provideNetworkMonitorProvider.get());
      BaseActivity_MembersInjector.injectTokenManager(instance, singletonCImpl.provideTokenManagerProvider.get());
      BaseActivity_MembersInjector.injectPresence(instance, singletonCImpl.presenceManagerProvider.get());
      MainActivity_MembersInjector.injectApkInfoUtils(instance, singletonCImpl.apkInfoUtilsProvider.get());
      return instance;
    }

    /**
     * Receives ApkInfoUtils and TokenManager. Both are singletons, and ApkInfoUtils itself wraps
     * that same TokenManager instance.
     */
    private PermissionGateActivity injectPermissionGateActivity2(PermissionGateActivity instance) {
      PermissionGateActivity_MembersInjector.injectApkInfoUtils(instance, singletonCImpl.apkInfoUtilsProvider.get());
      PermissionGateActivity_MembersInjector.injectTokenManager(instance, singletonCImpl.provideTokenManagerProvider.get());
      return instance;
    }

    /**
     * Only AuthRepository is injected. Its first get() builds AuthApiService, UserApiService,
     * TokenManager and NetworkMonitor through the chain of singleton ids 1 to 11.
     */
    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      SplashActivity_MembersInjector.injectAuthRepository(instance, singletonCImpl.provideAuthRepositoryProvider.get());
      return instance;
    }

    /**
     * CheckHealthUseCase is not cached: singletonCImpl.checkHealthUseCase() builds a new one per
     * injection around the shared HealthCheckRepository, which talks over the secured Retrofit.
     */
    private AuthActivity injectAuthActivity2(AuthActivity instance) {
      AuthActivity_MembersInjector.injectTokenManager(instance, singletonCImpl.provideTokenManagerProvider.get());
      AuthActivity_MembersInjector.injectCheckHealthUseCase(instance, singletonCImpl.checkHealthUseCase());
      AuthActivity_MembersInjector.injectPresenceManager(instance, singletonCImpl.presenceManagerProvider.get());
      return instance;
    }

    /**
     * Gets a freshly built GetCachedLocationUseCase from this component, alongside the shared
     * TokenManager and PresenceManager.
     */
    private OfflineRecordActivity injectOfflineRecordActivity2(OfflineRecordActivity instance) {
      OfflineRecordActivity_MembersInjector.injectTokenManager(instance, singletonCImpl.provideTokenManagerProvider.get());
      OfflineRecordActivity_MembersInjector.injectPresence(instance, singletonCImpl.presenceManagerProvider.get());
      OfflineRecordActivity_MembersInjector.injectGetCachedLocation(instance, getCachedLocationUseCase());
      return instance;
    }

    /**
     * Like OfflineRecordActivity, but without TokenManager. Its location use case is a new object
     * over the same LocationRepository.
     */
    private LivekitActivity injectLivekitActivity2(LivekitActivity instance) {
      LivekitActivity_MembersInjector.injectPresence(instance, singletonCImpl.presenceManagerProvider.get());
      LivekitActivity_MembersInjector.injectGetCachedLocation(instance, getCachedLocationUseCase());
      return instance;
    }
  }

  // Component for a View attached to an activity. It holds ancestor references only and declares
  // no bindings.
  private static final class ViewCImpl extends TedSuiteMobileApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Component created for one ViewModel. It owns 33 unscoped providers, one per Hilt ViewModel,
  // plus factory methods for use cases that are not exposed by the singleton component. All
  // providers are set in initialize, which the constructor calls, so the map returned by
  // getHiltViewModelMap never contains null providers.
  private static final class ViewModelCImpl extends TedSuiteMobileApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The ViewModel provider fields are plain SwitchingProviders without DoubleCheck, so each
     * get() builds a new ViewModel. Reusing a ViewModel across configuration changes is left to
     * the androidx ViewModelStore that calls the factory.
     */
    private Provider<AuthLauncherViewModel> authLauncherViewModelProvider;

    private Provider<AuthViewModel> authViewModelProvider;

    private Provider<CaptchaViewModel> captchaViewModelProvider;

    private Provider<ChannelViewModel> channelViewModelProvider;

    private Provider<CheckAppVersionViewModel> checkAppVersionViewModelProvider;

    private Provider<ControlDataViewModel> controlDataViewModelProvider;

    private Provider<ControlFilterViewModel> controlFilterViewModelProvider;

    private Provider<ControlTypesViewModel> controlTypesViewModelProvider;

    private Provider<ControlWfmViewModel> controlWfmViewModelProvider;

    private Provider<CreateRoomViewModel> createRoomViewModelProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    private Provider<FastChannelViewModel> fastChannelViewModelProvider;

    private Provider<FullNameViewModel> fullNameViewModelProvider;

    private Provider<GetRoomTokenViewModel> getRoomTokenViewModelProvider;

    private Provider<IsgCategoryViewModel> isgCategoryViewModelProvider;

    private Provider<IsgControlListViewModel> isgControlListViewModelProvider;

    private Provider<KVKKViewModel> kVKKViewModelProvider;

    private Provider<LocationViewModel> locationViewModelProvider;

    private Provider<LogViewModel> logViewModelProvider;

    private Provider<LogoutViewModel> logoutViewModelProvider;

    private Provider<NetworkStatusViewModel> networkStatusViewModelProvider;

    private Provider<PasswordChangeViewModel> passwordChangeViewModelProvider;

    private Provider<PasswordResetConfirmViewModel> passwordResetConfirmViewModelProvider;

    private Provider<PasswordResetViewModel> passwordResetViewModelProvider;

    private Provider<PhotoConfigViewModel> photoConfigViewModelProvider;

    private Provider<RoomViewModel> roomViewModelProvider;

    private Provider<RoomViewerViewModel> roomViewerViewModelProvider;

    private Provider<SecretKeyViewModel> secretKeyViewModelProvider;

    private Provider<UserTopLevelWfmViewModel> userTopLevelWfmViewModelProvider;

    private Provider<VideoConfigViewModel> videoConfigViewModelProvider;

    private Provider<VideoTypesViewModel> videoTypesViewModelProvider;

    private Provider<VideoVerificationStatusViewModel> videoVerificationStatusViewModelProvider;

    private Provider<WfmFilterViewModel> wfmFilterViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Runs before the constructor returns. The saved-state and lifecycle arguments are passed
      // through to initialize, where the provider fields are assigned.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * The use case factories below are not cached: each call wraps the current singleton
     * repository in a new use case. Two ViewModels built from this component therefore never share
     * a use case object, only the repository beneath it.
     */
    private SendControlDataUseCase sendControlDataUseCase() {
      return new SendControlDataUseCase(singletonCImpl.provideControlFilterRepositoryProvider.get());
    }

    /**
     * Both fast-channel use cases wrap the same FastChannelRepository singleton, so what
     * RefreshFastChannelUseCase writes is what ObserveFastChannelUseCase can read.
     */
    private ObserveFastChannelUseCase observeFastChannelUseCase() {
      return new ObserveFastChannelUseCase(singletonCImpl.bindFastChannelRepositoryProvider.get());
    }

    private RefreshFastChannelUseCase refreshFastChannelUseCase() {
      return new RefreshFastChannelUseCase(singletonCImpl.bindFastChannelRepositoryProvider.get());
    }

    /**
     * Observe and fetch location use cases share the single LocationRepository (singleton id 15).
     * That repository combines the device data source with the local DataStore-backed source.
     */
    private ObserveLocationUseCase observeLocationUseCase() {
      return new ObserveLocationUseCase(singletonCImpl.bindLocationRepositoryProvider.get());
    }

    private FetchLocationUseCase fetchLocationUseCase() {
      return new FetchLocationUseCase(singletonCImpl.bindLocationRepositoryProvider.get());
    }

    /**
     * Reset and request-token use cases both use the singleton PasswordResetRepository, whose API
     * service sits on the secured Retrofit (ids 48 and 49).
     */
    private ResetPasswordUseCase resetPasswordUseCase() {
      return new ResetPasswordUseCase(singletonCImpl.providePasswordResetRepositoryProvider.get());
    }

    private RequestPasswordResetTokenUseCase requestPasswordResetTokenUseCase() {
      return new RequestPasswordResetTokenUseCase(singletonCImpl.providePasswordResetRepositoryProvider.get());
    }

    /**
     * The three WFM use cases all wrap the same WfmRepository singleton; WfmFilterViewModel (id
     * 32) receives one new instance of each.
     */
    private GetWfmTabsUseCase getWfmTabsUseCase() {
      return new GetWfmTabsUseCase(singletonCImpl.provideWfmRepositoryProvider.get());
    }

    private FirstStepSearchUseCase firstStepSearchUseCase() {
      return new FirstStepSearchUseCase(singletonCImpl.provideWfmRepositoryProvider.get());
    }

    private FilterStepSearchUseCase filterStepSearchUseCase() {
      return new FilterStepSearchUseCase(singletonCImpl.provideWfmRepositoryProvider.get());
    }

    /**
     * Gives each ViewModel provider its switch id, 0 through 32, in alphabetical order of
     * ViewModel name. The id must match the case in SwitchingProvider.get that builds that class:
     * if an id is shifted, the map key for one ViewModel returns an object of another class and
     * fails with a ClassCastException where it is used.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.authLauncherViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.authViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.captchaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.channelViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.checkAppVersionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.controlDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.controlFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.controlTypesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.controlWfmViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.createRoomViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.dashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.fastChannelViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.fullNameViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.getRoomTokenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.isgCategoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.isgControlListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.kVKKViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.locationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.logViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.logoutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.networkStatusViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.passwordChangeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.passwordResetConfirmViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.passwordResetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.photoConfigViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.roomViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.roomViewerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.secretKeyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.userTopLevelWfmViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.videoConfigViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.videoTypesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.videoVerificationStatusViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.wfmFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
    }

    /**
     * Maps each ViewModel's fully qualified class name to its provider.
     * builderWithExpectedSize(33) only pre-sizes the builder. A repeated key would make build()
     * throw an IllegalArgumentException, since Guava's ImmutableMap rejects duplicate keys. The
     * raw Provider casts let Provider<SpecificViewModel> fields fit the Provider<ViewModel> value
     * type.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(33).put("com.calvolin.tedsuitemobile.presentation.viewmodels.authentication.AuthLauncherViewModel", ((Provider) authLauncherViewModelProvider)).put("com.calvolin.tedsuitemobile.presentation.feature.authentication.AuthViewModel", ((Provider) authViewModelProvider)).put("com.calvolin.tedsuitemobile.presentation.viewmodels.CaptchaViewModel", ((Provider) captchaViewModelProvider)).put("com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.channel.ChannelViewModel", ((Provider) channelViewModelProvider)).put("com.calvolin.tedsuitemobile.presentation.feature.profile.about.CheckAppVersionViewModel", ((Provider) checkAppVersionViewModelProvider)).put("com.calvolin.tedsuitemobile.presentation.viewmodels.ControlDataViewModel", ((Provider) controlDataViewModelProvider)).put("com.calvolin.tedsuitemobile.presentation.viewmodels.ControlFilterViewModel", ((Provider) controlFilterViewModelProvider)).put("com.calvolin.tedsuitemobile.presentation.viewmodels.ControlTypesViewModel", ((Provider) controlTypesViewModelProvider)).put("com.calvolin.tedsuitemobile.presentation.viewmodels.ControlWfmViewModel", ((Provider) controlWfmViewModelProvider)).put("com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.online.CreateRoomViewModel", ((Provider) createRoomViewModelProvider)).put("com.calvolin.tedsuitemobile.presentation.viewmodels.home.DashboardViewModel", ((Provider) dashboardViewModelProvider)).put("com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.fastchannel.FastChannelViewModel", ((Provider) fastChannelViewModelProvider)).put("com.calvolin.tedsuitemobile.presentation.viewmodels.FullNameViewModel", ((Provider) fullNameViewModelProvider)).put("com.calvolin.tedsuitemobile.presentation.viewmodels.GetRoomTokenViewModel", ((Provider) getRoomTokenViewModelProvider)).put("com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.label.IsgCategoryViewModel", ((Provider) isgCategoryViewModelProvider)).put("com.calvolin.tedsuitemobile.presentation.viewmodels.IsgControlListViewModel", ((Provider) isgControlListViewModelProvider)).put("com.calvolin.tedsuitemobile.presentation.feature.common.kvkk.KVKKViewModel", ((Provider) kVKKViewModelProvider)).put("com.calvolin.tedsuitemobile.presentation.common.location.LocationViewModel", ((Provider) locationViewModelProvider)).put("com.calvolin.tedsuitemobile.presentation.viewmodels.LogViewModel", ((Provider) logViewModelProvider)).put("com.calvolin.tedsuitemobile.presentation.feature.profile.common.LogoutViewModel", ((Provider) logoutViewModelProvider)).put("com.calvolin.tedsuitemobile.presentation.viewmodels.NetworkStatusViewModel", ((Provider) networkStatusViewModelProvider)).put("com.calvolin.tedsuitemobile.presentation.feature.common.authentication.PasswordChangeViewModel", ((Provider) passwordChangeViewModelProvider)).put("com.calvolin.tedsuitemobile.presentation.viewmodels.authentication.PasswordResetConfirmViewModel", ((Provider) passwordResetConfirmViewModelProvider)).put("com.calvolin.tedsuitemobile.presentation.viewmodels.authentication.PasswordResetViewModel", ((Provider) passwordResetViewModelProvider)).put("com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.photo.PhotoConfigViewModel", ((Provider) photoConfigViewModelProvider)).put("com.calvolin.tedsuitemobile.presentation.viewmodels.RoomViewModel", ((Provider) roomViewModelProvider)).put("com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.online.RoomViewerViewModel", ((Provider) roomViewerViewModelProvider)).put("com.calvolin.tedsuitemobile.presentation.feature.common.authentication.SecretKeyViewModel", ((Provider) secretKeyViewModelProvider)).put("com.calvolin.tedsuitemobile.presentation.viewmodels.UserTopLevelWfmViewModel", ((Provider) userTopLevelWfmViewModelProvider)).put("com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.common.viewmodel.VideoConfigViewModel", ((Provider) videoConfigViewModelProvider)).put("com.calvolin.tedsuitemobile.presentation.viewmodels.VideoTypesViewModel", ((Provider) videoTypesViewModelProvider)).put("com.calvolin.tedsuitemobile.presentation.viewmodels.VideoVerificationStatusViewModel", ((Provider) videoVerificationStatusViewModelProvider)).put("com.calvolin.tedsuitemobile.presentation.viewmodels.wfm.WfmFilterViewModel", ((Provider) wfmFilterViewModelProvider)).build();
    }

    /**
     * Empty because no ViewModel here uses assisted injection. Every ViewModel is built only
     * through the plain provider map above.
     */
    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<String, Object>of();
    }

    /**
     * Maps an integer id to a ViewModel constructor call. A single class can back all 33
     * providers; each instance remembers only its id and the components it draws dependencies
     * from.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Selects the switch case. Valid values are 0 through 32; any other id reaches the default
       * branch and throws an AssertionError carrying that id.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Each call builds a new ViewModel. Dependencies come either from the singleton component
       * (cached repositories and per-call use cases) or from the ViewModelCImpl use case
       * factories. For example, with id 11 it calls observeFastChannelUseCase() and
       * refreshFastChannelUseCase(), each wrapping the one FastChannelRepository.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.calvolin.tedsuitemobile.presentation.viewmodels.authentication.AuthLauncherViewModel 
          // AuthLauncherViewModel takes no constructor arguments, so this case touches no other
          // binding.
          return (T) new AuthLauncherViewModel();

          case 1: // com.calvolin.tedsuitemobile.presentation.feature.authentication.AuthViewModel 
          // The arguments are evaluated left to right: loginUseCase and checkUserStatusUseCase
          // each build a new use case over the shared AuthRepository, checkKvkkStatusUseCase wraps
          // the KVKKRepository, and the last argument is the shared TokenManager.
          return (T) new AuthViewModel(singletonCImpl.loginUseCase(), singletonCImpl.checkUserStatusUseCase(), singletonCImpl.checkKvkkStatusUseCase(), singletonCImpl.provideTokenManagerProvider.get());

          case 2: // com.calvolin.tedsuitemobile.presentation.viewmodels.CaptchaViewModel 
          return (T) new CaptchaViewModel(singletonCImpl.getCaptchaUseCase());

          case 3: // com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.channel.ChannelViewModel 
          // Both channel use cases wrap the singleton ChannelRepository (id 22), which combines
          // the remote source, the DataStore-backed local source and the IO dispatcher.
          return (T) new ChannelViewModel(singletonCImpl.observeChannelsUseCase(), singletonCImpl.refreshChannelsUseCase());

          case 4: // com.calvolin.tedsuitemobile.presentation.feature.profile.about.CheckAppVersionViewModel 
          return (T) new CheckAppVersionViewModel(singletonCImpl.checkVersionUseCase());

          case 5: // com.calvolin.tedsuitemobile.presentation.viewmodels.ControlDataViewModel 
          // Uses the ViewModel-local sendControlDataUseCase, which wraps the same
          // ControlRepository that the filter, log and WFM data use cases use.
          return (T) new ControlDataViewModel(viewModelCImpl.sendControlDataUseCase());

          case 6: // com.calvolin.tedsuitemobile.presentation.viewmodels.ControlFilterViewModel 
          return (T) new ControlFilterViewModel(singletonCImpl.fetchControlFilterDataUseCase());

          case 7: // com.calvolin.tedsuitemobile.presentation.viewmodels.ControlTypesViewModel 
          // Several ViewModels (ids 6, 7, 15, 28, 30, 31) take a FetchControlFilterDataUseCase.
          // Each gets its own new instance, but all of them share the one ControlRepository
          // singleton.
          return (T) new ControlTypesViewModel(singletonCImpl.fetchControlFilterDataUseCase());

          case 8: // com.calvolin.tedsuitemobile.presentation.viewmodels.ControlWfmViewModel 
          // GetWfmDataUseCase also wraps ControlRepository, not WfmRepository; the WFM filter
          // ViewModel at id 32 is the one that uses WfmRepository.
          return (T) new ControlWfmViewModel(singletonCImpl.getWfmDataUseCase());

          case 9: // com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.online.CreateRoomViewModel 
          // CreateRoomUseCase, GetRoomTokenUseCase, GetAllRoomUseCase and GetRoomViewersUseCase
          // all wrap the single RoomRepository (id 32 in the singleton table).
          // LiveBroadcastCheckerService receives that same repository.
          return (T) new CreateRoomViewModel(singletonCImpl.createRoomUseCase());

          case 10: // com.calvolin.tedsuitemobile.presentation.viewmodels.home.DashboardViewModel 
          return (T) new DashboardViewModel(singletonCImpl.getDashboardDataUseCase());

          case 11: // com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.fastchannel.FastChannelViewModel 
          return (T) new FastChannelViewModel(viewModelCImpl.observeFastChannelUseCase(), viewModelCImpl.refreshFastChannelUseCase());

          case 12: // com.calvolin.tedsuitemobile.presentation.viewmodels.FullNameViewModel 
          return (T) new FullNameViewModel(singletonCImpl.getFullNameUseCase());

          case 13: // com.calvolin.tedsuitemobile.presentation.viewmodels.GetRoomTokenViewModel 
          return (T) new GetRoomTokenViewModel(singletonCImpl.getRoomTokenUseCase());

          case 14: // com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.label.IsgCategoryViewModel 
          return (T) new IsgCategoryViewModel(singletonCImpl.getIsgCategoriesUseCase());

          case 15: // com.calvolin.tedsuitemobile.presentation.viewmodels.IsgControlListViewModel 
          return (T) new IsgControlListViewModel(singletonCImpl.fetchControlFilterDataUseCase());

          case 16: // com.calvolin.tedsuitemobile.presentation.feature.common.kvkk.KVKKViewModel 
          // KVKKViewModel receives the singleton KVKKRepository directly, with no use case layer.
          // That repository uses the plain Retrofit (id 21) and the application Context.
          return (T) new KVKKViewModel(singletonCImpl.provideKVKKRepositoryProvider.get());

          case 17: // com.calvolin.tedsuitemobile.presentation.common.location.LocationViewModel 
          // Both location use cases come from this ViewModel component and share the
          // LocationRepository singleton.
          return (T) new LocationViewModel(viewModelCImpl.observeLocationUseCase(), viewModelCImpl.fetchLocationUseCase());

          case 18: // com.calvolin.tedsuitemobile.presentation.viewmodels.LogViewModel 
          return (T) new LogViewModel(singletonCImpl.fetchLogsUseCase());

          case 19: // com.calvolin.tedsuitemobile.presentation.feature.profile.common.LogoutViewModel 
          return (T) new LogoutViewModel(singletonCImpl.logoutUseCase());

          case 20: // com.calvolin.tedsuitemobile.presentation.viewmodels.NetworkStatusViewModel 
          // Builds a new ObserveNetworkStatusUseCase around the same NetworkMonitor that
          // activities, fragments and PresenceService receive by field injection.
          return (T) new NetworkStatusViewModel(singletonCImpl.observeNetworkStatusUseCase());

          case 21: // com.calvolin.tedsuitemobile.presentation.feature.common.authentication.PasswordChangeViewModel 
          return (T) new PasswordChangeViewModel(singletonCImpl.changePasswordUseCase());

          case 22: // com.calvolin.tedsuitemobile.presentation.viewmodels.authentication.PasswordResetConfirmViewModel 
          // The reset-confirm and reset-request ViewModels (ids 22 and 23) both end up at the one
          // PasswordResetRepository.
          return (T) new PasswordResetConfirmViewModel(viewModelCImpl.resetPasswordUseCase());

          case 23: // com.calvolin.tedsuitemobile.presentation.viewmodels.authentication.PasswordResetViewModel 
          return (T) new PasswordResetViewModel(viewModelCImpl.requestPasswordResetTokenUseCase());

          case 24: // com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.photo.PhotoConfigViewModel 
          // PhotoConfigViewModel gets the cached InMemoryPhotoConfigRepository (singleton id 50).
          // Every PhotoConfigViewModel in the process therefore sees the same in-memory state for
          // as long as the singleton component exists.
          return (T) new PhotoConfigViewModel(singletonCImpl.inMemoryPhotoConfigRepositoryProvider.get());

          case 25: // com.calvolin.tedsuitemobile.presentation.viewmodels.RoomViewModel 
          return (T) new RoomViewModel(singletonCImpl.getAllRoomUseCase());

          case 26: // com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.online.RoomViewerViewModel 
          return (T) new RoomViewerViewModel(singletonCImpl.getRoomViewersUseCase());

          case 27: // com.calvolin.tedsuitemobile.presentation.feature.common.authentication.SecretKeyViewModel 
          // FetchSecretKeyUseCase is the one use case here that comes from a DoubleCheck provider,
          // so every SecretKeyViewModel shares a single instance, unlike the per-call use cases in
          // the other cases.
          return (T) new SecretKeyViewModel(singletonCImpl.provideFetchSecretKeyUseCaseProvider.get());

          case 28: // com.calvolin.tedsuitemobile.presentation.viewmodels.UserTopLevelWfmViewModel 
          return (T) new UserTopLevelWfmViewModel(singletonCImpl.fetchControlFilterDataUseCase());

          case 29: // com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.common.viewmodel.VideoConfigViewModel 
          // GetVideoConfigUseCase wraps VideoConfigRepository, which combines the
          // VideoConfigService on the plain Retrofit with a VideoConfigDao from the shared
          // database.
          return (T) new VideoConfigViewModel(singletonCImpl.getVideoConfigUseCase());

          case 30: // com.calvolin.tedsuitemobile.presentation.viewmodels.VideoTypesViewModel 
          return (T) new VideoTypesViewModel(singletonCImpl.fetchControlFilterDataUseCase());

          case 31: // com.calvolin.tedsuitemobile.presentation.viewmodels.VideoVerificationStatusViewModel 
          return (T) new VideoVerificationStatusViewModel(singletonCImpl.fetchControlFilterDataUseCase());

          case 32: // com.calvolin.tedsuitemobile.presentation.viewmodels.wfm.WfmFilterViewModel 
          // Calls the three WFM use case factories of this component in order. Tracing the first
          // WfmRepository get(): id 54 needs WfmApiService (55), which needs the plain Retrofit
          // (21), which needs the secured OkHttp client (8) and the base URL (5).
          return (T) new WfmFilterViewModel(viewModelCImpl.getWfmTabsUseCase(), viewModelCImpl.firstStepSearchUseCase(), viewModelCImpl.filterStepSearchUseCase());

          // Reached only if a SwitchingProvider was built with an id outside 0 through 32;
          // initialize never does this.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Component that lives across configuration changes of one activity. It owns the
  // ActivityRetainedLifecycle and creates ActivityCBuilders. The activity components it builds
  // share this one instance as their activityRetainedCImpl parent.
  private static final class ActivityRetainedCImpl extends TedSuiteMobileApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped with DoubleCheck in initialize, so repeated getActivityRetainedLifecycle() calls on
     * this component return one lifecycle object.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    /**
     * The SavedStateHandleHolder argument reaches here from the builder. Only the lifecycle
     * provider is set up, with switch id 0.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new ActivityCBuilder tied to this retained component. An activity
      // recreated on rotation therefore gets a new ActivityCImpl but keeps this parent.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call builds the lifecycle through Hilt's LifecycleModule factory; later calls
      // return the cached object.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Single-case switch provider for the retained component. id 0 yields the
     * ActivityRetainedLifecycle, and any other id throws an AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builds one FragmentCImpl for the given Fragment, carrying the singleton, retained and activity
  // components so that fragment injection can reach them.
  private static final class FragmentCBuilder implements TedSuiteMobileApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Rejects a null fragment with a NullPointerException and returns this for chaining.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public TedSuiteMobileApp_HiltComponents.FragmentC build() {
      // Throws an IllegalStateException if fragment() was not called; otherwise it creates a new
      // component per call.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Component for one Service. It injects the four background services from singleton providers
  // and holds its own per-call location use case factory.
  private static final class ServiceCImpl extends TedSuiteMobileApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectForegroundUploadService(ForegroundUploadService foregroundUploadService) {
      injectForegroundUploadService2(foregroundUploadService);
    }

    @Override
    public void injectLiveBroadcastCheckerService(
        LiveBroadcastCheckerService liveBroadcastCheckerService) {
      injectLiveBroadcastCheckerService2(liveBroadcastCheckerService);
    }

    @Override
    public void injectLocationTrackingService(LocationTrackingService locationTrackingService) {
      injectLocationTrackingService2(locationTrackingService);
    }

    @Override
    public void injectPresenceService(PresenceService presenceService) {
      injectPresenceService2(presenceService);
    }

    /**
     * A new FetchLocationUseCase on each call, wrapping the shared LocationRepository. It
     * duplicates the ViewModel component's factory because services cannot reach that component.
     */
    private FetchLocationUseCase fetchLocationUseCase() {
      return new FetchLocationUseCase(singletonCImpl.bindLocationRepositoryProvider.get());
    }

    /**
     * ForegroundUploadService receives the VideoUploadService singleton (id 56, on the plain
     * Retrofit) and the shared PresenceManager.
     */
    private ForegroundUploadService injectForegroundUploadService2(
        ForegroundUploadService instance) {
      ForegroundUploadService_MembersInjector.injectVideoUploadService(instance, singletonCImpl.provideVideoUploadServiceProvider.get());
      ForegroundUploadService_MembersInjector.injectPresenceManager(instance, singletonCImpl.presenceManagerProvider.get());
      return instance;
    }

    private LiveBroadcastCheckerService injectLiveBroadcastCheckerService2(
        LiveBroadcastCheckerService instance) {
      // Receives the same RoomRepository singleton that the room-related use cases wrap for
      // ViewModels.
      LiveBroadcastCheckerService_MembersInjector.injectRoomRepository(instance, singletonCImpl.provideRoomRepositoryProvider.get());
      return instance;
    }

    private LocationTrackingService injectLocationTrackingService2(
        LocationTrackingService instance) {
      // The location use case is built fresh for this service instance, while PresenceManager is
      // the process-wide singleton.
      LocationTrackingService_MembersInjector.injectFetchLocation(instance, fetchLocationUseCase());
      LocationTrackingService_MembersInjector.injectPresenceManager(instance, singletonCImpl.presenceManagerProvider.get());
      return instance;
    }

    /**
     * Injects NetworkMonitor, PresenceManager and TokenManager in that order. All three are cached
     * singletons shared with activities and fragments.
     */
    private PresenceService injectPresenceService2(PresenceService instance) {
      PresenceService_MembersInjector.injectNetworkMonitor(instance, singletonCImpl.provideNetworkMonitorProvider.get());
      PresenceService_MembersInjector.injectPresenceManager(instance, singletonCImpl.presenceManagerProvider.get());
      PresenceService_MembersInjector.injectTokenManager(instance, singletonCImpl.provideTokenManagerProvider.get());
      return instance;
    }
  }

  // Holds every singleton binding as a Provider field, plus helper methods that build use cases
  // and DAOs on each call. All child components reach shared objects only through this instance,
  // so replacing a provider here changes what every activity, fragment, service and ViewModel
  // receives.
  private static final class SingletonCImpl extends TedSuiteMobileApp_HiltComponents.SingletonC {
    /**
     * Source of the application Context. Each case that needs a Context calls
     * ApplicationContextModule_ProvideContextFactory.provideContext on this module.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * A self-reference passed to every singleton SwitchingProvider and child builder, letting them
     * read the provider fields at get() time.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * The provider fields below are assigned once in initialize. Most are DoubleCheck-wrapped
     * SwitchingProviders, so each binding is built at most once per SingletonCImpl and is built
     * lazily on first use.
     */
    private Provider<ApkInfoUtils> apkInfoUtilsProvider;

    private Provider<FastChannelLocalDataSource> bindFastChannelLocalDataSourceProvider;

    private Provider<FastChannelRemoteDataSource> bindFastChannelRemoteDataSourceProvider;

    private Provider<FastChannelRepository> bindFastChannelRepositoryProvider;

    private Provider<LocationDeviceDataSource> bindLocationDeviceDataSourceProvider;

    private Provider<LocationLocalDataSource> bindLocationLocalDataSourceProvider;

    private Provider<LocationRepository> bindLocationRepositoryProvider;

    /**
     * These Impl providers are not DoubleCheck-wrapped themselves. Each serves as the delegate of
     * a matching DoubleCheck-wrapped bind provider, and in this code only that cached wrapper
     * calls it, so each Impl is built once.
     */
    private Provider<FastChannelLocalDataSourceImpl> fastChannelLocalDataSourceImplProvider;

    private Provider<FastChannelRemoteDataSourceImpl> fastChannelRemoteDataSourceImplProvider;

    private Provider<FastChannelRepositoryImpl> fastChannelRepositoryImplProvider;

    private Provider<InMemoryPhotoConfigRepository> inMemoryPhotoConfigRepositoryProvider;

    private Provider<LocationDeviceDataSourceImpl> locationDeviceDataSourceImplProvider;

    private Provider<LocationLocalDataSourceImpl> locationLocalDataSourceImplProvider;

    private Provider<LocationRepositoryImpl> locationRepositoryImplProvider;

    private Provider<PresenceManager> presenceManagerProvider;

    private Provider<AppInfoRepository> provideAppInfoRepositoryProvider;

    private Provider<AuthApiService> provideAuthApiServiceProvider;

    private Provider<AuthInterceptor> provideAuthInterceptorProvider;

    private Provider<OkHttpClient> provideAuthOkHttpClientProvider;

    private Provider<AuthRepository> provideAuthRepositoryProvider;

    private Provider<Retrofit> provideAuthRetrofitProvider;

    /**
     * A String binding that holds the base URL. It is built from the application Context by
     * AppModule, and all three Retrofit instances (ids 3, 7 and 21) read it.
     */
    private Provider<String> provideBaseUrlProvider;

    private Provider<ChannelApiService> provideChannelApiServiceProvider;

    private Provider<ChannelLocalDataSource> provideChannelLocalDataSourceProvider;

    private Provider<ChannelRemoteDataSource> provideChannelRemoteDataSourceProvider;

    private Provider<ChannelRepository> provideChannelRepositoryProvider;

    private Provider<DataStore<ChannelSnapshot>> provideChannelSnapshotDataStoreProvider;

    private Provider<CheckVersionApiService> provideCheckVersionApiServiceProvider;

    private Provider<ControlRepository> provideControlFilterRepositoryProvider;

    private Provider<ControlApiService> provideControlFilterServiceProvider;

    private Provider<DashboardApiService> provideDashboardApiServiceProvider;

    private Provider<DashboardRepository> provideDashboardRepositoryProvider;

    private Provider<AppDatabase> provideDatabaseProvider;

    private Provider<FastChannelApiService> provideFastChannelApiServiceProvider;

    private Provider<DataStore<FastChannelSnapshot>> provideFastChannelDataStoreProvider;

    private Provider<FetchSecretKeyUseCase> provideFetchSecretKeyUseCaseProvider;

    private Provider<HealthCheckRepository> provideHealthCheckRepositoryProvider;

    private Provider<HealthCheckService> provideHealthCheckServiceProvider;

    /**
     * The dispatcher handed to ChannelRepository. It is cached, so all channel work is given the
     * same dispatcher object.
     */
    private Provider<CoroutineDispatcher> provideIoDispatcherProvider;

    private Provider<IsgCategoryRepository> provideIsgCategoryRepositoryProvider;

    private Provider<IsgCategoryService> provideIsgCategoryServiceProvider;

    private Provider<KVKKApiService> provideKVKKApiServiceProvider;

    private Provider<KVKKRepository> provideKVKKRepositoryProvider;

    private Provider<DataStore<LocationSnapshot>> provideLocationSnapshotDataStoreProvider;

    private Provider<NetworkMonitor> provideNetworkMonitorProvider;

    private Provider<PasswordApiService> providePasswordApiServiceProvider;

    private Provider<PasswordRepository> providePasswordRepositoryProvider;

    private Provider<PasswordResetApiService> providePasswordResetApiServiceProvider;

    private Provider<PasswordResetRepository> providePasswordResetRepositoryProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<RoomApiService> provideRoomApiServiceProvider;

    private Provider<RoomRepository> provideRoomRepositoryProvider;

    private Provider<OkHttpClient> provideSecuredOkHttpClientProvider;

    private Provider<Retrofit> provideSecuredRetrofitProvider;

    private Provider<TokenManager> provideTokenManagerProvider;

    private Provider<UserApiService> provideUserApiServiceProvider;

    private Provider<UserFullNameRepository> provideUserFullNameRepositoryProvider;

    private Provider<UserFullNameService> provideUserFullNameServiceProvider;

    private Provider<VideoConfigRepository> provideVideoConfigRepositoryProvider;

    private Provider<VideoConfigService> provideVideoConfigServiceProvider;

    private Provider<VideoUploadService> provideVideoUploadServiceProvider;

    private Provider<WfmApiService> provideWfmApiServiceProvider;

    private Provider<WfmRepository> provideWfmRepositoryProvider;

    /**
     * Stores the module before initialize runs. Cases that call provideContext read this field, so
     * it must be set first.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Builds a HiltWorkerFactory from an empty map, meaning no worker factories are registered in
     * this graph. A new factory object is created each time this is called.
     */
    private HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(ImmutableMap.of());
    }

    /**
     * The use case helpers from here down are not scoped: each call invokes the AppModule factory
     * with the current cached repository and returns a new use case. For example, two
     * AuthViewModels get two LoginUseCase objects over one AuthRepository.
     */
    private CheckHealthUseCase checkHealthUseCase() {
      return AppModule_ProvideCheckHealthUseCaseFactory.provideCheckHealthUseCase(provideHealthCheckRepositoryProvider.get());
    }

    private LoginUseCase loginUseCase() {
      return AppModule_ProvideLoginUseCaseFactory.provideLoginUseCase(provideAuthRepositoryProvider.get());
    }

    private CheckUserStatusUseCase checkUserStatusUseCase() {
      return AppModule_ProvideCheckUserStatusUseCaseFactory.provideCheckUserStatusUseCase(provideAuthRepositoryProvider.get());
    }

    private CheckKvkkStatusUseCase checkKvkkStatusUseCase() {
      // Builds on the KVKKRepository rather than the AuthRepository, although AuthViewModel
      // receives it alongside the auth use cases.
      return AppModule_ProvideCheckKvkkStatusUseCaseFactory.provideCheckKvkkStatusUseCase(provideKVKKRepositoryProvider.get());
    }

    private GetCaptchaUseCase getCaptchaUseCase() {
      return AppModule_ProvideGetCaptchaUseCaseFactory.provideGetCaptchaUseCase(provideAuthRepositoryProvider.get());
    }

    private ObserveChannelsUseCase observeChannelsUseCase() {
      return AppModule_ProvideObserveChannelsUseCaseFactory.provideObserveChannelsUseCase(provideChannelRepositoryProvider.get());
    }

    private RefreshChannelsUseCase refreshChannelsUseCase() {
      return AppModule_ProvideRefreshChannelsUseCaseFactory.provideRefreshChannelsUseCase(provideChannelRepositoryProvider.get());
    }

    private CheckVersionUseCase checkVersionUseCase() {
      // CheckVersionUseCase comes from AppModule's provideCheckAppInfo, wrapping AppInfoRepository
      // (id 28), which uses CheckVersionApiService on the plain Retrofit.
      return AppModule_ProvideCheckAppInfoFactory.provideCheckAppInfo(provideAppInfoRepositoryProvider.get());
    }

    private FetchControlFilterDataUseCase fetchControlFilterDataUseCase() {
      // ControlRepository backs this use case as well as GetWfmDataUseCase, FetchLogsUseCase and
      // the ViewModel-local SendControlDataUseCase, so all control-related calls go through one
      // repository.
      return AppModule_ProvideFetchControlFilterDataUseCaseFactory.provideFetchControlFilterDataUseCase(provideControlFilterRepositoryProvider.get());
    }

    private GetWfmDataUseCase getWfmDataUseCase() {
      return AppModule_ProvideGetWfmDataUseCaseFactory.provideGetWfmDataUseCase(provideControlFilterRepositoryProvider.get());
    }

    private CreateRoomUseCase createRoomUseCase() {
      return AppModule_ProvideCreateRoomUseCaseFactory.provideCreateRoomUseCase(provideRoomRepositoryProvider.get());
    }

    private GetDashboardDataUseCase getDashboardDataUseCase() {
      return AppModule_ProvideGetDashboardDataUseCaseFactory.provideGetDashboardDataUseCase(provideDashboardRepositoryProvider.get());
    }

    private GetFullNameUseCase getFullNameUseCase() {
      return AppModule_ProvideGetFullNameUseCaseFactory.provideGetFullNameUseCase(provideUserFullNameRepositoryProvider.get());
    }

    private GetRoomTokenUseCase getRoomTokenUseCase() {
      return AppModule_ProvideGetRoomTokenUseCaseFactory.provideGetRoomTokenUseCase(provideRoomRepositoryProvider.get());
    }

    /**
     * A new DAO handle on each call from the cached AppDatabase (id 45). Only
     * IsgCategoryRepository (id 43) asks for it, and it does so once, because that repository is
     * cached.
     */
    private IsgCategoryDao isgCategoryDao() {
      return AppModule_ProvideIsgCategoryDaoFactory.provideIsgCategoryDao(provideDatabaseProvider.get());
    }

    private GetIsgCategoriesUseCase getIsgCategoriesUseCase() {
      return AppModule_ProvideGetIsgCategoriesUseCaseFactory.provideGetIsgCategoriesUseCase(provideIsgCategoryRepositoryProvider.get());
    }

    private FetchLogsUseCase fetchLogsUseCase() {
      return AppModule_ProvideFetchLogsUseCaseFactory.provideFetchLogsUseCase(provideControlFilterRepositoryProvider.get());
    }

    private LogoutUseCase logoutUseCase() {
      return AppModule_ProvideLogoutUseCaseFactory.provideLogoutUseCase(provideAuthRepositoryProvider.get());
    }

    private ObserveNetworkStatusUseCase observeNetworkStatusUseCase() {
      return AppModule_ProvideObserveNetworkStatusUseCaseFactory.provideObserveNetworkStatusUseCase(provideNetworkMonitorProvider.get());
    }

    private ChangePasswordUseCase changePasswordUseCase() {
      return AppModule_ProvideChangePasswordUseCaseFactory.provideChangePasswordUseCase(providePasswordRepositoryProvider.get());
    }

    private GetAllRoomUseCase getAllRoomUseCase() {
      return AppModule_ProvideGetAllRoomsUseCaseFactory.provideGetAllRoomsUseCase(provideRoomRepositoryProvider.get());
    }

    private GetRoomViewersUseCase getRoomViewersUseCase() {
      return AppModule_ProvideGetRoomViewersUseCaseFactory.provideGetRoomViewersUseCase(provideRoomRepositoryProvider.get());
    }

    /**
     * Works the same way as isgCategoryDao: a fresh VideoConfigDao from the one database,
     * requested once when VideoConfigRepository (id 52) is first built.
     */
    private VideoConfigDao videoConfigDao() {
      return AppModule_ProvideVideoConfigDaoFactory.provideVideoConfigDao(provideDatabaseProvider.get());
    }

    private GetVideoConfigUseCase getVideoConfigUseCase() {
      return AppModule_ProvideGetVideoConfigUseCaseFactory.provideGetVideoConfigUseCase(provideVideoConfigRepositoryProvider.get());
    }

    /**
     * Assigns every provider field in the constructor. SwitchingProviders read other fields only
     * inside get(), so the order of most lines does not matter. The exception is a
     * DoubleCheck.provider call that wraps an existing field, which captures that field's value at
     * once and therefore must come after the line assigning it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // PresenceManager is set first with id 0. It needs only the Context, and it is the one
      // binding the Application injects alongside the worker factory.
      this.presenceManagerProvider = DoubleCheck.provider(new SwitchingProvider<PresenceManager>(singletonCImpl, 0));
      this.provideAuthOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 4));
      this.provideBaseUrlProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 5));
      // The Retrofit for authentication (id 3) is assigned after its client (id 4) and base URL
      // (id 5). Because resolution is lazy, the reverse order would work too.
      this.provideAuthRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 3));
      this.provideAuthApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<AuthApiService>(singletonCImpl, 2));
      this.provideTokenManagerProvider = DoubleCheck.provider(new SwitchingProvider<TokenManager>(singletonCImpl, 10));
      this.provideAuthInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<AuthInterceptor>(singletonCImpl, 9));
      // The secured OkHttp client (id 8) carries the AuthInterceptor (id 9), which reads
      // TokenManager (id 10). Both the secured Retrofit (id 7) and the plain Retrofit (id 21) use
      // this one client instance.
      this.provideSecuredOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 8));
      this.provideSecuredRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 7));
      this.provideUserApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<UserApiService>(singletonCImpl, 6));
      this.provideNetworkMonitorProvider = DoubleCheck.provider(new SwitchingProvider<NetworkMonitor>(singletonCImpl, 11));
      this.provideAuthRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AuthRepository>(singletonCImpl, 1));
      this.apkInfoUtilsProvider = DoubleCheck.provider(new SwitchingProvider<ApkInfoUtils>(singletonCImpl, 12));
      this.provideHealthCheckServiceProvider = DoubleCheck.provider(new SwitchingProvider<HealthCheckService>(singletonCImpl, 14));
      this.provideHealthCheckRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HealthCheckRepository>(singletonCImpl, 13));
      this.locationDeviceDataSourceImplProvider = new SwitchingProvider<LocationDeviceDataSourceImpl>(singletonCImpl, 16);
      // The raw cast lets the Impl provider stand in for the interface-typed field. DoubleCheck
      // captures locationDeviceDataSourceImplProvider here, so moving this line above the previous
      // one would wrap a null delegate and fail on first get().
      this.bindLocationDeviceDataSourceProvider = DoubleCheck.provider((Provider) locationDeviceDataSourceImplProvider);
      this.provideLocationSnapshotDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<LocationSnapshot>>(singletonCImpl, 18));
      this.locationLocalDataSourceImplProvider = new SwitchingProvider<LocationLocalDataSourceImpl>(singletonCImpl, 17);
      // Same pattern: the local data source Impl (id 17) is assigned on the previous line, and its
      // DataStore provider (id 18) is set up before it, so the interface binding caches one
      // LocationLocalDataSourceImpl.
      this.bindLocationLocalDataSourceProvider = DoubleCheck.provider((Provider) locationLocalDataSourceImplProvider);
      this.locationRepositoryImplProvider = new SwitchingProvider<LocationRepositoryImpl>(singletonCImpl, 15);
      // The LocationRepository binding caches one LocationRepositoryImpl (id 15), built from the
      // two cached location data sources above.
      this.bindLocationRepositoryProvider = DoubleCheck.provider((Provider) locationRepositoryImplProvider);
      // The plain Retrofit (id 21) backs most API services: KVKK, channel, version check, control,
      // room, dashboard, fast channel, full name, ISG categories, video config, WFM and video
      // upload.
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 21));
      this.provideKVKKApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<KVKKApiService>(singletonCImpl, 20));
      this.provideKVKKRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<KVKKRepository>(singletonCImpl, 19));
      this.provideChannelApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ChannelApiService>(singletonCImpl, 24));
      this.provideChannelRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ChannelRemoteDataSource>(singletonCImpl, 23));
      this.provideChannelSnapshotDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<ChannelSnapshot>>(singletonCImpl, 26));
      this.provideChannelLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ChannelLocalDataSource>(singletonCImpl, 25));
      this.provideIoDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineDispatcher>(singletonCImpl, 27));
      this.provideChannelRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ChannelRepository>(singletonCImpl, 22));
      this.provideCheckVersionApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<CheckVersionApiService>(singletonCImpl, 29));
      this.provideAppInfoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AppInfoRepository>(singletonCImpl, 28));
      this.provideControlFilterServiceProvider = DoubleCheck.provider(new SwitchingProvider<ControlApiService>(singletonCImpl, 31));
      this.provideControlFilterRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ControlRepository>(singletonCImpl, 30));
      this.provideRoomApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<RoomApiService>(singletonCImpl, 33));
      this.provideRoomRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RoomRepository>(singletonCImpl, 32));
      this.provideDashboardApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<DashboardApiService>(singletonCImpl, 35));
      this.provideDashboardRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DashboardRepository>(singletonCImpl, 34));
      this.provideFastChannelApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<FastChannelApiService>(singletonCImpl, 38));
      this.fastChannelRemoteDataSourceImplProvider = new SwitchingProvider<FastChannelRemoteDataSourceImpl>(singletonCImpl, 37);
      // The fast channel remote and local Impls follow the same capture-order rule as the location
      // ones: each Impl field is assigned before the DoubleCheck wrapper that reads it.
      this.bindFastChannelRemoteDataSourceProvider = DoubleCheck.provider((Provider) fastChannelRemoteDataSourceImplProvider);
      this.provideFastChannelDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<FastChannelSnapshot>>(singletonCImpl, 40));
      this.fastChannelLocalDataSourceImplProvider = new SwitchingProvider<FastChannelLocalDataSourceImpl>(singletonCImpl, 39);
      this.bindFastChannelLocalDataSourceProvider = DoubleCheck.provider((Provider) fastChannelLocalDataSourceImplProvider);
      this.fastChannelRepositoryImplProvider = new SwitchingProvider<FastChannelRepositoryImpl>(singletonCImpl, 36);
      // FastChannelRepository caches one FastChannelRepositoryImpl (id 36), which combines the
      // cached remote and local fast channel sources.
      this.bindFastChannelRepositoryProvider = DoubleCheck.provider((Provider) fastChannelRepositoryImplProvider);
      this.provideUserFullNameServiceProvider = DoubleCheck.provider(new SwitchingProvider<UserFullNameService>(singletonCImpl, 42));
      this.provideUserFullNameRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserFullNameRepository>(singletonCImpl, 41));
      this.provideIsgCategoryServiceProvider = DoubleCheck.provider(new SwitchingProvider<IsgCategoryService>(singletonCImpl, 44));
      // AppDatabase (id 45) is cached, so IsgCategoryRepository and VideoConfigRepository get
      // their DAOs from the same database instance.
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 45));
      this.provideIsgCategoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IsgCategoryRepository>(singletonCImpl, 43));
      this.providePasswordApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<PasswordApiService>(singletonCImpl, 47));
      this.providePasswordRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PasswordRepository>(singletonCImpl, 46));
      this.providePasswordResetApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<PasswordResetApiService>(singletonCImpl, 49));
      this.providePasswordResetRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PasswordResetRepository>(singletonCImpl, 48));
      // Caching here is what makes the in-memory photo config shared: without DoubleCheck, each
      // PhotoConfigViewModel would get an empty repository of its own.
      this.inMemoryPhotoConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<InMemoryPhotoConfigRepository>(singletonCImpl, 50));
      // Unlike the other use cases, FetchSecretKeyUseCase is held in a DoubleCheck provider (id
      // 51), giving one shared instance over AuthRepository.
      this.provideFetchSecretKeyUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<FetchSecretKeyUseCase>(singletonCImpl, 51));
      this.provideVideoConfigServiceProvider = DoubleCheck.provider(new SwitchingProvider<VideoConfigService>(singletonCImpl, 53));
      this.provideVideoConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<VideoConfigRepository>(singletonCImpl, 52));
      this.provideWfmApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<WfmApiService>(singletonCImpl, 55));
      this.provideWfmRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WfmRepository>(singletonCImpl, 54));
      // The VideoUploadService (id 56) is the last field assigned. It is only requested from
      // ForegroundUploadService injection.
      this.provideVideoUploadServiceProvider = DoubleCheck.provider(new SwitchingProvider<VideoUploadService>(singletonCImpl, 56));
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, so no binding supplies a value for this flag.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new retained-component builder per call. Each retained component then owns its own
      // ActivityRetainedLifecycle.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Services get a builder tied only to this singleton component, with no activity ancestry.
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public void injectTedSuiteMobileApp(TedSuiteMobileApp tedSuiteMobileApp) {
      injectTedSuiteMobileApp2(tedSuiteMobileApp);
    }

    /**
     * Injects the shared PresenceManager and a newly built HiltWorkerFactory. This is the first
     * get() of presenceManagerProvider if the Application is injected before anything else.
     */
    private TedSuiteMobileApp injectTedSuiteMobileApp2(TedSuiteMobileApp instance) {
      TedSuiteMobileApp_MembersInjector.injectPresence(instance, presenceManagerProvider.get());
      TedSuiteMobileApp_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      return instance;
    }

    /**
     * Maps ids 0 through 56 to the construction of each singleton-scoped binding. Cases resolve
     * their dependencies by calling get() on other SingletonCImpl provider fields, so a chain is
     * built in depth-first order the first time its top binding is requested.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Trace of the first AuthRepository request (id 1): AuthApiService (2) needs the auth
        // Retrofit (3), built from the auth client (4) and the base URL (5); then UserApiService
        // (6) needs the secured Retrofit (7), the secured client (8), the AuthInterceptor (9) and
        // TokenManager (10); finally NetworkMonitor (11). Later requests return cached objects.
        switch (id) {
          case 0: // com.calvolin.tedsuitemobile.core.presence.PresenceManager 
          // PresenceManager is built with its constructor and the application Context; because its
          // provider is cached, only one exists per singleton component.
          return (T) new PresenceManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // com.calvolin.tedsuitemobile.domain.repositories.authentication.AuthRepository 
          // The arguments are resolved in order: auth API service, user API service, TokenManager,
          // Context and NetworkMonitor. The first two sit on different Retrofit instances, one
          // without and one with the AuthInterceptor client.
          return (T) AppModule_ProvideAuthRepositoryFactory.provideAuthRepository(singletonCImpl.provideAuthApiServiceProvider.get(), singletonCImpl.provideUserApiServiceProvider.get(), singletonCImpl.provideTokenManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideNetworkMonitorProvider.get());

          case 2: // com.calvolin.tedsuitemobile.data.api.authentication.AuthApiService 
          return (T) AppModule_ProvideAuthApiServiceFactory.provideAuthApiService(singletonCImpl.provideAuthRetrofitProvider.get());

          case 3: // retrofit2.Retrofit 
          // The auth Retrofit pairs the auth OkHttp client, which is built with no arguments, with
          // the shared base URL string.
          return (T) AppModule_ProvideAuthRetrofitFactory.provideAuthRetrofit(singletonCImpl.provideAuthOkHttpClientProvider.get(), singletonCImpl.provideBaseUrlProvider.get());

          case 4: // okhttp3.OkHttpClient 
          // The auth client takes no dependencies, so it carries no AuthInterceptor. Calls made
          // through AuthApiService go out without the interceptor that the secured client adds.
          return (T) AppModule_ProvideAuthOkHttpClientFactory.provideAuthOkHttpClient();

          case 5: // java.lang.String 
          // The base URL is produced from the application Context. Since the String provider is
          // cached, every Retrofit sees the same value for the life of the component.
          return (T) AppModule_ProvideBaseUrlFactory.provideBaseUrl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6: // com.calvolin.tedsuitemobile.data.api.authentication.UserApiService 
          return (T) AppModule_ProvideUserApiServiceFactory.provideUserApiService(singletonCImpl.provideSecuredRetrofitProvider.get());

          case 7: // retrofit2.Retrofit 
          // The secured Retrofit (id 7) and the plain Retrofit (id 21) are built by different
          // AppModule factories, but both take the same cached secured client and base URL.
          return (T) AppModule_ProvideSecuredRetrofitFactory.provideSecuredRetrofit(singletonCImpl.provideSecuredOkHttpClientProvider.get(), singletonCImpl.provideBaseUrlProvider.get());

          case 8: // okhttp3.OkHttpClient 
          // The secured client is the only place the AuthInterceptor is attached in this graph.
          return (T) AppModule_ProvideSecuredOkHttpClientFactory.provideSecuredOkHttpClient(singletonCImpl.provideAuthInterceptorProvider.get());

          case 9: // com.calvolin.tedsuitemobile.data.network.AuthInterceptor 
          // The interceptor holds the same TokenManager that activities and fragments receive, so
          // a token saved anywhere is the one this interceptor has access to.
          return (T) AppModule_ProvideAuthInterceptorFactory.provideAuthInterceptor(singletonCImpl.provideTokenManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10: // com.calvolin.tedsuitemobile.data.local.TokenManager 
          return (T) AppModule_ProvideTokenManagerFactory.provideTokenManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11: // com.calvolin.tedsuitemobile.domain.repositories.NetworkMonitor 
          return (T) AppModule_ProvideNetworkMonitorFactory.provideNetworkMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 12: // com.calvolin.tedsuitemobile.domain.utils.ApkInfoUtils 
          // ApkInfoUtils is built with its constructor around the cached TokenManager.
          return (T) new ApkInfoUtils(singletonCImpl.provideTokenManagerProvider.get());

          case 13: // com.calvolin.tedsuitemobile.domain.repositories.authentication.HealthCheckRepository 
          return (T) AppModule_ProvideHealthCheckRepositoryFactory.provideHealthCheckRepository(singletonCImpl.provideHealthCheckServiceProvider.get());

          case 14: // com.calvolin.tedsuitemobile.data.api.authentication.HealthCheckService 
          return (T) AppModule_ProvideHealthCheckServiceFactory.provideHealthCheckService(singletonCImpl.provideSecuredRetrofitProvider.get());

          case 15: // com.calvolin.tedsuitemobile.data.repository.location.LocationRepositoryImpl 
          // The repository gets its two data sources through the cached interface bindings, not
          // the raw Impl providers, so it shares them with any other user of those bindings.
          return (T) new LocationRepositoryImpl(singletonCImpl.bindLocationDeviceDataSourceProvider.get(), singletonCImpl.bindLocationLocalDataSourceProvider.get());

          case 16: // com.calvolin.tedsuitemobile.data.device.location.LocationDeviceDataSourceImpl 
          return (T) new LocationDeviceDataSourceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 17: // com.calvolin.tedsuitemobile.data.local.datastore.location.LocationLocalDataSourceImpl 
          return (T) new LocationLocalDataSourceImpl(singletonCImpl.provideLocationSnapshotDataStoreProvider.get());

          case 18: // androidx.datastore.core.DataStore<com.calvolin.tedsuitemobile.data.local.datastore.location.LocationSnapshot> 
          // The location snapshot DataStore is cached (id 18). Androidx DataStore does not allow
          // two active instances on the same file in one process, so dropping the DoubleCheck
          // wrapper could make the second construction fail if the factory opens the same file
          // each time.
          return (T) LocationModule_Companion_ProvideLocationSnapshotDataStoreFactory.provideLocationSnapshotDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 19: // com.calvolin.tedsuitemobile.domain.repositories.authentication.KVKKRepository 
          return (T) AppModule_ProvideKVKKRepositoryFactory.provideKVKKRepository(singletonCImpl.provideKVKKApiServiceProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 20: // com.calvolin.tedsuitemobile.data.api.authentication.KVKKApiService 
          // KVKKApiService uses the plain Retrofit (21) rather than the secured one (7), though
          // both share the secured OkHttp client.
          return (T) AppModule_ProvideKVKKApiServiceFactory.provideKVKKApiService(singletonCImpl.provideRetrofitProvider.get());

          case 21: // retrofit2.Retrofit 
          // Built from the secured client and base URL. Both inputs are cached, so building this
          // Retrofit creates no second client.
          return (T) AppModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.provideSecuredOkHttpClientProvider.get(), singletonCImpl.provideBaseUrlProvider.get());

          case 22: // com.calvolin.tedsuitemobile.domain.repositories.ChannelRepository 
          // Pulls the remote source (23), the local source (25) and the IO dispatcher (27). The
          // local source reads the cached channel snapshot DataStore (26).
          return (T) AppModule_ProvideChannelRepositoryFactory.provideChannelRepository(singletonCImpl.provideChannelRemoteDataSourceProvider.get(), singletonCImpl.provideChannelLocalDataSourceProvider.get(), singletonCImpl.provideIoDispatcherProvider.get());

          case 23: // com.calvolin.tedsuitemobile.data.remote.channel.ChannelRemoteDataSource 
          return (T) AppModule_ProvideChannelRemoteDataSourceFactory.provideChannelRemoteDataSource(singletonCImpl.provideChannelApiServiceProvider.get());

          case 24: // com.calvolin.tedsuitemobile.data.remote.channel.ChannelApiService 
          return (T) AppModule_ProvideChannelApiServiceFactory.provideChannelApiService(singletonCImpl.provideRetrofitProvider.get());

          case 25: // com.calvolin.tedsuitemobile.data.local.datastore.channel.ChannelLocalDataSource 
          return (T) AppModule_ProvideChannelLocalDataSourceFactory.provideChannelLocalDataSource(singletonCImpl.provideChannelSnapshotDataStoreProvider.get());

          case 26: // androidx.datastore.core.DataStore<com.calvolin.tedsuitemobile.data.local.datastore.channel.ChannelSnapshot> 
          // Same single-instance concern as the location DataStore: caching ensures that the
          // channel snapshot DataStore is created once per singleton component.
          return (T) LocalDataModule_ProvideChannelSnapshotDataStoreFactory.provideChannelSnapshotDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 27: // kotlinx.coroutines.CoroutineDispatcher 
          // The IO dispatcher comes from AppModule with no arguments and is cached (id 27).
          return (T) AppModule_ProvideIoDispatcherFactory.provideIoDispatcher();

          case 28: // com.calvolin.tedsuitemobile.domain.repositories.AppInfoRepository 
          return (T) AppModule_ProvideAppInfoRepositoryFactory.provideAppInfoRepository(singletonCImpl.provideCheckVersionApiServiceProvider.get());

          case 29: // com.calvolin.tedsuitemobile.data.api.CheckVersionApiService 
          return (T) AppModule_ProvideCheckVersionApiServiceFactory.provideCheckVersionApiService(singletonCImpl.provideRetrofitProvider.get());

          case 30: // com.calvolin.tedsuitemobile.domain.repositories.ControlRepository 
          return (T) AppModule_ProvideControlFilterRepositoryFactory.provideControlFilterRepository(singletonCImpl.provideControlFilterServiceProvider.get());

          case 31: // com.calvolin.tedsuitemobile.data.api.control.ControlApiService 
          return (T) AppModule_ProvideControlFilterServiceFactory.provideControlFilterService(singletonCImpl.provideRetrofitProvider.get());

          case 32: // com.calvolin.tedsuitemobile.domain.repositories.RoomRepository 
          return (T) AppModule_ProvideRoomRepositoryFactory.provideRoomRepository(singletonCImpl.provideRoomApiServiceProvider.get());

          case 33: // com.calvolin.tedsuitemobile.data.api.RoomApiService 
          return (T) AppModule_ProvideRoomApiServiceFactory.provideRoomApiService(singletonCImpl.provideRetrofitProvider.get());

          case 34: // com.calvolin.tedsuitemobile.domain.repositories.home.DashboardRepository 
          return (T) AppModule_ProvideDashboardRepositoryFactory.provideDashboardRepository(singletonCImpl.provideDashboardApiServiceProvider.get());

          case 35: // com.calvolin.tedsuitemobile.data.api.home.DashboardApiService 
          return (T) AppModule_ProvideDashboardApiServiceFactory.provideDashboardApiService(singletonCImpl.provideRetrofitProvider.get());

          case 36: // com.calvolin.tedsuitemobile.data.remote.fastchannel.FastChannelRepositoryImpl 
          // Construction goes through the interface-typed cached bindings for the remote (37) and
          // local (39) sources, which themselves wrap the fast channel API service (38) and the
          // DataStore (40).
          return (T) new FastChannelRepositoryImpl(singletonCImpl.bindFastChannelRemoteDataSourceProvider.get(), singletonCImpl.bindFastChannelLocalDataSourceProvider.get());

          case 37: // com.calvolin.tedsuitemobile.data.remote.fastchannel.FastChannelRemoteDataSourceImpl 
          return (T) new FastChannelRemoteDataSourceImpl(singletonCImpl.provideFastChannelApiServiceProvider.get());

          case 38: // com.calvolin.tedsuitemobile.data.remote.fastchannel.FastChannelApiService 
          return (T) FastChannelModule_ProvideFastChannelApiServiceFactory.provideFastChannelApiService(singletonCImpl.provideRetrofitProvider.get());

          case 39: // com.calvolin.tedsuitemobile.data.local.datastore.fastchannel.FastChannelLocalDataSourceImpl 
          return (T) new FastChannelLocalDataSourceImpl(singletonCImpl.provideFastChannelDataStoreProvider.get());

          case 40: // androidx.datastore.core.DataStore<com.calvolin.tedsuitemobile.data.local.datastore.fastchannel.FastChannelSnapshot> 
          // The fast channel DataStore is cached like the other snapshot stores, so
          // FastChannelLocalDataSourceImpl receives the only instance.
          return (T) FastChannelModule_ProvideFastChannelDataStoreFactory.provideFastChannelDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 41: // com.calvolin.tedsuitemobile.domain.repositories.UserFullNameRepository 
          return (T) AppModule_ProvideUserFullNameRepositoryFactory.provideUserFullNameRepository(singletonCImpl.provideUserFullNameServiceProvider.get());

          case 42: // com.calvolin.tedsuitemobile.data.api.UserFullNameService 
          return (T) AppModule_ProvideUserFullNameServiceFactory.provideUserFullNameService(singletonCImpl.provideRetrofitProvider.get());

          case 43: // com.calvolin.tedsuitemobile.domain.repositories.IsgCategoryRepository 
          // Calls isgCategoryDao(), which obtains the DAO from the cached database (45); this runs
          // once because the repository itself is cached.
          return (T) AppModule_ProvideIsgCategoryRepositoryFactory.provideIsgCategoryRepository(singletonCImpl.provideIsgCategoryServiceProvider.get(), singletonCImpl.isgCategoryDao());

          case 44: // com.calvolin.tedsuitemobile.data.api.IsgCategoryService 
          return (T) AppModule_ProvideIsgCategoryServiceFactory.provideIsgCategoryService(singletonCImpl.provideRetrofitProvider.get());

          case 45: // com.calvolin.tedsuitemobile.data.database.AppDatabase 
          // The database is built from the application Context. Caching keeps one AppDatabase for
          // both DAOs.
          return (T) AppModule_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 46: // com.calvolin.tedsuitemobile.domain.repositories.authentication.PasswordRepository 
          return (T) AppModule_ProvidePasswordRepositoryFactory.providePasswordRepository(singletonCImpl.providePasswordApiServiceProvider.get());

          case 47: // com.calvolin.tedsuitemobile.data.api.authentication.PasswordApiService 
          // Password and password-reset API services (ids 47 and 49) use the secured Retrofit, as
          // do UserApiService and HealthCheckService.
          return (T) AppModule_ProvidePasswordApiServiceFactory.providePasswordApiService(singletonCImpl.provideSecuredRetrofitProvider.get());

          case 48: // com.calvolin.tedsuitemobile.domain.repositories.authentication.PasswordResetRepository 
          return (T) AppModule_ProvidePasswordResetRepositoryFactory.providePasswordResetRepository(singletonCImpl.providePasswordResetApiServiceProvider.get());

          case 49: // com.calvolin.tedsuitemobile.data.api.authentication.PasswordResetApiService 
          return (T) AppModule_ProvidePasswordResetApiServiceFactory.providePasswordResetApiService(singletonCImpl.provideSecuredRetrofitProvider.get());

          case 50: // com.calvolin.tedsuitemobile.data.repositories.photo.InMemoryPhotoConfigRepository 
          // InMemoryPhotoConfigRepository takes no dependencies. Its shared state comes entirely
          // from the DoubleCheck wrapper around this provider.
          return (T) new InMemoryPhotoConfigRepository();

          case 51: // com.calvolin.tedsuitemobile.domain.usecases.authentication.FetchSecretKeyUseCase 
          // FetchSecretKeyUseCase wraps AuthRepository; because this case runs at most once, all
          // SecretKeyViewModels use one use case object.
          return (T) AppModule_ProvideFetchSecretKeyUseCaseFactory.provideFetchSecretKeyUseCase(singletonCImpl.provideAuthRepositoryProvider.get());

          case 52: // com.calvolin.tedsuitemobile.domain.repositories.VideoConfigRepository 
          // VideoConfigRepository pairs the video config API service (53) with a VideoConfigDao
          // taken from the shared database.
          return (T) AppModule_ProvideVideoConfigRepositoryFactory.provideVideoConfigRepository(singletonCImpl.provideVideoConfigServiceProvider.get(), singletonCImpl.videoConfigDao());

          case 53: // com.calvolin.tedsuitemobile.data.api.VideoConfigService 
          return (T) AppModule_ProvideVideoConfigServiceFactory.provideVideoConfigService(singletonCImpl.provideRetrofitProvider.get());

          case 54: // com.calvolin.tedsuitemobile.domain.repositories.wfm.WfmRepository 
          return (T) AppModule_ProvideWfmRepositoryFactory.provideWfmRepository(singletonCImpl.provideWfmApiServiceProvider.get());

          case 55: // com.calvolin.tedsuitemobile.data.api.wfm.WfmApiService 
          return (T) AppModule_ProvideWfmApiServiceFactory.provideWfmApiService(singletonCImpl.provideRetrofitProvider.get());

          case 56: // com.calvolin.tedsuitemobile.data.api.VideoUploadService 
          // The upload API service is built on the plain Retrofit, so uploads go through the
          // secured OkHttp client as well.
          return (T) AppModule_ProvideVideoUploadServiceFactory.provideVideoUploadService(singletonCImpl.provideRetrofitProvider.get());

          // Throws an AssertionError carrying the id for any value outside 0 through 56, which
          // initialize never assigns.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builds one ActivityCImpl for a given Activity under a retained component. Each activity
  // instance gets a new component, while the retained parent survives recreation.
  private static final class ActivityCBuilder implements TedSuiteMobileApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity throws a NullPointerException here; the method returns this for chaining.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public TedSuiteMobileApp_HiltComponents.ActivityC build() {
      // Fails with an IllegalStateException if activity() was never called; otherwise it builds
      // the component.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Builds an ActivityRetainedCImpl. The SavedStateHandleHolder is required and is passed to the
  // new component's initialize method.
  private static final class ActivityRetainedCBuilder implements TedSuiteMobileApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Rejects a null holder with a NullPointerException.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public TedSuiteMobileApp_HiltComponents.ActivityRetainedC build() {
      // Throws an IllegalStateException when savedStateHandleHolder() was not called; each
      // successful build gives a new retained component with its own lifecycle provider.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }
}
