/*
 * Registers PasswordChangeViewModel in Hilt's ViewModel multibindings. BindsModule puts the view
 * model into a map under its fully qualified class name as the key, and KeyModule adds that same
 * name to a set of keys.
 */
package com.calvolin.tedsuitemobile.presentation.feature.common.authentication;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PasswordChangeViewModel_HiltModules {
  private PasswordChangeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calvolin.tedsuitemobile.presentation.feature.common.authentication.PasswordChangeViewModel")
    public abstract ViewModel binds(PasswordChangeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string has to match the @StringKey value in BindsModule character for character, or
      // the set entry and the map entry will not line up.
      return "com.calvolin.tedsuitemobile.presentation.feature.common.authentication.PasswordChangeViewModel";
    }
  }
}
