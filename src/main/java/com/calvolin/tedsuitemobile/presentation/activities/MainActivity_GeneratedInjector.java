/*
 * Declares one method through which a component fills a MainActivity's injected fields.
 */
package com.calvolin.tedsuitemobile.presentation.activities;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
