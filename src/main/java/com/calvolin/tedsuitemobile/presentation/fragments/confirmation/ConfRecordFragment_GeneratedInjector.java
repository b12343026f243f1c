package com.calvolin.tedsuitemobile.presentation.fragments.confirmation;

/**
 * Contract the injection component implements to fill ConfRecordFragment's injected fields.
 */
public interface ConfRecordFragment_GeneratedInjector {
  void injectConfRecordFragment(ConfRecordFragment confRecordFragment);
}
