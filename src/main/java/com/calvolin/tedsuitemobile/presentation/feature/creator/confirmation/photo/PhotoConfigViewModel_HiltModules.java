/*
 * Registers PhotoConfigViewModel with Dagger under its fully qualified name. BindsModule places
 * the view model in a String-keyed map of ViewModel, and KeyModule adds the same name to a set of
 * String. The name is a hand-written literal in both places, so a package move or rename must
 * update both.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.photo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PhotoConfigViewModel_HiltModules {
  private PhotoConfigViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.photo.PhotoConfigViewModel")
    public abstract ViewModel binds(PhotoConfigViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.photo.PhotoConfigViewModel";
    }
  }
}
