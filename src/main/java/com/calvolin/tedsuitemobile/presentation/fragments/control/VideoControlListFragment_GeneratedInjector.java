package com.calvolin.tedsuitemobile.presentation.fragments.control;

/**
 * Contract the injection component implements to fill VideoControlListFragment's injected fields.
 */
public interface VideoControlListFragment_GeneratedInjector {
  void injectVideoControlListFragment(VideoControlListFragment videoControlListFragment);
}
