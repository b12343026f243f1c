/*
 * Declares the one method that fills a KvkkPreviewFragment's injected fields.
 */
package com.calvolin.tedsuitemobile.presentation.feature.profile.kvkk;

public interface KvkkPreviewFragment_GeneratedInjector {
  void injectKvkkPreviewFragment(KvkkPreviewFragment kvkkPreviewFragment);
}
