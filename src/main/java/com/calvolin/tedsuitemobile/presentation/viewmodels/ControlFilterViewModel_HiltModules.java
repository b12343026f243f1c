/*
 * Contributes ControlFilterViewModel to Dagger's view model map and key set. BindsModule binds it
 * as a ViewModel under its fully qualified name, and KeyModule adds that same name as a plain
 * string.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ControlFilterViewModel_HiltModules {
  private ControlFilterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calvolin.tedsuitemobile.presentation.viewmodels.ControlFilterViewModel")
    public abstract ViewModel binds(ControlFilterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to stay identical to the @StringKey string above, or the set would name a key with no
      // matching map entry.
      return "com.calvolin.tedsuitemobile.presentation.viewmodels.ControlFilterViewModel";
    }
  }
}
