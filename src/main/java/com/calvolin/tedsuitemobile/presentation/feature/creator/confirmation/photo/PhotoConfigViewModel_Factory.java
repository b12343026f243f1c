/*
 * Creates PhotoConfigViewModel objects for Dagger: each time get runs, it takes a
 * PhotoConfigRepository from the provider and passes it to the constructor through newInstance.
 * Because only the provider is stored, the repository is looked up per request rather than when
 * create builds the factory.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.photo;

import com.calvolin.tedsuitemobile.domain.repositories.photo.PhotoConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoConfigViewModel_Factory implements Factory<PhotoConfigViewModel> {
  private final Provider<PhotoConfigRepository> repoProvider;

  public PhotoConfigViewModel_Factory(Provider<PhotoConfigRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public PhotoConfigViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static PhotoConfigViewModel_Factory create(Provider<PhotoConfigRepository> repoProvider) {
    return new PhotoConfigViewModel_Factory(repoProvider);
  }

  public static PhotoConfigViewModel newInstance(PhotoConfigRepository repo) {
    return new PhotoConfigViewModel(repo);
  }
}
