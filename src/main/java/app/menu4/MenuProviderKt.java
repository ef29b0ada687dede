/*
 * Entry points that connect menu-building functions and MenuScope to androidx menu hosts. Each
 * wraps its function in a MenuProviderAdapter. addMenuProvider also registers the adapter with the
 * host, while the other two only return it for the caller to register. createMenuProvider binds a
 * MenuScope, so every menu creation replays all the creators in the scope at that moment.
 */
package app.menu4;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.core.view.MenuHost;
import androidx.core.view.MenuProvider;

import android.view.Menu;
import android.view.MenuInflater;

import org.jetbrains.annotations.NotNull;

public final class MenuProviderKt {
    public static final void addMenuProvider(@NotNull MenuHost host, @NotNull Function2<? super Menu, ? super MenuInflater, Unit> biConsumer) {
        Intrinsics.checkNotNullParameter(host, "<this>");
        Intrinsics.checkNotNullParameter(biConsumer, "menuProvider");
        // The host calls onCreateMenu on the adapter, which runs the function.
        host.addMenuProvider(new MenuProviderAdapter(biConsumer));
    }

    public static final MenuProviderAdapter wrapMenuProvider(Function2<? super Menu, ? super MenuInflater, Unit> biConsumer) {
        return new MenuProviderAdapter(biConsumer);
    }

    @NotNull
    public static final MenuProvider createMenuProvider(@NotNull MenuScope menuScope) {
        Intrinsics.checkNotNullParameter(menuScope, "<this>");
        // Function reference bound to the scope, forwarding to its inflate method.
        final class InflateReference extends FunctionReference implements Function2 {
            public InflateReference(Object receiver) {
                // The strings name the target for the reference's equality and reflection; the
                // call itself goes through invoke below.
                super(2, receiver, MenuScope.class, "onCreateOptionsMenu",
                        "onCreateOptionsMenu(Landroid/view/Menu;Landroid/view/MenuInflater;)V", 0);
            }

            @Override
            public Object invoke(Object menu, Object menuInflater) {
                invoke((Menu) menu, (MenuInflater) menuInflater);
                return Unit.INSTANCE;
            }

            public final void invoke(@NotNull Menu menu, @NotNull MenuInflater menuInflater) {
                // receiver is the scope passed to the constructor, so the scope's current creators
                // run on every call.
                Intrinsics.checkNotNullParameter(menu, "p0");
                Intrinsics.checkNotNullParameter(menuInflater, "p1");
                ((MenuScope) receiver).inflate(menu, menuInflater);
            }
        }
        InflateReference inflateReference = new InflateReference(menuScope);
        // The reference is stored rather than a snapshot of the scope, so creators added later
        // still appear on the next menu creation.
        return new MenuProviderAdapter(inflateReference);
    }
}
