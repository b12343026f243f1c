/*
 * Exposes KeyModule's class-name string as a Dagger Factory of String, using one shared stateless
 * instance and a static provide that checks the value is not null.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.fastchannel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FastChannelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FastChannelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // INSTANCE is built when InstanceHolder is first loaded, on the first create call, and class
    // initialization runs once, so all callers share one object without locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null; the method returns a
    // constant literal, so the check always passes.
    return Preconditions.checkNotNullFromProvides(FastChannelViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FastChannelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FastChannelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
