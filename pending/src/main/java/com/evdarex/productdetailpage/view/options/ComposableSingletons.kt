/*
 * Holds ready-made @Composable lambdas that each render one option UI (a chip row, a single chip,
 * a labelled option section, or the whole product option view) with hard-coded sample values.
 * Every callback passed in is an empty lambda, so taps and selections have no effect. The three
 * nested objects each group the lambdas for one composable file, and the lambdas inside are
 * independent: none reads state that another writes, and they can be invoked in any order.
 */
package com.evdarex.productdetailpage.view.options

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.evdarex.pro.data.product.entity.ProductAttributeType
import com.evdarex.productdetailpage.model.ColorSelectionState
import com.evdarex.productdetailpage.model.ColorSelectionUiModel
import com.evdarex.productdetailpage.model.options.OptionSectionId
import com.evdarex.productdetailpage.model.options.OptionSectionModel
import com.evdarex.productdetailpage.model.options.OptionsModel
import com.evdarex.productdetailpage.model.options.PdpChipData
import java.util.Optional

/**
 * Singleton holder: the lambdas are vals on objects, so each one is created once and the same
 * instance is reused wherever it is referenced.
 */
object ComposableSingletons {

    /**
     * Samples for OptionChips and OptionChip, built from SelectableChip values that take an
     * explicit id, text, isSelected and isVisible.
     */
    object OptionChipKt {
        /**
         * Row of three visible chips in which only the middle one ("Cartridge") has isSelected
         * true, showing selected and unselected chips side by side.
         */
        internal val lambda_1: @Composable (() -> Unit) = {
            OptionChips(
                chips = listOf(
                    SelectableChip(
                        id = "chip_id_1",
                        text = "Tube",
                        isSelected = false,
                        isVisible = true
                    ),
                    SelectableChip(
                        id = "chip_id_2",
                        text = "Cartridge",
                        isSelected = true,
                        isVisible = true
                    ),
                    SelectableChip(
                        id = "chip_id_3",
                        text = "Pail",
                        isSelected = false,
                        isVisible = true
                    )
                ),
                labelId = "",
                onOptionChipSelected = {},
                onDisabledChipClicked = {}
            )
        }

        /**
         * Like lambda_1, but a chip with isVisible false sits third among four, between visible
         * chips, so this list shows how OptionChips treats a hidden entry in the middle of a row;
         * the ids carry a visible_ or hidden_ prefix to tell them apart.
         */
        internal val lambda_2: @Composable (() -> Unit) = {
            OptionChips(
                chips = listOf(
                    SelectableChip(
                        id = "visible_chip_id_1",
                        text = "Tube",
                        isSelected = false,
                        isVisible = true
                    ),
                    SelectableChip(
                        id = "visible_chip_id_2",
                        text = "Cartridge",
                        isSelected = true,
                        isVisible = true
                    ),
                    SelectableChip(
                        id = "hidden_chip_id_3",
                        text = "Hidden",
                        isSelected = false,
                        isVisible = false
                    ),
                    SelectableChip(
                        id = "visible_chip_id_4s",
                        text = "Pail",
                        isSelected = false,
                        isVisible = true
                    )
                ),
                labelId = "",
                onOptionChipSelected = {},
                onDisabledChipClicked = {}
            )
        }

        /**
         * Single chip with isSelected true; lambda_4 is the same call with isSelected false and
         * different text, so the two differ only in selection state.
         */
        internal val lambda_3: @Composable (() -> Unit) = {
            OptionChip(
                selectableChip = SelectableChip(
                    id = "chip_id",
                    text = "Selected",
                    isSelected = true,
                    isVisible = true
                ),
                onOptionChipSelected = {},
                onDisabledChipClicked = {}
            )
        }

        /**
         * Unselected counterpart of lambda_3, with the same id and callbacks.
         */
        internal val lambda_4: @Composable (() -> Unit) = {
            OptionChip(
                selectableChip = SelectableChip(
                    id = "chip_id",
                    text = "Not selected",
                    isSelected = false,
                    isVisible = true
                ),
                onOptionChipSelected = {},
                onDisabledChipClicked = {}
            )
        }

    }

    /**
     * Samples for OptionSection, each wrapping an OptionLabel and a chip list in an
     * OptionSectionModel keyed by a ProductAttributeType.
     */
    object OptionSectionKt {
        /**
         * Base section with one "White" chip. The chip's two booleans are passed by position after
         * a PdpChipData built from emptyOptionSelectionParams, so their meaning follows
         * SelectableChip's parameter order.
         */
        internal val lambda_1: @Composable (() -> Unit) = {
            val label = OptionLabel(
                text = "base",
                testTag = "com.evdarex.probuyplus.release:id/baseOptions"
            )
            OptionSection(
                optionSectionModel = OptionSectionModel(
                    optionSectionId = OptionSectionId(productAttributeType = ProductAttributeType.Base),
                    label = label,
                    chips = listOf(
                        SelectableChip(
                            PdpChipData(emptyOptionSelectionParams),
                            "White",
                            true,
                            true
                        )
                    )
                ),
                onOptionChipSelected = {},
                onDisabledChipClicked = {}
            )
        }

