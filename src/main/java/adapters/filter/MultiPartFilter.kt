/*
 * Combines typed parts into one Android Filter that only counts: performFiltering sums each part's
 * count for the constraint, and convertResultToString uses the first part whose type accepts the
 * value and whose matches is true, falling back to the default text. publishResults is empty, so
 * callers read the sum from FilterResults.count.
 */
package adapters.filter

import android.widget.Filter

class MultiPartFilter(val parts: List<FilterPart<*>>) : Filter() {


    /**
     * Used to filter a collection and count the items that match
     */
    interface FilterPart<T> {
        val toText: (T) -> CharSequence
        val matches: (T) -> Boolean
        val count: (CharSequence?) -> Int
        val type: Class<T>
    }

    fun toText(value: Any?): CharSequence? {
        value?.let {
            // The isInstance check guards the unchecked cast, so matches only receives values of
            // the part's type.
            parts.find { it.type.isInstance(value) && (it as FilterPart<Any>).matches(value) }
                    ?.let {
                        return (it as FilterPart<Any>).toText(value)
                    }
        }

        return null
    }

    override fun convertResultToString(resultValue: Any?): CharSequence {
        return toText(resultValue) ?: super.convertResultToString(resultValue)
    }

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        return FilterResults().also {
            it.count = parts.sumOf { it.count(constraint) }
        }

    }

    // no-op, do not care about results, just need counts
    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {

    }
}
