/*
 * Wraps PhotoConfigViewModel's KeyModule string as a Dagger Factory of String. create hands back
 * one shared instance, built lazily on first use of InstanceHolder, and get forwards to the static
 * provide, which throws if the module returns null.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.photo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhotoConfigViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PhotoConfigViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PhotoConfigViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PhotoConfigViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoConfigViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
