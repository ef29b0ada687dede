/*
 * Shows the transaction confirmation PDFs for one SeldeVel in a two-column grid, saves them to the
 * public Downloads folder, and sends a sign or refuse action for the whole agreement. newInstance
 * stores the SeldeVel in the arguments, and @Parameter injects it back into seldeVel. onCreateView
 * builds the list and buttons. onActivityCreated then issues the confirmation query, whose result
 * arrives in onUpdate through the shared CONTENT_REPOSITORY_TAG. bindConfirmations fills both the
 * adapter and pdfList, and the share menu later reads pdfList. The sign and refuse buttons post
 * through objectExecutePostRepository, and AcceptResultDialog, registered for AuthResult, finishes
 * the host with RESULT_OK.
 */
package app.applications.pdf

import a.adapter.FilterableAdapter
import app.authorization.AuthorizationSummaryWindow
import app.cache.FlagPair
import app.communication3.PostCommunicationTask
import app.communication3.PostRequests
import app.invest2.InvestBaseFragment
import app.permission.request.PermissionRequest
import app.progress4.ProgressDialogFragment
import app.repository.query.TargetedPackageMapQuery
import app.result.IntentResults
import app.util2.AppContext
import app.communication.response.ResponseResultFactory.AuthResult

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrebex.android.datatypes.ObjectType
import com.dorrebex.android.datatypes.OrderRealizationStatus
import com.dorrebex.android.modules.executeactiononobjects.BusinessAction
import com.dorrebex.android.modules.seldevel.SeldeVel
import com.dorrebex.android.modules.transactionconfirmation.TransactionConfirmation
import com.dorrebex.android.modules.transactionconfirmation.TransactionConfirmationData
import com.dorrebex.android.modules.transactionconfirmation.TransactionConfirmationPackage
import com.dorrebex.android.modules.transactionconfirmation.TransactionConfirmationParams
import com.dorrebex.android.posts.executeactiononobjects.ExecuteActionOnObjectsPost
import com.dorrebex.datatypes.CommunicationList

import eu.pelravex.android.finance.repository.builder.annotations.RepositoryInstance
import eu.pelravex.android.finance.repository.builder.annotations.RepositoryUpdate
import eu.pelravex.mobilebanking.invest.R
import eu.pelravex.model.data.TableImpl
import eu.pelravex.utils.annotations.Parameter
import eu.pelravex.utils.annotations.SaveState

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.OutputStream

class SeldeVelPdfFragment : InvestBaseFragment<Void>() {

    /**
     * Read from the arguments under GENERAL_ORDER_OBJECT_KEY, where newInstance puts it; reading
     * it before injection throws UninitializedPropertyAccessException.
     */
    @Parameter(GENERAL_ORDER_OBJECT_KEY)
    private lateinit var seldeVel: SeldeVel

    /**
     * Holds the currently bound confirmations in adapter order and is saved under PDF_LIST_KEY;
     * sharing downloads exactly this list.
     */
    @SaveState(PDF_LIST_KEY)
    private val pdfList = mutableListOf<TransactionConfirmation>()

    val adapter = FilterableAdapter<ApplicationsPdfListItem>()

    /**
     * Query results carrying the same CONTENT_REPOSITORY_TAG are delivered to onUpdate.
     */
    @RepositoryInstance(tag = CONTENT_REPOSITORY_TAG)
    lateinit var dynamicRepository: TargetedPackageMapQuery

    lateinit var recyclerView: RecyclerView

    /**
     * Assigned only in onActivityCreated, so executeAction must not run before then.
     */
    lateinit var objectExecutePostRepository: PostCommunicationTask<*, *>

    /**
     * Builds one list item per confirmation and keeps pdfList in the same order.
     */
    private fun bindConfirmations(confirmations: TableImpl<TransactionConfirmation>) {
        val items = mutableListOf<ApplicationsPdfListItem>()
        // Clearing first makes a repeated update replace the previous list instead of appending to
        // it.
        pdfList.clear()
        for (item in confirmations) {
            items.add(ApplicationsPdfListItem(item, manager))
            pdfList.add(item)
        }
        adapter.setItems(items)

        recyclerView.adapter = adapter
    }

