/*
 * Reformats card-number input as it is typed. afterTextChanged strips the spaces, moves the cursor
 * left when a backspace over a separator also removes a digit, and reinserts spaces at fixed
 * indices. onTextChanged must run before afterTextChanged in each edit, because it sets the
 * deleting flag that stripSpaces reads.
 */
package app.format;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import java.util.LinkedList;

/**
 * Groups the characters of a card number with spaces while it is typed.
 */
public class CardNumberTextWatcher implements TextWatcher {

    public static final boolean ENABLED = false;
    public LinkedList<Integer> separatorPositions = new LinkedList<>();
    public boolean deleting = false;

    public static String formatCardNumber(String cardNumber) {
        // Only strings of exactly 26 characters are grouped. For example, 26 digits become 2, then
        // six groups of 4, because each index already counts the spaces inserted before it.
        if (cardNumber.length() != 26) {
            return cardNumber;
        }

        LinkedList<Integer> separatorPositions = new LinkedList<>();
        separatorPositions.add(2);
        separatorPositions.add(7);
        separatorPositions.add(12);
        separatorPositions.add(17);
        separatorPositions.add(22);
        separatorPositions.add(27);

        StringBuffer s = new StringBuffer(cardNumber);

        for (int position : separatorPositions) {
            if (s.length() >= position+1) {
                s.insert(position, " ");
            }
        }

        return s.toString();
    }

    public CardNumberTextWatcher() {
        separatorPositions.add(2);
        separatorPositions.add(7);
        separatorPositions.add(12);
        separatorPositions.add(17);
        separatorPositions.add(22);
        separatorPositions.add(27);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        deleting = before > count;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() == 0) {
            return;
        }

        String withoutSpaces = stripSpaces(s, deleting);


        // True only when stripSpaces removed a character other than a space, which happens on a
        // backspace over a separator.
        boolean shouldMoveCursorLeft = s.toString().replace(" ", "").length() > withoutSpaces.length();
        if (shouldMoveCursorLeft) {
            int selectionEnd = Selection.getSelectionEnd(s);
            // Keeps the cursor from going below 0: a selection end of 0 is raised and then lowered
            // back to 0.
            if (selectionEnd - 1 < 0) {
                selectionEnd++;
            }
            selectionEnd--;
            Selection.setSelection(s, selectionEnd);
        }

        StringBuilder separated = new StringBuilder(withoutSpaces);

        for (int position : separatorPositions) {
            if (separated.length() >= position+1) {
                separated.insert(position, " ");
            }
        }

        // s.replace calls this watcher again, and this comparison makes that second pass a no-op,
        // so the edit does not recurse.
        if (!separated.toString().equalsIgnoreCase(s.toString())) {
            int length = separated.toString().length();
            s.replace(0, s.length(), separated.toString(), 0, length);
        }
    }


    public String stripSpaces(Editable s, boolean deleteBack) {
        StringBuilder text = new StringBuilder(s.toString());
        int cursor = Selection.getSelectionEnd(s);
        // A separator was just deleted: remove the character before it instead.
        if (deleteBack && cursor > 0 && cursor < text.length() && separatorPositions.contains(cursor)
                && text.charAt(cursor) != ' ' && text.charAt(cursor - 1) != ' ') {
            // Example: in "12 3456", a backspace after the space leaves "123456" with the cursor
            // at 2. The check passes and '2' is deleted, so the text becomes "13456", which is
            // shown as "13 456" with the cursor at 1.
            text.deleteCharAt(cursor - 1);
        }
        return text.toString().replace(" ", "");
    }
}
