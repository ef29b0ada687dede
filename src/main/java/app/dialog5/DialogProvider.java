/*
 * Supplies the FragmentDialogFactory that callers use to turn configs into fragments.
 */
package app.dialog5;

import org.jetbrains.annotations.NotNull;

public interface DialogProvider {
    @NotNull
    FragmentDialogFactory getFragmentFactory();
}
