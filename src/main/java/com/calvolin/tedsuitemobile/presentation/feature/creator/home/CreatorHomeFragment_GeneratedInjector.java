/*
 * Declares a single entry point that receives a CreatorHomeFragment for member injection.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.home;

public interface CreatorHomeFragment_GeneratedInjector {
  void injectCreatorHomeFragment(CreatorHomeFragment creatorHomeFragment);
}
