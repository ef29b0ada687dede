package app.list2;

import a.px.x1;
import a.py.m0;
import a.py.o0;

import android.view.View;
import android.widget.AdapterView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdapterViewExtensions {
    public static final void setOnItemSelectedWithParent(@NotNull AdapterView<?> adapterView, @NotNull final a.oy.p<? super AdapterView<?>, ? super Integer, x1> action) {
        m0.p(adapterView, "<this>");
        m0.p(action, "action");
        final class ParentSelectionCallback extends o0 implements a.oy.q {
            ParentSelectionCallback() {
                super(3);
            }

            @Override
            public Object s0(Object parent, Object view, Object position) {
                onSelected((AdapterView) parent, (View) view, ((Number) position).intValue());
                return x1.a;
            }

            public final void onSelected(@NotNull AdapterView<?> parent, @Nullable View view, int i) {
                m0.p(parent, "parent");
                action.E0(parent, Integer.valueOf(i));
            }
        }
        setOnItemSelectedListener(adapterView, new ParentSelectionCallback());
    }

    public static final void setOnItemSelectedIndex(@NotNull AdapterView<?> adapterView, @NotNull final a.oy.l<? super Integer, x1> action) {
        m0.p(adapterView, "<this>");
        m0.p(action, "action");
        final class IndexSelectionCallback extends o0 implements a.oy.q {
            IndexSelectionCallback() {
                super(3);
            }

            @Override
            public Object s0(Object parent, Object view, Object position) {
                onSelected((AdapterView) parent, (View) view, ((Number) position).intValue());
                return x1.a;
            }

            public final void onSelected(@NotNull AdapterView<?> parent, @Nullable View view, int i) {
                m0.p(parent, "<anonymous parameter 0>");
                action.C(Integer.valueOf(i));
            }
        }
        setOnItemSelectedListener(adapterView, new IndexSelectionCallback());
    }

    public static final void setOnItemSelectedListener(@NotNull AdapterView<?> adapterView, @NotNull final a.oy.q<? super AdapterView<?>, ? super View, ? super Integer, x1> action) {
        m0.p(adapterView, "<this>");
        m0.p(action, "action");
        adapterView.setOnItemSelectedListener(new OnItemSelectedAdapter() {
            @Override
            public void onItemSelected(@NotNull AdapterView<?> parent, @Nullable View view, int i, long j) {
                m0.p(parent, "parent");
                action.s0(parent, view, Integer.valueOf(i));
            }
        });
    }

    // Changes the selection without notifying the current listener.
    public static final void setSelectionSilently(@NotNull AdapterView<?> adapterView, int i) {
        m0.p(adapterView, "<this>");
        AdapterView.OnItemSelectedListener onItemSelectedListener = adapterView.getOnItemSelectedListener();
        adapterView.setOnItemSelectedListener(null);
        adapterView.setSelection(i);
        adapterView.setOnItemSelectedListener(onItemSelectedListener);
    }
}
