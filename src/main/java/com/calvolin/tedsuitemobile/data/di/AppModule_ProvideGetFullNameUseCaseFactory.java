/*
 * Builds a GetFullNameUseCase by giving a UserFullNameRepository to AppModule.INSTANCE. The
 * factory keeps just the repository provider; get() resolves it per call, and the module's result
 * must be non-null.
 */
package com.calvolin.tedsuitemobile.data.di;

import com.calvolin.tedsuitemobile.domain.repositories.UserFullNameRepository;
import com.calvolin.tedsuitemobile.domain.usecases.GetFullNameUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link AppModule#provideGetFullNameUseCase}. get() asks every provider again
 * and calls the module method; scoping, if any, comes from the DoubleCheck the component wraps
 * around it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideGetFullNameUseCaseFactory implements Factory<GetFullNameUseCase> {
  private final Provider<UserFullNameRepository> userFullNameRepositoryProvider;

  public AppModule_ProvideGetFullNameUseCaseFactory(Provider<UserFullNameRepository> userFullNameRepositoryProvider) {
    this.userFullNameRepositoryProvider = userFullNameRepositoryProvider;
  }

  @Override
  public GetFullNameUseCase get() {
    // Resolving here rather than in the constructor means building the factory never triggers
    // repository creation.
    return provideGetFullNameUseCase(userFullNameRepositoryProvider.get());
  }

  // Does the same as the constructor; it lets the component obtain the factory through a static
  // call.
  public static AppModule_ProvideGetFullNameUseCaseFactory create(Provider<UserFullNameRepository> userFullNameRepositoryProvider) {
    return new AppModule_ProvideGetFullNameUseCaseFactory(userFullNameRepositoryProvider);
  }

  // Usable without a factory when a repository is already held; checkNotNullFromProvides turns a
  // null result into a NullPointerException.
  public static GetFullNameUseCase provideGetFullNameUseCase(UserFullNameRepository userFullNameRepository) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGetFullNameUseCase(userFullNameRepository));
  }
}
