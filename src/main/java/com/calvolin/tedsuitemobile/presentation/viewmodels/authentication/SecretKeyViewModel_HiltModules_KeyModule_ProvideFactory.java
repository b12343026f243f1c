/*
 * Returns the SecretKeyViewModel key string. get() calls the static provide(), which passes
 * KeyModule.provide() through a non-null check that throws on null, and create returns a single
 * shared instance.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels.authentication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecretKeyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SecretKeyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same object held by InstanceHKL.
    return InstanceHKL.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SecretKeyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHKL {
    private static final SecretKeyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SecretKeyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
