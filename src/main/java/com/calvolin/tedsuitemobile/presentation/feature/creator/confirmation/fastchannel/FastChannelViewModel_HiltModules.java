/*
 * Registers FastChannelViewModel with Dagger under its fully qualified class name. BindsModule
 * puts the view model into a String-keyed map of ViewModel, and KeyModule adds the same name to a
 * set of String.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.fastchannel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FastChannelViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the two nested modules and is never instantiated.
   */
  private FastChannelViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.fastchannel.FastChannelViewModel")
    public abstract ViewModel binds(FastChannelViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Hand-written literal that must match the map key above, so a rename or package move has to
      // update both.
      return "com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.fastchannel.FastChannelViewModel";
    }
  }
}
