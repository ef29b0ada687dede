/*
 * Adds nothing to SpinnerConfig and exists only as a distinct subtype.
 */
package app.config3;

import app.spinner.SpinnerConfig;

public class DefaultInteractor extends SpinnerConfig {
}
