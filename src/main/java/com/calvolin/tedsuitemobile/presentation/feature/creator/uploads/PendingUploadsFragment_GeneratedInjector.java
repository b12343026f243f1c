package com.calvolin.tedsuitemobile.presentation.feature.creator.uploads;

/**
 * The Hilt component implements this to inject PendingUploadsFragment when it attaches.
 */
public interface PendingUploadsFragment_GeneratedInjector {
  void injectPendingUploadsFragment(PendingUploadsFragment pendingUploadsFragment);
}
