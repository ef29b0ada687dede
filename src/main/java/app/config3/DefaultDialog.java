/*
 * Uses FilterConfig's behaviour unchanged under its own type name.
 */
package app.config3;

import app.config5.FilterConfig;

public class DefaultDialog extends FilterConfig {
}
