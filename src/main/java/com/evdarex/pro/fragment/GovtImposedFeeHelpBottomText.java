/*
 * Bottom sheet explaining a paint fee. Its learn-more button opens a web page through an
 * ACTION_VIEW intent, and its close icon dismisses the sheet.
 */
package com.evdarex.pro.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dynatrace.android.callback.Callback;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evdarex.pro.R;

public class GovtImposedFeeHelpBottomText extends BottomSheetDialogFragment {

    public GovtImposedFeeHelpBottomText() {
    }

    /**
     * Takes no arguments, because the sheet's content comes entirely from its layout.
     */
    public static GovtImposedFeeHelpBottomText newInstance() {
        return new GovtImposedFeeHelpBottomText();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.paint_fee_bottom_sheet, container, false);
        ((TextView)v.findViewById(R.id.learnMorePaintFeeButton)).setOnClickListener((View.OnClickListener)(view -> {
            // The exit call sits in finally, so the click tracking is closed even if starting the
            // activity fails.
            Callback.onClick_enter(view);
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.paint-store.example/paintcare")));
            } finally {
                Callback.onClick_exit();
            }
        }));
        ((TextView)v.findViewById(R.id.closePaintFeeBottomSheetIcon)).setOnClickListener((View.OnClickListener)(view -> {
            Callback.onClick_enter(view);
            try {
                dismiss();
            } finally {
                Callback.onClick_exit();
            }
        }));
        return v;
    }
}
