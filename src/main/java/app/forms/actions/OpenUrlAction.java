package app.forms.actions;

import app.action.Action2;

import com.dorrebex.android.actions.DefaultResolver;

/**
 * Asks to show a web address, e.g. the value of a URL form field; OpenUrlResolver opens it in the
 * browser.
 */
@DefaultResolver(OpenUrlResolver.class)
public final class OpenUrlAction implements Action2<Void> {
    public final String url;

    public OpenUrlAction(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
