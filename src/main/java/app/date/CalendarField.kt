package app.date

import java.util.Calendar
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegate that reads and writes one [Calendar] field (for example [Calendar.YEAR]) of the
 * receiver calendar.
 */
class CalendarField(private val field: Int) : ReadWriteProperty<Calendar, Int> {

    override fun getValue(thisRef: Calendar, property: KProperty<*>): Int = thisRef.get(field)

    override fun setValue(thisRef: Calendar, property: KProperty<*>, value: Int) {
        thisRef.set(field, value)
    }
}
