/*
 * Registers KVKKViewModel with the injection graph in two parts. BindsModule adds it to a
 * string-keyed map of ViewModel bindings, and KeyModule adds the same class-name string to a set
 * of keys.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels.authentication;

import com.calvolin.tedsuitemobile.presentation.feature.common.kvkk.KVKKViewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class KVKKViewModel_HiltModules {
  private KVKKViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calvolin.tedsuitemobile.presentation.feature.common.kvkk.KVKKViewModel")
    public abstract ViewModel binds(KVKKViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey in BindsModule, otherwise the set would name a key with no
      // matching map entry.
      return "com.calvolin.tedsuitemobile.presentation.feature.common.kvkk.KVKKViewModel";
    }
  }
}
