/*
 * Input filter for an account-number field: typed text must begin with a digit, input stops once
 * the field holds 32 characters, and a space is prepended at each group boundary, giving two
 * digits and then groups of four.
 */
package app.accountinput;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.LinkedList;

public class AccountNumberFilter implements InputFilter
{
	public static final int MAX_LENGTH = 32;
	// Lengths of the text at which a separating space is inserted
	public LinkedList<Integer> positions = new LinkedList<Integer>();
	
	public AccountNumberFilter()
	{
		positions.add(Integer.valueOf(2));
		positions.add(Integer.valueOf(7));
		positions.add(Integer.valueOf(12));
		positions.add(Integer.valueOf(17));
		positions.add(Integer.valueOf(22));
		positions.add(Integer.valueOf(27));
	}
	
	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
	{
		int destLength = dest.length();
        // Any edit that replaces a range starting at index 0 is passed through unchanged, with no
        // length or digit check.
        if(dstart == 0 && dend > dstart) return source.subSequence(start, end);
        if(start == 0 && end == 0) return null;
        // The existing length is checked, not the resulting one, so at 31 characters a longer
        // insertion is still accepted.
        if(destLength > MAX_LENGTH - 1) return "";
        if(source.length() > 0)
        {
        	if(source.charAt(0) < '0' || source.charAt(0) > '9' || (source.charAt(0) == ' '))
        	{
        		return "";
        	}
        }
        // Example: with "12" present (length 2), typing 3 returns " 3", so the field shows "12 3";
        // returning null keeps the source as typed.
        if(positions.contains(destLength)) return " " + source;
        return null;
    }
}
