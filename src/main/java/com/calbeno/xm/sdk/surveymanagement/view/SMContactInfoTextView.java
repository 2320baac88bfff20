/*
 * Invite contact view that adds a country-code spinner when the configuration is for survey
 * management. The constructor reads the code list, descriptions and default from the
 * configuration; addInviteBody then fills the spinner and selects the default. Each later spinner
 * selection maps the displayed name back to a code and stores it in selectedCountryCode.
 */
package com.calbeno.xm.sdk.surveymanagement.view;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.dynatrace.android.callback.Callback;
import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.configuration.CountryCode;
import com.calbeno.xm.sdk.common.configuration.IConfiguration;
import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;
import com.calbeno.xm.sdk.common.configuration.SurveyType;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.predictive.R;
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.AbstractInviteActivityDelegate;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.view.ContactInfoTextView;

import java.util.List;

public class SMContactInfoTextView extends ContactInfoTextView implements AdapterView.OnItemSelectedListener {

    private final boolean isSMInvite;
    private final Context context;
    private final List<CountryCode> codes;
    private final List<String> allCountryCodeDescriptions;
    private final CountryCode defaultCountryCode;
    public SMContactInfoTextView(AbstractInviteActivityDelegate delegate, MeasureConfigurationInternal internalConfig) {
        super(delegate, internalConfig);

        context = delegate.getApplicationContext();
        // A null internalConfig yields false here, so the spinner is never set up and a warning is
        // logged instead.
        isSMInvite = internalConfig != null
             && internalConfig.getSurveyTypeType().equals(SurveyType.SURVEY_MANAGEMENT);

        // These read the inherited configuration field, which the superclass constructor must have
        // set by now.
        codes = configuration.getCountryCodeConfiguration().getCountryCodes();
        defaultCountryCode = configuration.getCountryCodeConfiguration().getDefaultCountry();
        allCountryCodeDescriptions = configuration.getCountryCodeConfiguration().getAllCountryCodeDescriptions();
    }

    /**
     * Get selected country code
     * @param str - Country code selected by the user
     * @return - Returns country code as string
     */
    private String getCountryCodeUsingSelection(String str){
        // Linear search by display name; the first match wins if names repeat.
        for(CountryCode code: codes){
            if( code.getDisplayName().equals(str) ){
                return code.getCode();
            }
        }

        // A name with no matching code yields "-1" as the stored code.
        return "-1";
    }

    /**
     * Set up the country code selection spinner
     */
    private void setupCountryCodeSelection(){
        // Label text comes from the shared strings provider, not from local resources.
        countryCodeLabel.setText(TrackingContext.getInstance().getStringsProvider().getCountryCodeLabelText());

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, allCountryCodeDescriptions);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        /* Get and selecting default value from Default country code */
        int defaultCountrySelectionIndex = dataAdapter.getPosition(defaultCountryCode.getDisplayName());

        countryCodeSelection.setAdapter(dataAdapter);
        countryCodeSelection.setOnItemSelectedListener(this);
        // Set before setSelection so a code is stored even before the listener runs; a later
        // onItemSelected replaces it with the code looked up from the name.
        selectedCountryCode = defaultCountryCode.getCode();
        countryCodeSelection.setSelection(defaultCountrySelectionIndex);
        countryCodeLabel.setVisibility(View.VISIBLE);
        countryCodeSelection.setVisibility(View.VISIBLE);
    }

    @Override
    protected void addInviteBody(IConfiguration configuration) {
        super.addInviteBody(configuration);

        // context comes from the delegate's application context and is needed for the adapter.
        if( this.isSMInvite && context != null ){
            setupCountryCodeSelection();
        } else {
            Logging.log(Logging.LogLevel.WARN,LogTags.UI,"Country code selection feature will not be enabled because of configuration issues");
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
        Callback.onItemSelected_enter(view, pos);
        try {
            // Reads the spinner's selected item rather than pos and ignores events from any other
            // adapter view.
            if (adapterView.getId() == R.id.EXP_spinner_country_codes) {
                selectedCountryCode = getCountryCodeUsingSelection(String.valueOf(countryCodeSelection.getSelectedItem()));
            }
        } finally {
            // The finally block makes the exit call run even if the lookup throws, keeping it
            // paired with the enter call.
            Callback.onItemSelected_exit();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
