/*
 * Registers SecretKeyViewModel in Hilt's ViewModel multibindings. BindsModule puts the view model
 * into a map under its fully qualified class name as the key, and KeyModule adds that same name to
 * a set.
 */
package com.calvolin.tedsuitemobile.presentation.feature.common.authentication;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SecretKeyViewModel_HiltModules {
  private SecretKeyViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calvolin.tedsuitemobile.presentation.feature.common.authentication.SecretKeyViewModel")
    public abstract ViewModel binds(SecretKeyViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string has to equal the @StringKey value in BindsModule exactly so the two entries
      // match.
      return "com.calvolin.tedsuitemobile.presentation.feature.common.authentication.SecretKeyViewModel";
    }
  }
}
