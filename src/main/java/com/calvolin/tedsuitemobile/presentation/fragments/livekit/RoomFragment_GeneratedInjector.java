/*
 * Declares the one method a Dagger component uses to inject dependencies into a RoomFragment
 * instance.
 */
package com.calvolin.tedsuitemobile.presentation.fragments.livekit;

import com.calvolin.tedsuitemobile.presentation.feature.operator.verification.meeting.RoomFragment;

public interface RoomFragment_GeneratedInjector {
  void injectRoomFragment(RoomFragment roomFragment);
}
