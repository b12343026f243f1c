/*
 * Declares one injection entry point that takes the profile feature's KvkkPreviewFragment and
 * fills in its dependencies.
 */
package com.calvolin.tedsuitemobile.presentation.fragments.home.profile;

import com.calvolin.tedsuitemobile.presentation.feature.profile.kvkk.KvkkPreviewFragment;

public interface KvkkPreviewFragment_GeneratedInjector {
  void injectKvkkPreviewFragment(KvkkPreviewFragment kvkkPreviewFragment);
}
