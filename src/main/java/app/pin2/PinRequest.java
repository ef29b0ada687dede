/*
 * Action carrying the entered PIN characters, resolved by PinResolver into a Boolean result.
 */
package app.pin2;

import app.action.dispatch.ValueResult;

import com.dorrebex.android.actions.DefaultResolver;

@DefaultResolver(PinResolver.class)
public class PinRequest extends ValueResult<char[], Boolean> {
    public PinRequest(char[] pin) {
        super(pin);
    }
}
