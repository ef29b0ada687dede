package app.communication3;

import java.io.Serializable;

/**
 * This interface has no methods, but using it as a bound for generic types make sure,
 * that given object is serializable.
 */
public interface PersistableResult<V> extends Serializable {

}
