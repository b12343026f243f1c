/*
 * Declares the dependency-injection component tree for the app and wires each Android entry point
 * (application, services, activities, fragments, views, view models) to the component that injects
 * it. SingletonC is the root; builder modules make ServiceC and ActivityRetainedC its children,
 * ActivityRetainedC parents ActivityC and ViewModelC, ActivityC parents FragmentC and ViewC, and
 * FragmentC parents ViewWithFragmentC. A child sees every binding of its ancestors but not its
 * siblings, so app-wide modules listed on SingletonC reach all levels. Each nested Builder is
 * bound to a library builder type, which the library's component managers request through the
 * entry-point interfaces each component implements.
 */
package com.calvolin.tedsuitemobile;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.calvolin.tedsuitemobile.background.ForegroundUploadService_GeneratedInjector;
import com.calvolin.tedsuitemobile.background.LiveBroadcastCheckerService_GeneratedInjector;
import com.calvolin.tedsuitemobile.background.LocationTrackingService_GeneratedInjector;
import com.calvolin.tedsuitemobile.background.PresenceService_GeneratedInjector;
import com.calvolin.tedsuitemobile.data.di.AppModule;
import com.calvolin.tedsuitemobile.data.di.FastChannelBindsModule;
import com.calvolin.tedsuitemobile.data.di.FastChannelModule;
import com.calvolin.tedsuitemobile.data.di.LocalDataModule;
import com.calvolin.tedsuitemobile.data.di.PhotoModule;
import com.calvolin.tedsuitemobile.data.di.location.LocationModule;
import com.calvolin.tedsuitemobile.presentation.activities.BaseActivity_GeneratedInjector;
import com.calvolin.tedsuitemobile.presentation.activities.LivekitViewerActivity_GeneratedInjector;
import com.calvolin.tedsuitemobile.presentation.activities.MainActivity_GeneratedInjector;
import com.calvolin.tedsuitemobile.presentation.activities.PermissionGateActivity_GeneratedInjector;
import com.calvolin.tedsuitemobile.presentation.activities.RecoveryActivity_GeneratedInjector;
import com.calvolin.tedsuitemobile.presentation.activities.SplashActivity_GeneratedInjector;
import com.calvolin.tedsuitemobile.presentation.common.location.LocationViewModel_HiltModules;
import com.calvolin.tedsuitemobile.presentation.components.dialog.wfm.WfmFilterDialogFragment_GeneratedInjector;
import com.calvolin.tedsuitemobile.presentation.feature.authentication.AuthActivity_GeneratedInjector;
import com.calvolin.tedsuitemobile.presentation.feature.authentication.AuthViewModel_HiltModules;
import com.calvolin.tedsuitemobile.presentation.feature.authentication.changepassword.OtpSetPwFragment_GeneratedInjector;
import com.calvolin.tedsuitemobile.presentation.feature.authentication.kvkk.KVKKFragment_GeneratedInjector;
import com.calvolin.tedsuitemobile.presentation.feature.authentication.launcher.AuthLauncherFragment_GeneratedInjector;
import com.calvolin.tedsuitemobile.presentation.feature.authentication.login.LoginFragment_GeneratedInjector;
import com.calvolin.tedsuitemobile.presentation.feature.authentication.resetpassword.AuthGetPasswordFragment_GeneratedInjector;
import com.calvolin.tedsuitemobile.presentation.feature.authentication.resetpassword.AuthGetPasswordSentFragment_GeneratedInjector;
import com.calvolin.tedsuitemobile.presentation.feature.common.authentication.PasswordChangeViewModel_HiltModules;
import com.calvolin.tedsuitemobile.presentation.feature.common.authentication.SecretKeyViewModel_HiltModules;
import com.calvolin.tedsuitemobile.presentation.feature.common.kvkk.KVKKViewModel_HiltModules;
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.channel.ChannelViewModel_HiltModules;
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.channel.ConfChannelSelectionFragment_GeneratedInjector;
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.fastchannel.FastChannelViewModel_HiltModules;
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.label.ConfIsgCategoriesFragment_GeneratedInjector;
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.label.IsgCategoryViewModel_HiltModules;
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.photo.PhotoCaptureActivity_GeneratedInjector;
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.photo.PhotoConfigViewModel_HiltModules;
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.common.viewmodel.VideoConfigViewModel_HiltModules;
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline.ConfRecordFragment_GeneratedInjector;
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline.OfflineRecordActivity_GeneratedInjector;
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.online.CreateRoomViewModel_HiltModules;
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.online.LivekitActivity_GeneratedInjector;
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.online.RoomViewerViewModel_HiltModules;
import com.calvolin.tedsuitemobile.presentation.feature.creator.home.CreatorHomeFragment_GeneratedInjector;
import com.calvolin.tedsuitemobile.presentation.feature.creator.uploads.PendingUploadsFragment_GeneratedInjector;
import com.calvolin.tedsuitemobile.presentation.feature.home.LoadingFragment_GeneratedInjector;
import com.calvolin.tedsuitemobile.presentation.feature.home.MainFragment_GeneratedInjector;
import com.calvolin.tedsuitemobile.presentation.feature.operator.verification.filter.ControlFilterFragment_GeneratedInjector;
import com.calvolin.tedsuitemobile.presentation.feature.operator.verification.meeting.RoomFragment_GeneratedInjector;
import com.calvolin.tedsuitemobile.presentation.feature.operator.verification.videoitem.tabitems.details.ControlVideoDetailsFragment_GeneratedInjector;
import com.calvolin.tedsuitemobile.presentation.feature.operator.verification.videoitem.tabitems.timeline.CDTimelineFragment_GeneratedInjector;
import com.calvolin.tedsuitemobile.presentation.feature.operator.verification.videoitem.tabitems.verificate.VideoControlListFragment_GeneratedInjector;
import com.calvolin.tedsuitemobile.presentation.feature.operator.verification.videoitem.tabitems.wfm.ControlDetermineFragment_GeneratedInjector;
import com.calvolin.tedsuitemobile.presentation.feature.operator.verification.videolist.VideoListFragment_GeneratedInjector;
import com.calvolin.tedsuitemobile.presentation.feature.profile.UserProfileFragment_GeneratedInjector;
import com.calvolin.tedsuitemobile.presentation.feature.profile.about.AboutAppFragment_GeneratedInjector;
import com.calvolin.tedsuitemobile.presentation.feature.profile.about.CheckAppVersionViewModel_HiltModules;
import com.calvolin.tedsuitemobile.presentation.feature.profile.changepassword.ChangePasswordFragment_GeneratedInjector;
import com.calvolin.tedsuitemobile.presentation.feature.profile.common.LogoutViewModel_HiltModules;
import com.calvolin.tedsuitemobile.presentation.feature.profile.kvkk.KvkkPreviewFragment_GeneratedInjector;
import com.calvolin.tedsuitemobile.presentation.viewmodels.CaptchaViewModel_HiltModules;
import com.calvolin.tedsuitemobile.presentation.viewmodels.ControlDataViewModel_HiltModules;
import com.calvolin.tedsuitemobile.presentation.viewmodels.ControlFilterViewModel_HiltModules;
import com.calvolin.tedsuitemobile.presentation.viewmodels.ControlTypesViewModel_HiltModules;
import com.calvolin.tedsuitemobile.presentation.viewmodels.ControlWfmViewModel_HiltModules;
import com.calvolin.tedsuitemobile.presentation.viewmodels.FullNameViewModel_HiltModules;
import com.calvolin.tedsuitemobile.presentation.viewmodels.GetRoomTokenViewModel_HiltModules;
import com.calvolin.tedsuitemobile.presentation.viewmodels.IsgControlListViewModel_HiltModules;
import com.calvolin.tedsuitemobile.presentation.viewmodels.LogViewModel_HiltModules;
import com.calvolin.tedsuitemobile.presentation.viewmodels.NetworkStatusViewModel_HiltModules;
import com.calvolin.tedsuitemobile.presentation.viewmodels.RoomViewModel_HiltModules;
import com.calvolin.tedsuitemobile.presentation.viewmodels.UserTopLevelWfmViewModel_HiltModules;
import com.calvolin.tedsuitemobile.presentation.viewmodels.VideoTypesViewModel_HiltModules;
import com.calvolin.tedsuitemobile.presentation.viewmodels.VideoVerificationStatusViewModel_HiltModules;
import com.calvolin.tedsuitemobile.presentation.viewmodels.authentication.AuthLauncherViewModel_HiltModules;
import com.calvolin.tedsuitemobile.presentation.viewmodels.authentication.PasswordResetConfirmViewModel_HiltModules;
import com.calvolin.tedsuitemobile.presentation.viewmodels.authentication.PasswordResetViewModel_HiltModules;
import com.calvolin.tedsuitemobile.presentation.viewmodels.home.DashboardViewModel_HiltModules;
import com.calvolin.tedsuitemobile.presentation.viewmodels.wfm.WfmFilterViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Acts only as a namespace holding the component and module declarations; none of its own methods
 * or state exist.
 */
