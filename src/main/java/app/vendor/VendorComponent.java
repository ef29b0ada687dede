package app.vendor;

import org.jetbrains.annotations.NotNull;

/**
 * A component that exposes the vendor services. ComponentRegistry finds it by this type.
 */
public interface VendorComponent {
    @NotNull
    MultipleApisProvider getVendorServicesMultipleApisProvider();
}
