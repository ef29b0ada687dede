/*
 * Unchecked IllegalStateException whose fragment constructor builds a message naming the fragment
 * and its target fragment through their toString output.
 */
package app.format;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public class TargetFragmentException extends IllegalStateException {
    public TargetFragmentException(@NonNull Fragment fragment) {
        this(String.format("Target fragment must be placed in the same FragmentManager current fragment: %s target fragment: %s"
                                                     , fragment, fragment.getTargetFragment()));
    }

    public TargetFragmentException(String message) {
        super(message);
    }
}