    /**
     * Writes the confirmation's raw bytes into Downloads and returns the file. For example,
     * "statement" becomes "statement.pdf", while "A.PDF" stays as it is because the suffix check
     * ignores case. Any failure is rethrown as IllegalStateException.
     */
    fun savePdf(confirmation: TransactionConfirmation): File {
        // Make sure the saved file carries the .pdf extension
        val fileName = if (!confirmation.fileName.endsWith(".pdf", true)) confirmation.fileName + ".pdf" else confirmation.fileName
        val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val file = File(downloadsDir, fileName!!)
        // Rejects a name such as "../x.pdf" whose canonical path would leave the Downloads folder.
        if (!isInsideDirectory(downloadsDir, file)) {
            throw IllegalStateException("Invalid file name!")
        }

        var outStream: OutputStream? = null
        try {
            outStream = AppContext.getInstance().contentResolver.openOutputStream(Uri.fromFile(file))
            outStream!!.write(confirmation.rawData.bytes)
        } catch (e: FileNotFoundException) {
            throw IllegalStateException("File not found!", e)
        } catch (e: IOException) {
            throw IllegalStateException("Unable to write to file!", e)
        } finally {
            // The stream is closed in finally so it is released even when the write throws; errors
            // from close are swallowed.
            if (outStream != null) {
                try {
                    outStream!!.close()
                } catch (ignored: IOException) {
                }

            }
        }
        return file
    }

    /**
     * Requires the file to lie strictly below the directory. The appended separator stops
     * "/Download2/x" from matching a base of "/Download", and the directory itself never matches.
     * Any IOException during canonicalization counts as outside.
     */
    private fun isInsideDirectory(directory: File, file: File): Boolean {
        return try {
            val basePath = directory.canonicalPath
            val filePath = file.canonicalPath
            filePath.startsWith(basePath + File.separator)
        } catch (e: IOException) {
            false
        }
    }

