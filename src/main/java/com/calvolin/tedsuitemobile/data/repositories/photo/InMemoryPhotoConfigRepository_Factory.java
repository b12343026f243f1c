/*
 * Supplies InMemoryPhotoConfigRepository instances, which need no dependencies, so the factory
 * holds no state.
 */
package com.calvolin.tedsuitemobile.data.repositories.photo;

import dagger.internal.Factory;

public final class InMemoryPhotoConfigRepository_Factory implements Factory<InMemoryPhotoConfigRepository> {
  @Override
  public InMemoryPhotoConfigRepository get() {
    return newInstance();
  }

  public static InMemoryPhotoConfigRepository_Factory create() {
    // Always returns the same factory object, created by the holder class on its first use. get()
    // still builds a new repository on each call.
    return InstanceHolder.INSTANCE;
  }

  public static InMemoryPhotoConfigRepository newInstance() {
    return new InMemoryPhotoConfigRepository();
  }

  private static final class InstanceHolder {
    private static final InMemoryPhotoConfigRepository_Factory INSTANCE = new InMemoryPhotoConfigRepository_Factory();
  }
}
