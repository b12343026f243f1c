/*
 * Puts a VideoUploadService and a PresenceManager into the matching fields of a
 * ForegroundUploadService. Both providers are stored at construction but asked for values only
 * when injectMembers runs, so the fields stay unset until then. The static inject methods each
 * assign one field with no null check, so a null argument is stored as given.
 */
package com.calvolin.tedsuitemobile.background;

import com.calvolin.tedsuitemobile.core.presence.PresenceManager;
import com.calvolin.tedsuitemobile.data.api.VideoUploadService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForegroundUploadService_MembersInjector implements MembersInjector<ForegroundUploadService> {
  private final Provider<VideoUploadService> videoUploadServiceProvider;

  private final Provider<PresenceManager> presenceManagerProvider;

  public ForegroundUploadService_MembersInjector(
      Provider<VideoUploadService> videoUploadServiceProvider,
      Provider<PresenceManager> presenceManagerProvider) {
    this.videoUploadServiceProvider = videoUploadServiceProvider;
    this.presenceManagerProvider = presenceManagerProvider;
  }

  public static MembersInjector<ForegroundUploadService> create(
      Provider<VideoUploadService> videoUploadServiceProvider,
      Provider<PresenceManager> presenceManagerProvider) {
    return new ForegroundUploadService_MembersInjector(videoUploadServiceProvider, presenceManagerProvider);
  }

  // Sets videoUploadService first and presenceManager second. If the first provider's get throws,
  // presenceManager is never assigned.
  @Override
  public void injectMembers(ForegroundUploadService instance) {
    injectVideoUploadService(instance, videoUploadServiceProvider.get());
    injectPresenceManager(instance, presenceManagerProvider.get());
  }

  public static void injectVideoUploadService(ForegroundUploadService instance,
      VideoUploadService videoUploadService) {
    instance.videoUploadService = videoUploadService;
  }

  public static void injectPresenceManager(ForegroundUploadService instance,
      PresenceManager presenceManager) {
    instance.presenceManager = presenceManager;
  }
}
