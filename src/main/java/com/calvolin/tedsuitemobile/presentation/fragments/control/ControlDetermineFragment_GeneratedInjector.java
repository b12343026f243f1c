package com.calvolin.tedsuitemobile.presentation.fragments.control;

/**
 * Contract the injection component implements to fill ControlDetermineFragment's injected fields.
 */
public interface ControlDetermineFragment_GeneratedInjector {
  void injectControlDetermineFragment(ControlDetermineFragment controlDetermineFragment);
}
