/*
 * Declares the single method that injects a MainFragment's dependencies.
 */
package com.calvolin.tedsuitemobile.presentation.fragments.home;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
