/*
 * Declares the one method a component calls to fill the injected fields of an
 * OfflineRecordActivity.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline;

public interface OfflineRecordActivity_GeneratedInjector {
  void injectOfflineRecordActivity(OfflineRecordActivity offlineRecordActivity);
}
