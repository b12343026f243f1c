/*
 * Creates AuthLauncherViewModel with its no-argument constructor. Every get() returns a new view
 * model, while create() always returns the one shared factory.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels.authentication;

import dagger.internal.Factory;

public final class AuthLauncherViewModel_Factory implements Factory<AuthLauncherViewModel> {
  @Override
  public AuthLauncherViewModel get() {
    return newInstance();
  }

  public static AuthLauncherViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthLauncherViewModel newInstance() {
    return new AuthLauncherViewModel();
  }

  /**
   * The holder idiom delays building the factory until create() is first called, and JVM class
   * loading builds it only once.
   */
  private static final class InstanceHolder {
    private static final AuthLauncherViewModel_Factory INSTANCE = new AuthLauncherViewModel_Factory();
  }
}
