/*
 * Returns the LogoutViewModel key string. get() delegates to the static provide(), which calls
 * KeyModule.provide() and throws if it returned null, and create gives out a single shared factory
 * instance.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels.authentication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LogoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHKL.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LogoutViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHKL {
    /**
     * Initialized lazily when the holder class is first loaded through create.
     */
    private static final LogoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LogoutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
