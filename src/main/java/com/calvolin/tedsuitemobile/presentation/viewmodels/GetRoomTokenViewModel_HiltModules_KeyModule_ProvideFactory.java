/*
 * Gives Dagger the GetRoomTokenViewModel key through a Factory of String; create always hands back
 * one shared instance, and get and provide both return KeyModule.provide after a null check.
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
public final class GetRoomTokenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GetRoomTokenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // checkNotNullFromProvides throws NullPointerException on a null result instead of passing it
  // on.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GetRoomTokenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GetRoomTokenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GetRoomTokenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
