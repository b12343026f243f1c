/*
 * Declares one method that supplies dependencies to a KVKKFragment instance.
 */
package com.calvolin.tedsuitemobile.presentation.feature.authentication.kvkk;

public interface KVKKFragment_GeneratedInjector {
  void injectKVKKFragment(KVKKFragment kVKKFragment);
}
