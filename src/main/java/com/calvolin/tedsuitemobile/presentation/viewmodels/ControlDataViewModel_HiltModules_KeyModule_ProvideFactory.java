/*
 * Wraps the ControlDataViewModel key string in a Factory. create always returns one lazily built
 * shared instance, and get returns the string from KeyModule.provide.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ControlDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ControlDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ControlDataViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built the first time InstanceHolder is touched; the class loader makes that initialization
     * thread-safe.
     */
    private static final ControlDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ControlDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
