/*
 * Shows a progress indicator in a dialog built from the progress_layout resource, stretched to the
 * full screen width and as tall as its content; instances come from create, which gives each one a
 * FragmentManager first.
 */
package eu.pelravex.mobilebanking.ui.progress

import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import eu.pelravex.android.finance.base.common.progress.DialogProgressManager
import eu.pelravex.mobilebanking.R

class PlusProgressManager : DialogProgressManager() {

    @Override
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.progress_layout, container)
    }

    @Override
    override fun onResume() {
        super.onResume()
        val dialog: Dialog = getDialog()
        val window = dialog.getWindow()
        // Sized after super.onResume, so the full width and content height are applied again each
        // time the fragment resumes; the !! throws if the dialog has no window.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    companion object {
        /**
         * Stores the given FragmentManager on the new instance before returning it.
         */
        fun create(fragmentManager: FragmentManager): PlusProgressManager {
            val manager = PlusProgressManager()
            manager.setFragmentManager(fragmentManager)
            return manager
        }
    }
}
