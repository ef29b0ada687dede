/*
 * Turns values of type P into action executions and routes action results to listeners. accept
 * maps each value to an Action2 with actionExtractor and passes it to actionProvider.execute.
 * Every bind variant reduces its listener to an ActionCallback and ends in registerActionListener,
 * which sets it on actionProvider.forAction for the caller class. The binders return this binder,
 * so calls can be chained.
 */
package app.actions

import app.binding.Consumer
import app.action.ActionCallback
import app.action.ActionProvider2
import app.action.Action2
import app.binding.Action
import kotlin.reflect.KClass

class ActionBinder2<P> (@PublishedApi internal val actionProvider: ActionProvider2, private val actionExtractor: (P) -> Action2<*>) : Consumer<P> {



    /**
     * Unlike the other binders this returns the Consumer view of the binder, and it casts the
     * nullable result to Res before calling the listener.
     */
    fun <A : Action2<Res>, Res> bindCallerListener(callerClass: KClass<A>, listener: (caller : A, result : Res) -> Unit): Consumer<P> =
        bindActionListener(callerClass) { caller: A, result : Res? ->
            listener(caller, result as Res)
        }


    /**
     * Ignores both caller and result and only runs the wrapped function; the reified binders use
     * it because they have no typed callback.
     */
    class VoidActionListener<CALLER : Action2<RESULT>, RESULT> (private val listener: () -> Unit) : ActionCallback<CALLER, RESULT> {
        override fun onResult(caller: CALLER, result : RESULT?) = listener()
    }


    fun <A : Action2<Res>, Res> bindListener(callerClass: KClass<A>, listener: Consumer<in Pair<A, Res?>>): ActionBinder2<P> = apply {
        bindActionListener(callerClass) { caller, result ->  listener.accept(Pair(caller, result)) }
    }


    fun <A : Action2<Res>, Res> bindActionListener(callerClass: KClass<A>, actionListener: ActionCallback<A, Res>): ActionBinder2<P> = apply {
        registerActionListener(callerClass.java, actionListener)
    }

    fun <A : Action2<Res>, Res> bindFlagListener(callerClass: KClass<A>, listener: Action): ActionBinder2<P> = apply {
        bindActionListener(callerClass) { _, _ -> listener.run() }
    }

    fun <A : Action2<Res>, Res> bindResultListener(callerClass: KClass<A>, listener: Consumer<in Res?>): ActionBinder2<P> = apply {
        bindActionListener(callerClass) { _, result: Res? -> listener.accept(result) }
    }

    fun <A : Action2<Res>, Res> registerActionListener(callerClass: Class<A>, actionListener: ActionCallback<A, Res>): ActionBinder2<P> = apply {
        actionProvider.forAction(callerClass).setCallback(actionListener)
    }

    override fun accept(value: P) {
        // The extracted action's result type is unknown here, so it is cast to Action2<Any?> to
        // fit execute.
        actionProvider.execute(actionExtractor(value) as Action2<Any?>)
    }

    fun <A : Action2<Res>, Res> bindUnitListener(callerClass: KClass<A>, listener: () -> Unit): ActionBinder2<P> = apply {
        bindActionListener(callerClass) { _, _ -> listener() }
    }

    // Binds the listener to callers of the reified type A.
    inline fun <reified A : Action2<*>> bindWithoutCaller(listener: Action): ActionBinder2<P> = apply {
        // The reified class is cast to Class<Action2<Any?>> so that a VoidActionListener with
        // matching type arguments can be set on it.
        actionProvider.forAction(A::class.java as Class<Action2<Any?>>).setCallback(VoidActionListener { listener.run() })
    }

    inline fun <reified A : Action2<*>> bindUnitListenerNoResult(noinline listener: () -> Unit): ActionBinder2<P> = apply {
        actionProvider.forAction(A::class.java as Class<Action2<Any?>>).setCallback(VoidActionListener(listener))
    }
}
