package com.evdarex.pro.checkout.presentation.payment

fun PaymentMethodModel.toMethodState(
    selectedPaymentId: String
): SelectPaymentMethodViewModel.MethodState {
    val line1 = assembleLine1()
    val line2 = assembleLine2()
    val line3 = assembleLine3()
    // isChecked needs an exact id match: "a1" vs "a1" is checked, "a1" vs "A1" is not.
    return SelectPaymentMethodViewModel.MethodState(
        paymentMethod = this,
        image = imageResource,
        line1 = line1,
        line2 = line2,
        line3 = line3,
        isSelected = paymentId == selectedPaymentId,
        error = error
    )
}
