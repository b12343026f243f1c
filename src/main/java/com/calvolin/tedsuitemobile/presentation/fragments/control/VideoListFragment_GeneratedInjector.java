/*
 * Declares one injection entry point that takes the operator verification VideoListFragment and
 * fills in its dependencies.
 */
package com.calvolin.tedsuitemobile.presentation.fragments.control;

import com.calvolin.tedsuitemobile.presentation.feature.operator.verification.videolist.VideoListFragment;

public interface VideoListFragment_GeneratedInjector {
  void injectVideoListFragment(VideoListFragment videoListFragment);
}
