package app.assets;

import a.oy.a_2;
import a.py.o0;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Log message that renders the resolved asset paths as "files: [...]".
 */
public final class FilesLogMessage extends o0<String> implements a_2<String> {
    public final List<String> files;

    public FilesLogMessage(List<String> files) {
        super(0);
        this.files = files;
    }

    @Override
    @NotNull
    public final String n() {
        return "files: " + this.files;
    }
}
