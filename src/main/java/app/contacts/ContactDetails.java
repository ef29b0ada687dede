package app.contacts;

/**
 * Names of one contact: the display name and the given and family names of its structured name
 * row. Any of them may be null when the contact has no such data.
 */
public class ContactDetails {

    public final String name;
    public final String firstName;
    public final String surname;

    public ContactDetails(String name, String firstName, String surname) {
        this.name = name;
        this.firstName = firstName;
        this.surname = surname;
    }

    public String getName() {
        return name;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getSurname() {
        return surname;
    }
}
