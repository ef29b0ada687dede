package app.text.input;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import android.widget.TextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TextViewPropertyKt {
    @NotNull
    public static final ReadWriteProperty<Object, CharSequence> textProperty(@NotNull Function0<? extends TextView> function0) {
        Intrinsics.checkNotNullParameter(function0, "textView");
        return new ReadWriteProperty<Object, CharSequence>(){

            @Override
            @Nullable
            public CharSequence getValue(@Nullable Object object, @NotNull KProperty<?> kProperty) {
                Intrinsics.checkNotNullParameter(kProperty, "property");
                return ((TextView)function0.invoke()).getText();
            }

            @Override
            public void setValue(@Nullable Object object, @NotNull KProperty<?> kProperty, @Nullable CharSequence charSequence) {
                Intrinsics.checkNotNullParameter(kProperty, "property");
                ((TextView)function0.invoke()).setText(charSequence);
            }
        };
    }
}
