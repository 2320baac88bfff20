/*
 * Checks how ProductDetailPageModelFactory turns one loaded product into page models as the
 * customer types quantities. The factory is assembled from real sub-factories around a fake string
 * lookup, so no resources or mocks are involved. Each test first calls create for the starting
 * model. It then feeds text to recreateFromTextQuantity together with the previous model, the same
 * load result and the SKU number, so every step builds on the model the step before returned.
 */
package com.evdarex.productdetailpage.model.factory

import com.evdarex.base.ui.GetString
import com.evdarex.baseOrder.model.AddCartUiModel
import com.evdarex.baseOrder.model.quantity.QuantityUiModel
import com.evdarex.baseOrder.model.quantity.status
import com.evdarex.pro.data.product.entity.InventoryAvailability
import com.evdarex.pro.data.product.entity.InventoryMessage
import com.evdarex.pro.data.product.entity.Price
import com.evdarex.pro.data.product.entity.Product
import com.evdarex.pro.data.product.entity.ProductData
import com.evdarex.pro.data.product.entity.ProductId
import com.evdarex.pro.data.product.entity.ProductLineData
import com.evdarex.pro.data.product.entity.ProductPurchaseData
import com.evdarex.pro.data.product.entity.Sku
import com.evdarex.pro.data.product.entity.SkuDetail
import com.evdarex.pro.data.product.entity.SkuNumber
import com.evdarex.pro.data.product.entity.UnitOfMeasure
import com.evdarex.productdetailpage.model.QuantitySplitter
import com.evdarex.productdetailpage.provider.OptionsModelTextProvider
import com.evdarex.productdetailpage.provider.QuantityUiModelTextProvider
import com.evdarex.productdetailpage.usecase.LoadProductResult
import java.util.Optional
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The product page's quantity rules: the price follows the quantity, the stock message and the
 * add-to-cart button follow the store's stock, quantities stop at 9999, and text that is not a
 * number resets the quantity to 1.
 */
@RunWith(RobolectricTestRunner::class)
class ProductPageQuantityRulesTest {

    /**
     * Every resource id resolves to "text <id>" and format arguments are dropped, so the factories
     * run without Android string resources and their output stays deterministic.
     */
    private val getString = GetString { resId, _ -> "text $resId" }

    /**
     * Built from the concrete sub-factories rather than doubles, so these tests exercise the real
     * quantity, price, stock-message and add-to-cart logic together; every text provider shares
     * the one getString.
     */
    private val factory = ProductDetailPageModelFactory(
        OptionsModelUiFactory(OptionsModelTextProvider(getString), ColorSelectionUiModelFactory(getString)),
        TopSectionUiModelFactory(),
        YourSelectedStoreUiModelFactory(),
        AboutThisItemUiModelFactory(getString, DataSheetUiModelFactory(getString)),
        QuantityUiModelFactory(
            ContainerSizeDropdownUiModelFactory(getString, UnitOfMeasureFinder()),
            PriceModelFactory(QuantityUiModelTextProvider(getString)),
            SingleQuantityUiModelFactory(InventoryAvailabilityMessagePicker()),
            ContainerizedQuantityUiModelFactory(QuantitySplitter()),
        ),
        AddCartUiModelFactory(),
        OptionSelectionUiFactory(),
        ColorSelectionUiModelFactory(getString),
    )

    /**
     * The only SKU, marked default: it is listed on the product, matches the detail's skuNumber,
     * is the initially selected SKU, and its number string is what each recreateFromTextQuantity
     * call names.
     */
    private val sku = Sku(SkuNumber("6500-12345"), emptyList(), isDefault = true)

    /**
     * Wraps a present InventoryMessage whose status and help texts are the code plus a suffix, so
     * an assertion such as "EXCEEDED status" shows which of the three messages was chosen; both
     * boolean arguments take canAddToCart.
     */
    private fun message(code: String, canAddToCart: Boolean) =
        Optional.of(InventoryMessage(code, "$code status", "$code help", "", canAddToCart, canAddToCart))

