/*
 * Reports keyboard show and hide changes to a VisibilityListener for one view. On Android 11 and
 * later it reads the IME inset when a window-insets animation ends; on older versions it compares
 * the root view's height with the visible window frame on every global layout. Call
 * observeKeyboardVisibility once per view, since each call registers another callback on that
 * view.
 */
package com.calbeno.xm.sdk.surveymanagement.util;

import android.graphics.Rect;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import com.calbeno.xm.sdk.surveymanagement.listener.VisibilityListener;

import java.util.List;

public class KeyboardVisibilityObserver {

	private void observeLayoutVisibility(final VisibilityListener listener, final View view) {
		ViewTreeObserver observer = view.getViewTreeObserver();

		observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			// The threshold is 148 dp (48 plus 100) and is converted to pixels for each layout
			// pass, so density changes are picked up.
			private final int minHeightDp = 100, keyboardThresholdDp = 48 + minHeightDp;

			private final Rect visibleFrame = new Rect();

			private boolean keyboardVisible;

			@Override
			public void onGlobalLayout() {
				// For example, at a display density of 2.0, 148 dp gives 296 px.
				int keyboardThreshold = (int) TypedValue.applyDimension(
						TypedValue.COMPLEX_UNIT_DIP, keyboardThresholdDp,
						view.getResources().getDisplayMetrics());

				view.getWindowVisibleDisplayFrame(visibleFrame);
				// Height hidden below the visible frame: a root of 2000 px with a frame from 0 to
				// 1200 gives 800, which reaches 296 and counts as visible.
				int heightDiff = view.getRootView().getHeight() - (visibleFrame.bottom - visibleFrame.top);
				boolean isVisible = heightDiff >= keyboardThreshold;

				// Only changes are reported. keyboardVisible starts false, so the first layout
				// notifies only if the keyboard is already up.
				if (isVisible == keyboardVisible) {
					return;
				}

				this.keyboardVisible = isVisible;

				listener.onVisibilityChanged(isVisible);
			}
		});
	}

	private void observeInsetsVisibility(final VisibilityListener listener, final View view) {
		// DISPATCH_MODE_STOP keeps the animation from being passed on to child views.
		view.setWindowInsetsAnimationCallback(new WindowInsetsAnimation.Callback(WindowInsetsAnimation.Callback.DISPATCH_MODE_STOP) {

			@Override
			public WindowInsets onProgress(WindowInsets insets,
										   List<WindowInsetsAnimation> runningAnimations) {
				return null;
			}

			@Override
			public void onEnd(WindowInsetsAnimation animation) {
				super.onEnd(animation);
				// Reads the final state from the root insets once the animation has finished,
				// rather than tracking progress frames.
				boolean isVisible = view.getRootWindowInsets().isVisible(WindowInsets.Type.ime());
				listener.onVisibilityChanged(isVisible);
			}
		});
	}

	public void observeKeyboardVisibility(final VisibilityListener listener, final View view) {
		// R is API 30 (Android 11), the level at which setWindowInsetsAnimationCallback and
		// WindowInsets.Type exist.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
			observeInsetsVisibility(listener, view);
		} else {
			// Fallback for OS less than Android 11
			observeLayoutVisibility(listener, view);
		}
	}
}
