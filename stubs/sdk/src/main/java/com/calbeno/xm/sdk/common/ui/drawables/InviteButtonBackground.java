// A stand-in for the survey SDK's InviteButtonBackground (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.ui.drawables;

public final class InviteButtonBackground {
}
