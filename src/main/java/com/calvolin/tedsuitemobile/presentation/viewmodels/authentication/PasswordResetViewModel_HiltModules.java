/*
 * Binds PasswordResetViewModel into a Dagger String-to-ViewModel map and contributes the same
 * class-name string to a set of keys.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels.authentication;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PasswordResetViewModel_HiltModules {
  private PasswordResetViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key literal here must equal the value that KeyModule.provide() returns, so that the map
     * entry and the set entry refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.calvolin.tedsuitemobile.presentation.viewmodels.authentication.PasswordResetViewModel")
    public abstract ViewModel binds(PasswordResetViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calvolin.tedsuitemobile.presentation.viewmodels.authentication.PasswordResetViewModel";
    }
  }
}
