/*
 * Puts VideoVerificationStatusViewModel into a Dagger map of ViewModels and adds its key to a set
 * of strings, using its fully qualified class name as the key in both places.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoVerificationStatusViewModel_HiltModules {
  private VideoVerificationStatusViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calvolin.tedsuitemobile.presentation.viewmodels.VideoVerificationStatusViewModel")
    public abstract ViewModel binds(VideoVerificationStatusViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calvolin.tedsuitemobile.presentation.viewmodels.VideoVerificationStatusViewModel";
    }
  }
}
