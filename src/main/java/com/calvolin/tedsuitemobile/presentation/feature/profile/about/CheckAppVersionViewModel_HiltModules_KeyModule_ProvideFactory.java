/*
 * Supplies the class-name string from CheckAppVersionViewModel_HiltModules.KeyModule as a Dagger
 * factory. get() and the static provide() both return that string after a null check, and create()
 * hands out one shared factory instance.
 */
package com.calvolin.tedsuitemobile.presentation.feature.profile.about;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckAppVersionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CheckAppVersionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance held by InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null instead of passing null
    // on.
    return Preconditions.checkNotNullFromProvides(CheckAppVersionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is created when this holder class is first initialized, on the first create()
   * call.
   */
  private static final class InstanceHolder {
    private static final CheckAppVersionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckAppVersionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
