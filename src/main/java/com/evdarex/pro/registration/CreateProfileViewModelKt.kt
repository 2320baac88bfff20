/*
 * Builds the default selector options that State starts with, paint professional first and then
 * architect/designer. Each option's label id is the value onSelect stores and isValid checks for
 * membership.
 */
@file:JvmName("CreateProfileViewModelKt")

package com.evdarex.pro.registration

internal fun selectorDetails(): List<CreateProfileViewModel.SelectorOptionsModel> {
    return listOf(
        CreateProfileViewModel.SelectorOptionsModel(
            label = R.string.paint_professional_label,
            sublabel1 = R.string.paint_professional_sublabel1,
            sublabel2 = R.string.paint_professional_sublabel2
        ),
        CreateProfileViewModel.SelectorOptionsModel(
            label = R.string.architect_designer_label,
            sublabel1 = R.string.architect_designer_sublabel1,
            sublabel2 = R.string.architect_designer_sublabel2
        )
    )
}
