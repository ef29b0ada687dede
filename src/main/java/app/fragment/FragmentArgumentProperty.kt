/*
 * Stores a fragment property's value in the fragment's arguments Bundle, so it survives the
 * fragment being recreated. Subclasses supply readValue and writeValue for the value type, and
 * getValue and setValue route to them with a key built from a class name and the property name.
 * Reads pass the arguments through even when they are null, while writes create the Bundle first
 * through withArguments.
 */
package app.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.text.EllipsizeUtils
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.PropertyReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class FragmentArgumentProperty<T> : ReadWriteProperty<Fragment, T> {

    abstract fun readValue(arguments: Bundle?, key: String): T

    abstract fun writeValue(arguments: Bundle, key: String, value: T)

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return readValue(thisRef.arguments, argumentKey(thisRef, property))
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        thisRef.withArguments {
            writeValue(it, argumentKey(thisRef, property), value)
        }
    }

    private fun argumentKey(fragment: Fragment, property: KProperty<*>): String {
        // The owner of a property reference is the class that declares the property, so a property
        // declared in a base fragment gets the same key in every subclass; if the owner is
        // unavailable, the runtime class is used instead.
        val kClass = (property as? PropertyReference)?.owner
        val fragmentClass = if(kClass is ClassBasedDeclarationContainer) {
            kClass.jClass
        } else {
            fragment.javaClass
        }
        return EllipsizeUtils.join(fragmentClass.name, property.name)

    }
}
