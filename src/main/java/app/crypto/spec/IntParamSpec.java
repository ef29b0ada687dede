/*
 * An algorithm parameter spec that holds a single int, set at construction and read through
 * getValue.
 */
package app.crypto.spec;

import java.security.spec.AlgorithmParameterSpec;

public class IntParamSpec implements AlgorithmParameterSpec {
    public final int value;

    public IntParamSpec(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
