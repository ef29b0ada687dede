package app.ui.util;

import app.config5.TextSettings;
import app.di.ComponentRegistry;
import app.storage.LanguageStorage;

import eu.pelravex.mobilebanking.system.eMobileBankingApp;

import javax.inject.Inject;

/**
 * Class for getting and formatting strings with given context, labels etc.
 */
public class TextFormatter {

    // LEFT-TO-RIGHT MARK - invisible unicode character
    public static final String LRM = "\u200e";

    @Inject
    public LanguageStorage languagePreferences;

    /**
     * Creates TextFormatter.
     */
    public TextFormatter() {
        // Fields are injected during construction, before any formatting method can run.
        ComponentRegistry.inject(this);
    }

    /**
     * Returns the given string unchanged.
     *
     * @param aString - string to return
     * @return the same string
     */
    public String localize(String aString) {
        return aString;
    }

    /**
     * Method for getting formatted currency strings.
     *
     * @param aContextText - value of the label
     * @param aCurrency    - currency
     * @return formatted string
     */
    public String formatWithCurrency(String aContextText, String aCurrency) {
        // The currency is the second part, so it ends up one space after the text, e.g. ("12.50",
        // "EUR") gives "12.50 EUR".
        return this.formatWithContext(aContextText, aCurrency);
    }

    /**
     * Joins all the string parameters to a single string.
     * Parts are simply concatenated, but need some corrections like not putting space between word and comma,
     * putting space after comma etc.
     *
     * @param aStringArgs - strings to join into one
     * @return formated string with parts joined
     */
    public final String joinLabelParts(String... aStringArgs) {
        // Starts empty. The last part never gets a trailing space because spaceNeeded stays false
        // for it.
        String retVal = localize("");

        for (int i = 0; i < aStringArgs.length; ++i) {

            boolean spaceNeeded = false;
            String newString = aStringArgs[i];

            // Null parts are skipped and contribute no text and no space.
            if (newString == null) continue;

            if (newString.equals(": ") || newString.equals(", ") || newString.equals("(")) {
                // no space is added after these parts
                spaceNeeded = false;
            } else if (newString.equals(")")) {
                // add space after the close parentheses only if there is more text after it
                spaceNeeded = aStringArgs.length - 1 > i;
            } else {
                // add space after the text unless it is followed by one of these characters
                int next = i + 1;
                while (next < aStringArgs.length && aStringArgs[next] == null) {
                    ++next;
                }
                if (next < aStringArgs.length) {
                    // Text before a separator gets no space, e.g. ("From", ": ", "account") gives
                    // "From: account". A bare ":" suppresses the space before it but is itself
                    // followed by one.
                    spaceNeeded = !(aStringArgs[next].equals(")") || aStringArgs[next].equals(":") || aStringArgs[next].equals(": ") || aStringArgs[next].equals(", "));
                }
            }

            retVal = localize(retVal) + newString;

            if (spaceNeeded) {
                retVal = retVal + " ";
            }
        }
        return retVal;
    }

    /**
     * Generates label out of two strings.
     *
     * @param aLabelName   - label name (for example: from:)
     * @param aContextText - text to be shown after label name (for example name of depositor)
     * @return formatted label string
     */
    public String formatLabel(String aLabelName, String aContextText) {
        if (aContextText == null || aContextText.equals("")) {
            // the label name is not added without context text
            return "";
        } else {
            return this.formatWithContext(aLabelName, ": ", aContextText);
        }
    }

    /**
     * Method for getting formatted label strings.
     *
     * @param aLabelName   - name of the label
     * @param aContextText - value of the label
     * @param aCurrency    - currency
     * @return formatted string
     */
    public String formatLabelWithCurrency(String aLabelName, String aContextText, String aCurrency) {
        // Unlike formatLabel, this keeps the label even when the value is null, e.g. ("Amount", ":
        // ", null, "EUR") gives "Amount: EUR". ("Amount", "10", "EUR") gives "Amount: 10 EUR".
        return this.formatWithContext(aLabelName, ": ", aContextText, aCurrency);
    }

    /**
     * This method joins reversed parts and adds it to resolved phrase.
     *
     * @param aStringArgs - String objects
     * @return formatted string
     */
    public final String joinReversedParts(String... aStringArgs) {
        // Walks the parts from last to first, swaps "(" and ")", and puts separator spaces before
        // the mark. For example, ("Amount", ": ", "10") gives "10 :Amount".
        String retVal = localize("");
        boolean after = false;
        boolean spaceNeeded;
        for (int i = 0; i < aStringArgs.length; ++i) {
            spaceNeeded = false;
            String currentElement = aStringArgs[aStringArgs.length - 1 - i];

            if (currentElement == null) continue;

            if (currentElement.equals(": ")) {
                retVal = retVal + " :";
            } else if (currentElement.equals(", ")) {
                retVal = retVal + " ,";
            } else if (currentElement.equals("(")) {
                retVal = retVal + ")";
                // A parenthesis met first, which is the last argument, adds no space before the
                // following text. Any later one does.
                if (i != 0) {
                    spaceNeeded = true;
                }
                after = spaceNeeded;
                continue;
            } else if (currentElement.equals(")")) {
                retVal = retVal + "(";
                if (i != 0) {
                    spaceNeeded = true;
                }
                after = spaceNeeded;
                continue;
            } else {
                if (after) {
                    retVal = retVal + " ";
                }
                retVal = localize(retVal) + currentElement;
                spaceNeeded = true;
            }
            after = spaceNeeded;
        }

        return retVal;
    }

    /**
     * Generates string from many other strings, adding spaces if needed.
     *
     * @param aStringArgs - strings to join into one
     * @return formatted string
     */
    public String formatWithContext(String... aStringArgs) {

        eMobileBankingApp.getGlobalConfigFactory().getConfig(TextSettings.configName);

        return joinLabelParts(aStringArgs);
    }

}
