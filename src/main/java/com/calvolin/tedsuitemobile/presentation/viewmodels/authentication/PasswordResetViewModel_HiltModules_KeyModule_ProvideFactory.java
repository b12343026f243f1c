/*
 * Provides the PasswordResetViewModel key through Factory<String>. get() and provide() both
 * delegate to KeyModule.provide(), and a null return makes them throw.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels.authentication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasswordResetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PasswordResetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PasswordResetViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The only factory instance is created the first time create() is called, and the JVM's class
   * initialization guarantees that happens once.
   */
  private static final class InstanceHolder {
    private static final PasswordResetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PasswordResetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
