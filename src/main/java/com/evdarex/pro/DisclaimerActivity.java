/*
 * Shows a disclaimer text chosen by the caller. onCreate reads a string resource id from the
 * intent extras, and initViews, run once views are bound, sets the title and that text. Both up
 * and back close the screen with a slide-down transition.
 */
package com.evdarex.pro;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatTextView;

import com.soltefen.mobile.GlassboxDisplayable;
import com.dynatrace.android.callback.Callback;

public class DisclaimerActivity extends BaseActivity
        implements GlassboxDisplayable {

    AppCompatTextView disclaimerText;

    /**
     * Stays 0 when no extra is given; getInt also yields 0 for an absent key.
     */
    private int disclaimerTextResourceId;

    void initViews() {
        setupActionBar(R.string.title_disclaimer, true);
        // A zero id means no text was passed, so setText is skipped.
        if (disclaimerTextResourceId > 0) {
            disclaimerText.setText(disclaimerTextResourceId);
        }
    }

    @Override
    String getScreenName() {
        return getString(R.string.title_disclaimer);
    }


    /**
     * Store the requested field from the Intent
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Read in onCreate, before the subclass inflates the layout, so the id is set by the
            // time initViews uses it.
            disclaimerTextResourceId = extras.getInt("com.evdarex.pro.DISCLAIMER_TEXT_RESOURCE_ID");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Callback.onOptionsItemSelected_enter(item);
        try {
            if (item.getItemId() == android.R.id.home) {
                // The up arrow closes the screen, yet the item is still handed to the parent,
                // whose result is returned.
                navigateBack();
            }
            return super.onOptionsItemSelected(item);
        } finally {
            Callback.onOptionsItemSelected_exit();
        }
    }

    @Override
    public void onBackPressed() {
        navigateBack();
    }

    private void navigateBack() {
        finish();
        // Replaces the default exit animation with the slide/fade pair; called right after
        // finish() so it applies to this close.
        overridePendingTransition(R.anim.slide_up_fade_in, R.anim.slide_down_fade_out);
    }

    @Override
    public String displayName() {
        return "Disclaimer";
    }
}
