/*
 * Sets the roomRepository field of a LiveBroadcastCheckerService from a Dagger provider. The
 * provider is held from construction and asked for a value on each injectMembers call, so a
 * provider without scoping may give each service instance its own repository.
 */
package com.calvolin.tedsuitemobile.background;

import com.calvolin.tedsuitemobile.domain.repositories.RoomRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveBroadcastCheckerService_MembersInjector implements MembersInjector<LiveBroadcastCheckerService> {
  private final Provider<RoomRepository> roomRepositoryProvider;

  public LiveBroadcastCheckerService_MembersInjector(
      Provider<RoomRepository> roomRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  public static MembersInjector<LiveBroadcastCheckerService> create(
      Provider<RoomRepository> roomRepositoryProvider) {
    return new LiveBroadcastCheckerService_MembersInjector(roomRepositoryProvider);
  }

  @Override
  public void injectMembers(LiveBroadcastCheckerService instance) {
    injectRoomRepository(instance, roomRepositoryProvider.get());
  }

  // Plain field assignment with no null check. It lets callers set the repository directly,
  // bypassing the provider.
  public static void injectRoomRepository(LiveBroadcastCheckerService instance,
      RoomRepository roomRepository) {
    instance.roomRepository = roomRepository;
  }
}
