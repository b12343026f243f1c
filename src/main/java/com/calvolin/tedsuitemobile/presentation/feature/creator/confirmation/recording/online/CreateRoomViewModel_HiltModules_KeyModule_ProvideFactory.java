/*
 * Supplies the CreateRoomViewModel key string from a single shared factory. create returns the one
 * instance held in InstanceHolder, and both get and provide return the value of
 * KeyModule.provide() after a null check.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.online;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CreateRoomViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateRoomViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null. KeyModule.provide
    // returns a string literal, so the check passes.
    return Preconditions.checkNotNullFromProvides(CreateRoomViewModel_HiltModules.KeyModule.provide());
  }

  // The nested holder class creates INSTANCE only when create first reads it, and the JVM's class
  // initialization makes that creation happen once.
  private static final class InstanceHolder {
    private static final CreateRoomViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateRoomViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
