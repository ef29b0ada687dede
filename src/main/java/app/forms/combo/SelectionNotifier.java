/*
 * Holds a single ValueListener and forwards selected keys to it; keys reported before setListener
 * is called are dropped.
 */
package app.forms.combo;

import androidx.annotation.NonNull;

public abstract class SelectionNotifier implements ComboView {
	public ValueListener listener;

	@Override
	public void setListener(@NonNull ValueListener listener) {
		this.listener = listener;
	}

	public void notifyListener(String key) {
		if (listener != null) {
			listener.onValueSelected(key);
		}
	}
}
