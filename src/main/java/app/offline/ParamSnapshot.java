/*
 * Copies a parameter array on construction and compares snapshots slot by slot, skipping positions
 * where this snapshot holds null.
 */
package app.offline;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Wrapper for parameters allowing object comparison.
 */
@Deprecated
public class ParamSnapshot implements Serializable {

    public static final long serialVersionUID = 1L;
    public String[] params;

    public ParamSnapshot(String[] params) {
        // The clone keeps later changes to the caller's array out of the snapshot; a null array
        // throws here.
        this.params = params.clone();
    }

    public String[] getParams() {
        return params;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ParamSnapshot) {
            ParamSnapshot rhs = (ParamSnapshot) obj;
            String[] rhsParams = rhs.getParams();
            String[] lhsParams = getParams();
            if (rhsParams.length == lhsParams.length) {
                // Null slots here match anything there, so the check is one-sided: [null, "b"]
                // equals ["a", "b"], yet ["a", "b"] does not equal [null, "b"].
                for (int i = 0; i < lhsParams.length; i++) {
                    // do not compare null params
                    if (lhsParams[i] != null && !lhsParams[i].equals(rhsParams[i])) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The hash covers every slot, nulls included, through Arrays.hashCode.
        result = prime * result + Arrays.hashCode(params);
        return result;
    }
}
