package app.validation;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.validators.ValidatorType;

public class ValidatorFactory {

    /**
     * Creates Validator for a given ValidatorType. May return null.
     * 
     * @param aValidatorType
     *            Type of validator to be created
     * @return Newly created Validator object or null if the type is not supported.
     */
    public static Validator createValidator(ValidatorType aValidatorType) {
        // A null type throws NullPointerException here; callers must also handle the null returned
        // for unsupported types.
        switch (aValidatorType) {
            case PESEL:
                return new PeselValidator();
            default:
                return null;
        }
    }

}
