/*
 * Registers IsgControlListViewModel twice with Dagger: as a ViewModel value under its class name
 * in a String-keyed map, and as that class name in a set of Strings.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IsgControlListViewModel_HiltModules {
  private IsgControlListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger needs a binding for IsgControlListViewModel to satisfy this parameter; the map entry
     * is that same object, typed as ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.calvolin.tedsuitemobile.presentation.viewmodels.IsgControlListViewModel")
    public abstract ViewModel binds(IsgControlListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calvolin.tedsuitemobile.presentation.viewmodels.IsgControlListViewModel" ;
    }
  }
}
