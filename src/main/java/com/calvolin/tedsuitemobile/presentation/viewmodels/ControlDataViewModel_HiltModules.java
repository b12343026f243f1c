/*
 * Makes ControlDataViewModel available through Dagger multibindings. BindsModule maps the class
 * name string to the view model as a ViewModel, and KeyModule contributes the same name to a
 * string set.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ControlDataViewModel_HiltModules {
  private ControlDataViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calvolin.tedsuitemobile.presentation.viewmodels.ControlDataViewModel")
    public abstract ViewModel binds(ControlDataViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept character for character equal to the @StringKey in BindsModule so both multibindings
      // line up.
      return "com.calvolin.tedsuitemobile.presentation.viewmodels.ControlDataViewModel";
    }
  }
}
