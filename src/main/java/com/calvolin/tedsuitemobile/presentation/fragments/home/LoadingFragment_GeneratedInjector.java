/*
 * Declares the single method that injects a LoadingFragment's dependencies.
 */
package com.calvolin.tedsuitemobile.presentation.fragments.home;

public interface LoadingFragment_GeneratedInjector {
  void injectLoadingFragment(LoadingFragment loadingFragment);
}
