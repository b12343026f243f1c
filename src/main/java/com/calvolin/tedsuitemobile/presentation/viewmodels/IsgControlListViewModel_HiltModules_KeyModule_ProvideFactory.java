/*
 * Wraps KeyModule.provide for IsgControlListViewModel in a Dagger Factory of String; one lazily
 * built instance is shared, and every get returns the same key after a null check.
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
public final class IsgControlListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  // Delegates to the static provide, so instance and static callers get identical results.
  @Override
  public String get() {
    return provide();
  }

  public static IsgControlListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IsgControlListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final IsgControlListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IsgControlListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
