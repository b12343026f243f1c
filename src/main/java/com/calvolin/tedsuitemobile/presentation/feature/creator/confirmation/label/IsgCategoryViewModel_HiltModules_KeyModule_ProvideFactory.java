/*
 * Wraps KeyModule.provide as a Dagger Factory of String for IsgCategoryViewModel's key. create
 * returns one lazily built, shared instance from InstanceHolder, and get delegates to the static
 * provide, which throws on a null result.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.label;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IsgCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IsgCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IsgCategoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final IsgCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IsgCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
