/*
 * Delivers an action's result to listeners, grouping callers by their runtime class. Bound callers
 * sit in callerPairs as entries joining a caller, its ActionKey and its callbacks. Listeners added
 * before any matching caller is bound wait in pendingListeners with their equality check.
 * bindCaller creates or replaces the entry for a key and moves matching waiting listeners onto it.
 * notifyCallers removes the entry holding that exact caller instance, then passes the result to
 * each of its callbacks.
 */
package app.action.dispatch

import app.action.Action2
import app.action.ActionCallerRegistry
import app.binding.Consumer
import app.binding.EqualityCheck
import com.dorrebex.android.actions.ActionKey

class ActionDispatcher2: ActionCallerRegistry {

    /**
     * One bound caller with its key and listeners; callbacks starts empty and is kept when the
     * same key is registered again.
     */
    class CallerEntry<CALLER : Action2<RESULT>, RESULT>(
        val caller: CALLER, val actionKey: ActionKey, val callbacks: MutableList<Consumer<in RESULT>> = ArrayList(1)
    )

    var callerPairs: MutableMap<Class<out Action2<*>>, MutableList<CallerEntry<*, *>>> = HashMap(2)
    /**
     * Listeners still waiting for a caller, grouped by caller class; each keeps its probe caller
     * and its check, which bindCaller uses for matching.
     */
    private val pendingListeners = HashMap<Class<out Action2<*>>, MutableList<Triple<Action2<*>, EqualityCheck<*>, Consumer<*>>>>()

    override fun <CALLER : Action2<RESULT>, RESULT> addListener(
        caller: CALLER,
        actionComparator: EqualityCheck<in CALLER>,
        actionListener: Consumer<in RESULT>
    ) {
        if (!addListenerToExisting(caller, actionComparator, actionListener)) {
            val list = pendingListeners.getOrPut(caller.javaClass) { ArrayList() }
            list.add(Triple(caller, actionComparator as EqualityCheck<Action2<*>>, actionListener as Consumer<*>))
        }
    }

    override fun <CALLER : Action2<RESULT>, RESULT> addListenerToExisting(
        caller: CALLER, actionComparator: EqualityCheck<in CALLER>, actionListener: Consumer<in RESULT>
    ): Boolean {
        val list = findCallerList<CALLER, RESULT>(caller.javaClass)
        if (list != null) {
            for (entry in list)
                // Only the first matching entry gets the listener, even when several entries of
                // this class match.
                if (actionComparator.areEqual(entry.caller, caller)) {
                    entry.callbacks.add(actionListener)
                    return true
                }
        }
        return false
    }

    override fun bindCaller(actionKey: ActionKey, caller: Action2<*>) {
        val listFound = ArrayList<Consumer<*>>(1)
        val callerType = caller.javaClass
        pendingListeners[callerType]?.let { pendingCallsAll ->
            val iterator = pendingCallsAll.iterator()
            while (iterator.hasNext()) {
                val pendingCall = iterator.next()
                // Every waiting listener whose check accepts the new caller is taken; an emptied
                // list is dropped so the map holds no empty lists.
                if ((pendingCall.second as EqualityCheck<Action2<*>>).areEqual(pendingCall.first, caller)) {
                    listFound.add(pendingCall.third)
                    iterator.remove()
                }
            }
            if (pendingCallsAll.isEmpty()) {
                pendingListeners.remove(callerType)
            }
        }
        // Registering first ensures an entry for actionKey exists for the next line to find; the
        // moved listeners are appended after any callbacks kept from an earlier entry with that
        // key.
        registerCallerKey(actionKey, caller)
        (callerPairs[callerType]?.firstOrNull { it.actionKey == actionKey }?.callbacks as? MutableList<Consumer<*>>)?.addAll(listFound)
    }

    override fun <RESULT> notifyCallers(caller: Action2<RESULT>, result: RESULT) {

        /// entry.caller identical to caller -> fire event

        val callerType: Class<out Action2<*>> = caller.javaClass
        applyToCallerList<Action2<RESULT>, RESULT>(caller.javaClass) { pairIterator, actionCallerListPair, list ->
            if (actionCallerListPair.caller === caller) {
                pairIterator.remove()
                if (list.isEmpty()) this.callerPairs.remove(callerType)
                @Suppress("UNCHECKED_CAST") actionCallerListPair.callbacks.forEach { it.accept(result) }
                true
            } else {
                false
            }
        }
    }

    override fun registerCaller(actionKey: ActionKey, caller: Action2<*>) {
        registerCallerKey(actionKey, caller)
    }

    override fun <RESULT> removeListener(actionListener: Consumer<in RESULT>) {
        for (entries in callerPairs.values) {
            val iterator = entries.iterator()
            while (iterator.hasNext()) {
                // Removes at most one occurrence, from the first bound entry holding it;
                // pendingListeners is not searched.
                if ((iterator.next().callbacks as MutableCollection<Consumer<in RESULT>>).remove(actionListener)) return
            }
        }
    }

    fun <CALLER : Action2<RESULT>, RESULT> findCallerList(callerClass: Class<CALLER>): MutableList<CallerEntry<CALLER, RESULT>>? =
        this.callerPairs[callerClass] as? MutableList<CallerEntry<CALLER, RESULT>>

    // Stops at the first entry for which the action returns true
    fun <CALLER : Action2<RESULT>, RESULT> applyToCallerList(
        callerClass: Class<CALLER>, action: (MutableIterator<*>, CallerEntry<CALLER, RESULT>, MutableList<CallerEntry<CALLER, RESULT>>) -> Boolean
    ) {
        val list = findCallerList<CALLER, RESULT>(callerClass)
        if (list != null) {
            val iterator = list.listIterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                if (action(iterator, entry, list)) {
                    break
                }
            }
        }
    }

    fun registerCallerKey(
        key: ActionKey, caller: Action2<*>
    ) {

        val list =
            this.callerPairs.getOrPut(caller.javaClass as Class<out Action2<*>>) { ArrayList() }
        val existing = list.firstOrNull { it.actionKey == key }

        // Example: key K is bound to caller A with listener L, then registered with caller B; this
        // gives entry (B, K, [L]) at the end of the list, and notifying A then finds nothing.
        if (existing != null) {
            list.remove(existing)
            list.add(CallerEntry(caller as Action2<Any>, key, existing.callbacks as MutableList<Consumer<in Any>>))
        } else list.add(CallerEntry(caller as Action2<Any>, key))
    }
}
