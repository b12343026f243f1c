package com.calvolin.tedsuitemobile.presentation.fragments.control;

/**
 * Contract the injection component implements to fill CDTimelineFragment's injected fields.
 */
public interface CDTimelineFragment_GeneratedInjector {
  void injectCDTimelineFragment(CDTimelineFragment cDTimelineFragment);
}
