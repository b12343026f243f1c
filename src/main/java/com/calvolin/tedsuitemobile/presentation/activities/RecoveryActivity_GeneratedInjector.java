/*
 * Declares one method through which a component injects a RecoveryActivity.
 */
package com.calvolin.tedsuitemobile.presentation.activities;

public interface RecoveryActivity_GeneratedInjector {
  void injectRecoveryActivity(RecoveryActivity recoveryActivity);
}
