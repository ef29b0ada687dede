/*
 * Holds one contact's phone number, names, address, account numbers and id. It is Serializable, so
 * it can travel in a Bundle under CONTACT_INFO_KEY. Account numbers live in a set, so duplicates
 * collapse, while phone numbers live in a list that keeps order and duplicates.
 */
package app.accounts;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;

public class ContactInfo implements Serializable {
  public String phoneNumber;
  public String displayName;
  public String firstName;
  public String surname;
  public String address;
  public HashSet<String> accounts = new HashSet<>();
  public ArrayList<String> numbers = new ArrayList<>();
  public long contactId;

  public void addAccount(String accountNumber) {
    // Adding a number already present leaves the set unchanged.
    accounts.add(accountNumber);
  }

  public void addNumber(String phoneNumber) {
    numbers.add(phoneNumber);
  }

  public ArrayList<String> copyAccounts() {
    // Returns a new list, so changes to it do not touch the set. Its order follows the set's
    // iteration.
    return new ArrayList<>(accounts);
  }

  public void setFirstName(String aFirstName) {
    firstName = aFirstName;
  }

  public void setSurname(String aSurname) {
    surname = aSurname;
  }

  public void setAddress(String mAddress) {
    address = mAddress;
  }

  public void setAccounts(HashSet<String> accountNumber) {
    // Replaces the set with the caller's instance rather than a copy, so later changes to that set
    // show here.
    accounts = accountNumber;
  }

  public void setContactId(long mContactId) {
    contactId = mContactId;
  }

  public String getDisplayName() {
    return displayName;
  }

  public String getPhoneNumber() {
    return phoneNumber;
  }

  public void setPhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  public String getFirstName() {
    return firstName;
  }

  public String getSurname() {
    return surname;
  }

  public String getAddress() {
    return address;
  }

  public long getContactId() {
    return contactId;
  }

  public ArrayList<String> getNumbers() {
    // Returns the live list, so callers such as NumberListData share it with this object.
    return numbers;
  }
}
