/*
 * Registers FullNameViewModel with Dagger: BindsModule puts it in a String-keyed map of ViewModel
 * bindings, and KeyModule adds the same class name to a set of Strings.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FullNameViewModel_HiltModules {
  private FullNameViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger supplies the argument from FullNameViewModel's own binding, and the key equals the
     * string KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.calvolin.tedsuitemobile.presentation.viewmodels.FullNameViewModel")
    public abstract ViewModel binds(FullNameViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calvolin.tedsuitemobile.presentation.viewmodels.FullNameViewModel" ;
    }
  }
}
