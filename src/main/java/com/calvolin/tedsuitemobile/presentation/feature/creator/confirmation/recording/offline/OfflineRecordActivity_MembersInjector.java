/*
 * Fills three fields of an OfflineRecordActivity: tokenManager, presence and getCachedLocation.
 * The constructor keeps three providers without calling them, so nothing is built until
 * injectMembers runs. injectMembers then asks each provider for one value, in a fixed order, and
 * passes each to its own static setter, which assigns the matching field. The static setters can
 * also be called on their own to set a single field, for example with a test double.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline;

import com.calvolin.tedsuitemobile.core.presence.PresenceManager;
import com.calvolin.tedsuitemobile.data.local.TokenManager;
import com.calvolin.tedsuitemobile.domain.location.usecase.GetCachedLocationUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OfflineRecordActivity_MembersInjector implements MembersInjector<OfflineRecordActivity> {
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<PresenceManager> presenceProvider;

  private final Provider<GetCachedLocationUseCase> getCachedLocationProvider;

  public OfflineRecordActivity_MembersInjector(Provider<TokenManager> tokenManagerProvider,
      Provider<PresenceManager> presenceProvider,
      Provider<GetCachedLocationUseCase> getCachedLocationProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
    this.presenceProvider = presenceProvider;
    this.getCachedLocationProvider = getCachedLocationProvider;
  }

  public static MembersInjector<OfflineRecordActivity> create(
      Provider<TokenManager> tokenManagerProvider, Provider<PresenceManager> presenceProvider,
      Provider<GetCachedLocationUseCase> getCachedLocationProvider) {
    return new OfflineRecordActivity_MembersInjector(tokenManagerProvider, presenceProvider, getCachedLocationProvider);
  }

  @Override
  public void injectMembers(OfflineRecordActivity instance) {
    // The order is tokenManager, then presence, then getCachedLocation; nothing here catches an
    // exception, so if one provider throws, the fields after it stay unset.
    injectTokenManager(instance, tokenManagerProvider.get());
    injectPresence(instance, presenceProvider.get());
    injectGetCachedLocation(instance, getCachedLocationProvider.get());
  }

  public static void injectTokenManager(OfflineRecordActivity instance, TokenManager tokenManager) {
    // The three setters assign fields directly, so those fields must not be private in
    // OfflineRecordActivity.
    instance.tokenManager = tokenManager;
  }

  public static void injectPresence(OfflineRecordActivity instance, PresenceManager presence) {
    instance.presence = presence;
  }

  public static void injectGetCachedLocation(OfflineRecordActivity instance,
      GetCachedLocationUseCase getCachedLocation) {
    instance.getCachedLocation = getCachedLocation;
  }
}
