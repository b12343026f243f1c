/*
 * Registers CheckAppVersionViewModel with Dagger through two modules. BindsModule puts the view
 * model into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds the
 * same name to a set of strings. The two strings must stay identical so the set entry matches the
 * map key.
 */
package com.calvolin.tedsuitemobile.presentation.feature.profile.about;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CheckAppVersionViewModel_HiltModules {
  private CheckAppVersionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel map entry, so its construction comes from
     * whatever binding supplies CheckAppVersionViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.calvolin.tedsuitemobile.presentation.feature.profile.about.CheckAppVersionViewModel")
    public abstract ViewModel binds(CheckAppVersionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one string into a multibound set; duplicates across modules collapse since it is
     * a set.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.calvolin.tedsuitemobile.presentation.feature.profile.about.CheckAppVersionViewModel";
    }
  }
}
