/*
 * Screen offering three ways to add a color: find a palette color, pick a purchased color, or
 * enter a custom one. Each tap is logged and handed to AddColorPresenter, which calls back through
 * the AddColorView methods to open the matching sub-screen. Every sub-screen gets the same request
 * code and the part number and SKU taken from this screen's own intent. When one of them returns
 * RESULT_OK, onActivityResult copies its selection into a fresh intent, sets it as this screen's
 * result and finishes. The presenter must be set through setAddColorPresenter before initBeans,
 * the menu handler or any click handler runs.
 */
package com.evdarex.pro;

import android.content.Intent;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.soltefen.mobile.GlassboxDisplayable;
import com.evdarex.base.compose.ActivityTopAppBarKt;
import com.evdarex.base.ui.InsetsHelperKt;
import com.evdarex.pro.app.color.AddColorPresenter;
import com.evdarex.pro.app.color.AddColorView;
import com.evdarex.pro.data.product.datasource.network.dto.product.ColorParameters;
import com.evdarex.pro.data.product.datasource.network.dto.product.PurchasedColorDetails;
import com.evdarex.pro.data.product.datasource.network.dto.product.SwColorDetails;
import com.evdarex.pro.model.PurchasedColor;
import com.evdarex.pro.util.Constants.ActivityRequestCodes;
import com.evdarex.product.model.ColorDTO;
import com.evdarex.utils.Logger;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class AddColorActivity extends BaseActivity implements AddColorView, GlassboxDisplayable {

    private static final String LOG_TAG = AddColorActivity.class.getName();
    /**
     * Assigned by the subclass when the layout is bound; nothing in this class reads it.
     */
    ViewGroup rootView;
    /**
     * Filled by field injection through the members injector; no method in this class reads it.
     */
    @Inject PurchasedColorDetails purchasedColorDetails;

    /**
     * Stays null until setAddColorPresenter is called, so every method that forwards to the
     * presenter depends on that call coming first.
     */
    private AddColorPresenter addColorPresenter;

    @Override String getScreenName() {
        return getString(R.string.analytics_screen_name_add_a_color);
    }

    /**
     * Hands this activity to the presenter as its view; a NullPointerException follows if the
     * presenter has not been set yet.
     */
    void initBeans() {
        addColorPresenter.setView(this);
    }

    /**
     * Looks the top bar up by id, so it only works after the content view is set; before that
     * findViewById returns null.
     */
    void initViews() {
        ActivityTopAppBarKt.bindComposeViewTopBar((ComposeView) findViewById(R.id.composeTopBar),
                getString(R.string.title_add_a_color), false);
    }

    @Override public String displayName() {
        return "ProductDetailsAddColor";
    }

    /**
     * The Up arrow goes to the presenter instead of default handling, and returning true marks the
     * event consumed; any other item falls through to the superclass.
     */
    @Override public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            addColorPresenter.onBackClicked();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * This and the next two handlers only log and forward; the presenter chooses which navigate
     * method to call.
     */
    void findColorsClicked() {
        Logger.logInfo(LOG_TAG, "Looking for palette colors");
        addColorPresenter.onFindColorsClicked();
    }

    void addPurchasedColorsClicked() {
        Logger.logInfo(LOG_TAG, "Looking for purchased colors");
        addColorPresenter.onPurchasedColorsClicked();
    }

    void addCustomColorsClicked() {
        Logger.logInfo(LOG_TAG, "Adding a custom color");
        addColorPresenter.onAddCustomColorsClicked();
    }

    @Override public void setAddColorPresenter(final AddColorPresenter presenter) {
        addColorPresenter = presenter;
    }

    /**
     * Closing reuses the normal back handling; this method sets no result itself.
     */
    @Override public void navigateBack() {
        onBackPressed();
    }

    @Override public void setPaddingBackground() {
        InsetsHelperKt.setEdgedWindowPaddingColor(getWindow(), true, true, null);
    }

    /**
     * All three sub-screens share ADD_COLOR_REQUEST_CODE, so onActivityResult handles them in one
     * branch and tells them apart only by which extras come back.
     */
    @Override public void navigateToAddPaletteColorActivity() {
        startActivityForResult(AddPaletteColorActivity_.class, getExtrasMap(),
                ActivityRequestCodes.ADD_COLOR_REQUEST_CODE);
    }


    @Override public void navigateToPurchasedColorsActivity() {
        startActivityForResult(PurchasedColorsActivity_.class, getExtrasMap(),
                ActivityRequestCodes.ADD_COLOR_REQUEST_CODE);
    }

    @Override public void navigateToAddCustomColorActivity() {
        startActivityForResult(AddCustomColorActivity_.class, getExtrasMap(),
                ActivityRequestCodes.ADD_COLOR_REQUEST_CODE);
    }

    /**
     * Runs only for ADD_COLOR_REQUEST_CODE with RESULT_OK; otherwise nothing is set and this
     * screen stays open. For example, a returned purchased color has no SELECTED_COLOR, so the
     * first block is skipped, the second fills the purchase fields, the RGB int becomes 0 if
     * absent, and COLOR_HAS_CHANGED is true.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data){
        if (requestCode == ActivityRequestCodes.ADD_COLOR_REQUEST_CODE && resultCode == RESULT_OK){
            // A new intent rather than the child's own, so only the keys listed below reach the
            // caller.
            Intent intent = new Intent();
            // Copied without checks; a key the child did not send is forwarded as null.
            intent.putExtra("com.evdarex.pro.PRODUCT_LINE_PART_NUMBER", data.getStringExtra("com.evdarex.pro.PRODUCT_LINE_PART_NUMBER"));
            intent.putExtra("com.evdarex.pro.SELECTED_SKU_EXTRA_KEY", data.getStringExtra("com.evdarex.pro.SELECTED_SKU_EXTRA_KEY"));
            intent.putExtra("com.evdarex.pro.SELECTED_COLOR_TYPE", data.getStringExtra("com.evdarex.pro.SELECTED_COLOR_TYPE"));

            ColorDTO selectedColor = data.getParcelableExtra("com.evdarex.pro.SELECTED_COLOR");
            if(selectedColor != null){
                // The same color is sent three ways: as SwColorDetails under "SW Color", as the
                // original parcel, and as separate fields.
                intent.putExtra("SW Color", mapToColorDetail(selectedColor));
                intent.putExtra("com.evdarex.pro.SELECTED_COLOR", selectedColor);
                intent.putExtra(ColorParameters.NAME.getParameter(), selectedColor.getName());
                intent.putExtra(ColorParameters.NUMBER.getParameter(), selectedColor.getNumber());
                intent.putExtra(ColorParameters.RGB.getParameter(), selectedColor.getRgb());
                intent.putExtra(ColorParameters.SWATCH_URL.getParameter(), selectedColor.getSwatchUrl());
                intent.putExtra(ColorParameters.VALID.getParameter(), selectedColor.isValid());
            }

            PurchasedColor selectedPurchasedColor = data.getParcelableExtra("com.evdarex.pro.SELECTED_PURCHASED_COLOR");
            // Written after the ColorDTO block, so if both colors are present the purchased
            // color's name, number and RGB replace the earlier values under the shared keys.
            if(selectedPurchasedColor != null){
                intent.putExtra("com.evdarex.pro.SELECTED_PURCHASED_COLOR", selectedPurchasedColor);
                intent.putExtra(ColorParameters.NAME.getParameter(), selectedPurchasedColor.getName());
                intent.putExtra(ColorParameters.NUMBER.getParameter(), selectedPurchasedColor.getColorNumber());
                intent.putExtra(ColorParameters.RGB.getParameter(), selectedPurchasedColor.getRgb());
                intent.putExtra(ColorParameters.COLOR_NUMBER_ONLY.getParameter(), selectedPurchasedColor.getColorNumberOnly());
                intent.putExtra(ColorParameters.COLOR_TYPE_AS_STRING.getParameter(), selectedPurchasedColor.getColorTypeAsString());
                intent.putExtra(ColorParameters.TRANSACTION_NUMBER.getParameter(), selectedPurchasedColor.getTranNo());
                intent.putExtra(ColorParameters.PURCHASE_ORDER.getParameter(), selectedPurchasedColor.getPurchaseOrder());
                intent.putExtra(ColorParameters.LINE_NUMBER.getParameter(), selectedPurchasedColor.getLineNo());
                intent.putExtra(ColorParameters.OE_ORDER_NO.getParameter(), selectedPurchasedColor.getOeOrderNo());
                intent.putExtra(ColorParameters.RECENT_PURCHASE_STRING.getParameter(), selectedPurchasedColor.getRecentPurchaseString());
                // Several keys repeat one value: NAME and COLOR_NAME share the name,
                // COLOR_TYPE_AS_STRING and COLOR_TYPE the type string, LINE_NUMBER and
                // PURCHASE_ORD_LINE the line number, OE_ORDER_NO and PURCHASE_ORDER_NUMBER the OE
                // order number, PURCHASE_SMIS and SALES_NUMBER the sales number.
                intent.putExtra(ColorParameters.COLOR_NAME.getParameter(), selectedPurchasedColor.getName());
                intent.putExtra(ColorParameters.COLOR_TYPE.getParameter(), selectedPurchasedColor.getColorTypeAsString());

                intent.putExtra(ColorParameters.COMPANY_NAME.getParameter(), selectedPurchasedColor.getCompanyName());
                intent.putExtra(ColorParameters.ORDER_DATE.getParameter(), selectedPurchasedColor.getTransDate());
                intent.putExtra(ColorParameters.PURCHASE_ORD_LINE.getParameter(), selectedPurchasedColor.getLineNo());
                intent.putExtra(ColorParameters.PURCHASE_ORDER_NUMBER.getParameter(), selectedPurchasedColor.getOeOrderNo());
                intent.putExtra(ColorParameters.PURCHASE_SMIS.getParameter(), selectedPurchasedColor.getSalesNbr());
                intent.putExtra(ColorParameters.PURCHASE_STORE_NUMBER.getParameter(), selectedPurchasedColor.getStoreNo());
                intent.putExtra(ColorParameters.SALES_NUMBER.getParameter(), selectedPurchasedColor.getSalesNbr());
            }

            // A missing key reads as 0, so the caller cannot tell an absent value from an explicit
            // 0.
            intent.putExtra("com.evdarex.pro.SELECTED_COLOR_RGB", data.getIntExtra("com.evdarex.pro.SELECTED_COLOR_RGB", 0));

            // Custom Color
            intent.putExtra("com.evdarex.pro.CUSTOM_COLOR_INFORMATION", data.getStringExtra("com.evdarex.pro.CUSTOM_COLOR_INFORMATION"));
            // Always true on this path, whichever sub-screen answered.
            intent.putExtra("com.evdarex.pro.COLOR_HAS_CHANGED", true);
            // The result must be set before finish so the caller receives it.
            setResult(RESULT_OK, intent);
            finish();
        }
        // Reached on every path, including after finish has been requested.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Copies the five fields in the constructor's order: number, name, RGB, swatch URL, valid
     * flag.
     */
    private SwColorDetails mapToColorDetail(ColorDTO color) {
        SwColorDetails colorDTO = new SwColorDetails(color.getNumber(), color.getName(), color.getRgb(),
                color.getSwatchUrl(), color.isValid());
        return colorDTO;
    }
    
    /**
     * Builds a new map on each call; if this screen's intent lacks either extra, the map holds
     * null for that key.
     */
    private Map<String, String> getExtrasMap(){
        Map<String, String> extras = new HashMap<>();
        extras.put("com.evdarex.pro.PRODUCT_LINE_PART_NUMBER", getIntent().getStringExtra("com.evdarex.pro.PRODUCT_LINE_PART_NUMBER"));
        extras.put("com.evdarex.pro.SELECTED_SKU_EXTRA_KEY", getIntent().getStringExtra("com.evdarex.pro.SELECTED_SKU_EXTRA_KEY"));
        return extras;
    }
}
