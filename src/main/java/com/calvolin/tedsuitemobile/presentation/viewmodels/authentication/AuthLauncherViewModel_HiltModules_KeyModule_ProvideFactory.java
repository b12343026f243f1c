/*
 * Wraps KeyModule.provide() for AuthLauncherViewModel as a Factory<String>. Both entry points
 * return the key string, or throw if it is null.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels.authentication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthLauncherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AuthLauncherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AuthLauncherViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds a single factory instance. Nothing else is stored in it, so sharing that instance across
   * callers needs no locking.
   */
  private static final class InstanceHolder {
    private static final AuthLauncherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthLauncherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
