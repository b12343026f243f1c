/*
 * Wraps KeyModule's key string in a Dagger Factory. Both get and the static provide return that
 * string after a non-null check, and create always returns one shared instance.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.channel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChannelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChannelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChannelViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialised on first access, so this instance is created on the first
     * create call.
     */
    private static final ChannelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChannelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
