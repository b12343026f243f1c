/*
 * Registers WfmFilterViewModel with Dagger in two ways. BindsModule adds the injected instance to
 * a map of ViewModel keyed by its fully qualified class name, and KeyModule contributes that same
 * name to a set of strings.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels.wfm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WfmFilterViewModel_HiltModules {
  private WfmFilterViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.calvolin.tedsuitemobile.presentation.viewmodels.wfm.WfmFilterViewModel")
    public abstract ViewModel binds(WfmFilterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // Identical to the StringKey on binds, so the set entry and the map key name the same class.
      return "com.calvolin.tedsuitemobile.presentation.viewmodels.wfm.WfmFilterViewModel";
    }
  }
}
