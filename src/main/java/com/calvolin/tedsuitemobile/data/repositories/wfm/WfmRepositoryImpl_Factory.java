/*
 * Supplies WfmRepositoryImpl instances to Dagger from one WfmApiService provider, and creates a
 * new repository per get() call.
 */
package com.calvolin.tedsuitemobile.data.repositories.wfm;

import com.calvolin.tedsuitemobile.data.api.wfm.WfmApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WfmRepositoryImpl_Factory implements Factory<WfmRepositoryImpl> {
  private final Provider<WfmApiService> apiProvider;

  public WfmRepositoryImpl_Factory(Provider<WfmApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public WfmRepositoryImpl get() {
    // Resolves the API service at call time and passes it to newInstance.
    return newInstance(apiProvider.get());
  }

  public static WfmRepositoryImpl_Factory create(Provider<WfmApiService> apiProvider) {
    return new WfmRepositoryImpl_Factory(apiProvider);
  }

  public static WfmRepositoryImpl newInstance(WfmApiService api) {
    return new WfmRepositoryImpl(api);
  }
}
