/*
 * Request object that carries one SeldeVel and is turned into an intent by
 * ApplicationsPdfResolver, the class named in its DefaultResolver annotation. Boolean is its
 * result type.
 */
package app.applications.pdf;

import app.action.Action2;

import com.dorrebex.android.actions.DefaultResolver;
import com.dorrebex.android.modules.seldevel.SeldeVel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@DefaultResolver(ApplicationsPdfResolver.class)
public final class ApplicationsPdfAction implements Action2<Boolean> {
    @NotNull
    public final SeldeVel seldeVel;

    public ApplicationsPdfAction(@NotNull SeldeVel seldeVel2) {
        // Null is rejected here with an exception that names the parameter.
        Intrinsics.checkNotNullParameter(seldeVel2, "seldeVel");
        this.seldeVel = seldeVel2;
    }

    @NotNull
    public final SeldeVel getSeldeVel() {
        return this.seldeVel;
    }
}
