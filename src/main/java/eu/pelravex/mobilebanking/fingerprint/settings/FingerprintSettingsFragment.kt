/*
 * Shows a settings screen with one checkbox for fingerprint login and sends the user's choice as a
 * biometric post through a repository created in onCreate. Tapping the settings row posts a
 * finger-type request whose clear flag is the inverse of the checkbox. The post is skipped when
 * the box is ticked and the stored preference already says enabled. A successful post result is
 * routed to the inner callback, which stores the preference as disabled and shows a success
 * dialog; closing that dialog pops the back stack. Biometric token action events show an error
 * dialog instead.
 */
package eu.pelravex.mobilebanking.fingerprint.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import biometric.BiometricTokenAction
import com.dorrebex.android.datatypes.BiometricType
import com.dorrebex.android.modules.biometricdata.BiometricDataDataSet
import com.dorrebex.android.posts.biometric.BiometricPost
import databinding.FingerprintSettingsFragmentBinding
import eu.pelravex.android.dialog.DialogCallback
import eu.pelravex.android.finance.base.dialog.AlertDialogBuilder
import eu.pelravex.android.finance.base.model.dataset.DataSetStore
import eu.pelravex.android.finance.base.window.actions.ResultCallback
import eu.pelravex.android.finance.repository.Repository
import eu.pelravex.android.finance.repository.RepositoryUtils
import eu.pelravex.mobilebanking.fingerprint.FingerprintPreferences
import eu.pelravex.mobilebanking.invest.R
import eu.pelravex.mobilebanking.invest.ui.PlusSimpleWindow
import eu.pelravex.mobilebanking.ui.progress.PlusProgressManager
import javax.inject.Inject
import localization.Translations
import requests.RequestParams
import results.PostResult
import results.RepositoryResult

class FingerprintSettingsFragment : PlusSimpleWindow<Void>() {

    @Inject
    lateinit var fingerprintPreferences: FingerprintPreferences

    private lateinit var biometricRepository: Repository<*, *>

    private lateinit var binding: FingerprintSettingsFragmentBinding

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The repository is created and its success binding is made in onCreate, so both exist
        // before the view's click listener can post through it.
        biometricRepository = RepositoryUtils.createRepository(this, REPOSITORY_TAG)
        biometricRepository.forResult(PostResult.Success::class.java)
                .bind(FingerprintDisableCallback::class.java, this)
        // fragmentManager!! throws if the fragment has no manager when onCreate runs.
        biometricRepository.setProgressManager(PlusProgressManager.create(fragmentManager!!))

        setTitleRes(R.string.SETTINGS_BIOMETRIC_ACTIVATION_TITLE)
        // The listener ignores what the action reports and always shows the error dialog.
        actions.register(BiometricTokenAction::class.java)
                .addListener { showErrorDialog() }
        // The callback is keyed by SUCCESS_DIALOG_TAG, so dismissing the dialog from
        // showSuccessDialog returns to the previous back stack entry.
        windowHelper.dialogManager.setCallback(SUCCESS_DIALOG_TAG, DialogCallback { _ -> fragmentManager!!.popBackStack() })
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        binding = FingerprintSettingsFragmentBinding.inflate(inflater, group)
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        binding.settingsFingerprint.setOnClickListener { submitFingerprintChange() }
        // This only ever ticks the box; when the preference is off, the checkbox keeps the state
        // the layout gives it.
        if (fingerprintPreferences.isFingerprintEnabled(false)) {
            binding.checkbox.isChecked = true
        }
    }

    private fun isFingerprintActive() = binding.checkbox.isChecked && fingerprintPreferences.isFingerprintEnabled(false)

    // Posts the checkbox state unless fingerprint login is already active
    private fun submitFingerprintChange() {
        if (!(binding.checkbox.isChecked && fingerprintPreferences.isFingerprintEnabled(false))) {
            // Example: with the preference enabled and the box unticked, this posts clear true;
            // with the preference off and the box ticked, it posts clear false.
            biometricRepository.post(BiometricPost()
                            .setType(BiometricType.FINGER)
                            .setClear(!binding.checkbox.isChecked),
                    RequestParams.DEFAULT)
        }
    }

    override fun d(): String? {
        return null
    }

    override fun e(): String? {
        return null
    }

    private fun submitBiometricToken() {
        val dataSet = DataSetStore.getInstance().get("TB") as BiometricDataDataSet
        actions.execute(BiometricTokenAction(dataSet.data.biometricData.token))
    }

    private fun showNoFingerprintDialog() {
        AlertDialogBuilder().apply {
            setTitle(Translations.get(R.string.LOGIN_BIOMETRICS_CANNOT_USE_SCANNER_TITLE))
            setMessage(Translations.get(R.string.LOGIN_BIOMETRICS_CANNOT_USE_SCANNER))
            positiveButton(R.string.Close)
        }.run {
            windowHelper.dialogManager.show(NO_FINGERPRINT_DIALOG_TAG, build(), null)
        }
    }

    private fun showSuccessDialog() {
        AlertDialogBuilder().apply {
            setMessage(Translations.get(R.string.ACTIVATE_BIOMETRICS_LOGIN_METHOD_SUCCESS))
            positiveButton(eu.pelravex.mobilebanking.R.string.OK_BUTTON_LABEL)
        }.run {
            windowHelper.dialogManager.show(SUCCESS_DIALOG_TAG, build(), null)
        }
    }

    private fun showErrorDialog() {
        AlertDialogBuilder().apply {
            setMessage(Translations.get(R.string.SETTINGS_WINDOW_CANNOT_ACTIVATE_FINGERPRINT))
            positiveButton(R.string.Close)
        }.run {
            windowHelper.dialogManager.show(ERROR_DIALOG_TAG, build(), null)
        }
    }

    // Handles a successful biometric post result
    inner class FingerprintDisableCallback private constructor() : ResultCallback() {
        private fun disableFingerprintAndShowSuccess() {
            fingerprintPreferences.setFingerprintEnabled(false)
            showSuccessDialog()
        }

        /**
         * Whatever the result holds, the preference is stored as disabled before the success
         * dialog appears, so a later onViewCreated will not tick the box.
         */
        override fun onResult(result: RepositoryResult) {
            fingerprintPreferences.setFingerprintEnabled(false)
            showSuccessDialog()
        }
    }

    companion object {

        /**
         * This tag is passed to RepositoryUtils.createRepository, while the dialog tags below key
         * the dialogManager show and callback calls.
         */
        const val REPOSITORY_TAG = "BIOMETRIC_POST_REPOSITORY_TAG"

        const val NO_FINGERPRINT_DIALOG_TAG = "NO_FINGERPRINT_DIALOG_TAG"

        const val SUCCESS_DIALOG_TAG = "SUCCESS_DIALOG_TAG"

        const val ERROR_DIALOG_TAG = "ERROR_DIALOG_TAG"

        private fun create(): FingerprintSettingsFragment = FingerprintSettingsFragment()
    }

}
