/*
 * Exposes the ControlTypesViewModel key string through a Factory. create always hands back the
 * same lazily made instance, and get returns KeyModule.provide's value.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ControlTypesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ControlTypesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null from the @Provides method with an exception.
    return Preconditions.checkNotNullFromProvides(ControlTypesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ControlTypesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ControlTypesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