        /**
         * Identical to lambda_1 except that the label passes isEnabled = true explicitly, so
         * comparing the two shows the effect of that single argument.
         */
        internal val lambda_2: @Composable (() -> Unit) = {
            val label = OptionLabel(
                text = "base",
                isEnabled = true,
                testTag = "com.evdarex.probuyplus.release:id/baseOptions"
            )
            OptionSection(
                optionSectionModel = OptionSectionModel(
                    optionSectionId = OptionSectionId(productAttributeType = ProductAttributeType.Base),
                    label = label,
                    chips = listOf(
                        SelectableChip(
                            PdpChipData(emptyOptionSelectionParams),
                            "White",
                            true,
                            true
                        )
                    )
                ),
                onOptionChipSelected = {},
                onDisabledChipClicked = {}
            )
        }

        /**
         * Sheen section whose chips are generated from three names rather than listed by hand; the
         * label count comes from chips.size, so it reads 3 and stays in step if names are added or
         * removed.
         */
        internal val lambda_3: @Composable (() -> Unit) = {
            val chips = listOf("Tube", "Cartridge", "Pail").map {
                // Each mapped name becomes a chip that shares the same PdpChipData and the same
                // boolean pair (false, true), so only the text differs between the three.
                SelectableChip(
                    PdpChipData(emptyOptionSelectionParams),
                    it,
                    false,
                    true
                )
            }
            val label = OptionLabel(
                text = "Sheen",
                count = chips.size,
                testTag = "com.evdarex.probuyplus.release:id/sheenOptions"
            )
            OptionSection(
                optionSectionModel = OptionSectionModel(
                    optionSectionId = OptionSectionId(productAttributeType = ProductAttributeType.Sheen),
                    label = label,
                    chips = chips
                ),
                onOptionChipSelected = {},
                onDisabledChipClicked = {}
            )
        }

        /**
         * One-chip section whose label sets isSelected = true and count = chips.size, which gives
         * 1 here; the section id is Sheen while the label text reads "Color".
         */
        internal val lambda_4: @Composable (() -> Unit) = {
            val chips = listOf(
                SelectableChip(
                    PdpChipData(emptyOptionSelectionParams),
                    "White",
                    true,
                    true
                )
            )
            val label = OptionLabel(
                text = "Color",
                count = chips.size,
                isSelected = true,
                testTag = "com.evdarex.probuyplus.release:id/baseOptions"
            )
            OptionSection(
                optionSectionModel = OptionSectionModel(
                    optionSectionId = OptionSectionId(productAttributeType = ProductAttributeType.Sheen),
                    label = label,
                    chips = chips
                ),
                onOptionChipSelected = {},
                onDisabledChipClicked = {}
            )
        }
    }

    /**
     * Samples for the full ProductOptionView, both built from the same three preview sections in
     * the order sheen, container size, base.
     */
    object ProductOptionViewKt {
        /**
         * Variant with Optional.empty for the color selection, so the model carries no color
         * selection data alongside the option sections.
         */
        internal val lambda_1: @Composable (() -> Unit) = {
            ProductOptionView(
                model = remember {
                    // The model is wrapped in remember { mutableStateOf(...) }, so the same state
                    // object survives recomposition of this lambda instead of being rebuilt on
                    // every pass.
                    mutableStateOf(
                        OptionsModel(
                            "Options",
                            Optional.empty<ColorSelectionUiModel>(),
                            listOf(
                                ProductOptionsPreviewValues.SHEEN_MODEL_PREVIEW,
                                ProductOptionsPreviewValues.CONTAINER_SIZE_PREVIEW,
                                ProductOptionsPreviewValues.BASE_MODEL_PREVIEW
                            )
                        )
                    )
                },
                onOptionChipSelected = {},
                onStartColorSelectionFlow = {},
                onDisabledChipClicked = {})
        }

        /**
         * Variant whose color selection is present and in the NotSelected state with the text "Add
         * a color"; the option sections match lambda_1, so the only difference is the color
         * selection entry.
         */
        internal val lambda_2: @Composable (() -> Unit) = {
            ProductOptionView(
                model = remember {
                    // Remembered like lambda_1, so the OptionsModel is built only once for as long
                    // as this lambda stays in the composition.
                    mutableStateOf(
                        OptionsModel(
                            "Options",
                            Optional.of(
                                ColorSelectionUiModel(
                                    ColorSelectionState.NotSelected(
                                        "Add a color"
                                    )
                                )
                            ),
                            listOf(
                                ProductOptionsPreviewValues.SHEEN_MODEL_PREVIEW,
                                ProductOptionsPreviewValues.CONTAINER_SIZE_PREVIEW,
                                ProductOptionsPreviewValues.BASE_MODEL_PREVIEW
                            )
                        )
                    )
                },
                onOptionChipSelected = {},
                onStartColorSelectionFlow = {},
                onDisabledChipClicked = {})
        }
    }
}