    /** A gallon of primer at 12.50, five in stock at store 1021. */
    private val result = LoadProductResult(
        product = Product(
            id = ProductId("12345"),
            lineData = ProductLineData(Optional.of("A12345"), Optional.empty(), Optional.empty()),
            purchaseData = ProductPurchaseData(Optional.empty(), 0L, 0),
            productData = ProductData("StainBlock Primer", Optional.empty(), emptyList(), emptyList()),
            isTintable = false,
            isCoating = false,
            isGreenguard = false,
            isVinylSafe = false,
            isMultiComponentProduct = false,
            attributes = emptyList(),
            skus = listOf(sku),
        ),
        details = listOf(
            SkuDetail.Available(
                name = "StainBlock Primer", detailName = "Gallon", skuNumber = sku.skuNumber,
                productId = ProductId("12345"), productNumber = "A12345", parentCatalogEntryId = "1",
                catentryId = "2",
                price = Price(sku.skuNumber, 12.5, "2", false, "", 0.0, 12.5, false, 0.0),
                replacementDetails = emptyList(), isDefaultSku = true, isTintable = false,
                isAddColorEnabled = false, isSkuRegional = false, isBuyable = true, isDiscontinued = false,
                productSafetyIcon = Optional.empty(), productSafetyText = Optional.empty(),
                isLockedOut = false, itemThumbnailImage = false, baseName = Optional.empty(),
                dataSheet = Optional.empty(), priceTypeCodes = 0.0, hasPaintCareFee = false,
                inventoryAvailabilities = listOf(
                    InventoryAvailability(
                        ProductId("12345"), "AVAILABLE", 5.0, "", "", "1021", Optional.empty(),
                        Optional.empty(), Optional.empty(), Optional.empty(),
                        Optional.of(UnitOfMeasure.GALLON), Optional.of(1), "Store 1021",
                        primaryInventoryMessage = message("INSTOCK", canAddToCart = true),
                        alternateInventoryMessage = message("SPECIAL", canAddToCart = true),
                        stockExceededInventoryMessage = message("EXCEEDED", canAddToCart = false),
                    )
                ),
                productMedias = emptyList(),
            )
        ),
        initiallySelectedSku = sku,
        store = Optional.empty(),
    )

    /**
     * Casts to the priced add-to-cart variant and reads its total; any other variant throws
     * ClassCastException and fails the test.
     */
    private fun price(model: AddCartUiModel) = (model as AddCartUiModel.AddToCartWithPrice).price.value

    @Test
    fun priceAndStockFollowTheQuantity() {
        // With no typed quantity the page starts at 1, so the total equals the unit price of 12.5
        // and the stock line is the primary INSTOCK message.
        val first = factory.create(result, showGovFee = false)
        assertEquals(1, first.quantityUiModel.quantity)
        assertEquals(12.5, price(first.addCartUiModel), 0.001)
        assertEquals("INSTOCK status", first.quantityUiModel.status)

        // The new model is derived from the previous one passed in. Typing 3 gives 3 × 12.5 =
        // 37.5, still within the 5 in stock, so the button stays active.
        val three = factory.recreateFromTextQuantity("3", first, result, sku.skuNumber.value)
        assertEquals(3, three.quantityUiModel.quantity)
        assertEquals(37.5, price(three.addCartUiModel), 0.001)
        assertTrue((three.addCartUiModel as AddCartUiModel.AddToCartWithPrice).isAddToCartActive)

        // more than the store holds: the stock-exceeded message, and the cart button is off
        val eight = factory.recreateFromTextQuantity("8", three, result, sku.skuNumber.value)
        // 8 exceeds the 5.0 available, so the status and its help text both come from
        // stockExceededInventoryMessage, whose canAddToCart is false.
        assertEquals("EXCEEDED status", eight.quantityUiModel.status)
        assertEquals("EXCEEDED help", eight.quantityUiModel.statusHelpMessageByType)
        assertFalse((eight.addCartUiModel as AddCartUiModel.AddToCartWithPrice).isAddToCartActive)
    }

    @Test
    fun quantityStopsAt9999AndNonNumbersResetToOne() {
        val first = factory.create(result, showGovFee = false)
        // 9999 is the largest quantity accepted as typed.
        val max = factory.recreateFromTextQuantity("9999", first, result, sku.skuNumber.value)
        assertEquals(9999, max.quantityUiModel.quantity)

        val over = factory.recreateFromTextQuantity("10000", max, result, sku.skuNumber.value)
        // One past the limit neither clamps nor produces a copy: the exact previous quantity model
        // object is kept, so the quantity stays 9999.
        assertSame(max.quantityUiModel, over.quantityUiModel)

        // Built on max rather than first, so a quantity of 1 can only come from the reset; the
        // result is also the plain Single variant.
        val reset = factory.recreateFromTextQuantity("-2", max, result, sku.skuNumber.value)
        assertEquals(1, reset.quantityUiModel.quantity)
        assertTrue(reset.quantityUiModel is QuantityUiModel.Single)
    }
}
