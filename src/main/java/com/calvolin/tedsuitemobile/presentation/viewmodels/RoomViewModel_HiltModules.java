/*
 * Registers RoomViewModel with Dagger: BindsModule adds it to a String-keyed map of ViewModel
 * bindings, and KeyModule adds its class name to a set of Strings.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RoomViewModel_HiltModules {
  private RoomViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calvolin.tedsuitemobile.presentation.viewmodels.RoomViewModel")
    public abstract ViewModel binds(RoomViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static with a private module constructor, so Dagger calls it without an instance.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.calvolin.tedsuitemobile.presentation.viewmodels.RoomViewModel" ;
    }
  }
}
