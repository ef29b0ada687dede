package app.text

/**
 * Returns this string with every match of [regex] cut out.
 */
fun String.remove(regex: Regex): String = replace(regex, "")
