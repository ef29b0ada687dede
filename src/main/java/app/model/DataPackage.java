package app.model;

import com.dorrebex.communication.interfaces.data.Data;
import com.dorrebex.communication.interfaces.data.RefreshMode;

/**
 * A package of data exchanged with the bank: its content, the parameters it was asked for with and
 * how it is refreshed.
 */
public interface DataPackage<DATA extends Data> {

    DATA getData();

    void setData(DATA data);

    PackageParameters getParameters();

    void setParameters(PackageParameters parameters);

    RefreshMode getRefreshMode();

    void setRefreshMode(RefreshMode refreshMode);
}
