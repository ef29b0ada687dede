package flow.util

import a.f2.l
import flow.util.c
import flow.util.f

// Updates the stored value by running the block on a mutable copy of it.
suspend fun l<f>.runBlock(block: suspend (c) -> Unit): f = a { v: f ->
    val mutable = v.d()
    // Whatever the block does to the d() result becomes the returned value.
    block(mutable)
    mutable
}
