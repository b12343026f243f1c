/*
 * Registers ChannelViewModel with Hilt's view model lookup. BindsModule adds it to a map of
 * ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a set of
 * strings.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChannelViewModel_HiltModules {
  private ChannelViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string KeyModule.provide returns, or the map and the key set
     * disagree about ChannelViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.calvolin.tedsuitemobile.presentation.viewmodels.ChannelViewModel")
    public abstract ViewModel binds(ChannelViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    /**
     * The private constructor blocks instantiation, since provide is static and needs no module
     * object.
     */
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calvolin.tedsuitemobile.presentation.viewmodels.ChannelViewModel";
    }
  }
}
