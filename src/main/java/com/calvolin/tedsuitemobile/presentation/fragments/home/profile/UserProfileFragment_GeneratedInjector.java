/*
 * Declares one injection entry point that takes the profile feature's UserProfileFragment and
 * fills in its dependencies.
 */
package com.calvolin.tedsuitemobile.presentation.fragments.home.profile;

import com.calvolin.tedsuitemobile.presentation.feature.profile.UserProfileFragment;

public interface UserProfileFragment_GeneratedInjector {
  void injectUserProfileFragment(UserProfileFragment userProfileFragment);
}
