/*
 * Supplies the server address as a ValueSource. getValue reads it from ServerAddressStore through
 * the given PrefsFactory and passes defaultUrl as the default value.
 */
package app.config3;

import app.communication4.ValueSource;
import app.prefs2.PrefsFactory;

public class ServerUrlProvider implements ValueSource {
    public PrefsFactory preffer;

    public ServerUrlProvider(PrefsFactory preffer) {
        this.preffer = preffer;
    }
    @Override
    public String getValue() {
        return preffer.getPrefs(ServerAddressStore.class).getServerAddress(defaultUrl());
    }
    public static String defaultUrl() {
        String url = "https://banking.example/api/Controller";
        return url;
    }
}
