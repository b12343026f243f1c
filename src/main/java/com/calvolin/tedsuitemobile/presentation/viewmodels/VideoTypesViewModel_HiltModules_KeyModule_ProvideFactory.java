/*
 * Supplies the VideoTypesViewModel key string as a Dagger Factory: both get() and the static
 * provide() delegate to KeyModule.provide() and throw if it returns null.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoTypesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoTypesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VideoTypesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds one shared factory instance. It is built when create() first touches this holder class,
   * and JVM class initialization makes that build happen once.
   */
  private static final class InstanceHolder {
    private static final VideoTypesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoTypesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
