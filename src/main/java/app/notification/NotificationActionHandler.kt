package app.notification

import app.action.Action2
import app.action5.DynamicActionResolver
import app.receipt2.ApplicationsResolver
import app.transactiondetails.TransactionDetailsRequest
import app.window3.WindowCaller
import com.dorrebex.android.datatypes.ActionType
import com.dorrebex.android.modules.notificationaction.NotificationAction
import eu.pelravex.android.finance.utils.actions.DynamicAction
import eu.pelravex.base.system.eWindowManager

object NotificationActionHandler {
    /**
     * Key in the notification parameters whose value must be a numeric String naming the bookmark
     * target code.
     */
    const val BOOKMARK_KEY = "BOOKMARK"

    fun resolveAction(
            actionResolver: DynamicActionResolver,
            notificationAction: NotificationAction
    ): Action2<*> {
        // The notification's window ID becomes the action key, and that key picks the branch
        // below.
        val dynamicAction = toDynamicAction(notificationAction)
        if (actionResolver.hasProvider(dynamicAction)) {
            if (dynamicAction.key == "444") {
                // A missing or non-String parameter fails the cast, and non-numeric text makes
                // parseInt throw.
                val targetCode = Integer.parseInt(notificationAction.parameters[BOOKMARK_KEY] as String)
                // Returned directly so the bookmark target is used
                return ApplicationsResolver(dynamicAction, targetCode)
            }
            // Key "519" skips the resolver and builds the request from the TRANSACTION_ID
            // parameter.
            val resolved = if (dynamicAction.key == "519") {
                val transactionId = notificationAction.parameters["TRANSACTION_ID"] as String
                TransactionDetailsRequest(transactionId)
            } else {
                actionResolver.resolve(dynamicAction)
            }
            // Throws if the resolver returned null for a key it claims to provide.
            return resolved!!
        } else {
            // With no provider, the key is reused as a window number, so it must parse as an
            // integer.
            val builder = eWindowManager.forWindow(Integer.valueOf(dynamicAction.key))
            builder.putExtra("PARAMETR", dynamicAction.value)
            return WindowCaller(builder)
        }
    }

    /**
     * The window ID must be non-null, and the action's index becomes the DynamicAction value.
     */
    fun toDynamicAction(action: NotificationAction): DynamicAction =
            DynamicAction(ActionType.OPEN_WINDOW, action.windowID!!.toString(), action.index)
}
