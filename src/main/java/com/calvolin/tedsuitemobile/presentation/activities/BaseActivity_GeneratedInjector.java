/*
 * Declares one method through which a component fills a BaseActivity's injected fields.
 */
package com.calvolin.tedsuitemobile.presentation.activities;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
