package app.vendor;

import org.jetbrains.annotations.NotNull;

/**
 * Implemented by the application component, which makes it the {@link VendorComponent} that the
 * vendor lookups find.
 */
public interface VendorServicesHost extends VendorComponent {
    @NotNull
    @Override
    MultipleApisProvider getVendorServicesMultipleApisProvider();
}
