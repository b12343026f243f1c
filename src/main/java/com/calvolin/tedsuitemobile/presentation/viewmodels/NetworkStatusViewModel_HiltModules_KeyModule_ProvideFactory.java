/*
 * Serves the NetworkStatusViewModel key as a Dagger Factory of String; create always returns one
 * shared instance, and get and provide both return the string from KeyModule.provide.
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
public final class NetworkStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NetworkStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Throws NullPointerException if KeyModule.provide returns null, rather than passing null into
  // the contributed key set.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NetworkStatusViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NetworkStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NetworkStatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
