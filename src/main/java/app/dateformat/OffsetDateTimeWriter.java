/*
 * Formats an OffsetDateTime as ISO offset date-time text for storage.
 */
package app.dateformat;

import java.time.OffsetDateTime;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OffsetDateTimeWriter extends Lambda<String> implements Function1<OffsetDateTime, String> {
        public static final OffsetDateTimeWriter INSTANCE = new OffsetDateTimeWriter();

    public OffsetDateTimeWriter() {
        super(1);
    }

    @Override
    @NotNull
    public final String invoke(@NotNull OffsetDateTime it) {
    Intrinsics.checkNotNullParameter(it, "it");
    // The ISO offset format writes the offset after the time, as Z for a zero offset and in a form
    // like +02:00 otherwise, which OffsetDateTimeParser reads back.
    String format = it.format(OffsetDateTimeFormats.getIsoFormat());
    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
    return format;
    }
    }
