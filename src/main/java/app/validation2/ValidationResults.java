/*
 * Collects validation entries into one list of all entries and, depending on each result's isValid
 * when it is added, into either a valid or an invalid list, all in insertion order.
 * getFirstInvalid returns the earliest invalid entry, or null if there is none, and the getters
 * return the live lists.
 */
package app.validation2;

import java.util.ArrayList;
import java.util.List;

public class ValidationResults {
    public List<ValidationEntry> invalidResults = new ArrayList<>();
    public List<ValidationEntry> validResults = new ArrayList<>();
    public List<ValidationEntry> allResults = new ArrayList<>();

    public void add(ValidationEntry entry) {
        this.allResults.add(entry);
        if (entry.getResult().isValid()) {
            this.validResults.add(entry);
        } else {
            this.invalidResults.add(entry);
        }
    }

    public List<ValidationEntry> getAllResults() {
        return allResults;
    }

    public List<ValidationEntry> getInvalidResults() {
        return invalidResults;
    }

    public ValidationEntry getFirstInvalid() {
        if (!invalidResults.isEmpty()) {
            return invalidResults.get(0);
        } else {
            return null;
        }
    }

    public List<ValidationEntry> getValidResults() {
        return validResults;
    }
}
