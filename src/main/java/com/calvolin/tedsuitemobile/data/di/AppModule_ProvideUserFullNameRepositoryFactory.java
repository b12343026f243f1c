/*
 * Builds the UserFullNameRepository binding from a UserFullNameService. The component obtains the
 * factory through create(), and each get() pulls a service from the held provider and passes it to
 * the static provider method, which delegates to the module's INSTANCE.
 */
package com.calvolin.tedsuitemobile.data.di;

import com.calvolin.tedsuitemobile.data.api.UserFullNameService;
import com.calvolin.tedsuitemobile.domain.repositories.UserFullNameRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link AppModule#provideUserFullNameRepository}. get() asks every provider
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
public final class AppModule_ProvideUserFullNameRepositoryFactory implements Factory<UserFullNameRepository> {
  // Nothing is resolved at construction; the service is first requested inside get().
  private final Provider<UserFullNameService> userFullNameServiceProvider;

  public AppModule_ProvideUserFullNameRepositoryFactory(Provider<UserFullNameService> userFullNameServiceProvider) {
    this.userFullNameServiceProvider = userFullNameServiceProvider;
  }

  @Override
  public UserFullNameRepository get() {
    return provideUserFullNameRepository(userFullNameServiceProvider.get());
  }

  public static AppModule_ProvideUserFullNameRepositoryFactory create(Provider<UserFullNameService> userFullNameServiceProvider) {
    return new AppModule_ProvideUserFullNameRepositoryFactory(userFullNameServiceProvider);
  }

  // Static, so the component can call it with a service it already holds; a null from the module
  // method becomes a NullPointerException instead of being injected.
  public static UserFullNameRepository provideUserFullNameRepository(UserFullNameService userFullNameService) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUserFullNameRepository(userFullNameService));
  }
}
