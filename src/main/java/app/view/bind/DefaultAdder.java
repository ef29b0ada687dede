package app.view.bind;

import a.px.x1;
import a.py.m0;
import a.py.o0;

import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;

/**
 * Adds the child with container.addView(view), so the container chooses the layout params.
 */
public final class DefaultAdder extends o0 implements a.oy.p {
    /**
     * A single shared instance, which works because the adder keeps no state.
     */
    public static final DefaultAdder DEFAULT_ADDER = new DefaultAdder();

    public DefaultAdder() {
        super(2);
    }

    @Override
    public Object E0(Object o, Object o1) {
        addChild((View) o, (ViewGroup) o1);
        return x1.a;
    }

    public final void addChild(@NotNull View view, @NotNull ViewGroup container) {
        m0.p(view, "view");
        m0.p(container, "container");
        container.addView(view);
    }
}
