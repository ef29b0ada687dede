/*
 * Supplies the OperationFactory that key-based operations are created through.
 */
package app.operation3;

import org.jetbrains.annotations.NotNull;

public interface OperationFactoryProvider<CALL> {
    @NotNull
    OperationFactory<CALL> getOperationFactory();
}
