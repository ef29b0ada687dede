package app.config;

import eu.pelravex.mobilebanking.system.configuration.ConfigBase;

/**
 * Configuration of the PIN that protects the token: the lengths a new PIN may have. The bounds
 * are the ones PinChoosingFragment checks.
 */
public class ContextService extends ConfigBase {

    public static final String KEY = "eu.pelravex.mobilebanking.system.configuration.ContextService";

    /**
     * The same key as KEY.
     */
    public static final String CONTEXT_KEY = KEY;

    public final int MIN_PIN_LENGTH = 6;

    public final int MAX_PIN_LENGTH = 10;

    public ContextService() {
        super(KEY);
    }
}
