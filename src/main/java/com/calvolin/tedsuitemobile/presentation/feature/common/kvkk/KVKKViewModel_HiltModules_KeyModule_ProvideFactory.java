/*
 * Wraps KeyModule's key string in a Dagger Factory. Both get and the static provide return it
 * after a non-null check, and create always returns one shared instance.
 */
package com.calvolin.tedsuitemobile.presentation.feature.common.kvkk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KVKKViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static KVKKViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(KVKKViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created on the first access to the holder, which is the first create call.
     */
    private static final KVKKViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KVKKViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
