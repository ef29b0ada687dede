/*
 * Holds one weekday's formatted opening ranges and free-text notes, and joins them into the
 * multi-line text shown for that day.
 */
package app.map.details;

import app.util2.AppContext;

import eu.pelravex.mobilebanking.invest.R;

import java.util.ArrayList;
import java.util.List;

public class DayHours {
    public List<String> openingRanges = new ArrayList<>();
    public List<String> descriptions = new ArrayList<>();

    /**
     * Ranges are joined by newlines with no trailing one, and with no ranges the closed-text
     * resource is used. Notes follow on further lines, so ranges 8-12 and 13-17 with the note
     * Lunch give three lines: 8-12, 13-17, Lunch.
     */
    public String toDisplayText() {
        String text;
        if (openingRanges.size() != 0) {
            String ranges = "";
            for (int i = 0; i < openingRanges.size() - 1; i++) {
                ranges = ranges + openingRanges.get(i) + "\n";
            }
            text = ranges + openingRanges.get(openingRanges.size() - 1);
        } else {
            text = AppContext.getInstance().getString(R.string.MAPS_OBJECT_DETAILS_CLOSE);
        }


        if (descriptions.size() != 0) {
            text = text + "\n";
            for (int i = 0; i < descriptions.size() - 1; i++) {
                text = text + descriptions.get(i) + "\n";
            }
            text = text + descriptions.get(descriptions.size() - 1);
        }
        return text;
    }
}
