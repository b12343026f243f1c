/*
 * Interface declaring one method that takes a TedSuiteMobileApp instance to inject.
 */
package com.calvolin.tedsuitemobile;

public interface TedSuiteMobileApp_GeneratedInjector {
  void injectTedSuiteMobileApp(TedSuiteMobileApp tedSuiteMobileApp);
}
