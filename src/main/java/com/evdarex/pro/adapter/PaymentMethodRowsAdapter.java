/*
 * Feeds a RecyclerView with payment method rows plus an optional trailing "add card" footer, and
 * keeps a single selection in step between the PaymentMethod flags and the selectedPaymentId
 * field. setData must run before the list is laid out, because getItemCount, getItemViewType and
 * the holders read paymentMethods and showFooter without null checks; context is assigned by
 * PaymentMethodRowsAdapter_, not by this constructor. Row taps go from the view holder through
 * selectItem and then to the listener. deletePaymentMethods and the selection-mode methods edit
 * the same list in place and then refresh the whole list. onBindViewHolder also writes
 * selectedPaymentId back whenever it binds a selected row.
 */
package com.evdarex.pro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdarex.pro.R;
import com.evdarex.pro.model.cart.PaymentMethod;
import com.evdarex.pro.model.cart.PaymentMethodsResponse;
import com.evdarex.pro.checkout.domain.CreditCardType;
import com.evdarex.pro.model.dictionary.PaymentOptionType;
import com.evdarex.pro.view.cart.PaymentRowViewImpl;
import com.evdarex.pro.view.cart.PaymentRowViewImpl_;

import java.util.Iterator;
import java.util.List;
import com.dynatrace.android.callback.Callback;


