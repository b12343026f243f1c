/*
 * Declares one injection entry point that takes the WFM tab's ControlDetermineFragment from
 * operator verification and fills in its dependencies.
 */
package com.calvolin.tedsuitemobile.presentation.fragments.control;

import com.calvolin.tedsuitemobile.presentation.feature.operator.verification.videoitem.tabitems.wfm.ControlDetermineFragment;

public interface ControlDetermineFragment_GeneratedInjector {
  void injectControlDetermineFragment(ControlDetermineFragment controlDetermineFragment);
}
