/*
 * Puts UserTopLevelWfmViewModel into Dagger's String-keyed ViewModel map through BindsModule and
 * its fully qualified class name into a String set through KeyModule.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserTopLevelWfmViewModel_HiltModules {
  private UserTopLevelWfmViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key here and the string from KeyModule.provide are identical; changing one without the
     * other leaves the set and the map naming different entries.
     */
    @Binds
    @IntoMap
    @StringKey("com.calvolin.tedsuitemobile.presentation.viewmodels.UserTopLevelWfmViewModel")
    public abstract ViewModel binds(UserTopLevelWfmViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calvolin.tedsuitemobile.presentation.viewmodels.UserTopLevelWfmViewModel" ;
    }
  }
}
