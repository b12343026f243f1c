/*
 * Gives Dagger the PasswordResetConfirmViewModel key string through Factory<String>, calling
 * KeyModule.provide() and checking the result for null before returning it.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels.authentication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasswordResetConfirmViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PasswordResetConfirmViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PasswordResetConfirmViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The factory has no state, so one lazily built instance serves every call to create().
   */
  private static final class InstanceHolder {
    private static final PasswordResetConfirmViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PasswordResetConfirmViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
