/*
 * Rewrites an account number after each edit. It removes all spaces and, after a deletion, also
 * removes the digit just before a deleted separator. It then reinserts spaces at indexes 2, 7, 12,
 * 17, 22 and 27. onTextChanged sets the deleting flag that the afterTextChanged call for the same
 * edit reads.
 */
package app.accountinput;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import java.util.Iterator;
import java.util.LinkedList;

public class AccountNumberTextWatcher implements TextWatcher {

	public static final boolean DEBUG = false;
	// Indexes at which a separating space is inserted
	public LinkedList<Integer> positions = new LinkedList<Integer>();

	/**
	 * Set by onTextChanged and read by afterTextChanged for the same edit.
	 */
	public boolean deleting = false;

	public AccountNumberTextWatcher() {
		positions.add(Integer.valueOf(2));
		positions.add(Integer.valueOf(7));
		positions.add(Integer.valueOf(12));
		positions.add(Integer.valueOf(17));
		positions.add(Integer.valueOf(22));
		positions.add(Integer.valueOf(27));
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (s.length() == 0) {
			return;
		}
		String sText = formatText(s, deleting);

		// If formatText dropped a digit, the cursor is moved back one place so it stays beside the
		// remaining digits.
		if (s.toString().replace(" ", "").length() > sText.length()) {
			int selection = Selection.getSelectionEnd(s);
			if (selection > 0) {
				Selection.setSelection(s, selection - 1);
			}
		}

		StringBuilder sb = new StringBuilder(sText);

		// Ascending order matters, because each index already counts the spaces inserted before
		// it: "1234567890" becomes "12 34567890" and then "12 3456 7890"; 12 is skipped because
		// the length is only 12.
		for (Iterator<Integer> it = positions.iterator(); it.hasNext(); ) {
			int pos = it.next().intValue();
			if (sb.length() >= pos + 1) {
				sb.insert(pos, " ");
			}
		}

		// Replacing the text calls this watcher again, and this check ends that second pass once
		// the text is already formatted.
		if (!sb.toString().equalsIgnoreCase(s.toString())) {
			int length = sb.toString().length();
			s.replace(0, s.length(), sb.toString(), 0, length);
		}
	}

	/**
	 * Example: deleting the space in "12 3456" leaves "123456". The group is longer than four, so
	 * index 1 is dropped, giving "13456", which afterTextChanged shows as "13 456".
	 */
	public String formatText(Editable s, boolean deleting) {
		if (!deleting) {
			return s.toString().replace(" ", "");
		} else {
			// When deleting, drop the character before the removed space in every group longer than
			// four: the second of the first group, the fourth of any later group
			String[] sub = s.toString().split(" ");
			StringBuilder thisString = new StringBuilder();
			for (int i = 0, sz = sub.length; i < sz; i++) {
				if (sub[i].length() > 4) {
					StringBuilder sb = new StringBuilder(sub[i]);
					// A later group that has absorbed the next one, such as "34567890", loses
					// index 3 and becomes "3457890".
					int drop = (i == 0) ? 1 : 3;
					sb.replace(drop, drop + 1, "");
					thisString.append(sb.toString());
				} else {
					thisString.append(sub[i]);
				}
			}
			return thisString.toString();
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		deleting = false;
		// A deletion at index 0 is not treated as deleting, so formatText only strips the spaces.
		if (start != 0 & before > count) {
			deleting = true;

		}
	}
}
