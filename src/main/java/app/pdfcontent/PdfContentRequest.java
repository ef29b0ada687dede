/*
 * Action asking for the PDF content of one object, identified by its id; the DefaultResolver
 * annotation routes it to PdfContentResolver, which completes it with Unit.
 */
package app.pdfcontent;

import app.action.Action2;

import com.dorrebex.android.actions.DefaultResolver;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@DefaultResolver(PdfContentResolver.class)
public final class PdfContentRequest
implements Action2<Unit> {
    public final @NotNull String objectId;

    public PdfContentRequest(@NotNull String objId) {
        Intrinsics.checkNotNullParameter(objId, "objId");
        this.objectId = objId;
    }

    public final @NotNull String getObjectId() {
        return this.objectId;
    }
}
