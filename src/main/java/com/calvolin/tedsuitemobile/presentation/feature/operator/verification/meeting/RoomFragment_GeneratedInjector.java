package com.calvolin.tedsuitemobile.presentation.feature.operator.verification.meeting;

/**
 * The Hilt component implements this to inject RoomFragment when it attaches.
 */
public interface RoomFragment_GeneratedInjector {
  void injectRoomFragment(RoomFragment roomFragment);
}
