/*
 * Registers ChannelViewModel in Hilt's ViewModel multibindings. BindsModule maps the view model
 * under its fully qualified class name, and KeyModule adds the same name to a set of keys.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.channel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChannelViewModel_HiltModules {
  private ChannelViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.channel.ChannelViewModel")
    public abstract ViewModel binds(ChannelViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string has to match the @StringKey value in BindsModule character for character.
      return "com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.channel.ChannelViewModel";
    }
  }
}
