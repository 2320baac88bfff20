// A stand-in for the survey SDK's AbstractBaseEnvironment (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.environment;

public abstract class AbstractBaseEnvironment extends Environment {
}
