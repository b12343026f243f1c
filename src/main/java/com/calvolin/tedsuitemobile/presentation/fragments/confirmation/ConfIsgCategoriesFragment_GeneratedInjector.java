/*
 * Declares one injection entry point that takes a ConfIsgCategoriesFragment from the creator
 * confirmation label package and fills in its dependencies.
 */
package com.calvolin.tedsuitemobile.presentation.fragments.confirmation;

import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.label.ConfIsgCategoriesFragment;

public interface ConfIsgCategoriesFragment_GeneratedInjector {
  void injectConfIsgCategoriesFragment(ConfIsgCategoriesFragment confIsgCategoriesFragment);
}
