/*
 * Registers PasswordChangeViewModel with the injection graph in two modules. BindsModule binds it
 * as a ViewModel in a map keyed by its fully qualified class name, and KeyModule adds that same
 * name to a set of strings.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels.authentication;

import com.calvolin.tedsuitemobile.presentation.feature.common.authentication.PasswordChangeViewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PasswordChangeViewModel_HiltModules {
  private PasswordChangeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calvolin.tedsuitemobile.presentation.feature.common.authentication.PasswordChangeViewModel")
    public abstract ViewModel binds(PasswordChangeViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the StringKey above so that the set entry and the map key refer to the
      // same view model.
      return "com.calvolin.tedsuitemobile.presentation.feature.common.authentication.PasswordChangeViewModel";
    }
  }
}
