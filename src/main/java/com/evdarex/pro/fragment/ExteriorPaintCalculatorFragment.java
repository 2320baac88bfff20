/*
 * Exterior version of the paint calculator screen. It keeps the wall height, wall distance, window
 * count and door count that quantity selectors report, and recomputes paintable area and gallons
 * per coat on every change. The results go to the visible result views and also to a second set of
 * share views inherited from PaintCalculatorFragment. onCreateView fetches the analytics instance,
 * lets the base class build the view, then sets starting values through the base class.
 * logAnalyticsForSaveAction reports the four current values as one event when the base class calls
 * it.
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

public class ExteriorPaintCalculatorFragment extends PaintCalculatorFragment
        implements QuantitySelectorView.QuantitySelectionListener {

    /**
     * All four totals start at 0 and change only in onQuantityChanged; the calculation and the
     * analytics event both read them from here.
     */
    private int totalHeightInFeet = 0;
    private int totalDistanceInFeet = 0;
    private int totalNumberOfDoors = 0;
    private int totalNumberOfWindows = 0;

    /**
     * Sends the values as last set by the selectors, with the state parameter fixed to the
     * exterior value and the interaction parameter fixed to "button".
     */
    @Override
    void logAnalyticsForSaveAction() {
        Bundle params = new Bundle();
        params.putInt(getString(R.string.analytics_param_paint_calc_distance), totalDistanceInFeet);
        params.putInt(getString(R.string.analytics_event_paint_calc_doors), totalNumberOfDoors);
        params.putInt(getString(R.string.analytics_event_paint_calc_height), totalHeightInFeet);
        params.putInt(getString(R.string.analytics_event_paint_calc_windows), totalNumberOfWindows);
        params.putString(getString(R.string.analytics_param_paint_calc_state), getString(
                R.string.analytics_param_value_exterior));
        params.putString(getString(R.string.analytics_event_interaction), "button");
        analytics.logEvent(getString(R.string.analytics_event_paint_calc_dimensions), params);
    }

    private static final String LOG_TAG = ExteriorPaintCalculatorFragment.class.getCanonicalName();

    Analytics analytics;

    /**
     * Formats gallons with exactly one decimal place, so 3 becomes "3.0" and 0.46 becomes "0.5".
     */
    private static final DecimalFormat df = new DecimalFormat("0.0");

    @Override
    int getLayoutResource() {
        return R.layout.fragment_paint_calculator_exterior;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assigned before the base class builds the view, so it is already set by the time any
        // save action can trigger logging.
        analytics = Analytics_.getInstance_(getContext());
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Runs only after the base class has returned the view, so whatever the base class sets up
        // during creation already exists.
        setInitialValues(10,0,100,12,2);
        return view;
    }

    @Override
    public void onQuantityChanged(View view, int quantity) {
        // Routes the value by the id of the selector view that changed; an id not listed here
        // leaves every total as it was, but the results are still recalculated.
        switch (view.getId()) {
            case R.id.totalHeightPaddle: {
                Log.d(LOG_TAG, "Height value changed: " + quantity);
                totalHeightInFeet = quantity;
                break;
            }
            case R.id.totalDistancePaddle: {
                Log.d(LOG_TAG, "Distance value changed: " + quantity);
                totalDistanceInFeet = quantity;
                break;
            }
            case R.id.numberOfWindowsPaddle: {
                Log.d(LOG_TAG, "Number of windows value changed: " + quantity);
                totalNumberOfWindows = quantity;
                break;
            }
            case R.id.numberOfDoorsPaddle: {
                Log.d(LOG_TAG, "Number of doors value changed: " + quantity);
                totalNumberOfDoors = quantity;
                break;
            }
        }
        updatePaintCalculation();
    }

    /**
     * Passes all four current totals with the EXTERIOR type, so one calculation result feeds every
     * text view below.
     */
    private void updatePaintCalculation() {
        PaintCalculator.PaintCalculation paintCalculation =
                PaintCalculator.calculatePaintableSquareFootage(totalHeightInFeet, totalDistanceInFeet,
                        totalNumberOfWindows, totalNumberOfDoors, PaintCalculatorType.EXTERIOR);

        gallonsPerCoatForWalls.setText(df.format(paintCalculation.getGallonsPerCoatForWalls()));
        squareFeetForWalls.setText(
                getString(R.string.sq_footage_area, paintCalculation.getSquareFootageForWalls()));

        // The share views get the same formatted values as the visible ones, so shared output
        // matches the screen.
        gallonsPerCoatForWallsInShareView.setText(df.format(paintCalculation.getGallonsPerCoatForWalls()));
        squareFeetForWallsInShareView.setText(
                getString(R.string.sq_footage_area, paintCalculation.getSquareFootageForWalls()));

        // The share views also show the raw inputs, so a shared result states the dimensions it
        // came from.
        totalHeightInShareView.setText(String.valueOf(totalHeightInFeet));
        totalDistanceInShareView.setText(String.valueOf(totalDistanceInFeet));

        numberOfWindowsInShareView.setText(String.valueOf(totalNumberOfWindows));
        numberOfDoorsInShareView.setText(String.valueOf(totalNumberOfDoors));
    }
}
