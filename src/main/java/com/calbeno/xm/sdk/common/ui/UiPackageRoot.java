/*
 * Declares an empty public class with no fields or methods.
 */
package com.calbeno.xm.sdk.common.ui;

public class UiPackageRoot {
}
