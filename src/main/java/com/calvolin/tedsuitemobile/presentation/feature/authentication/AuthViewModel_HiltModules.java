/*
 * Registers AuthViewModel under its fully qualified class name. BindsModule puts the instance into
 * a String-keyed map of ViewModel, and KeyModule adds the same name to a set of strings.
 */
package com.calvolin.tedsuitemobile.presentation.feature.authentication;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AuthViewModel_HiltModules {
  private AuthViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calvolin.tedsuitemobile.presentation.feature.authentication.AuthViewModel")
    public abstract ViewModel binds(AuthViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string has to equal the StringKey in BindsModule, or the set entry and the map entry
      // name different keys.
      return "com.calvolin.tedsuitemobile.presentation.feature.authentication.AuthViewModel";
    }
  }
}
