/*
 * Supplies the ServiceOperationFactory that class-based operations are created through.
 */
package app.operation3;

import org.jetbrains.annotations.NotNull;

public interface ServiceOperationFactoryProvider<CALL> {
    @NotNull
    ServiceOperationFactory<CALL> getServiceOperationFactory();
}
