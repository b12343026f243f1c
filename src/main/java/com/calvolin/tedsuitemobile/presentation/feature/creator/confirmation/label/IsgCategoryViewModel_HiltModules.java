/*
 * Registers IsgCategoryViewModel with Dagger under its fully qualified name. BindsModule adds the
 * view model to a String-keyed map of ViewModel, and KeyModule adds the bare name to a set of
 * String. Both literals are written out by hand, so moving or renaming the class requires editing
 * both.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.label;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IsgCategoryViewModel_HiltModules {
  private IsgCategoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.label.IsgCategoryViewModel")
    public abstract ViewModel binds(IsgCategoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.label.IsgCategoryViewModel";
    }
  }
}
