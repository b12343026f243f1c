/*
 * Registers VideoConfigViewModel with Dagger under its fully qualified name. BindsModule binds the
 * view model into a map of ViewModel keyed by that name, and KeyModule adds the same name to a set
 * of String. The literal appears twice and is not derived from the class, so moving the class out
 * of its recording.common.viewmodel package means updating both.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.common.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoConfigViewModel_HiltModules {
  private VideoConfigViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.common.viewmodel.VideoConfigViewModel")
    public abstract ViewModel binds(VideoConfigViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.common.viewmodel.VideoConfigViewModel";
    }
  }
}
