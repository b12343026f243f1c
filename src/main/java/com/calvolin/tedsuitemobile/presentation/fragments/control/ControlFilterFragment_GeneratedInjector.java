/*
 * Declares one injection entry point that takes the operator verification ControlFilterFragment
 * and fills in its dependencies.
 */
package com.calvolin.tedsuitemobile.presentation.fragments.control;

import com.calvolin.tedsuitemobile.presentation.feature.operator.verification.filter.ControlFilterFragment;

public interface ControlFilterFragment_GeneratedInjector {
  void injectControlFilterFragment(ControlFilterFragment controlFilterFragment);
}
