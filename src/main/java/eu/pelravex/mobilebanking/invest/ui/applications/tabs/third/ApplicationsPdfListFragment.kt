/*
 * Shows the transaction confirmation PDFs of one order in a two-column grid, with accept-all,
 * refuse-all and share controls. onCreateView builds the grid and wires the buttons, and reads the
 * injected seldeVel, so seldeVel must already be set. onActivityCreated asks dynamicRepository for
 * the confirmations, and the result arrives through onUpdate, which fills both pdfList and the
 * adapter. executeAction sends accept or refuse actions through objectExecutePostRepository, and
 * its Executed events go to AuthorizationListener. That listener dispatches a refresh result back
 * to the caller.
 */
package eu.pelravex.mobilebanking.invest.ui.applications.tabs.third

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import results.ResultHelper
import callbacks.ResultCallback
import com.dorrebex.android.datatypes.ObjectType
import com.dorrebex.android.datatypes.OrderRealizationStatus
import com.dorrebex.android.modules.executeactiononobjects.BusinessAction
import com.dorrebex.android.modules.seldevel.SeldeVel
import com.dorrebex.android.modules.transactionconfirmation.TransactionConfirmation
import com.dorrebex.android.modules.transactionconfirmation.TransactionConfirmationPackage
import com.dorrebex.android.modules.transactionconfirmation.TransactionConfirmationParams
import com.dorrebex.android.posts.executeactiononobjects.ExecuteActionOnObjectsPost
import com.dorrebex.datatypes.CommunicationList
import repositories.DynamicRepository
import events.ActionEvents
import eu.pelravex.android.finance.communication.query.serializer.request.PostInfo
import eu.pelravex.android.finance.communication.result.PackageMap
import eu.pelravex.android.finance.repository.PostRepository
import eu.pelravex.android.finance.repository.RepositoryBuilder
import eu.pelravex.android.finance.repository.builder.annotations.RepositoryInstance
import eu.pelravex.android.finance.repository.builder.annotations.RepositoryUpdate
import eu.pelravex.mobilebanking.invest.R
import eu.pelravex.mobilebanking.invest.ui.PlusSimpleWindow
import eu.pelravex.mobilebanking.invest.ui.authorization.AuthorizationHandler
import eu.pelravex.mobilebanking.ui.progress.PlusProgressManager
import eu.pelravex.model.data.TableImpl
import eu.pelravex.utils.annotations.Parameter
import eu.pelravex.utils.annotations.SaveState
import actions.ActionEvent
import helpers.ContextHelper
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.OutputStream
import adapters.ItemAdapter

class ApplicationsPdfListFragment : PlusSimpleWindow<Void>() {

    /**
     * Bound by tag to PDF_CONTENT_REPOSITORY_TAG, the same tag that routes loaded packages to
     * onUpdate.
     */
    @RepositoryInstance(tag = PDF_CONTENT_REPOSITORY_TAG)
    lateinit var dynamicRepository: DynamicRepository

    /**
     * Filled from the GENERAL_ORDER_KEY argument, which Factory.newInstance writes.
     */
    @Parameter(a = GENERAL_ORDER_KEY)
    private lateinit var seldeVel: SeldeVel

    /**
     * Holds the same confirmations, in the same order, as the adapter items, and is kept under
     * PDF_LIST_KEY in saved state.
     */
    @SaveState(a = PDF_LIST_KEY)
    private val pdfList: MutableList<TransactionConfirmation> = ArrayList()

    private val adapter = ItemAdapter<PdfListItem>()

    /**
     * Repository used to execute accept/refuse actions on this contract
     */
    private lateinit var objectExecutePostRepository: PostRepository<PackageMap, PostInfo>

