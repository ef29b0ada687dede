package com.dorrebex.welnono.items.annotations;

import com.dorrebex.welnono.fields.Property;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This is used to annotate methods in classes extending Item. Item calls that methods when property value is changed
 */

@Inherited
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ItemPropertyChange {

    /**
     * The property whose change makes Item call the annotated method; runtime retention keeps it
     * visible to reflection.
     */
    Property value();

}
