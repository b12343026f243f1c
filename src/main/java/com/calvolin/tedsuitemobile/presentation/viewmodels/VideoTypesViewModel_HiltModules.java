/*
 * Registers VideoTypesViewModel in two Dagger multibindings, a String-to-ViewModel map and a set
 * of strings, both keyed by the same fully qualified class name.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoTypesViewModel_HiltModules {
  private VideoTypesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger puts the injected view model into the map under this key, so it must stay identical
     * to the string KeyModule adds to the set.
     */
    @Binds
    @IntoMap
    @StringKey("com.calvolin.tedsuitemobile.presentation.viewmodels.VideoTypesViewModel")
    public abstract ViewModel binds(VideoTypesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This returns the same literal as the map key above, so the set lists exactly the key that
     * this view model is bound under.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.calvolin.tedsuitemobile.presentation.viewmodels.VideoTypesViewModel";
    }
  }
}
