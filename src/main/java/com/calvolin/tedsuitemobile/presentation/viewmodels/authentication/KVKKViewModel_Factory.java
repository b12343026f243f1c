/*
 * Produces KVKKViewModel objects on demand. get() asks the stored repository provider for a
 * KVKKRepository and passes it to newInstance, which runs the constructor, and create wraps a
 * provider in a new factory.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels.authentication;

import com.calvolin.tedsuitemobile.presentation.feature.common.kvkk.KVKKViewModel;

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
    // The provider is queried on every call, so each view model receives whatever repository the
    // provider returns at that moment.
    return newInstance(kvkkRepositoryProvider.get());
  }

  public static KVKKViewModel_Factory create(Provider<KVKKRepository> kvkkRepositoryProvider) {
    return new KVKKViewModel_Factory(kvkkRepositoryProvider);
  }

  public static KVKKViewModel newInstance(KVKKRepository kvkkRepository) {
    return new KVKKViewModel(kvkkRepository);
  }
}
