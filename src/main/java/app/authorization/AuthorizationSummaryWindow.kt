/*
 * Handles a successful authorization response by taking the authorization and summary packages out
 * of it, dropping any cached summary dataset, and opening a summary window that carries those
 * tables and the serialized original request. initialize must run first: it creates the result
 * callback and registers it under the shared resolver id, and launchAuthorizationSummary passes
 * that same callback when it starts the window. When the window returns, the callback completes
 * the action with a new ProcessMode and, only on the OK close result, asks the fingerprint
 * settings to send a biometric token.
 */
package app.authorization

import android.content.Intent
import app.activityresult.ResultCallback
import app.action4.ActionHandler
import app.communication.response.ProcessMode
import app.communication.response.ResponseResultFactory
import app.communication4.XmlUtils
import app.dataset.DataSetRegistry
import eu.pelravex.android.finance.base.model.dataset.DataSet
import app.fingerprint.settings.FingerprintSettingsFragment
import app.action.ResultCallback as ProcessCallback
import app.ui.util.WindowLauncher
import app.window.SimpleWindow2
import com.dorrebex.android.modules.authorization.Authorization
import com.dorrebex.android.modules.authorization.AuthorizationDataSet
import com.dorrebex.android.modules.authorization.AuthorizationOptions
import com.dorrebex.android.modules.authorizationsummary.AuthorizationSummaryDataSet
import com.dorrebex.android.modules.common.QuareLioHeader
import com.dorrebex.android.modules.common.QuareLioItem
import eu.pelravex.base.mobilebanking.ui.base.authorization.eSummaryDialogType
import eu.pelravex.base.system.eWindowManager
import eu.pelravex.model.data.TableImpl
import javax.inject.Inject
import org.simpleframework.xml.core.Persister

open class AuthorizationSummaryWindow : ActionHandler<ResponseResultFactory.AuthResult, ProcessMode, SimpleWindow2>() {

    @field:Inject
    lateinit var persister: Persister

    /**
     * Set in initialize and read by launchAuthorizationSummary; being lateinit, reading it before
     * initialize throws UninitializedPropertyAccessException.
     */
    private lateinit var authHandler: ResultCallback

    override fun initialize(callback: ProcessCallback<ProcessMode>, simpleWindow: SimpleWindow2) {
        super.initialize(callback, simpleWindow)

        authHandler = createAuthHandler()
        actionHelper
            .manager
            .errorHandler
            .register(AUTH_ACTION_RESOLVER_ID, authHandler)
    }

    fun onShow() {}

    fun processResultData(resultData: Intent) {}

    fun onResume() {}

    override fun onSuccess(event: ResponseResultFactory.AuthResult) {
        try {
            // The non-null cast throws if the lookup yields null or another type, and the catch
            // below turns that into an IllegalStateException.
            val authData =
                event.response.packageMap.getPackageByName("AT", null) as AuthorizationDataSet
            val (authorization, authorizationOptions) =
                splitAuthorizationData(authData)

            // The nullable cast lets a missing summary package pass as null, giving two null
            // tables, while a package of another type still throws.
            val summaryData =
                event.response.packageMap.getPackageByName("SU", null) as AuthorizationSummaryDataSet?
            val (operationSummaryTable, operationSummaryHeaderTable) =
                splitSummaryData(summaryData)

            // Runs before the launch, so any "SU" entry in the registry is gone when the window
            // opens.
            clearSummaryCache(DataSetRegistry.getInstance())

            launchAuthorizationSummary(
                authorization,
                operationSummaryTable,
                operationSummaryHeaderTable,
                authorizationOptions
            )
        } catch (e: Exception) {
            // Every failure in the steps above, including cast and launch errors, leaves as this
            // one exception type with the original as its cause.
            throw IllegalStateException("Building summary exception", e)
        }
    }

    /**
     * A null dataset yields Pair(null, null), so the caller can destructure without a null check.
     */
    fun splitAuthorizationData(data: AuthorizationDataSet?): Pair<Authorization?, TableImpl<AuthorizationOptions>?> {
        return data?.let {
            Pair(
                it.data.authorization,
                it.data.authorizationOptionsTable
            )

        } ?: Pair(null, null)
    }

    fun splitSummaryData(data: AuthorizationSummaryDataSet?): Pair<TableImpl<QuareLioItem>?, TableImpl<QuareLioHeader>?> {
        return data?.let {
            Pair(
                it.data.detailsItemTable,
                it.data.detailsHeaderTable
            )

        } ?: Pair(null, null)
    }

    fun clearSummaryCache(registry: DataSetRegistry) {
        if (registry.get<DataSet<*>>("SU") != null)
            registry.remove<DataSet<*>>("SU")
    }

    /**
     * The lambda forwards each window result to onAuthorizationResult; the request code is not
     * used there.
     */
    fun createAuthHandler(): ResultCallback {
        return ResultCallback { requestCode, data -> onAuthorizationResult(requestCode, data) }
    }

    fun launchAuthorizationSummary(
        authorization: Authorization?,
        operationSummaryTable: List<QuareLioItem>?,
        operationSummaryHeaderTable: List<QuareLioHeader>?,
        operationSummaryOptionsTable: List<AuthorizationOptions>?
    ) {
        // TRANS_DATA below is a one-element array holding the request query, serialized with the
        // injected persister, so injection must happen before onSuccess.
        val builder = eWindowManager.forWindow(-59)
        builder.putExtra("AUTHORIZATION", authorization)
        builder.putExtra(
            "OPERATION_SUMMARY_TABLE",
            operationSummaryTable
        )
        builder.putExtra(
            "OPERATION_SUMMARY_HEADERS_TABLE",
            operationSummaryHeaderTable
        )
        builder.putExtra(
            "OPERATION_SUMMARY_OPTIONS_TABLE",
            operationSummaryOptionsTable
        )
        builder.putExtra("SUMMARY_DIALOG_TYPE", eSummaryDialogType.Operation)
        builder.putExtra(
            "TRANS_DATA",
            arrayOf(
                XmlUtils.serializeContent(
                    caller.request.query,
                    persister
                )
            )
        )
        // Launching with the same id and callback that initialize registered routes the window's
        // result back to onAuthorizationResult.
        val intent = WindowLauncher.createIntent(builder, communication.context.applicationContext)
        communication
            .errorHandler
            .launchForResult(AUTH_ACTION_RESOLVER_ID, intent, authHandler)
    }

    private fun onAuthorizationResult(requestCode: Int, data: Intent?) {
        // The action completes whatever the window returned; only an exact match of the close
        // result string leads to the fingerprint refresh afterwards.
        complete(ProcessMode())
        if (data?.getStringExtra("eu.pelravex.CloseResult") == "eu.pelravex.CloseResultOk") {
            refreshFingerprintSettings()
        }
    }

    /**
     * Open so that subclasses can replace the refresh step.
     */
    open fun refreshFingerprintSettings() {
        (actionHelper as FingerprintSettingsFragment).sendBiometricToken()
    }

    fun onDestroyView() {}
    fun onHide() {}

    fun configureWindow(builder: eWindowManager.WindowLauncherBuilder) {}

    companion object {
        /**
         * Used both for registering the callback and for launching the window, so both steps refer
         * to the same resolver entry.
         */
        const val AUTH_ACTION_RESOLVER_ID = "COMMON_AUTH_ACTION_RESOLVER"
    }
}
