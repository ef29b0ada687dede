/*
 * Declares a request with no value, whose default resolver is OpenAccountAction, as named in the
 * DefaultResolver annotation.
 */
package app.dynamicmenu2;

import app.action.dispatch.ValueResult;

import com.dorrebex.android.actions.DefaultResolver;

import java.io.Serializable;

@DefaultResolver(OpenAccountAction.class)
public class OpenAccountResolver extends ValueResult<Serializable, Void> {

    public OpenAccountResolver() {
        super(null);
    }

}
