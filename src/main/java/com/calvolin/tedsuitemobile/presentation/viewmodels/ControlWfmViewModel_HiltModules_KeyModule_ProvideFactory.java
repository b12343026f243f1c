/*
 * Serves the ControlWfmViewModel key string as a Factory. create returns a single shared instance
 * from InstanceHolder, and get and provide return the null-checked string from KeyModule.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ControlWfmViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ControlWfmViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ControlWfmViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created the first time INSTANCE is read, which gives thread-safe lazy setup with no locking.
     */
    private static final ControlWfmViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ControlWfmViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
