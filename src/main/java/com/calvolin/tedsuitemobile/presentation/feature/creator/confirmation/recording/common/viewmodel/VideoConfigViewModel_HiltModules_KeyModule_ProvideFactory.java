/*
 * Exposes the VideoConfigViewModel key string as a Dagger Factory of String. create returns the
 * single instance held by InstanceHolder, built on first access. get delegates to provide, which
 * passes KeyModule's constant through a not-null check that throws on null.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.common.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoConfigViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoConfigViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VideoConfigViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VideoConfigViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoConfigViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
