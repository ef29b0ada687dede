/*
 * Message factory that ignores the input holder and the validatable it is given. It returns the
 * owner checkbox field's offMessage, read fresh on every call.
 */
package app.forms.fields;

import app.forms.messages.MessageFactory;
import app.ui.forms.InputViewHolder;
import app.validation3.Validatable;

public final class FieldKeyResolver implements MessageFactory {

	public final CheckBoxField owner;

	public FieldKeyResolver(CheckBoxField owner) {
		this.owner = owner;
	}

	@Override
	public final String createMessage(InputViewHolder inputViewHolder, Validatable validatable) {
		return owner.offMessage;
	}
}
