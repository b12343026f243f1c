/*
 * Dagger Factory of String for the UserTopLevelWfmViewModel key; create returns one lazily built
 * shared instance, and get forwards to the static provide.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UserTopLevelWfmViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserTopLevelWfmViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Calls KeyModule.provide and throws NullPointerException rather than return null, which keeps a
  // null out of the contributed set.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserTopLevelWfmViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserTopLevelWfmViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserTopLevelWfmViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
