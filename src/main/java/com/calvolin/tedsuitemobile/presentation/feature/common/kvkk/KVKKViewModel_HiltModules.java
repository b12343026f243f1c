/*
 * Registers KVKKViewModel in Hilt's ViewModel multibindings. BindsModule maps the class-name key
 * to the view model, and KeyModule adds that same name to a set of keys.
 */
package com.calvolin.tedsuitemobile.presentation.feature.common.kvkk;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class KVKKViewModel_HiltModules {
  private KVKKViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calvolin.tedsuitemobile.presentation.feature.common.kvkk.KVKKViewModel")
    public abstract ViewModel binds(KVKKViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string has to match the @StringKey value in BindsModule exactly.
      return "com.calvolin.tedsuitemobile.presentation.feature.common.kvkk.KVKKViewModel";
    }
  }
}
