/*
 * Adds CaptchaViewModel to Dagger's view model bindings. The class name string keys its entry in a
 * ViewModel map, and KeyModule puts that same string into a set. Both classes have private
 * constructors, so Dagger reaches them only through their static or abstract methods.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CaptchaViewModel_HiltModules {
  private CaptchaViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calvolin.tedsuitemobile.presentation.viewmodels.CaptchaViewModel")
    public abstract ViewModel binds(CaptchaViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey value above so the set and the map refer to the same entry.
      return "com.calvolin.tedsuitemobile.presentation.viewmodels.CaptchaViewModel";
    }
  }
}
