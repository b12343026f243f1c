/*
 * Declares one injection entry point that takes the operator verification timeline tab's
 * CDTimelineFragment and fills in its dependencies.
 */
package com.calvolin.tedsuitemobile.presentation.fragments.control;

import com.calvolin.tedsuitemobile.presentation.feature.operator.verification.videoitem.tabitems.timeline.CDTimelineFragment;

public interface CDTimelineFragment_GeneratedInjector {
  void injectCDTimelineFragment(CDTimelineFragment cDTimelineFragment);
}
