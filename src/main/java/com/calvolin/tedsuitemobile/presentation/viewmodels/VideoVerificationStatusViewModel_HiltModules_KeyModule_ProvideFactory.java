/*
 * Exposes the VideoVerificationStatusViewModel key as a Factory<String>. Calling get() or
 * provide() runs KeyModule.provide(), and Preconditions rejects a null result with an exception.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoVerificationStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoVerificationStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VideoVerificationStatusViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * create() always hands out this single instance, which is built on first use because nested
   * class initialization is lazy and runs only once.
   */
  private static final class InstanceHolder {
    private static final VideoVerificationStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoVerificationStatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
