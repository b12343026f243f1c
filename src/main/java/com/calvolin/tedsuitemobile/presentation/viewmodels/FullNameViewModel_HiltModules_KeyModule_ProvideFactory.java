/*
 * Exposes the FullNameViewModel key string as a Dagger Factory with one shared instance; get
 * delegates to the static provide, which calls KeyModule.provide and throws if it ever returns
 * null.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FullNameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FullNameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FullNameViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is built on the first create call, and Java class initialization guarantees that
  // happens once.
  private static final class InstanceHolder {
    private static final FullNameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FullNameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