    // Once the storage permission is granted, every PDF is saved and registered with the download manager
    fun downloadPdfs(confirmations: List<TransactionConfirmation>) {
        // The callback is set before the request runs so the permission result reaches it. If the
        // permission is refused, nothing is saved. If savePdf throws, the remaining confirmations
        // are skipped.
        manager.actionProvider.forAction(PermissionRequest::class.java).setCallback({ _, granted ->
            if (granted as Boolean) {
                confirmations.forEach { confirmation ->
                    val resultFile = savePdf(confirmation)

                    val downloadManager = manager.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    // Registers each saved file with the system DownloadManager as an already
                    // completed, media-scannable PDF, with a notification shown.
                    downloadManager.addCompletedDownload(
                            resultFile.name, resultFile.name,
                            true, "application/pdf",
                            resultFile.absolutePath,
                            resultFile.length(), true)
                }
            }
        })
        manager.actionProvider.execute(PermissionRequest(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)))
    }

    fun createLayoutManager(): GridLayoutManager {
        // Two vertical columns, matching the span count of 2 given to ItemSpacingDecoration.
        return GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
    }

    override fun getIndexValue(): String = ""

    override fun getViewIdentifier(): String = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A progress dialog acts as the navigator while the query runs.
        dynamicRepository.setNavigator((ProgressDialogFragment.Companion as ProgressDialogFragment.Companion).newInstance(parentFragmentManager))

        // Requests the confirmations for this object's objID, typed as FERRYT_AGREEMENT.
        dynamicRepository.queryPackage(TransactionConfirmationParams(seldeVel.objID).apply { setObjectType(ObjectType.FERRYT_AGREEMENT) }, FlagPair.DEFAULT)

        objectExecutePostRepository = PostRequests.createVoidRequest(this, "FERRYT_AGREEMENTS_TAG")
        objectExecutePostRepository.setNavigator((ProgressDialogFragment.Companion as ProgressDialogFragment.Companion).newInstance(parentFragmentManager))
        // Routes the AuthResult of the post to AcceptResultDialog, with this fragment passed as
        // the registered value.
        objectExecutePostRepository.forCaller(AuthResult::class.java)
                .registerWithValue(AcceptResultDialog::class.java, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setWindowTitleRes(R.string.APPLICATION_DETAILS_CONTRACT)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // An untitled share icon, always shown in the action bar; tapping it downloads every PDF
        // in pdfList.
        menu.add("")?.apply {
            setIcon(androidx.appcompat.R.drawable.abc_ic_menu_share_mtrl_alpha)
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            setOnMenuItemClickListener { onShareMenuSelected(it); true }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.applications_pdf_list_fragment, container, false)

        recyclerView = view.findViewById(R.id.recycler_view)!!
        // Both buttons act on the whole agreement, not on single PDFs.
        view.findViewById<View>(R.id.accept_all)!!.setOnClickListener { executeAction(BusinessAction.SIGN) }
        view.findViewById<View>(R.id.refuse_all)!!.setOnClickListener { executeAction(BusinessAction.REFUSE) }

        // The action bar is only made visible here for NEW orders; otherwise it keeps the
        // visibility set in the layout.
        if (seldeVel.realizationStatus == OrderRealizationStatus.NEW)
            view.findViewById<LinearLayout>(R.id.bottom_options)!!.visibility = View.VISIBLE

        recyclerView.addItemDecoration(ItemSpacingDecoration(2, view.resources.getDimensionPixelSize(R.dimen.bill_spacing)))
        recyclerView.layoutManager = createLayoutManager()

        return view
    }

    @RepositoryUpdate(tag = CONTENT_REPOSITORY_TAG)
    fun onUpdate(transactionConfirmationPackage: TransactionConfirmationPackage) {
        // The package data is cast to TransactionConfirmationData, so any other data type throws
        // ClassCastException.
        val confirmations = (transactionConfirmationPackage.data as TransactionConfirmationData).transactionConfirmationTable
        bindConfirmations(confirmations)
    }

    fun executeAction(action: BusinessAction) {
        val post = ExecuteActionOnObjectsPost()
        post.setAction(action)
        // The object IDs are sent as the transaction number followed by the name, in that order.
        post.setObjectIDs(CommunicationList(listOf(*arrayOf(seldeVel.transactionNumber, seldeVel.name))))
        post.setObjectType(ObjectType.FERRYT_AGREEMENT)
        objectExecutePostRepository.execute(post, FlagPair.DEFAULT)
    }

    fun onShareMenuSelected(item: MenuItem): Boolean {
        // Returns true to mark the click as consumed.
        downloadPdfs(pdfList)
        return true
    }

    /**
     * When refreshFingerprintSettings is called, it closes the host fragment with RESULT_OK and a
     * result intent carrying true.
     */
    inner class AcceptResultDialog : AuthorizationSummaryWindow() {
        override fun refreshFingerprintSettings() {
            this@SeldeVelPdfFragment.finishWithResult(Activity.RESULT_OK, IntentResults.toResultIntent(true))
        }
    }

    companion object {
        const val PDF_LIST_KEY = "PDF_LIST_TAG"
        const val GENERAL_ORDER_OBJECT_KEY = "GENERAL_ORDER_OBJECT"
        const val CONTENT_REPOSITORY_TAG = "PDF_CONTENT_REPOSITORY_TAG"

        fun newInstance(seldeVel: SeldeVel): SeldeVelPdfFragment {
            return SeldeVelPdfFragment().apply {
                arguments = Bundle().apply {
                    // Stored under the key that @Parameter reads back into seldeVel.
                    putSerializable(GENERAL_ORDER_OBJECT_KEY, seldeVel)
                }
            }
        }
    }

}
