package com.calvolin.tedsuitemobile.data.di;

import com.calvolin.tedsuitemobile.data.database.AppDatabase;
import com.calvolin.tedsuitemobile.data.database.dao.IsgCategoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link AppModule#provideIsgCategoryDao}. get() asks every provider again and
 * calls the module method; scoping, if any, comes from the DoubleCheck the component wraps around
 * it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideIsgCategoryDaoFactory implements Factory<IsgCategoryDao> {
  private final Provider<AppDatabase> databaseProvider;

  public AppModule_ProvideIsgCategoryDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public IsgCategoryDao get() {
    return provideIsgCategoryDao(databaseProvider.get());
  }

  public static AppModule_ProvideIsgCategoryDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new AppModule_ProvideIsgCategoryDaoFactory(databaseProvider);
  }

  public static IsgCategoryDao provideIsgCategoryDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideIsgCategoryDao(database));
  }
}
