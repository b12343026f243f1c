/*
 * Fills the presence and getCachedLocation fields of a LivekitActivity. The constructor keeps the
 * two providers without calling them. injectMembers then takes one value from each, presence
 * first, and passes it to a static setter that assigns the field directly. Either setter can also
 * be called alone.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.online;

import com.calvolin.tedsuitemobile.core.presence.PresenceManager;
import com.calvolin.tedsuitemobile.domain.location.usecase.GetCachedLocationUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LivekitActivity_MembersInjector implements MembersInjector<LivekitActivity> {
  private final Provider<PresenceManager> presenceProvider;

  private final Provider<GetCachedLocationUseCase> getCachedLocationProvider;

  public LivekitActivity_MembersInjector(Provider<PresenceManager> presenceProvider,
      Provider<GetCachedLocationUseCase> getCachedLocationProvider) {
    this.presenceProvider = presenceProvider;
    this.getCachedLocationProvider = getCachedLocationProvider;
  }

  public static MembersInjector<LivekitActivity> create(Provider<PresenceManager> presenceProvider,
      Provider<GetCachedLocationUseCase> getCachedLocationProvider) {
    return new LivekitActivity_MembersInjector(presenceProvider, getCachedLocationProvider);
  }

  @Override
  public void injectMembers(LivekitActivity instance) {
    // If presenceProvider throws, getCachedLocation is never set, because nothing here catches the
    // exception.
    injectPresence(instance, presenceProvider.get());
    injectGetCachedLocation(instance, getCachedLocationProvider.get());
  }

  public static void injectPresence(LivekitActivity instance, PresenceManager presence) {
    // Both setters assign directly, so these fields must not be private in LivekitActivity.
    instance.presence = presence;
  }

  public static void injectGetCachedLocation(LivekitActivity instance,
      GetCachedLocationUseCase getCachedLocation) {
    instance.getCachedLocation = getCachedLocation;
  }
}
