/*
 * Exposes the key string from IsgCategoryViewModel_HiltModules.KeyModule as a Dagger Factory.
 * create returns one shared instance that InstanceHolder builds when the class is first touched.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels;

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
    // A null from the provides method makes this throw rather than return, so the key set never
    // gets null.
    return Preconditions.checkNotNullFromProvides(IsgCategoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final IsgCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IsgCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
