/*
 * Declares one method through which a component fills a PermissionGateActivity's injected fields.
 */
package com.calvolin.tedsuitemobile.presentation.activities;

public interface PermissionGateActivity_GeneratedInjector {
  void injectPermissionGateActivity(PermissionGateActivity permissionGateActivity);
}
