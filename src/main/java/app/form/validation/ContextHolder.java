/*
 * Holds a CurrencyCode and exposes it through the RepositoryHolder interface; getRepository
 * returns exactly the value given to the constructor.
 */
package app.form.validation;

import app.parcel.CurrencyCode;
import app.ui.forms.RepositoryHolder;

public final class ContextHolder implements RepositoryHolder {

    public final CurrencyCode context;

    public ContextHolder(CurrencyCode context) {

        this.context = context;
    }

    @Override
    public final CurrencyCode getRepository() {

        return this.context;
    }
}