public final class TedSuiteMobileApp_HiltComponents {
  /**
   * Private so the holder is never instantiated; every member is a static nested type.
   */
  private TedSuiteMobileApp_HiltComponents() {
  }

  /**
   * Per-activity component, created from ActivityRetainedC because ActivityCBuilderModule is
   * listed there. Each *_GeneratedInjector interface it implements adds an inject method for one
   * of its 10 activity classes, so adding a new injected activity means adding its injector here.
   * FragmentCBuilderModule and ViewCBuilderModule make FragmentC and ViewC its children, so
   * fragments and views reach activity-level bindings. The two view-model factory entries let an
   * activity obtain the view-model factory that consults ViewModelC.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements BaseActivity_GeneratedInjector,
      LivekitViewerActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      PermissionGateActivity_GeneratedInjector,
      RecoveryActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      AuthActivity_GeneratedInjector,
      PhotoCaptureActivity_GeneratedInjector,
      OfflineRecordActivity_GeneratedInjector,
      LivekitActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to ActivityComponentBuilder by ActivityCBuilderModule; the activity component manager
    // reaches it through ActivityComponentBuilderEntryPoint on ActivityRetainedC, so the parent
    // must already exist before any activity is injected.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Per-fragment component, a child of ActivityC, so a fragment can inject anything its host
   * activity's component or any ancestor provides. It implements one injector interface for each
   * of its 25 fragment classes; a fragment missing from this list has no inject method here.
   * ViewWithFragmentCBuilderModule adds ViewWithFragmentC below it, and the FragmentEntryPoint
   * gives fragments the default view-model factory.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements WfmFilterDialogFragment_GeneratedInjector,
      OtpSetPwFragment_GeneratedInjector,
      KVKKFragment_GeneratedInjector,
      AuthLauncherFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      AuthGetPasswordFragment_GeneratedInjector,
      AuthGetPasswordSentFragment_GeneratedInjector,
      ConfChannelSelectionFragment_GeneratedInjector,
      ConfIsgCategoriesFragment_GeneratedInjector,
      ConfRecordFragment_GeneratedInjector,
      CreatorHomeFragment_GeneratedInjector,
      PendingUploadsFragment_GeneratedInjector,
      LoadingFragment_GeneratedInjector,
      MainFragment_GeneratedInjector,
      ControlFilterFragment_GeneratedInjector,
      RoomFragment_GeneratedInjector,
      ControlVideoDetailsFragment_GeneratedInjector,
      CDTimelineFragment_GeneratedInjector,
      VideoControlListFragment_GeneratedInjector,
      ControlDetermineFragment_GeneratedInjector,
      VideoListFragment_GeneratedInjector,
      UserProfileFragment_GeneratedInjector,
      AboutAppFragment_GeneratedInjector,
      ChangePasswordFragment_GeneratedInjector,
      KvkkPreviewFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Bound to FragmentComponentBuilder; fragments obtain it through
     * FragmentComponentBuilderEntryPoint, which ActivityC implements, so a fragment can only be
     * injected after its activity's component has been built.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views whose context is an activity; as a child of ActivityC it sees activity
   * bindings but none from any fragment. No injector interfaces are listed, so only the library's
   * view entry points use it.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Reached by the view component manager through ViewComponentBuilderEntryPoint on ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component for views created under a fragment; being a child of FragmentC, such a view can see
   * fragment bindings as well as all the activity and app ones above them, unlike ViewC.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Reached through ViewWithFragmentComponentBuilderEntryPoint on FragmentC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Component built for each view-model instance, a child of ActivityRetainedC, so a view model
   * can depend on retained and app-wide bindings but never on activity or fragment objects. Each
   * BindsModule puts one view model into the map that HiltViewModelFactory reads through
   * ViewModelFactoriesEntryPoint. The 33 view models listed here match, name for name, the 33
   * KeyModule entries on ActivityRetainedC; a view model added to one list must also be added to
   * the other for the factory to create it.
   */
  @Subcomponent(
      modules = {
          AuthLauncherViewModel_HiltModules.BindsModule.class,
          AuthViewModel_HiltModules.BindsModule.class,
          CaptchaViewModel_HiltModules.BindsModule.class,
          ChannelViewModel_HiltModules.BindsModule.class,
          CheckAppVersionViewModel_HiltModules.BindsModule.class,
          ControlDataViewModel_HiltModules.BindsModule.class,
          ControlFilterViewModel_HiltModules.BindsModule.class,
          ControlTypesViewModel_HiltModules.BindsModule.class,
          ControlWfmViewModel_HiltModules.BindsModule.class,
          CreateRoomViewModel_HiltModules.BindsModule.class,
          DashboardViewModel_HiltModules.BindsModule.class,
          FastChannelViewModel_HiltModules.BindsModule.class,
          FullNameViewModel_HiltModules.BindsModule.class,
          GetRoomTokenViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          IsgCategoryViewModel_HiltModules.BindsModule.class,
          IsgControlListViewModel_HiltModules.BindsModule.class,
          KVKKViewModel_HiltModules.BindsModule.class,
          LocationViewModel_HiltModules.BindsModule.class,
          LogViewModel_HiltModules.BindsModule.class,
          LogoutViewModel_HiltModules.BindsModule.class,
          NetworkStatusViewModel_HiltModules.BindsModule.class,
          PasswordChangeViewModel_HiltModules.BindsModule.class,
          PasswordResetConfirmViewModel_HiltModules.BindsModule.class,
          PasswordResetViewModel_HiltModules.BindsModule.class,
          PhotoConfigViewModel_HiltModules.BindsModule.class,
          RoomViewModel_HiltModules.BindsModule.class,
          RoomViewerViewModel_HiltModules.BindsModule.class,
          SecretKeyViewModel_HiltModules.BindsModule.class,
          UserTopLevelWfmViewModel_HiltModules.BindsModule.class,
          VideoConfigViewModel_HiltModules.BindsModule.class,
          VideoTypesViewModel_HiltModules.BindsModule.class,
          VideoVerificationStatusViewModel_HiltModules.BindsModule.class,
          WfmFilterViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Bound to ViewModelComponentBuilder by ViewModelCBuilderModule, which sits on
    // ActivityRetainedC, so each new view-model component gets a retained component as parent.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Component that outlives a single activity instance and is the common parent of ActivityC and
   * ViewModelC; bindings here can be shared by successive activity instances and their view
   * models. Its KeyModule entries register which view-model classes the factory may create, while
   * the lifecycle and saved-state modules supply retained-lifecycle support.
   * ActivityCBuilderModule and ViewModelCBuilderModule, listed among them, are what make ActivityC
   * and ViewModelC its children.
   */
  @Subcomponent(
      modules = {
          AuthLauncherViewModel_HiltModules.KeyModule.class,
          AuthViewModel_HiltModules.KeyModule.class,
          CaptchaViewModel_HiltModules.KeyModule.class,
          ChannelViewModel_HiltModules.KeyModule.class,
          CheckAppVersionViewModel_HiltModules.KeyModule.class,
          ControlDataViewModel_HiltModules.KeyModule.class,
          ControlFilterViewModel_HiltModules.KeyModule.class,
          ControlTypesViewModel_HiltModules.KeyModule.class,
          ControlWfmViewModel_HiltModules.KeyModule.class,
          CreateRoomViewModel_HiltModules.KeyModule.class,
          DashboardViewModel_HiltModules.KeyModule.class,
          FastChannelViewModel_HiltModules.KeyModule.class,
          FullNameViewModel_HiltModules.KeyModule.class,
          GetRoomTokenViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          IsgCategoryViewModel_HiltModules.KeyModule.class,
          IsgControlListViewModel_HiltModules.KeyModule.class,
          KVKKViewModel_HiltModules.KeyModule.class,
          LocationViewModel_HiltModules.KeyModule.class,
          LogViewModel_HiltModules.KeyModule.class,
          LogoutViewModel_HiltModules.KeyModule.class,
          NetworkStatusViewModel_HiltModules.KeyModule.class,
          PasswordChangeViewModel_HiltModules.KeyModule.class,
          PasswordResetConfirmViewModel_HiltModules.KeyModule.class,
          PasswordResetViewModel_HiltModules.KeyModule.class,
          PhotoConfigViewModel_HiltModules.KeyModule.class,
          RoomViewModel_HiltModules.KeyModule.class,
          RoomViewerViewModel_HiltModules.KeyModule.class,
          SecretKeyViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          UserTopLevelWfmViewModel_HiltModules.KeyModule.class,
          VideoConfigViewModel_HiltModules.KeyModule.class,
          VideoTypesViewModel_HiltModules.KeyModule.class,
          VideoVerificationStatusViewModel_HiltModules.KeyModule.class,
          WfmFilterViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Bound to ActivityRetainedComponentBuilder; the singleton exposes it through the
    // ActivityRetainedComponentBuilderEntryPoint so the retained component is built from
    // SingletonC.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-service component, a direct child of SingletonC, so the four services listed can inject
   * app-wide bindings but nothing from the activity branch, since that branch is a sibling. Each
   * injector interface adds an inject method for one service class.
   */
  @Subcomponent
  public abstract static class ServiceC implements ForegroundUploadService_GeneratedInjector,
      LiveBroadcastCheckerService_GeneratedInjector,
      LocationTrackingService_GeneratedInjector,
      PresenceService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Bound to ServiceComponentBuilder; the service component manager requests it through
     * ServiceComponentBuilderEntryPoint on SingletonC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Singleton
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          FastChannelBindsModule.class,
          FastChannelModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          LocalDataModule.class,
          LocationModule.class,
          PhotoModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  public abstract static class SingletonC implements TedSuiteMobileApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Listing ActivityC under subcomponents makes it a child of whichever component installs this
   * module, which here is ActivityRetainedC, and makes ActivityC.Builder injectable there.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Lets code that asks for the library's ActivityComponentBuilder receive this app's
     * ActivityC.Builder without knowing the concrete type.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed on SingletonC, so ActivityRetainedC becomes a child of the root component.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Maps the library's ActivityRetainedComponentBuilder request onto ActivityRetainedC.Builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed on ActivityC, placing FragmentC one level below the activity component.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Maps FragmentComponentBuilder onto FragmentC.Builder for the fragment component manager.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed on SingletonC, which is why services live outside the activity branch.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Maps ServiceComponentBuilder onto ServiceC.Builder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed on ActivityC, so ViewC hangs directly off the activity and skips any fragment.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Maps ViewComponentBuilder onto ViewC.Builder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC rather than ActivityC, so view models are parented by the
   * retained component and never by a single activity instance.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Maps ViewModelComponentBuilder onto ViewModelC.Builder, which the view-model factory uses to
     * build one ViewModelC per created view model.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed on FragmentC, placing ViewWithFragmentC beneath the fragment component.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Maps ViewWithFragmentComponentBuilder onto ViewWithFragmentC.Builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
