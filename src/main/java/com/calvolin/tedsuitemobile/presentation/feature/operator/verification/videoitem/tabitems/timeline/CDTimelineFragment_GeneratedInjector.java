package com.calvolin.tedsuitemobile.presentation.feature.operator.verification.videoitem.tabitems.timeline;

/**
 * The Hilt component implements this to inject CDTimelineFragment when it attaches.
 */
public interface CDTimelineFragment_GeneratedInjector {
  void injectCDTimelineFragment(CDTimelineFragment cDTimelineFragment);
}
