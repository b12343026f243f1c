/*
 * Builds an IsgCategoryRepository by passing an IsgCategoryService and an IsgCategoryDao to the
 * singleton AppModule instance. Each get() pulls one value from each provider, service first and
 * then DAO, and hands them to the static provide method, which rejects a null result.
 */
package com.calvolin.tedsuitemobile.data.di;

import com.calvolin.tedsuitemobile.data.api.IsgCategoryService;
import com.calvolin.tedsuitemobile.data.database.dao.IsgCategoryDao;
import com.calvolin.tedsuitemobile.domain.repositories.IsgCategoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link AppModule#provideIsgCategoryRepository}. get() asks every provider
 * again and calls the module method; scoping, if any, comes from the DoubleCheck the component
 * wraps around it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideIsgCategoryRepositoryFactory implements Factory<IsgCategoryRepository> {
  // Source of the remote service, asked again on every get().
  private final Provider<IsgCategoryService> isgCategoryServiceProvider;

  // Source of the local DAO, asked again on every get().
  private final Provider<IsgCategoryDao> isgCategoryDaoProvider;

  public AppModule_ProvideIsgCategoryRepositoryFactory(Provider<IsgCategoryService> isgCategoryServiceProvider, Provider<IsgCategoryDao> isgCategoryDaoProvider) {
    this.isgCategoryServiceProvider = isgCategoryServiceProvider;
    this.isgCategoryDaoProvider = isgCategoryDaoProvider;
  }

  // The arguments are evaluated left to right, so if the service provider throws, the DAO provider
  // is never asked.
  @Override
  public IsgCategoryRepository get() {
    return provideIsgCategoryRepository(isgCategoryServiceProvider.get(), isgCategoryDaoProvider.get());
  }

  // Returns a new factory on each call; nothing is cached here.
  public static AppModule_ProvideIsgCategoryRepositoryFactory create(Provider<IsgCategoryService> isgCategoryServiceProvider, Provider<IsgCategoryDao> isgCategoryDaoProvider) {
    return new AppModule_ProvideIsgCategoryRepositoryFactory(isgCategoryServiceProvider, isgCategoryDaoProvider);
  }

  // Usable without a factory instance; a null from the module method becomes a
  // NullPointerException here instead of reaching an injection site.
  public static IsgCategoryRepository provideIsgCategoryRepository(IsgCategoryService isgCategoryService, IsgCategoryDao isgCategoryDao) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideIsgCategoryRepository(isgCategoryService, isgCategoryDao));
  }
}
