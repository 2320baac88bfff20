/*
 * An abstract base fragment for a paint calculator screen. Subclasses supply the layout and a
 * save-analytics hook, and the fragment implements the paddle selection callback on their behalf.
 * onCreateView looks up the paddles and result views, and registers the fragment as a listener on
 * each paddle. A save click draws shareLayout into a bitmap and hands it to
 * SavePaintCalculatorResultTask, which writes the bitmap to a file off the UI thread.
 * onPostExecute then passes that file to sharePaintCalculatorResultsImage, which opens a share
 * chooser. The progressDialog field is shared between the task and hideProgressBar.
 */
package com.evdarex.pro.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.evdarex.pro.R;
import com.evdarex.pro.analytics.Analytics;
import com.evdarex.pro.analytics.Analytics_;
import com.evdarex.pro.view.PaintCalculatorQuantitySelectorView;
import com.evdarex.pro.view.PaintCalculatorQuantitySelectorView_;
import com.evdarex.pro.view.QuantitySelectorView;
import com.evdarex.utils.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public abstract class PaintCalculatorFragment extends Fragment implements QuantitySelectorView.QuantitySelectionListener {

    private static final String LOG_TAG = PaintCalculatorFragment.class.getName();

    /**
     * These are the on-screen wall and ceiling results, bound once in onCreateView.
     */
    AppCompatTextView gallonsPerCoatForWalls;
    AppCompatTextView squareFeetForWalls;
    AppCompatTextView gallonsPerCoatForCeiling;
    AppCompatTextView squareFeetForCeiling;

    /**
     * These copies sit inside shareLayout, so their text is what ends up in the shared image.
     */
    AppCompatTextView gallonsPerCoatForWallsInShareView;
    AppCompatTextView squareFeetForWallsInShareView;
    AppCompatTextView gallonsPerCoatForCeilingInShareView;
    AppCompatTextView squareFeetForCeilingInShareView;

    AppCompatTextView totalWidthInShareView;
    AppCompatTextView totalDistanceInShareView;
    AppCompatTextView totalHeightInShareView;
    AppCompatTextView numberOfWindowsInShareView;
    AppCompatTextView numberOfDoorsInShareView;

    /**
     * Used only as the anchor view for error Snackbars.
     */
    ViewGroup rootView;

    /**
     * This container is rendered into the share bitmap, so it must already be laid out with a
     * nonzero size when save is clicked, because Bitmap.createBitmap throws on a zero width or
     * height.
     */
    ViewGroup shareLayout;
    private Analytics analytics;

    /**
     * Width and distance paddles stay null when the subclass layout lacks them, so every use of
     * those two checks for null first.
     */
    private PaintCalculatorQuantitySelectorView totalHeightPaddle;
    private PaintCalculatorQuantitySelectorView totalWidthPaddle;
    private PaintCalculatorQuantitySelectorView totalDistancePaddle;
    private PaintCalculatorQuantitySelectorView totalNumberOfWindowsPaddle;
    private PaintCalculatorQuantitySelectorView totalNumberOfDoorsPaddle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        analytics = Analytics_.getInstance_(getContext());
        // The subclass layout must contain the height, windows and doors paddles and the save
        // button, because those are dereferenced below without a null check.
        View paintCalculatorView = inflater.inflate(getLayoutResource(), container, false);
        this.rootView = (ViewGroup) paintCalculatorView.findViewById(R.id.rootView);

        // Paddles
        this.totalHeightPaddle = (PaintCalculatorQuantitySelectorView_) paintCalculatorView.findViewById(R.id.totalHeightPaddle);
        // The cast above targets the paddle's underscore subclass, so the layout has to declare
        // that exact view class or a ClassCastException follows.
        this.totalHeightPaddle.addListener(this);
        this.totalNumberOfWindowsPaddle = (PaintCalculatorQuantitySelectorView) paintCalculatorView.findViewById(R.id.numberOfWindowsPaddle);
        this.totalNumberOfWindowsPaddle.addListener(this);
        this.totalNumberOfDoorsPaddle = (PaintCalculatorQuantitySelectorView) paintCalculatorView.findViewById(R.id.numberOfDoorsPaddle);
        this.totalNumberOfDoorsPaddle.addListener(this);

        gallonsPerCoatForWalls = (AppCompatTextView) paintCalculatorView.findViewById(
                R.id.gallonsPerCoatForWalls);
        squareFeetForWalls = (AppCompatTextView) paintCalculatorView.findViewById(
                R.id.squareFeetForWalls);

        // Paddle may be missing from some layouts
        totalWidthPaddle = (PaintCalculatorQuantitySelectorView) paintCalculatorView.findViewById(R.id.totalWidthPaddle);
        if (totalWidthPaddle != null) {
            this.totalWidthPaddle.addListener(this);
        }

        gallonsPerCoatForCeiling = (AppCompatTextView) paintCalculatorView.findViewById(R.id.gallonsPerCoatForCeiling);
        squareFeetForCeiling = (AppCompatTextView) paintCalculatorView.findViewById(
                R.id.squareFeetForCeiling);

        // Paddle may be missing from some layouts
        this.totalDistancePaddle = (PaintCalculatorQuantitySelectorView) paintCalculatorView.findViewById(R.id.totalDistancePaddle);
        if (totalDistancePaddle != null) {
            this.totalDistancePaddle.addListener(this);
        }

        this.totalDistanceInShareView = (AppCompatTextView) paintCalculatorView.findViewById(
                R.id.totalDistanceInShareView);
        shareLayout = (ViewGroup) paintCalculatorView.findViewById(R.id.shareLayout);
        gallonsPerCoatForWallsInShareView = (AppCompatTextView) paintCalculatorView.findViewById(
                R.id.gallonsPerCoatForWallsInShareView);
        squareFeetForWallsInShareView = (AppCompatTextView) paintCalculatorView.findViewById(
                R.id.squareFeetForWallsInShareView);
        gallonsPerCoatForCeilingInShareView = (AppCompatTextView) paintCalculatorView.findViewById(
                R.id.gallonsPerCoatForCeilingInShareView);
        squareFeetForCeilingInShareView = (AppCompatTextView) paintCalculatorView.findViewById(
                R.id.squareFeetForCeilingInShareView);
        totalHeightInShareView = (AppCompatTextView) paintCalculatorView.findViewById(
                R.id.totalHeightInShareView);
        totalWidthInShareView = (AppCompatTextView) paintCalculatorView.findViewById(
                R.id.totalWidthInShareView);
        numberOfWindowsInShareView = (AppCompatTextView) paintCalculatorView.findViewById(
                R.id.numberOfWindowsInShareView);
        numberOfDoorsInShareView = (AppCompatTextView) paintCalculatorView.findViewById(
                R.id.numberOfDoorsInShareView);
        View saveButton = paintCalculatorView.findViewById(
                R.id.saveThisButton);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The subclass analytics hook runs on every click, before the capture, even if
                // saving later fails.
                logAnalyticsForSaveAction();

                // The bitmap matches shareLayout's current size; for example, a 1080x600 layout
                // yields a 1080x600 ARGB_8888 bitmap.
                Bitmap bitmap = Bitmap.createBitmap(shareLayout.getWidth(),
                        shareLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // Drawing happens synchronously on the UI thread, so the image shows exactly the
                // values displayed at click time.
                shareLayout.draw(canvas);
                // The task takes ownership of the bitmap and recycles it after writing, so it must
                // not be reused here.
                new SavePaintCalculatorResultTask().execute(bitmap);
            }
        });

        return paintCalculatorView;
    }

    /**
     * Each paddle is null-checked, so the call does nothing before onCreateView. With a layout
     * missing the width and distance paddles, only height, windows and doors receive their
     * defaults.
     */
    protected void setInitialValues(int defaultTotalHeight, int defaultTotalWidth,
                                    int defaultTotalDistance, int defaultTotalWindows, int defaultTotalDoors) {
        if (totalHeightPaddle != null) {
            this.totalHeightPaddle.setInitialQuantity(defaultTotalHeight);
        }

        // Paddle may be missing from some layouts
        if (totalWidthPaddle != null) {
            this.totalWidthPaddle.setInitialQuantity(defaultTotalWidth);
        }

        // Paddle may be missing from some layouts
        if (totalDistancePaddle != null) {
            this.totalDistancePaddle.setInitialQuantity(defaultTotalDistance);
        }

        if (totalNumberOfWindowsPaddle != null) {
            this.totalNumberOfWindowsPaddle.setInitialQuantity(defaultTotalWindows);
        }

        if (totalNumberOfDoorsPaddle != null) {
            this.totalNumberOfDoorsPaddle.setInitialQuantity(defaultTotalDoors);
        }
    }

    /**
     * Returns the layout inflated in onCreateView; it must contain the ids looked up there.
     */
    abstract int getLayoutResource();

    /**
     * Called once per save click, before the bitmap is captured.
     */
    abstract void logAnalyticsForSaveAction();

    // Share Functionality
    protected class SavePaintCalculatorResultTask extends AsyncTask<Bitmap, Void, File> {

        /**
         * Runs on the UI thread. It stores the dialog in the outer progressDialog field so that
         * hideProgressBar can dismiss it, and it skips showing the dialog when the host activity
         * is gone or finishing.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // getContext and getResources need the fragment to be attached when the task starts.
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage(getResources().getString(R.string.please_wait));
            if (getActivity() != null && !getActivity().isFinishing()) {
                progressDialog.show();
            }
        }

        /**
         * Runs on the UI thread. The dialog is dismissed before sharing, and a null file from
         * doInBackground is passed on unchanged.
         */
        @Override
        protected void onPostExecute(File file) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            sharePaintCalculatorResultsImage(file);
        }

        @Override
        protected File doInBackground(Bitmap... bitmaps) {

            // A null or empty argument array yields null instead of indexing past the end.
            if (bitmaps == null || bitmaps.length == 0) {
                return null;
            }

            Bitmap sharedImage = bitmaps[0];

            // A random UUID name makes each save create a new file instead of overwriting an
            // earlier one.
            String fileName = UUID.randomUUID() + ".png";

            // The file goes under the app's internal files directory. The
            // com.evdarex.pro.fileprovider authority must expose this path, or getUriForFile
            // fails.
            File externalStorageDirectory = new File(getActivity().getFilesDir() + "/generated/.tmp");

            // The result of mkdirs is not checked. If the directory cannot be created,
            // FileOutputStream throws FileNotFoundException, which the IOException catch below
            // handles.
            if (!externalStorageDirectory.exists()) {
                externalStorageDirectory.mkdirs();
            }
            final File file = new File(externalStorageDirectory, fileName);

            // On an IOException the error is only logged, and the same File object is still
            // returned even though it may be missing or partly written.
            try {
                FileOutputStream out = new FileOutputStream(file);
                // Quality 100 requests the highest compression quality.
                sharedImage.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.close();
            } catch (IOException e) {
                Logger.logException(LOG_TAG, "IOException while trying to save share image from PaintCalculator", e);
            }

            // Recycling here frees the pixel memory as soon as the image is written, on both the
            // success and the failure path.
            sharedImage.recycle();

            return file;
        }
    }

    /**
     * Created in onPreExecute and dismissed both by onPostExecute and by hideProgressBar.
     */
    private ProgressDialog progressDialog;

    /**
     * Turns the file into a content URI and launches a chooser. Any exception, including a file
     * outside the provider's configured paths, hides the dialog and shows a generic error
     * Snackbar.
     */
    protected void sharePaintCalculatorResultsImage(File file) {

        try {
            // The authority string must match the FileProvider declared for the app. getUriForFile
            // throws IllegalArgumentException for paths the provider does not expose, and the
            // catch below handles it.
            Uri fileUri = FileProvider.getUriForFile(getContext(), "com.evdarex.pro.fileprovider", file);

            // A null URI gets the same error handling as an exception, but without logging.
            if (fileUri == null) {
                hideProgressBar();
                Snackbar.make(rootView, getString(R.string.error_message_generic), Snackbar.LENGTH_LONG).show();
                return;
            }

            Log.d(LOG_TAG, "Share Image Uri: " + fileUri);

            // The dialog is hidden before the chooser opens, so it does not linger behind it.
            hideProgressBar();

            // The share event is logged before the chooser starts, so it records an attempt rather
            // than a completed share.
            analytics.logShareEvent(getString(R.string.analytics_share_method_other), getString(R.string.analytics_share_content_type_paint_calculator));

            // The MIME type comes from the provider, and FLAG_GRANT_READ_URI_PERMISSION lets the
            // receiving app read the private file through the URI.
            Intent sendIntent = ShareCompat.IntentBuilder.from(getActivity())
                    .setStream(fileUri)
                    .setType(getContext().getContentResolver().getType(fileUri))
                    .getIntent()
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            startActivity(Intent.createChooser(sendIntent, getString(R.string.share_your_results)));
        } catch (Exception e) {
            hideProgressBar();
            Snackbar.make(rootView, getString(R.string.error_message_generic), Snackbar.LENGTH_LONG).show();
            Logger.logException(LOG_TAG, "Exception while trying to save share image from PaintCalculator", e);
        }
    }

    /**
     * Dismisses only a dialog that exists and is showing, so repeated calls after the first do
     * nothing.
     */
    private void hideProgressBar() {

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
