package com.calvolin.tedsuitemobile.presentation.feature.profile;

/**
 * The Hilt component implements this to inject UserProfileFragment when it attaches.
 */
public interface UserProfileFragment_GeneratedInjector {
  void injectUserProfileFragment(UserProfileFragment userProfileFragment);
}
