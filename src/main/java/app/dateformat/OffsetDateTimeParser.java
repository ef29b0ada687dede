/*
 * Parses stored ISO offset date-time text back into an OffsetDateTime.
 */
package app.dateformat;

import java.time.OffsetDateTime;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OffsetDateTimeParser extends Lambda<OffsetDateTime> implements Function1<String, OffsetDateTime> {
        public static final OffsetDateTimeParser INSTANCE = new OffsetDateTimeParser();

    public OffsetDateTimeParser() {
        super(1);
    }

    @Override
    @Nullable
    public final OffsetDateTime invoke(@NotNull String it) {
    Intrinsics.checkNotNullParameter(it, "it");
    // OffsetDateTime.parse throws DateTimeParseException for text not in ISO offset form, for
    // example text without its offset, and does not return null.
    return OffsetDateTime.parse(it, OffsetDateTimeFormats.getIsoFormat());
    }
    }
