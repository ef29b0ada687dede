/*
 * Sorts dynamic-form action elements into four keyed stores by action code: contact data, menu
 * actions, search elements and refresh elements. handleAction reads the element's type and code
 * names and routes ACTION elements to one handler per code. Each handler stores its result under
 * the element's CONTROL_ID value, and the getters look entries up by that id.
 */
package app.dynamicform2;

import app.dynamicform.items2.DynamicMenuItem;

import com.dorrebex.android.modules.dynamicform.DynamicFormParameter;
import com.dorrebex.modules.dynamicform.model.dynamicform.DynamicFormElementWithParams;
import com.dorrebex.modules.dynamicform.model.dynamicform.eDynamicElementCode;
import com.dorrebex.modules.dynamicform.model.dynamicform.eDynamicElementType;
import com.dorrebex.modules.dynamicform.model.dynamicform.eDynamicParamCode;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.templates.common.contactuse.ContactUse;

public class DynamicFormActions {

    /**
     * There is one store per action code; each keeps insertion order and holds at most one entry
     * per id.
     */
    public Store<DynamicFormElementWithParams> searchElements = new Store<DynamicFormElementWithParams>();
    public Store<ContactUse> contacts = new Store<ContactUse>();
    public Store<DynamicMenuItem> actions = new Store<DynamicMenuItem>();
    public Store<DynamicFormElementWithParams> refreshElements = new Store<DynamicFormElementWithParams>();

    public void handleAction(DynamicFormElementWithParams element) throws Exception {
        // Elements of any other type are ignored; valueOf throws IllegalArgumentException when the
        // type or code string names no enum constant, and that exception propagates to the caller.
        if (eDynamicElementType.valueOf(element.getElement().getType())
                == eDynamicElementType.ACTION) {

            eDynamicElementCode actionCode =
                    eDynamicElementCode.valueOf(element.getElement().getCode());

            // Codes with no case here fall through the switch and store nothing.
            switch (actionCode) {
                case USE_CONTACTS: {
                    handleContacts(element);
                    break;
                }
                case USE_ACTION: {
                    handleUseAction(element);
                    break;
                }
                case USE_SEARCH: {
                    handleSearch(element);
                    break;
                }
                case REFRESH: {
                    handleRefresh(element);
                    break;
                }
            }
        }
    }

    public void handleRefresh(DynamicFormElementWithParams sender) {
        String id;
        DynamicFormParameter controlIdParam = sender.getParameter(eDynamicParamCode.CONTROL_ID);
        // Without a CONTROL_ID the element is stored under a null key, which LinkedHashMap
        // accepts; a later element with the same id replaces the earlier one.
        id = controlIdParam != null ? controlIdParam.getValue() : null;

        refreshElements.put(id, sender);
    }

    public void handleUseAction(DynamicFormElementWithParams sender) {
        String id;
        DynamicFormParameter controlIdParam = sender.getParameter(eDynamicParamCode.CONTROL_ID);

        id = controlIdParam != null ? controlIdParam.getValue() : null;

        DynamicMenuItem item = new DynamicMenuItem(sender);
        // The same id rule as in handleRefresh applies: a missing CONTROL_ID keys the item under
        // null, and a repeated id overwrites the earlier item.
        actions.put(id, item);
    }

    public void handleContacts(DynamicFormElementWithParams sender) {
        // Each contact field falls back to an empty string when its parameter is absent; a present
        // parameter passes its value through as it is.
        String label = "";
        DynamicFormParameter labelParam = sender.getParameter(eDynamicParamCode.LABEL);
        label = labelParam != null ? labelParam.getValue() : "";

        String name = "";
        DynamicFormParameter nameParam = sender.getParameter(eDynamicParamCode.CONTACT_NAME);
        name = nameParam != null ? nameParam.getValue() : "";

        String address = "";
        DynamicFormParameter addressParam = sender.getParameter(eDynamicParamCode.CONTACT_ADDRESS);
        address = addressParam != null ? addressParam.getValue() : "";

        String nameAddress = "";
        DynamicFormParameter nameAddressParam =
                sender.getParameter(eDynamicParamCode.CONTACT_NAME_ADDRESS);
        nameAddress = nameAddressParam != null ? nameAddressParam.getValue() : "";

        String accountNumber = "";
        DynamicFormParameter accountNumberParam =
                sender.getParameter(eDynamicParamCode.CONTACT_ACCOUNT);
        accountNumber = accountNumberParam != null ? accountNumberParam.getValue() : "";

        String phone = "";
        DynamicFormParameter phoneParam =
                sender.getParameter(eDynamicParamCode.CONTACT_PHONE);
        phone = phoneParam != null ? phoneParam.getValue() : "";

        String phone2 = "";
        DynamicFormParameter phone2Param =
                sender.getParameter(eDynamicParamCode.CONTACT_PHONE_REPEAT);
        phone2 = phone2Param != null ? phone2Param.getValue() : "";

        String firstname = "";
        DynamicFormParameter firstnameParam =
                sender.getParameter(eDynamicParamCode.CONTACT_FIRST_NAME);
        firstname = firstnameParam != null ? firstnameParam.getValue() : "";

        String surname = "";
        DynamicFormParameter surnameParam =
                sender.getParameter(eDynamicParamCode.CONTACT_SURNAME);
        surname = surnameParam != null ? surnameParam.getValue() : "";

        String id;
        DynamicFormParameter controlIdParam = sender.getParameter(eDynamicParamCode.CONTROL_ID);
        // Unlike the other handlers, a missing CONTROL_ID here gives an empty-string key instead
        // of null.
        id = controlIdParam != null ? controlIdParam.getValue() : "";

        ContactUse.eContactType contactUseType =
                ContactUse.eContactType.eAccountNumber;
        DynamicFormParameter contactUseTypeParam = sender.getParameter(eDynamicParamCode.TYPE);
        if (contactUseTypeParam != null) {
            String value = contactUseTypeParam.getValue();

            // TYPE is read as a constant index, so a value of "1" selects the second eContactType
            // constant. A non-numeric value throws NumberFormatException, and an index outside the
            // constants throws ArrayIndexOutOfBoundsException. Without a TYPE parameter the type
            // stays eAccountNumber.
            contactUseType = ContactUse.eContactType.values()[Integer.parseInt(value)];
        }

        ContactUse contactUse =
                new ContactUse(label, name, address, nameAddress, accountNumber, phone, phone2,
                        firstname, surname, id, contactUseType);

        contacts.put(id, contactUse);
    }

    public void handleSearch(DynamicFormElementWithParams sender) {
        String id;
        DynamicFormParameter controlIdParam = sender.getParameter(eDynamicParamCode.CONTROL_ID);

        // As in handleRefresh, a missing CONTROL_ID stores the element under a null key.
        id = controlIdParam != null ? controlIdParam.getValue() : null;

        searchElements.put(id, sender);
    }

    /**
     * Each getter returns null for an id never stored; passing null finds the entry that was
     * stored without a CONTROL_ID.
     */
    public DynamicFormElementWithParams getRefreshElement(String id) {
        return refreshElements.get(id);
    }

    public DynamicMenuItem getAction(String id) {
        return actions.get(id);
    }

    public ContactUse getContact(String id) {
        return contacts.get(id);
    }

    public DynamicFormElementWithParams getSearchElement(String id) {
        return searchElements.get(id);
    }
}
