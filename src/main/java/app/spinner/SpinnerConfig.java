/*
 * Configuration handed to its base under a fixed class-name string. isSpinnerConfig delegates to
 * isSpinner, which tests whether the runtime object is a DefaultInteractor, so the answer depends
 * on the concrete type. isSelectable returns false here.
 */
package app.spinner;

import app.config3.DefaultInteractor;
import eu.pelravex.mobilebanking.system.configuration.BaseConfiguration;

public class SpinnerConfig extends BaseConfiguration {
    public static final String spinnerConfigClassName = "eu.pelravex.mobilebanking.system.configuration.spinner.SpinnerConfig";

    public SpinnerConfig() {
        super(spinnerConfigClassName);
    }
    public boolean isSpinnerConfig(){
        return isSpinner();
    }

    public boolean isSpinner(){
        return this instanceof DefaultInteractor;
    }

    public boolean isSelectable() {
        return false;
    }

}