public class PaymentMethodRowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String LOG_TAG = PaymentMethodRowsAdapter.class.getName();

    /**
     * Read by onCreateViewHolder to build rows and load the footer text; the constructor below
     * leaves it null, so a subclass must fill it before any view is created.
     */
    public Context context;

    public LayoutInflater layoutInflater;
    public List<PaymentMethod> paymentMethods;
    public PaymentRowViewImpl.PaymentRowViewListener paymentRowViewListener;//Listens for caller iteractions
    /**
     * Id of the row last marked selected. selectItem uses it to find the row to clear, and
     * onBindViewHolder overwrites it with the id of any selected row it binds.
     */
    public String selectedPaymentId;
    /**
     * When true, one extra position right after the last payment method holds the footer.
     */
    public boolean showFooter;

    /**
     * Only the inflater is derived from the context here; the context field itself is not stored.
     */
    public PaymentMethodRowsAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Holder for a payment row; it listens for both taps and long presses on the whole row view.
     */
    public class PaymentRowViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public final View view;

        public PaymentRowViewHolder(PaymentRowViewImpl view) {
            super(view);
            this.view = view;
            this.view.setOnClickListener(this);
            this.view.setOnLongClickListener(this);
        }

        public View getView() {
            return view;
        }

        @Override
        public void onClick(View v) {
            // Callback.onClick_exit sits in finally so it stays paired with Callback.onClick_enter even when the disabled-method
            // checks return early.
            Callback.onClick_enter(v);
            try {
                // The view is marked selected before the disabled-method checks run, so this
                // happens for every tapped row.
                v.setSelected(true);
                if(paymentRowViewListener != null) {
                    final PaymentMethod paymentMethod = getPaymentMethodForSelectedItem();
                    if(paymentMethod.showSWAccountBadDebtMessage()) {
                        //Accounts with a bad debt message can't be selected
                        return;
                    } else if(paymentMethod.isCreditCard() && paymentMethod.getCreditCardType() == CreditCardType.DISCOVER){
                        //Discover cards are disabled.
                        return;
                    } else if (paymentMethod.isCreditCard() && paymentMethod.isExpired()) {
                        //Expired credit cards are disabled
                        return;
                    }

                    // selectItem runs before the listener is called, so the row flags are already
                    // updated when it is notified. Tapping the row that is already selected still
                    // reaches the listener, because selectItem then returns early without changing
                    // anything.
                    selectItem(paymentMethod.getPaymentId());
                    paymentRowViewListener.onPaymentSelected(paymentMethod);
                }
            } finally {
                Callback.onClick_exit();
            }
        }

        private PaymentMethod getPaymentMethodForSelectedItem() {
            // The adapter position is used directly as the list index because the footer, when
            // shown, always comes after every row. getAdapterPosition returns -1 while the adapter
            // is mid-update, and List.get(-1) throws IndexOutOfBoundsException.
            return paymentMethods.get(getAdapterPosition());
        }

        @Override
        public boolean onLongClick(View v) {
            if(paymentRowViewListener != null) {
                final PaymentMethod paymentMethod = getPaymentMethodForSelectedItem();
                // Evdarex account rows don't take long clicks. Returning false leaves the event to
                // the framework.
                if(paymentMethod != null && paymentMethod.getPaymentOptionType() != PaymentOptionType.EVDAREX_ACCOUNT) {
                    paymentRowViewListener.onPaymentMethodLongClick(paymentMethod);
                    return true;//the long click is handled.
                }
            }
            return false;
        }
    }

    /**
     * Holder for the footer; a tap only forwards onAddCreditCardClicked to the listener.
     */
    public class PaymentRowFooterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final View view;

        public PaymentRowFooterViewHolder(View view) {
            super(view);
            this.view = view;
            this.view.setOnClickListener(this);
        }

        public View getView() {
            return view;
        }


        @Override
        public void onClick(View v) {
            Callback.onClick_enter(v);
            try {
                if(paymentRowViewListener != null) {
                    paymentRowViewListener.onAddCreditCardClicked();
                }
            } finally {
                Callback.onClick_exit();
            }
        }
    }

    /**
     * Sets the flag on the row whose id equals paymentId, clears the row matching the previous
     * selectedPaymentId, and notifies only those positions. It returns whether paymentId was
     * found. Example: list [A, B, C] with A selected and paymentId B clears A, sets B, notifies
     * positions 0 and 1, and returns true. If paymentId is already the selected id, it returns
     * true without scanning.
     */
    private boolean selectItem(final String paymentId) {
        if(selectedPaymentId != null && selectedPaymentId.equals(paymentId)) {
            return true;
        }
        boolean paymentMethodFound = false;
        for(int i = 0; i < paymentMethods.size(); i++ ) {
            final PaymentMethod paymentMethod = paymentMethods.get(i);
            if(paymentMethod.getPaymentId().equals(paymentId)) {
                paymentMethod.setSelected(true);
                notifyItemChanged(i);
                paymentMethodFound = true;
            } else if (paymentMethod.getPaymentId().equals(selectedPaymentId)) {
                paymentMethod.setSelected(false);
                notifyItemChanged(i);
            }
        }

        // Stored even when no row matched, so the next call compares against this id.
        selectedPaymentId = paymentId;
        return paymentMethodFound;
    }

    /**
     * Removes every method whose id is in paymentIds, then moves the selection if the selected row
     * was removed. A null or empty id list does nothing.
     */
    public void deletePaymentMethods(final List<String> paymentIds) {
        if(paymentIds == null || paymentIds.isEmpty()) {
            return;
        }
        boolean selectedItemDeleted = false;
        //Remove the payment methods with the given ids from our list
        for(Iterator<PaymentMethod> iterator = paymentMethods.iterator(); iterator.hasNext();) {
            final PaymentMethod paymentMethod = iterator.next();
            //Save for later checking whether selected item was deleted
            if (paymentIds.contains(paymentMethod.getPaymentId())) {
                if(paymentMethod.isSelected()) {
                    //If the payment method to delete is selected, get flag set
                    selectedItemDeleted = true;
                }
                iterator.remove(); //Delete the payment method
            }
        }

        if(selectedItemDeleted) {
            // selectItem("") targets the row whose payment id is the empty string; it returns true
            // only if such a row survived the removal.
            if (selectItem("")) {
                //Notify the listener of the "no payment" option that is now selected
                for (PaymentMethod paymentMethod : paymentMethods) {
                    if ("".equals(paymentMethod.getPaymentId())) {
                        paymentRowViewListener.onPaymentSelected(paymentMethod);
                        break;
                    }
                }
            } else if(!paymentMethods.isEmpty()) {
                //The "no payment" option was not found, set the default selection to the first payment method.
                //Make sure our list is not empty since getting a list item at index 0 on an empty list will throw an exception.
                final PaymentMethod firstPaymentMethod = paymentMethods.get(0);
                // Only the flag is set here, and selectedPaymentId still holds the empty id from
                // the call above. The full refresh below rebinds this row, and onBindViewHolder
                // then copies its id into selectedPaymentId.
                firstPaymentMethod.setSelected(true);
                paymentRowViewListener.onPaymentSelected(firstPaymentMethod);
            }
        }


        // A full refresh is needed because rows were removed from the list without any
        // per-position removal notices.
        notifyDataSetChanged();
    }

    /**
     * Puts every row into deletion-select mode and pre-marks only the row whose id equals the
     * argument. The argument must be non-null because equals is called on it. A null or empty list
     * is left alone and no refresh is sent.
     */
    public void enterSelectionMode(final String defaultSelectedPaymentId) {
        if(paymentMethods != null && !paymentMethods.isEmpty()) {
            for (PaymentMethod paymentMethod : paymentMethods) {
                paymentMethod.setInSelectMode(true);
                paymentMethod.setSelectedForDeletion(defaultSelectedPaymentId.equals(paymentMethod.getPaymentId()));
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Clears both the select-mode flag and the deletion mark on every row, then redraws the list.
     */
    public void exitSelectionMode() {
        if(paymentMethods != null && !paymentMethods.isEmpty()) {
            for (PaymentMethod paymentMethod : paymentMethods) {
                paymentMethod.setInSelectMode(false);
                paymentMethod.setSelectedForDeletion(false);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        if(showFooter) {
            return paymentMethods.size() + 1;
        }
        return paymentMethods.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks the footer and is matched in onCreateViewHolder; all other positions use
        // the base type. Example: three methods with the footer shown give rows at positions 0 to
        // 2 and the footer at 3.
        if(showFooter && position == paymentMethods.size()) {
            return 1;
        }
        //Not the bottom, so do the common stuff
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        if(viewHolder instanceof PaymentRowViewHolder) {
            PaymentRowViewImpl paymentRowViewImpl = (PaymentRowViewImpl)((PaymentRowViewHolder)viewHolder).getView();
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)paymentRowViewImpl.getLayoutParams();
            // When the row has no layout params yet, it gets full width and wrap-content height.
            if(layoutParams == null) {
                layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
            paymentRowViewImpl.setLayoutParams(layoutParams);

            final PaymentMethod paymentMethod = paymentMethods.get(position);
            paymentRowViewImpl.bind(paymentMethod, paymentRowViewListener);
            // Binding is another path that updates the selection id, so an item flagged selected
            // elsewhere, such as by deletePaymentMethods, becomes the tracked selection once it is
            // shown.
            if (paymentMethod.isSelected()) {
                //A selected payment method has been bound.  Set the selected payment id.
                selectedPaymentId = paymentMethod.getPaymentId();
            }
            paymentRowViewImpl.setListener(paymentRowViewListener);
       } else  if(viewHolder instanceof PaymentRowFooterViewHolder) {
            //noop
       }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Footer view. It is inflated with a null parent, so the width and height are set
        // explicitly afterwards to span the list.
        if(viewType == 1) {
            //Footer
            final TextView textView = (TextView) layoutInflater.inflate(R.layout.textview_cta, null);
            textView.setText(context.getString(R.string.add_credit_debit_card));

            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)textView.getLayoutParams();
            if(layoutParams == null) {
                layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
            layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
            layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            textView.setLayoutParams(layoutParams);
            return new PaymentRowFooterViewHolder(textView);
        } else {
            // Rows are built in code rather than inflated and get the bottom-border background
            // before being wrapped.
            PaymentRowViewImpl paymentRowView = PaymentRowViewImpl_.build(context);
            paymentRowView.setListItemBackgroundResource(R.drawable.border_bottom_gray_background_white);
            return new PaymentMethodRowsAdapter.PaymentRowViewHolder(paymentRowView);
        }

    }

    /**
     * Stores the list, the listener and the footer flag; nothing here notifies the RecyclerView.
     * Example: with a saved card present and no temporary card, showFooter is true; only with both
     * present is it false.
     */
    public void setData(final PaymentMethodsResponse paymentMethodsResponse, final PaymentRowViewImpl.PaymentRowViewListener paymentRowViewListener) {
        this.paymentMethods = paymentMethodsResponse.getPaymentMethods();
        //We show the "Add Credit Card" footer to allow user to add credit/debit to account.
        //The footer is hidden only when both a saved and a temporary credit card are present.
        showFooter = !paymentMethodsResponse.isSavedCreditCardAccountPresent() || !paymentMethodsResponse.isTemporaryCreditCardAccountPresent();
        this.paymentRowViewListener = paymentRowViewListener;
    }
}
