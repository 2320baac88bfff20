/*
 * Drives a PersonDetailsView from cart and checkout data. Each bind method hides the progress bar,
 * shows or hides the header, and hands its data to one view method; the empty variants show a
 * title-only or empty-billing state instead. onInitViews should run before bindForPersonDetails,
 * since it records the standalone flag that picks between a standalone layout and a list row with
 * radio or checkbox indicators. The bound person and phone number are kept for the getters and
 * markForDeletion. setPersonDetailsView must come before onInitViews or any bind method, since
 * they all use the view.
 */
package com.evdarex.pro.view.cart;

import com.melvinor.utils.StringUtils;

import com.evdarex.pro.R;
import com.evdarex.pro.model.address.Address;
import com.evdarex.pro.model.cart.BillingAddress;
import com.evdarex.pro.model.cart.DeliveryRecipient;
import com.evdarex.pro.model.cart.PickupPerson;
import com.evdarex.pro.model.checkout.DeliverySchedule;
import com.evdarex.pro.model.dictionary.PickupPersonType;


public class PersonDetailsViewPresenterImpl
    implements PersonDetailsViewPresenter
{

    /**
     * Set only by onInitViews; true means the row stands alone rather than sitting inside a
     * selectable list.
     */
    public boolean isStandalone;
    public PersonDetailsView personDetailsView;
    /**
     * Held for getContactPhoneNumber; stays null until bindForPhoneNumber receives a non-empty
     * string.
     */
    public String phoneNumber;
    public PickupPerson pickupPerson;

    public PersonDetailsViewPresenterImpl()
    {
    }

    public void bindForBillingAddress(BillingAddress billingaddress)
    {
        // A null address leaves the view exactly as it was, progress bar included.
        if (billingaddress == null)
        {
            return;
        } else
        {
            personDetailsView.hideProgressBar();
            personDetailsView.showHeader();
            personDetailsView.showBillingAddressInformation(billingaddress);
            return;
        }
    }

    public void bindForDeliveryAddress(Address address)
    {
        personDetailsView.hideProgressBar();
        personDetailsView.showHeader();
        personDetailsView.showDeliveryAddressInformation(address);
    }

    public void bindForDeliveryNotice(String s)
    {
        personDetailsView.hideProgressBar();
        personDetailsView.showHeader();
        personDetailsView.showDeliveryNoticeInformation(s);
    }

    public void bindForDeliveryRecipient(DeliveryRecipient deliveryrecipient)
    {
        personDetailsView.hideProgressBar();
        personDetailsView.showHeader();
        personDetailsView.showDeliveryRecipientInformation(deliveryrecipient);
    }

    public void bindForDeliverySchedule(DeliverySchedule deliveryschedule)
    {
        personDetailsView.hideProgressBar();
        personDetailsView.showHeader();
        personDetailsView.showDeliveryScheduleInformation(deliveryschedule);
    }

    public void bindForEmptyBillingAddress()
    {
        personDetailsView.hideProgressBar();
        personDetailsView.hideHeader();
        personDetailsView.showEmptyBillingAddressState();
    }

    public void bindForEmptyDeliveryAddress()
    {
        personDetailsView.hideProgressBar();
        personDetailsView.hideHeader();
        personDetailsView.showTitleOnlyState(R.string.add_delivery_address);
    }

    public void bindForEmptyDeliveryRecipient()
    {
        personDetailsView.hideProgressBar();
        personDetailsView.hideHeader();
        personDetailsView.showTitleOnlyState(R.string.add_delivery_recipient);
    }

    public void bindForEmptyDeliverySchedule()
    {
        personDetailsView.hideProgressBar();
        personDetailsView.hideHeader();
        personDetailsView.showTitleOnlyState(R.string.select_delivery_time);
    }

    public void bindForPersonDetails(PickupPerson pickupperson)
    {
        if (pickupperson == null)
        {
            return;
        }
        pickupPerson = pickupperson;
        personDetailsView.hideProgressBar();
        // In a list, a SELF person shows only the name; standalone rows, or any other person type,
        // get the full information.
        if (!isStandalone && pickupperson.getPickupPersonType() == PickupPersonType.SELF)
        {
            personDetailsView.showOnlyPickupPersonName(pickupperson);
        } else
        {
            personDetailsView.showPickupPersonInformation(pickupperson);
        }
        if (pickupperson.isSelected())
        {
            personDetailsView.showSelectedState();
        } else
        {
            personDetailsView.showUnselectedState();
        }
        // Standalone rows show the header and neither indicator, so the select-mode branches below
        // are skipped.
        if (isStandalone)
        {
            personDetailsView.showHeader();
            personDetailsView.hideCheckedItemIndicator();
            personDetailsView.hideSelectedItemIndicator();
            return;
        }
        personDetailsView.hideHeader();
        // Select mode swaps the radio button for a checkbox that mirrors the stored deletion mark;
        // for example, a person already marked shows as checked.
        if (pickupperson.isInSelectMode())
        {
            personDetailsView.hideSelectedItemIndicator();
            personDetailsView.showCheckedItemIndicator();
            personDetailsView.toggleCheckedItemIndicator(pickupperson.isSelectedForDeletion());
        } else
        {
            personDetailsView.showSelectedItemIndicator();
            personDetailsView.hideCheckedItemIndicator();
        }
        // Runs after the select-mode branch, so a SELF person never keeps the deletion checkbox,
        // even in select mode.
        if (pickupperson.getPickupPersonType() == PickupPersonType.SELF)
        {
            personDetailsView.hideCheckedItemIndicator();
            return;
        }
    }

    public void bindForPhoneNumber(String s)
    {
        // An empty string leaves both the view and the stored number unchanged.
        if (s.isEmpty())
        {
            return;
        } else
        {
            phoneNumber = s;
            personDetailsView.hideProgressBar();
            personDetailsView.showHeader();
            personDetailsView.showPhoneInformation(s);
            return;
        }
    }

    public String getContactPhoneNumber()
    {
        // Returns "" rather than null before any phone number is bound.
        return StringUtils.nullToEmpty(phoneNumber);
    }

    public String getPickupPersonId()
    {
        if (pickupPerson != null)
        {
            // Empty when no person is bound yet, or when the bound person has no saved contact id.
            return StringUtils.nullToEmpty(pickupPerson.getSavedContactId());
        } else
        {
            return "";
        }
    }

    public void markForDeletion(boolean flag)
    {
        if (pickupPerson != null)
        {
            // Writes straight to the bound PickupPerson; before bindForPersonDetails this does
            // nothing.
            pickupPerson.setSelectedForDeletion(flag);
        }
    }

    public void onInitViews(boolean flag)
    {
        isStandalone = flag;
        // The progress bar stays up until a bind method hides it; a null billing address, a null
        // person or an empty phone number leave it showing.
        personDetailsView.showProgressBar();
        // Standalone mode shows the call-to-action and hides the radio button; list mode does the
        // reverse.
        if (flag)
        {
            personDetailsView.showCTA();
            personDetailsView.hideSelectedItemIndicator();
            return;
        } else
        {
            personDetailsView.hideCTA();
            personDetailsView.showSelectedItemIndicator();
            return;
        }
    }

    public void setPersonDetailsView(PersonDetailsView persondetailsview)
    {
        personDetailsView = persondetailsview;
    }
}
