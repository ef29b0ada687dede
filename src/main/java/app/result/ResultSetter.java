/*
 * Single-method callback that receives a result value of type V.
 */
package app.result;

public interface ResultSetter<V> {
    void setResult(V result);
}
