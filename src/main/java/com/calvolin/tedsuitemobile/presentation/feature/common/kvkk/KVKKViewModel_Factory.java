/*
 * Builds KVKKViewModel instances for Dagger. Each get pulls a KVKKRepository from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.calvolin.tedsuitemobile.presentation.feature.common.kvkk;

import com.calvolin.tedsuitemobile.domain.repositories.authentication.KVKKRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KVKKViewModel_Factory implements Factory<KVKKViewModel> {
  private final Provider<KVKKRepository> kvkkRepositoryProvider;

  public KVKKViewModel_Factory(Provider<KVKKRepository> kvkkRepositoryProvider) {
    this.kvkkRepositoryProvider = kvkkRepositoryProvider;
  }

  @Override
  public KVKKViewModel get() {
    // A new view model is built on every call, and the provider is asked for the repository each
    // time.
    return newInstance(kvkkRepositoryProvider.get());
  }

  public static KVKKViewModel_Factory create(Provider<KVKKRepository> kvkkRepositoryProvider) {
    return new KVKKViewModel_Factory(kvkkRepositoryProvider);
  }

  public static KVKKViewModel newInstance(KVKKRepository kvkkRepository) {
    return new KVKKViewModel(kvkkRepository);
  }
}
