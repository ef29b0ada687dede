/*
 * Abstract BankingPackage that, on every commit, runs the superclass commit first, then the
 * handleDataSetBeforePut hook, then registers itself in the shared DataSetRegistry.
 */
package eu.pelravex.android.finance.base.model.dataset;

import app.dataset.DataSetRegistry;

import android.os.Parcel;

import com.dorrebex.communication.interfaces.data.Data;

import eu.pelravex.model.data.BankingPackage;

public abstract class DataSet<E extends Data> extends BankingPackage<E> {
    private static final long serialVersionUID = 1;

    public DataSet(String code) {
        super(code);
    }

    @Override
    public void commit() {
        super.commit();
        handleDataSetBeforePut();
        DataSetRegistry.getInstance().register(this);
    }

    /**
     * Empty hook for subclasses; it runs after the superclass commit and before registration.
     */
    public void handleDataSetBeforePut() {
    }

    public DataSet(Parcel source) {
        super(source);
    }
}
