/*
 * Supplies the KVKKViewModel key string: get() and the static provide() both return
 * KeyModule.provide() after a non-null check, and create always hands back one shared instance.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels.authentication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KVKKViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static KVKKViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHKL.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(KVKKViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class, so the JVM creates INSTANCE only when create first touches it.
   */
  private static final class InstanceHKL {
    private static final KVKKViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KVKKViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
