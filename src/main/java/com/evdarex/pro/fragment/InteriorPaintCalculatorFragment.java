/*
 * The interior variant of the paint calculator screen. Quantity paddles report each change to
 * onQuantityChanged, which matches the sender's view id to one of four stored dimensions and then
 * recomputes. The recomputation calls PaintCalculator with the INTERIOR type. It writes gallons
 * per coat and square footage for walls and ceiling both to the visible fields and to the
 * share-view fields, and also copies the raw inputs into the share view. Those views are fields
 * inherited from PaintCalculatorFragment. The save action logs the current dimensions to
 * analytics, obtaining the Analytics instance on first use.
 */
package com.evdarex.pro.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdarex.pro.R;
import com.evdarex.pro.analytics.Analytics;
import com.evdarex.pro.analytics.Analytics_;
import com.evdarex.pro.paintcalculator.PaintCalculator;
import com.evdarex.pro.paintcalculator.model.PaintCalculatorType;
import com.evdarex.pro.view.QuantitySelectorView;

import java.text.DecimalFormat;
import java.util.HashMap;

public class InteriorPaintCalculatorFragment
        extends PaintCalculatorFragment implements QuantitySelectorView.QuantitySelectionListener {

    private static final String LOG_TAG = InteriorPaintCalculatorFragment.class.getName();
    /**
     * Formats to one decimal place with a leading zero, so 2.37 becomes "2.4" and 0.04 becomes
     * "0.0".
     */
    private static final DecimalFormat df = new DecimalFormat("0.0");

    /**
     * These four fields are changed only in onQuantityChanged. They feed both the calculation and
     * the save-time analytics.
     */
    private int totalHeightInFeet = 0;
    private int totalWidthInFeet = 0;
    private int totalNumberOfDoors = 0;
    private int totalNumberOfWindows = 0;

    private Analytics analytics;

    @Override
    void logAnalyticsForSaveAction() {
        HashMap<String, String> analyticsParams = new HashMap<>();
        analyticsParams.put(getString(R.string.analytics_event_paint_calc_windows), String.valueOf(totalNumberOfWindows));
        analyticsParams.put(getString(R.string.analytics_param_paint_calc_distance), String.valueOf(totalWidthInFeet));
        analyticsParams.put(getString(R.string.analytics_event_paint_calc_height), String.valueOf(totalHeightInFeet));
        analyticsParams.put(getString(R.string.analytics_event_paint_calc_doors), String.valueOf(totalNumberOfDoors));
        analyticsParams.put(getString(R.string.analytics_event_interaction), "button");
        analyticsParams.put(getString(R.string.analytics_param_paint_calc_state), getString(R.string.analytics_param_value_interior));
        // Obtained lazily on the first save and reused afterwards.
        if (analytics == null) {
            analytics = Analytics_.getInstance_(getContext());
        }
        analytics.logEvent(getString(R.string.analytics_event_paint_calc_dimensions), analyticsParams);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Initialize paddles with default values.
        final int DEFAULT_HEIGHT = 10;
        // The defaults are passed in the order height, width, doors, widths, coats, after the base
        // view has been created.
        final int DEFAULT_WIDTH = 48;
        final int DEFAULT_NUM_DOORS = 0;
        final int DEFAULT_NUM_WIDTHS = 2;
        final int DEFAULT_NUM_COATS = 1;
        setInitialValues(DEFAULT_HEIGHT, DEFAULT_WIDTH, DEFAULT_NUM_DOORS, DEFAULT_NUM_WIDTHS, DEFAULT_NUM_COATS);

        return view;
    }

    @Override
    int getLayoutResource() {
        return R.layout.fragment_paint_calculator_interior;
    }

    @Override
    public void onQuantityChanged(View sender, int quantity) {
        // An id not in the switch leaves every dimension unchanged, but the results are still
        // recalculated below.
        switch (sender.getId()) {
            case R.id.totalWidthPaddle:
                Log.d(LOG_TAG, "Width value changed: " + quantity);
                totalWidthInFeet = quantity;
                break;

            case R.id.totalHeightPaddle:
                Log.d(LOG_TAG, "Height value changed: " + quantity);
                totalHeightInFeet = quantity;
                break;

            case R.id.numberOfWindowsPaddle:
                Log.d(LOG_TAG, "Number of windows value changed: " + quantity);
                totalNumberOfWindows = quantity;
                break;

            case R.id.numberOfDoorsPaddle:
                Log.d(LOG_TAG, "Number of doors value changed: " + quantity);
                totalNumberOfDoors = quantity;
                break;
        }

        // Recalculates on every single change, so the displayed results always match the latest
        // paddle values.
        updatePaintCalculation();
    }

    /**
     * Computes the result from the four stored dimensions and fills the on-screen and share-view
     * texts from that one result, so the two always show the same numbers.
     */
    private void updatePaintCalculation() {
        // Calculate and view results
        PaintCalculator.PaintCalculation paintCalculation;

        // Calculate the paint required
        paintCalculation = PaintCalculator.calculatePaintableSquareFootage(totalHeightInFeet, totalWidthInFeet,
                totalNumberOfWindows, totalNumberOfDoors, PaintCalculatorType.INTERIOR);

        gallonsPerCoatForWalls.setText(df.format(paintCalculation.getGallonsPerCoatForWalls()));
        // sq_footage_area formats the square footage value from the calculation result.
        squareFeetForWalls.setText(getString(R.string.sq_footage_area, paintCalculation.getSquareFootageForWalls()));

        gallonsPerCoatForCeiling.setText(df.format(paintCalculation.getGallonsPerCoatForCeiling()));
        squareFeetForCeiling.setText(getString(R.string.sq_footage_area, paintCalculation.getSquareFootageForCeiling()));

        //Set details for the share view
        gallonsPerCoatForWallsInShareView.setText(df.format(paintCalculation.getGallonsPerCoatForWalls()));
        squareFeetForWallsInShareView.setText(getString(R.string.sq_footage_area, paintCalculation.getSquareFootageForWalls()));

        gallonsPerCoatForCeilingInShareView.setText(df.format(paintCalculation.getGallonsPerCoatForCeiling()));
        squareFeetForCeilingInShareView.setText(getString(R.string.sq_footage_area, paintCalculation.getSquareFootageForCeiling()));

        // The raw inputs are shown as plain integers, for example "48" for the width, unlike the
        // calculated values above, which are formatted.
        totalWidthInShareView.setText(String.valueOf(totalWidthInFeet));
        totalHeightInShareView.setText(String.valueOf(totalHeightInFeet));
        numberOfWindowsInShareView.setText(String.valueOf(totalNumberOfWindows));
        numberOfDoorsInShareView.setText(String.valueOf(totalNumberOfDoors));
    }

}
