/*
 * Registers SecretKeyViewModel with the injection graph. BindsModule places it in a map of
 * ViewModel bindings under its class name, and KeyModule contributes the same name to a set of
 * strings.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels.authentication;

import com.calvolin.tedsuitemobile.presentation.feature.common.authentication.SecretKeyViewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SecretKeyViewModel_HiltModules {
  private SecretKeyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calvolin.tedsuitemobile.presentation.feature.common.authentication.SecretKeyViewModel")
    public abstract ViewModel binds(SecretKeyViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calvolin.tedsuitemobile.presentation.feature.common.authentication.SecretKeyViewModel";
    }
  }
}
