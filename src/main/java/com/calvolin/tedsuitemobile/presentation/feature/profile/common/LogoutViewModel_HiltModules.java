/*
 * Registers LogoutViewModel with Dagger under its fully qualified class name, used as a string
 * key. BindsModule puts the view model into a map of ViewModel by that key, and KeyModule adds the
 * same string to a set of keys.
 */
package com.calvolin.tedsuitemobile.presentation.feature.profile.common;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LogoutViewModel_HiltModules {
  private LogoutViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calvolin.tedsuitemobile.presentation.feature.profile.common.LogoutViewModel")
    public abstract ViewModel binds(LogoutViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep this identical to the @StringKey text in BindsModule so the set entry and map entry
      // name the same view model.
      return "com.calvolin.tedsuitemobile.presentation.feature.profile.common.LogoutViewModel";
    }
  }
}
