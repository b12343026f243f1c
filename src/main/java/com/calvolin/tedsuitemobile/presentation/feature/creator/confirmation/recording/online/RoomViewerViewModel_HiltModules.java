/*
 * Registers RoomViewerViewModel under its fully qualified class name. BindsModule puts the view
 * model into a map of ViewModel keyed by that string, and KeyModule adds the same string to a set
 * of strings. Both members use an identical literal, so a change to one must be made to the other
 * as well.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.online;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class RoomViewerViewModel_HiltModules {
  // The private constructor means the outer class only holds the two nested modules and cannot be
  // instantiated.
  private RoomViewerViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava",
      "cast",
      "deprecation",
      "nullness:initialization.field.uninitialized"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.online.RoomViewerViewModel")
    public abstract ViewModel binds(RoomViewerViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava",
      "cast",
      "deprecation",
      "nullness:initialization.field.uninitialized"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay equal to the StringKey on binds above.
      return "com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.online.RoomViewerViewModel";
    }
  }
}
