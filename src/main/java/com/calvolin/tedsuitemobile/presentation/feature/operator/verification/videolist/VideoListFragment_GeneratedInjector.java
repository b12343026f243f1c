package com.calvolin.tedsuitemobile.presentation.feature.operator.verification.videolist;

/**
 * The Hilt component implements this to inject VideoListFragment when it attaches.
 */
public interface VideoListFragment_GeneratedInjector {
  void injectVideoListFragment(VideoListFragment videoListFragment);
}
