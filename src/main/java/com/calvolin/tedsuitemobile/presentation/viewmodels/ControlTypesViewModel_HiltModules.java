/*
 * Registers ControlTypesViewModel for Dagger lookup by name. BindsModule puts it into the
 * ViewModel map under its fully qualified class name, and KeyModule adds that name to a set of
 * strings.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ControlTypesViewModel_HiltModules {
  private ControlTypesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calvolin.tedsuitemobile.presentation.viewmodels.ControlTypesViewModel")
    public abstract ViewModel binds(ControlTypesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey above exactly, so the key set and view model map agree.
      return "com.calvolin.tedsuitemobile.presentation.viewmodels.ControlTypesViewModel";
    }
  }
}
