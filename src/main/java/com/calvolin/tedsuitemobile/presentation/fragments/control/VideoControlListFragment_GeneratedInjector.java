/*
 * Declares one injection entry point that takes the verification tab's VideoControlListFragment
 * and fills in its dependencies.
 */
package com.calvolin.tedsuitemobile.presentation.fragments.control;

import com.calvolin.tedsuitemobile.presentation.feature.operator.verification.videoitem.tabitems.verificate.VideoControlListFragment;

public interface VideoControlListFragment_GeneratedInjector {
  void injectVideoControlListFragment(VideoControlListFragment videoControlListFragment);
}
