/*
 * Declares the method a Dagger component implements to inject a ConfIsgCategoriesFragment.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.label;

public interface ConfIsgCategoriesFragment_GeneratedInjector {
  void injectConfIsgCategoriesFragment(ConfIsgCategoriesFragment confIsgCategoriesFragment);
}
