package app.visibility

/**
 * Something that is held between [acquire] and [release]; once [isDone] it is not used again.
 */
interface Resource {

    fun acquire()

    fun isDone(): Boolean

    fun release()
}
