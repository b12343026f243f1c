/*
 * Wraps KeyModule.provide as a Dagger Factory of String. Both get() and the static provide()
 * return the class-name key after Preconditions rejects a null.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels.wfm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WfmFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WfmFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WfmFilterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The single shared factory is created when this holder class is first initialized, which
   * happens on the first create() call. JVM class initialization runs that creation only once,
   * even across threads.
   */
  private static final class InstanceHolder {
    private static final WfmFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WfmFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
