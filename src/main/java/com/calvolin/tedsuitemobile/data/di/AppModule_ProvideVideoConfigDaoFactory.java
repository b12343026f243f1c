package com.calvolin.tedsuitemobile.data.di;

import com.calvolin.tedsuitemobile.data.database.AppDatabase;
import com.calvolin.tedsuitemobile.data.database.dao.VideoConfigDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link AppModule#provideVideoConfigDao}. get() asks every provider again and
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
public final class AppModule_ProvideVideoConfigDaoFactory implements Factory<VideoConfigDao> {
  private final Provider<AppDatabase> databaseProvider;

  public AppModule_ProvideVideoConfigDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public VideoConfigDao get() {
    return provideVideoConfigDao(databaseProvider.get());
  }

  public static AppModule_ProvideVideoConfigDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new AppModule_ProvideVideoConfigDaoFactory(databaseProvider);
  }

  public static VideoConfigDao provideVideoConfigDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideVideoConfigDao(database));
  }
}
