/*
 * Lets the user crop an image read from sourceUri inside a 3:4 frame, in a portrait screen with
 * the action bar hidden, and writes the result to destinationUri. Arguments are injected in
 * onCreate, so the URIs are set before onCreateView loads the image and wires the buttons, and
 * onCreateView assigns cropView before onActivityCreated registers the load listener on it. Save
 * and skip write the image in different ways, but only the save-complete listener deletes the
 * source and calls finishWithResult(false).
 */
package eu.pelravex.mobilebanking.invest.ui.bill.capture

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.steelkiwi.cropiwa.AspectRatio
import cropshape.OverlayCropShape
import eu.pelravex.android.finance.base.common.ActivityHelper
import eu.pelravex.mobilebanking.invest.R
import eu.pelravex.mobilebanking.invest.ui.bill.ReceiptProvider
import eu.pelravex.utils.annotations.Parameter
import injection.Injector
import java.io.File
import javax.inject.Inject

// TODO rozdzielic kilka zagadnien, refactor
class CropFragment : Fragment() {

    @Inject
    lateinit var receiptProvider: ReceiptProvider

    /**
     * Filled from the arguments bundle under the same key that newInstance writes; reading it
     * before injection throws because it is lateinit.
     */
    @Parameter(value = SOURCE_URI)
    lateinit var sourceUri: Uri

    @Parameter(value = DESTINATION_URI)
    lateinit var destinationUri: Uri

    /**
     * Stays false unless the arguments say otherwise; newInstance always passes true.
     */
    @Parameter(value = REMOVE_SOURCE_FILE)
    private var removeSourceFile: Boolean = false

    private lateinit var cropView: CustomCropIwaView
    private lateinit var cropSaveButton: Button
    private lateinit var cropSkipButton: Button
    private lateinit var bottomOptionsView: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // activity!! throws if the fragment is not attached, and the helper's result is
        // null-checked before the action bar is hidden.
        val activity = ActivityHelper.fromUnsafe(activity!!, AppCompatActivity::class.java)
        if (activity?.supportActionBar != null) {
            activity.supportActionBar!!.hide()
        }

        // With no arguments, injection is skipped and the lateinit URIs stay unset, so
        // onCreateView would throw when it reads sourceUri.
        if (arguments != null) {
            Injector.inject(this, arguments)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
        // Registered here rather than in onCreate because cropView is assigned only in
        // onCreateView.
        cropView.setImageSetListener { status ->
            when (status) {
                ImageSetStatus.FAILED -> TODO("handle failure")
                ImageSetStatus.LOADING -> { /* do nothing */
                }
                ImageSetStatus.SUCCESS -> {
                    // Pushes the crop area above the bottom buttons: with a view height of 1000 px
                    // and the options starting at 850, the bottom margin becomes 150; a zero or
                    // negative value leaves the margin as it is.
                    val bottom = cropView.height - bottomOptionsView.top
                    if (bottom > 0) {
                        (cropView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = bottom
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.crop_fragment, container, false)
        cropView = view.findViewById(R.id.crop_view)
        bottomOptionsView = view.findViewById(R.id.bottom_options)

        // 3:4 crop area shape built from the overlay configuration
        cropView.configureOverlay()
                .a(OverlayCropShape(cropView.configureOverlay().a(AspectRatio(3, 4))))
                .p()
                .q()
                .o()
                .r()

        cropView.setImageUri(sourceUri)
        cropView.configureImage().h().g()

        cropSaveButton = view.findViewById(R.id.crop_save_button)
        // Save writes the cropped frame to destinationUri, while skip uses copyImage with the same
        // setup.
        cropSaveButton.setOnClickListener {
            cropView.crop(CropSetup(destinationUri))
        }
        cropSkipButton = view.findViewById(R.id.crop_skip_button)
        cropSkipButton.setOnClickListener {
            cropView.copyImage(CropSetup(destinationUri))
        }
        // Neither button deletes the source or reports a result itself; both happen here once the
        // crop view reports that the save is complete.
        cropView.setCropSaveCompleteListener {
            deleteSourceFile()
            finishWithResult(false)
        }
        return view
    }

    private fun deleteSourceFile() {
        // Only a file path URI can be deleted this way, and the delete result is ignored.
        if (removeSourceFile) {
            File(sourceUri.path).delete()
        }
    }

    companion object {
        const val SOURCE_URI = "SOURCE_URI"
        const val DESTINATION_URI = "DESTINATION_URI"
        const val REMOVE_SOURCE_FILE = "REMOVE_SOURCE_FILE"

        private fun newInstance(sourceUri: Uri, destinationUri: Uri): CropFragment {
            val args = Bundle()
            args.putParcelable(SOURCE_URI, sourceUri)
            args.putParcelable(DESTINATION_URI, destinationUri)
            args.putBoolean(REMOVE_SOURCE_FILE, true)

            val fragment = CropFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
