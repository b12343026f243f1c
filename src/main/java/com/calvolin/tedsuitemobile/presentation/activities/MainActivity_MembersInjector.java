/*
 * Fills a MainActivity's fields in two steps. The four fields it inherits from BaseActivity are
 * set through BaseActivity_MembersInjector's static setters, and then its own apkInfoUtils field
 * is set. Providers are stored at construction and queried only inside injectMembers, with one get
 * per field on each call. Because the base Provider list and its order are repeated here, any
 * change to BaseActivity's injected fields must be made both in BaseActivity_MembersInjector and
 * in this class.
 */
package com.calvolin.tedsuitemobile.presentation.activities;

import com.calvolin.tedsuitemobile.core.presence.PresenceManager;
import com.calvolin.tedsuitemobile.data.local.TokenManager;
import com.calvolin.tedsuitemobile.domain.repositories.NetworkMonitor;
import com.calvolin.tedsuitemobile.domain.repositories.authentication.AuthRepository;
import com.calvolin.tedsuitemobile.domain.utils.ApkInfoUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<PresenceManager> presenceProvider;

  // This is the only dependency that MainActivity adds on top of the BaseActivity set.
  private final Provider<ApkInfoUtils> apkInfoUtilsProvider;

  public MainActivity_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<PresenceManager> presenceProvider, Provider<ApkInfoUtils> apkInfoUtilsProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.presenceProvider = presenceProvider;
    this.apkInfoUtilsProvider = apkInfoUtilsProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<AuthRepository> authRepositoryProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<PresenceManager> presenceProvider, Provider<ApkInfoUtils> apkInfoUtilsProvider) {
    return new MainActivity_MembersInjector(authRepositoryProvider, networkMonitorProvider, tokenManagerProvider, presenceProvider, apkInfoUtilsProvider);
  }

  // Base fields are set first, in the same order BaseActivity_MembersInjector uses. As a result,
  // the parent dependencies are already in place when apkInfoUtils is assigned last.
  @Override
  public void injectMembers(MainActivity instance) {
    BaseActivity_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    BaseActivity_MembersInjector.injectTokenManager(instance, tokenManagerProvider.get());
    BaseActivity_MembersInjector.injectPresence(instance, presenceProvider.get());
    injectApkInfoUtils(instance, apkInfoUtilsProvider.get());
  }

  // This setter is static, so it can assign the field without an injector instance. It writes
  // instance.apkInfoUtils directly and does not check for null.
  public static void injectApkInfoUtils(MainActivity instance, ApkInfoUtils apkInfoUtils) {
    instance.apkInfoUtils = apkInfoUtils;
  }
}
