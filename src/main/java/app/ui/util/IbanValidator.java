package app.ui.util;

/**
 * This class contains filter for typing valid Nrb source (account number).
 */
public class IbanValidator implements StringFilter {
    public static final String BANK_CODE = "2521";

    public IbanValidator() {
    }

    /**
     * aNRB must not be null. Whitespace is ignored, and any other non-digit character, including a
     * country prefix, rejects the input.
     */
    @Override
    public boolean accept(String aNRB) {
        StringBuilder currentAccountNumber = new StringBuilder("");
        boolean containsOnlyDigits = true;
        String resultString = "";
        char tempChar;
        for (int i = 0, length = aNRB.length(); i < length; i++) {
            tempChar = aNRB.charAt(i);
            if (Character.isDigit(tempChar)) {
                currentAccountNumber.append(tempChar);
            } else if (!Character.isWhitespace(tempChar)) {
                containsOnlyDigits = false;
                break;
            }
        }
        if (containsOnlyDigits) {
            // Exactly 26 digits must remain after whitespace is dropped.
            if (currentAccountNumber.length() == 26) {
                try {
                    // move first two numbers (IBAN control number) to the end and change them with
                    // letter code for Poland
                    resultString = currentAccountNumber.substring(2) + BANK_CODE +
                            currentAccountNumber.substring(0, 2);
                    // new string comer from concatenation
                    StringBuilder concatenedString = new StringBuilder("");
                    // first calculate with substring we got
                    concatenedString.append(Long.parseLong(resultString.substring(0, 15)) % 97)
                            .append(resultString.substring(15));
                    // final number from concatenation
                    long newControlDigit = Long.parseLong(concatenedString.toString()) % 97;
                    // ISO 13616 mod-97 check: a valid account leaves remainder 1.
                    if (newControlDigit == 1) {
                        return true;
                    }
                } catch (Exception e) {
                    // return false below!
                }
            }
        }
        return false;
    }

}
