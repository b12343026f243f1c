/*
 * Declares one method that supplies dependencies to a WfmFilterDialogFragment instance.
 */
package com.calvolin.tedsuitemobile.presentation.components.dialog.wfm;

public interface WfmFilterDialogFragment_GeneratedInjector {
  void injectWfmFilterDialogFragment(WfmFilterDialogFragment wfmFilterDialogFragment);
}
