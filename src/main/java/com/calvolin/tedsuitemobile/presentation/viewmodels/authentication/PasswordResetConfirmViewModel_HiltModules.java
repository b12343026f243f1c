/*
 * Registers PasswordResetConfirmViewModel under its fully qualified class name, adding it both to
 * a map of ViewModels and to a set of string keys.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels.authentication;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PasswordResetConfirmViewModel_HiltModules {
  private PasswordResetConfirmViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calvolin.tedsuitemobile.presentation.viewmodels.authentication.PasswordResetConfirmViewModel")
    public abstract ViewModel binds(PasswordResetConfirmViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calvolin.tedsuitemobile.presentation.viewmodels.authentication.PasswordResetConfirmViewModel";
    }
  }
}
