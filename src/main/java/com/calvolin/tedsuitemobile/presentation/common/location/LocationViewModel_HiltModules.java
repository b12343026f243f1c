/*
 * Registers LocationViewModel for lookup by its fully qualified class name. BindsModule puts the
 * instance into a String-keyed map of ViewModel, and KeyModule adds the same name to a set of
 * String.
 */
package com.calvolin.tedsuitemobile.presentation.common.location;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LocationViewModel_HiltModules {
  /**
   * The constructor is private because the outer class only groups the two nested modules.
   */
  private LocationViewModel_HiltModules() {
  }

  @Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // The key text matches the string KeyModule returns, so both multibindings refer to this view
    // model by the same name.
    @Binds
    @IntoMap
    @StringKey("com.calvolin.tedsuitemobile.presentation.common.location.LocationViewModel")
    public abstract ViewModel binds(LocationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one String to a set binding. Dagger merges it with the entries that other
     * modules add to the same set.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.calvolin.tedsuitemobile.presentation.common.location.LocationViewModel";
    }
  }
}
