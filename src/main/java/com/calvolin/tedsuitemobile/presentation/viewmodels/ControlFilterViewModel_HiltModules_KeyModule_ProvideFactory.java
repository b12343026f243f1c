/*
 * Provides the ControlFilterViewModel key string as a Factory. A single instance, created lazily
 * in InstanceHolder, is returned by every create call. get and provide return the null-checked
 * string from KeyModule.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ControlFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ControlFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of returning null if KeyModule.provide ever yields null.
    return Preconditions.checkNotNullFromProvides(ControlFilterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ControlFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ControlFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
