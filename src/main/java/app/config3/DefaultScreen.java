/*
 * Subclass of ListConfig that declares no members of its own.
 */
package app.config3;

import app.config.list.ListConfig;

public class DefaultScreen extends ListConfig {
}