    private lateinit var recyclerView :RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstance: Bundle?) : View? {
        return inflater.inflate(R.layout.applications_pdf_list_fragment, container, false).apply {
            recyclerView = this.findViewById(R.id.recycler_view)
            this.findViewById<View>(R.id.accept_all).setOnClickListener(AcceptAllListener(this@ApplicationsPdfListFragment))
            this.findViewById<View>(R.id.refuse_all).setOnClickListener(RefuseAllListener(this@ApplicationsPdfListFragment))
            // The bottom options are made visible only for NEW orders; for any other status the
            // layout's own visibility stays.
            if(seldeVel.realizationStatus == OrderRealizationStatus.NEW){
                this.findViewById<LinearLayout>(R.id.bottom_options).visibility = View.VISIBLE
            }
            recyclerView.addItemDecoration(SpacingDecoration(resources.getDimensionPixelSize(R.dimen.bill_spacing)))
            recyclerView.layoutManager = createLayoutManager()
        }
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        // The title comes from this resource while getTitle and getSubtitle return empty strings.
        titleRes = R.string.APPLICATION_DETAILS_CONTRACT
    }

    override fun getTitle(): String {
        return ""
    }

    override fun getSubtitle(): String {
        return ""
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenu(menu, inflater)
        menu?.let {
            // The item gets an empty title and shows only the share icon.
            val shareItem = it.add("")
            shareItem?.let {
                shareItem.setIcon(R.drawable.abc_ic_menu_share_mtrl_alpha)
                shareItem.showAsAction = 2
                shareItem.setOnMenuItemClickListener(ShareMenuListener(this@ApplicationsPdfListFragment))
            }
        }
    }

    override fun onActivityCreated(savedInstance: Bundle?) {
        super.onActivityCreated(savedInstance)
        // Each repository gets its own progress listener, so loading and posting both show
        // progress.
        dynamicRepository.addListener(PlusProgressManager.create(requireFragmentManager()))

        dynamicRepository.load(TransactionConfirmationParams(seldeVel.objID).withObjectType(ObjectType.FERRYT_AGREEMENT),
                ResultCallback)

        // The returned repository is cast unchecked, so a different generic type would only fail
        // later, at use.
        objectExecutePostRepository = RepositoryBuilder.build(this, "FERRYT_AGREEMENTS_TAG") as PostRepository<PackageMap, PostInfo>
        objectExecutePostRepository.addListener(
                PlusProgressManager.create(requireFragmentManager())
        )
        // Executed events of the post repository are routed to AuthorizationListener, bound to
        // this fragment.
        objectExecutePostRepository.events(ActionEvents.Executed::class.java)
                .register(AuthorizationListener::class.java, this)
    }

    /**
     * Called with each package loaded through dynamicRepository; it needs recyclerView from
     * onCreateView.
     */
    @RepositoryUpdate(tag = PDF_CONTENT_REPOSITORY_TAG)
    fun onUpdate(transactionConfirmationPackage: TransactionConfirmationPackage) {
        showConfirmations(transactionConfirmationPackage.data.transactionConfirmationTable)
    }

    private fun showConfirmations(confirmationTable: TableImpl<TransactionConfirmation>) {
        val list = ArrayList<PdfListItem>()
        // Clearing first means a repeated update replaces the list rather than adding duplicates.
        // An empty table leaves both lists empty.
        pdfList.clear()
        confirmationTable.forEach {
            list.add(PdfListItem(it, windowHelper))
            pdfList.add(it)
        }
        adapter.items = list
        // The adapter is attached only once items exist, so the grid stays empty until the first
        // update.
        recyclerView.adapter = adapter
    }

    private fun createLayoutManager(): GridLayoutManager {
        // Two columns, scrolling vertically, not reversed.
        return GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
    }

    private fun executeAction(action: BusinessAction) {
        ExecuteActionOnObjectsPost().apply {
            this.action = action
            // The object is identified by a two-element list: the order's transaction number, then
            // its name.
            this.objectIDs = CommunicationList(listOf(seldeVel.transactionNumber, seldeVel.name))
            this.objectType = ObjectType.FERRYT_AGREEMENT
        }.also {
            objectExecutePostRepository.execute(it, ResultCallback)
        }
    }

    private fun downloadPdfs(pdfList: List<TransactionConfirmation>) {
        // The download action is registered before the permission event is dispatched, so it is
        // already listening when the event is handled.
        windowHelper.actionManager.listenTo(ActionEvent::class.java).add(PdfDownloadAction(this, pdfList))
        windowHelper.actionManager.dispatch(ActionEvent(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)))
    }

    inner class AuthorizationListener private constructor() : AuthorizationHandler() {
        override fun onAuthorized() {
            // A successful execution closes with RESULT_OK and a refresh flag, so the caller can
            // reload its data.
            dispatchResult(Activity.RESULT_OK, ResultHelper.createRefresh(true))
        }
    }

    companion object Factory {
        private fun newInstance(seldeVel: SeldeVel): ApplicationsPdfListFragment {
            return ApplicationsPdfListFragment().apply {
                arguments = Bundle().apply {
                    // The order is passed as a Serializable argument under the key the @Parameter
                    // field reads.
                    putSerializable(GENERAL_ORDER_KEY, seldeVel)
                }
            }
        }

        private fun savePdf(confirmation: TransactionConfirmation): File {

            // The extension check ignores case, for example "report" becomes "report.pdf" while
            // "report.PDF" stays unchanged.
            val fileName = if (!confirmation.fileName.endsWith(".pdf", ignoreCase = true))
                confirmation.fileName + ".pdf"
            else
                confirmation.fileName
            // Files go to the shared public Downloads directory, and an existing file of the same
            // name is opened for writing.
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val exportFile = File(dir, fileName)
            var pdfOutStream: OutputStream? = null
            try {
                // A name such as "../x.pdf" resolves outside Downloads, so its canonical path
                // fails the prefix check and the method throws before anything is written.
                if (!exportFile.canonicalPath.startsWith(dir.canonicalPath + File.separator)) {
                    throw IllegalStateException("Invalid file name!")
                }
                val uri = Uri.fromFile(exportFile)
                // The file is written through the content resolver using a file Uri, not through a
                // direct FileOutputStream.
                pdfOutStream = ContextHelper.getInstance().contentResolver.openOutputStream(uri)
                // The whole PDF is written in one call from the confirmation's raw bytes.
                pdfOutStream!!.write(confirmation.rawData.bytes)
            } catch (ex: FileNotFoundException) {
                // Both I/O failures are rethrown as IllegalStateException with the cause kept, so
                // callers handle a single exception type.
                throw IllegalStateException("File not found!", ex)
            } catch (ex: IOException) {
                throw IllegalStateException("Unable to write to file!", ex)
            } finally {
                try {
                    // Close errors are swallowed, so they cannot replace an exception already
                    // thrown or prevent the return.
                    pdfOutStream?.close()
                } catch (ex: IOException) {
                    // do nothing
                }

            }
            // Returns the target File, which the caller can use to locate the saved PDF.
            return exportFile
        }

        private const val GENERAL_ORDER_KEY = "GENERAL_ORDER_OBJECT"

        private const val PDF_LIST_KEY = "PDF_LIST_TAG"
        private const val PDF_CONTENT_REPOSITORY_TAG = "PDF_CONTENT_REPOSITORY_TAG"
    }
}
