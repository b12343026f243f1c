/*
 * Contributes NetworkStatusViewModel to Dagger's String-keyed map of ViewModel bindings via
 * BindsModule, and its class name to a set of Strings via KeyModule, using the same name in both
 * places.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NetworkStatusViewModel_HiltModules {
  private NetworkStatusViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * An abstract Binds method has no body; Dagger fills the parameter from
     * NetworkStatusViewModel's own binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.calvolin.tedsuitemobile.presentation.viewmodels.NetworkStatusViewModel")
    public abstract ViewModel binds(NetworkStatusViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calvolin.tedsuitemobile.presentation.viewmodels.NetworkStatusViewModel" ;
    }
  }
}
