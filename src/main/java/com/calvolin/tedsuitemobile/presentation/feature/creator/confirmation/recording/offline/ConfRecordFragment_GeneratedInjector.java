/*
 * Declares the one method a component calls to fill the injected fields of a ConfRecordFragment.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline;

public interface ConfRecordFragment_GeneratedInjector {
  void injectConfRecordFragment(ConfRecordFragment confRecordFragment);
}
