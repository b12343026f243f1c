/*
 * Makes LogViewModel known to Dagger: BindsModule puts it under its class name in a String-keyed
 * ViewModel map, and KeyModule contributes that class name to a String set.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LogViewModel_HiltModules {
  private LogViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds aliases the existing LogViewModel binding instead of constructing anything itself.
     */
    @Binds
    @IntoMap
    @StringKey("com.calvolin.tedsuitemobile.presentation.viewmodels.LogViewModel")
    public abstract ViewModel binds(LogViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calvolin.tedsuitemobile.presentation.viewmodels.LogViewModel" ;
    }
  }
}
