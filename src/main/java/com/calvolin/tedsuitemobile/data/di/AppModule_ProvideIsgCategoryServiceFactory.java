package com.calvolin.tedsuitemobile.data.di;

import com.calvolin.tedsuitemobile.data.api.IsgCategoryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for {@link AppModule#provideIsgCategoryService}. get() asks every provider again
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
public final class AppModule_ProvideIsgCategoryServiceFactory implements Factory<IsgCategoryService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideIsgCategoryServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IsgCategoryService get() {
    return provideIsgCategoryService(retrofitProvider.get());
  }

  public static AppModule_ProvideIsgCategoryServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideIsgCategoryServiceFactory(retrofitProvider);
  }

  public static IsgCategoryService provideIsgCategoryService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideIsgCategoryService(retrofit));
  }
}
