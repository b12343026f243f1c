/*
 * Binds AuthLauncherViewModel into a Dagger map of ViewModels keyed by class-name string, and adds
 * that same string to a key set through a separate module.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels.authentication;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AuthLauncherViewModel_HiltModules {
  private AuthLauncherViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key here and the string returned by KeyModule.provide() must stay the same literal,
     * since both stand for this one view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.calvolin.tedsuitemobile.presentation.viewmodels.authentication.AuthLauncherViewModel")
    public abstract ViewModel binds(AuthLauncherViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calvolin.tedsuitemobile.presentation.viewmodels.authentication.AuthLauncherViewModel";
    }
  }
}
