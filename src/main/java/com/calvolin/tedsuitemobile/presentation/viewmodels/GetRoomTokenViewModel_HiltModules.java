/*
 * Adds GetRoomTokenViewModel to Dagger's String-keyed ViewModel map through BindsModule and lists
 * its class name in a String set through KeyModule; both modules use the same fully qualified
 * name.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GetRoomTokenViewModel_HiltModules {
  private GetRoomTokenViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calvolin.tedsuitemobile.presentation.viewmodels.GetRoomTokenViewModel")
    public abstract ViewModel binds(GetRoomTokenViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static, so Dagger can call it without creating a KeyModule, whose constructor is private.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.calvolin.tedsuitemobile.presentation.viewmodels.GetRoomTokenViewModel" ;
    }
  }
}
