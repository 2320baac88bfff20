/*
 * Declares payment-method operations: creating a temporary card from card data, tokenizing a card,
 * and adding, listing, fetching and deleting saved payment methods. Only createTempCreditCard
 * returns a value, a String, while the other operations apart from the two setters report through
 * nested callbacks. The setters supply a SecureDatabaseHelper and a TokensDataSource.
 */
package com.evdarex.pro.repository.cart;

import com.evdarex.cart.model.CreditCardDTO;
import com.evdarex.cart.model.CreditCardResponseDTO;
import com.evdarex.payment.payeezy.model.ErrorMessages;
import com.evdarex.pro.data.SecureDatabaseHelper;
import com.evdarex.pro.data.datasource.TokensDataSource;
import com.evdarex.pro.model.cart.CreditCardTokenizationDataWrapper;
import com.evdarex.pro.model.cart.PaymentMethod;
import com.evdarex.pro.model.cart.PaymentMethodsResponse;
import com.evdarex.pro.network.error.ServiceError;

import java.util.List;

public interface PaymentMethodRepository {

    void setDatabaseHelper(SecureDatabaseHelper databaseHelper);

    void setTokensDataSource(TokensDataSource tokensDataSource);

    String createTempCreditCard(CreditCardDTO creditCard);

    /**
     * TokenizeCreditCardCallback separates three failure shapes: a bare failure, a failure
     * carrying a list of ErrorMessages, and a ServiceError.
     */
    void getTokenizedCreditCard(CreditCardTokenizationDataWrapper wrapper, final TokenizeCreditCardCallback callback);

    /**
     * Takes both the tokenization wrapper and the card, and its callback repeats the two
     * tokenization-failure overloads next to the add-call outcomes.
     */
    void addPaymentMethod(CreditCardTokenizationDataWrapper wrapper,
                          CreditCardDTO creditCard,
                          AddPaymentMethodCallback callback);

    /**
     * Listing by soldToId and fetching by id share PaymentMethodsCallback, which offers a
     * whole-response method and a single-PaymentMethod method.
     */
    void getPaymentMethods(String soldToId, PaymentMethodsCallback callback);

    void getPaymentMethodById(String paymentMethodId, PaymentMethodsCallback callback);

    void deletePaymentMethodByIds(List<String> paymentMethodIds, DeletePaymentMethodCallback callback);

    interface TokenizeCreditCardCallback {
        void onCreditCardTokenizationSuccess(String tokenId);
        void onCreditCardTokenizationFailure();
        void onCreditCardTokenizationFailure(List<ErrorMessages> errorMessages);
        void onCreditCardTokenizationError(ServiceError serviceError);
    }

    interface AddPaymentMethodCallback {
        void onCreditCardTokenizationFailure();
        void onCreditCardTokenizationFailure(List<ErrorMessages> errorMessages);
        void onPaymentMethodAdded(CreditCardResponseDTO creditCardResponse);
        void onPaymentAddCallFailure(ServiceError serviceError);
    }

    interface PaymentMethodsCallback {
        void onPaymentMethodsAvailable(PaymentMethodsResponse paymentMethods);
        void onSinglePaymentMethodAvailable(PaymentMethod paymentMethod);
        void onFailure(ServiceError serviceError);
    }

    /**
     * Declares a per-card success taking the card id, a failure method and a separate
     * onDeleteRequestCompleted, for a request that names a list of ids.
     */
    interface DeletePaymentMethodCallback {
        void onDeleteRequestCompleted();
        void onPaymentMethodDeletedSuccessfully(String cardId);
        void onPaymentMethodDeletionFailure(ServiceError serviceError);
    }

}
