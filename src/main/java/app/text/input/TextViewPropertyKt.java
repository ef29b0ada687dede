/*
 * Exposes a TextView's text as a Kotlin delegated property, and the owner object is ignored. The
 * view comes from a provider function that is called on every read and write. Because of this, the
 * view need not exist when the property is declared, and each access uses whichever view the
 * provider returns at that moment.
 */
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
    public static final ReadWriteProperty<Object, CharSequence> textProperty(@NotNull Function0<? extends TextView> textView) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        return new ReadWriteProperty<Object, CharSequence>(){

            @Override
            @Nullable
            public CharSequence getValue(@Nullable Object object, @NotNull KProperty<?> kProperty) {
                Intrinsics.checkNotNullParameter(kProperty, "property");
                return ((TextView)textView.invoke()).getText();
            }

            @Override
            public void setValue(@Nullable Object object, @NotNull KProperty<?> kProperty, @Nullable CharSequence charSequence) {
                Intrinsics.checkNotNullParameter(kProperty, "property");
                ((TextView)textView.invoke()).setText(charSequence);
            }
        };
    }
}
