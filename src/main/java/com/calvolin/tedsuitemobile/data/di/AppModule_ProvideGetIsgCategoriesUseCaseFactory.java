/*
 * Supplies a GetIsgCategoriesUseCase created by AppModule.INSTANCE from an IsgCategoryRepository.
 * Construction records the repository provider, get() resolves it and hands it on, and the static
 * method null-checks what the module returns.
 */
package com.calvolin.tedsuitemobile.data.di;

import com.calvolin.tedsuitemobile.domain.repositories.IsgCategoryRepository;
import com.calvolin.tedsuitemobile.domain.usecases.GetIsgCategoriesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link AppModule#provideGetIsgCategoriesUseCase}. get() asks every provider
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
public final class AppModule_ProvideGetIsgCategoriesUseCaseFactory implements Factory<GetIsgCategoriesUseCase> {
  private final Provider<IsgCategoryRepository> isgCategoryRepositoryProvider;

  public AppModule_ProvideGetIsgCategoriesUseCaseFactory(Provider<IsgCategoryRepository> isgCategoryRepositoryProvider) {
    this.isgCategoryRepositoryProvider = isgCategoryRepositoryProvider;
  }

  @Override
  public GetIsgCategoriesUseCase get() {
    // The provider is asked on every call, so if it is unscoped each use case may get its own
    // repository.
    return provideGetIsgCategoriesUseCase(isgCategoryRepositoryProvider.get());
  }

  public static AppModule_ProvideGetIsgCategoriesUseCaseFactory create(Provider<IsgCategoryRepository> isgCategoryRepositoryProvider) {
    return new AppModule_ProvideGetIsgCategoriesUseCaseFactory(isgCategoryRepositoryProvider);
  }

  // A null from the module method raises NullPointerException here, so callers can rely on a
  // non-null use case.
  public static GetIsgCategoriesUseCase provideGetIsgCategoriesUseCase(IsgCategoryRepository isgCategoryRepository) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGetIsgCategoriesUseCase(isgCategoryRepository));
  }
}
