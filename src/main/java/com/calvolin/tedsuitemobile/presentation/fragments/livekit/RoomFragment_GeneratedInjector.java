package com.calvolin.tedsuitemobile.presentation.fragments.livekit;

/**
 * Hilt calls this to set the injected members of the given RoomFragment.
 */
public interface RoomFragment_GeneratedInjector {
  void injectRoomFragment(RoomFragment roomFragment);
}
