/*
 * Builds ActionResolver objects from plain lambdas. Each resolver returned here ignores the class,
 * tag, helper and callback passed to create. On every create call, createResolver invokes its
 * supplier again, while createExecutor and createSimple wrap their lambda in a new ResultResolver.
 */
package app.action.dispatch

import app.action.Action2
import app.action.ActionDescriptor
import app.action.ActionResolver
import app.action.ResultCallback

object ActionResolverCreators {

    @JvmStatic
    fun <A : Action2<Res>, Res> createResolver(resolver: () -> ActionDescriptor<A, Res, *>): ActionResolver<A, Res> {
        return object : ActionResolver<A, Res> {
            override fun <Helper : Any> create(
                callerClass: Class<A>, instanceTag: String, helper: Helper, callback: ResultCallback<Res>
            ): ActionDescriptor<A, Res, Helper> {
                // The cast is unchecked, so the descriptor's Helper type is not verified here.
                return resolver() as ActionDescriptor<A, Res, Helper>
            }
        }
    }

    @JvmStatic
    fun <CALLER : Action2<RESULT>, RESULT, HELPER> createExecutor(onExecute: (CALLER, HELPER) -> RESULT): ActionResolver<CALLER, RESULT> {
        return object : ActionResolver<CALLER, RESULT> {
            override fun <HELPER : Any> create(
                callerClass: Class<CALLER>, instanceTag: String, helper: HELPER, callback: ResultCallback<RESULT>
            ): ActionDescriptor<CALLER, RESULT, HELPER> {
                // The flag is always false here; createSimple lets the caller choose it,
                // defaulting to false.
                return ResultResolver(false, onExecute) as ActionDescriptor<CALLER, RESULT, HELPER>
            }
        }
    }

    @JvmStatic
    fun <CALLER : Action2<RESULT>, RESULT> createSimple(
        flag: Boolean = false, onExecute: (CALLER) -> RESULT
    ): ActionResolver<CALLER, RESULT> {
        return object : ActionResolver<CALLER, RESULT> {
            override fun <HELPER : Any> create(
                callerClass: Class<CALLER>, instanceTag: String, helper: HELPER, callback: ResultCallback<RESULT>
            ): ActionDescriptor<CALLER, RESULT, HELPER> {
                return ResultResolver(flag, onExecute)
            }
        }
    }
}
