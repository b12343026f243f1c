/*
 * Declares one injection entry point for the offline-recording ConfRecordFragment, so that an
 * implementer can fill in that fragment's dependencies.
 */
package com.calvolin.tedsuitemobile.presentation.fragments.confirmation;

import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline.ConfRecordFragment;

public interface ConfRecordFragment_GeneratedInjector {
  void injectConfRecordFragment(ConfRecordFragment confRecordFragment);
}
