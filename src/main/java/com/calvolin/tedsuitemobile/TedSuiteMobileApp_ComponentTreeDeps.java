/*
 * Empty final class with no fields or methods, holding no state.
 */
package com.calvolin.tedsuitemobile;

public final class TedSuiteMobileApp_ComponentTreeDeps {
}
