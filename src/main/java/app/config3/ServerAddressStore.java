/*
 * Both methods are bound to the same persistent key, so the setter writes the value the getter
 * reads.
 */
package app.config3;

import pl.kalisz.kamil.preffer.annotations.SaveValue;

public interface ServerAddressStore {

    public static final String serverAddressKey = "Z123dfs1kN";

    @SaveValue(key = serverAddressKey, persistent = true)
    String getServerAddress(String defaultAddress);

    @SaveValue(key = serverAddressKey, persistent = true)
    void setServerAddress(String address);

}
