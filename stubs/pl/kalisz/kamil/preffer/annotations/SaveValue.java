// Stand-in for pl.kalisz.kamil:preffer (not served by the registry): marks a preferences-interface method with the
// key its value is stored under. serializer names the class that turns the value into text (the app's serializers
// implement its own app.preferences.Serializer, so any class is accepted); Object.class means none.
package pl.kalisz.kamil.preffer.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface SaveValue {
    String key();

    boolean persistent() default false;

    Class<?> serializer() default Object.class;
}
