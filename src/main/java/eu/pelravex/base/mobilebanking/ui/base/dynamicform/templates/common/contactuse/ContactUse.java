package eu.pelravex.base.mobilebanking.ui.base.dynamicform.templates.common.contactuse;

import java.io.Serializable;

/**
 * A "use contact" definition of a dynamic form: the ids of the form fields that are filled from a
 * contact picked from the phone book, and what kind of value the contact supplies.
 */
public class ContactUse implements Serializable {

    public enum eContactType {
        eAccountNumber,
        ePhoneNumber
    }

    public final String label;
    public final String name;
    public final String address;
    public final String nameAddress;
    public final String accountNumber;
    public final String phone;
    public final String phone2;
    public final String firstname;
    public final String surname;
    public final String id;
    public final eContactType type;

    /**
     * Every argument except label, id and type is the id of the form field that receives that
     * part of the contact.
     */
    public ContactUse(String label, String name, String address, String nameAddress, String accountNumber,
            String phone, String phone2, String firstname, String surname, String id, eContactType type) {
        this.label = label;
        this.name = name;
        this.address = address;
        this.nameAddress = nameAddress;
        this.accountNumber = accountNumber;
        this.phone = phone;
        this.phone2 = phone2;
        this.firstname = firstname;
        this.surname = surname;
        this.id = id;
        this.type = type;
    }

    public String getLabel() {
        return label;
    }

    public String getId() {
        return id;
    }

    public eContactType getType() {
        return type;
    }

    /**
     * Field for the contact's display name.
     */
    public String getSurnameFieldId() {
        return name;
    }

    /**
     * Field for the contact's address.
     */
    public String getFirstNameFieldId() {
        return address;
    }

    /**
     * Field for the display name and address together.
     */
    public String getFullNameFieldId() {
        return nameAddress;
    }

    public String getAccountNumberFieldId() {
        return accountNumber;
    }

    public String getPhoneFieldId() {
        return phone;
    }

    /**
     * Field for the contact's second (mobile) phone number.
     */
    public String getMobilePhoneFieldId() {
        return phone2;
    }

    /**
     * Field for the contact's first name.
     */
    public String getLastNameFieldId() {
        return firstname;
    }

    /**
     * Field for the contact's surname.
     */
    public String getCityFieldId() {
        return surname;
    }
}
