/*
 * Kotlin no-argument lambda that builds the log text "files: " followed by the list's toString,
 * only when it is invoked.
 */
package app.assets;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class FilesLogMessage extends Lambda<String> implements Function0<String> {
    public final List<String> files;

    public FilesLogMessage(List<String> files) {
        // Arity 0 matches Function0.
        super(0);
        this.files = files;
    }

    @Override
    @NotNull
    public final String invoke() {
        return "files: " + this.files;
    }
}
