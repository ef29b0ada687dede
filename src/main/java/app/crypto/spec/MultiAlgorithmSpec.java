/*
 * Holds an ordered list of algorithm names, each paired by index with an optional parameter spec,
 * and is assembled through the nested Builder. The builder keeps both lists in step, rejects a
 * repeated name and refuses to build an empty set. The constructor copies both lists into
 * unmodifiable lists, so later builder calls leave an already built spec unchanged.
 */
package app.crypto.spec;

import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MultiAlgorithmSpec implements AlgorithmParameterSpec {
    public final List<String> algorithmNames;
    public final List<AlgorithmParameterSpec> specs;

    public static class Builder {
        public List<String> algorithmNames = new ArrayList<>();
        public List<AlgorithmParameterSpec> specs = new ArrayList<>();

        public Builder addAlgorithm(String name) {
            return addAlgorithmSpec(name, null);
        }

        /**
         * A null spec is allowed and sits at the same index as its name. A duplicate name throws
         * before either list is changed, so the lists stay the same length.
         */
        public Builder addAlgorithmSpec(String name, AlgorithmParameterSpec algorithmParameterSpec) {
            if (!this.algorithmNames.contains(name)) {
                this.algorithmNames.add(name);
                this.specs.add(algorithmParameterSpec);
                return this;
            }
            throw new IllegalStateException("cannot build with the same algorithm name added");
        }

        public MultiAlgorithmSpec build() {
            if (!this.algorithmNames.isEmpty()) {
                return new MultiAlgorithmSpec(this);
            }
            throw new IllegalStateException("cannot call build with no algorithm names added");
        }
    }

    public List<String> getAlgorithmNames() {
        return this.algorithmNames;
    }

    public List<AlgorithmParameterSpec> getSpecs() {
        return this.specs;
    }

    public MultiAlgorithmSpec(Builder builder) {
        this.algorithmNames = Collections.unmodifiableList(new ArrayList<>(builder.algorithmNames));
        this.specs = Collections.unmodifiableList(new ArrayList<>(builder.specs));
    }
}
