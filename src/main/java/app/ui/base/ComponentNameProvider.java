/*
 * Produces a label from the runtime class name of a BaseLogicDependencies' component, a dash and
 * the component's hashCode. For example, a component of class a.B with hash 42 gives "a.B-42".
 * BaseLogicDependencies uses the result to seed its unique-name holder.
 */
package app.ui.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ComponentNameProvider extends Lambda<String> implements Function0<String> {

    public final BaseLogicDependencies dependencies;

    public ComponentNameProvider(BaseLogicDependencies dependencies) {
        super(0);
        this.dependencies = dependencies;
    }

    @Override
    @NotNull
    public final String invoke() {
        // The value is recomputed on each call; two components of the same class differ only in
        // the hashCode part.
        return dependencies.component.getClass().getName() +
                "-" +
                dependencies.component.hashCode();
    }

}
