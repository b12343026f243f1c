/*
 * Wires ControlWfmViewModel into Dagger's view model multibindings. BindsModule adds it to a
 * ViewModel map keyed by its class name, and KeyModule adds the same class name to a string set.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ControlWfmViewModel_HiltModules {
  private ControlWfmViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calvolin.tedsuitemobile.presentation.viewmodels.ControlWfmViewModel")
    public abstract ViewModel binds(ControlWfmViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept equal to the @StringKey value in BindsModule so both bindings point at the same view
      // model.
      return "com.calvolin.tedsuitemobile.presentation.viewmodels.ControlWfmViewModel";
    }
  }
}
