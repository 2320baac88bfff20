/*
 * Stores a saved temporary payment method, reads it back, and deletes every stored one.
 */
package com.evdarex.pro.data.datasource;

import com.evdarex.pro.model.cart.SavedTemporaryPaymentMethod;

public interface SavedTemporaryPaymentMethodDataSource {

    void createTemporaryPaymentMethod(SavedTemporaryPaymentMethod savedTemporaryPaymentMethod);

    SavedTemporaryPaymentMethod getTemporaryPaymentMethod();

    void deleteTemporaryPaymentMethods();
}
