/*
 * Shows a fingerprint prompt that runs authentication through a FingerprintAuthCallback controller
 * and plays animated vector drawables for each outcome. The controller reports back through the
 * FingerprintCallback methods. On success, the show animation chains into the tick, whose end
 * notifies authCallback and dismisses. On failure, show chains into the cross and then back into
 * show, which restarts authentication. isSensorTouched, scanSuccess and windowIsVisible are shared
 * between these callbacks and the lifecycle methods, so onResume can deliver an outcome that
 * arrived while the window was hidden. setCryptoObject must be called before the dialog resumes.
 */
package app.fingerprint

import android.annotation.TargetApi
import android.graphics.drawable.Animatable2.AnimationCallback
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.hardware.fingerprint.FingerprintManager.CryptoObject
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog2.BaseDialogFragment
import eu.pelravex.android.dialog.DialogEvent
import eu.pelravex.android.dialog.EventType
import eu.pelravex.mobilebanking.invest.R
import eu.pelravex.mobilebanking.invest.databinding.FingerprintDialogBinding
import eu.pelravex.utils.annotations.SaveState

@TargetApi(Build.VERSION_CODES.M)
class FingerprintDialogFragment : BaseDialogFragment(), FingerprintCallback {

    @SaveState(TAG_SENSOR_LISTENING)
    private var isSensorTouched = false
    @SaveState(TAG_SENSOR_LISTENING)
    private var scanSuccess = false
    @SaveState(TAG_WINDOW_VISIBLE)
    private var windowIsVisible = true

    /**
     * Created in onCreateView, so every !! access below assumes the view already exists.
     */
    private var showAnimation: AnimatedVectorDrawable? = null
    private var tickAnimation: AnimatedVectorDrawable? = null
    private var crossAnimation: AnimatedVectorDrawable? = null
    private var animationCallback: ShowToCrossCallback? = null
    private var authCallback: FingerprintStateListener? = null
    /**
     * Set by markCancelled and cleared in onCreateView; while true, onPause rewinds the show
     * animation and the end of the failure cycle dismisses instead of listening again.
     */
    private var cancelPending = false
    /**
     * Must be set through setCryptoObject before onResume or the failure cycle reads it, otherwise
     * the lateinit access throws.
     */
    private lateinit var cryptoObject: CryptoObject
    private lateinit var binding: FingerprintDialogBinding
    private var controller: FingerprintAuthCallback? = null

    fun setAuthCallback(fingerprintAuthenticateCallback: FingerprintStateListener) {
        authCallback = fingerprintAuthenticateCallback
    }

    fun setCryptoObject(cryptoObject: CryptoObject) {
        this.cryptoObject = cryptoObject
    }

    override fun onAuthenticationStarted() {
        isSensorTouched = false
    }

    /**
     * Plays show first, then on its end swaps in the tick over the success background; the tick's
     * DismissCallback finishes the flow.
     */
    override fun onAuthenticationSucceeded() {
        isSensorTouched = true
        scanSuccess = true
        showAnimation!!.registerAnimationCallback(object : AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable) {
                binding.image.setImageDrawable(tickAnimation)

                // The resources lookup needs an attached host, so the success background is only
                // set while an activity is present.
                if (activity != null) {
                    binding.image.background = resources.getDrawable(R.drawable.fingerprint_background_success)
                }

                transitionBackground(false)
                tickAnimation!!.start()
            }
        })

        showAnimation!!.start()
    }

    /**
     * Reuses the shared ShowToCrossCallback so show leads into the cross, and calls onReset right
     * away, before any animation ends.
     */
    override fun onAuthenticationFailed() {
        isSensorTouched = true
        scanSuccess = false
        showAnimation!!.registerAnimationCallback(animationCallback!!)
        showAnimation!!.start()

        authCallback!!.onReset()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FingerprintDialogBinding.inflate(inflater, container, false)
        controller = FingerprintAuthCallback(this)
        animationCallback = ShowToCrossCallback()
        showAnimation = requireActivity().getDrawable(R.drawable.show_fingerprint) as AnimatedVectorDrawable
        tickAnimation = requireActivity().getDrawable(R.drawable.fingerprint_to_tick) as AnimatedVectorDrawable
        crossAnimation = requireActivity().getDrawable(R.drawable.fingerprint_to_cross) as AnimatedVectorDrawable

        tickAnimation!!.registerAnimationCallback(DismissCallback())
        crossAnimation!!.registerAnimationCallback(ResetAnimationCallback())
        binding.image.setImageDrawable(showAnimation)
        binding.cancel.setOnClickListener { handleEventAndDismiss(DialogEvent(EventType.CANCELLED)) }
        // Per-view state is reset here; scanSuccess starts true but onResume clears it before any
        // scan result arrives.
        cancelPending = false
        windowIsVisible = true
        scanSuccess = true

        return binding.root
    }

    override fun onPause() {
        super.onPause()

        // Marking the window hidden lets DismissCallback skip its notification and tells onResume
        // to deliver the stored outcome.
        windowIsVisible = false
        controller!!.cancelAuthentication()

        if (cancelPending) {
            showAnimation!!.reset()
        }
        dismiss()
    }

    // Starts listening if the sensor was not touched yet, otherwise delivers a result that came while the dialog was hidden.
    override fun onResume() {
        super.onResume()

        if (!isSensorTouched) {
            controller!!.authenticate(cryptoObject)
        } else if (!windowIsVisible) {
            // Example: success arrives, then the app pauses before the tick ends; on resume
            // isSensorTouched is true, windowIsVisible is false and scanSuccess is true, so
            // onCancelled runs here instead.
            if (scanSuccess) {
                authCallback!!.onCancelled()
                dismiss()
            } else {
                authCallback!!.onReset()
            }
        }

        // Cleared after the check so only a newer result decides what a later resume does.
        windowIsVisible = true
        scanSuccess = false
    }

    /**
     * Cross-fades the image background over 500 ms, or fades it back when reverse is true; the
     * background must be a TransitionDrawable or the cast throws.
     */
    private fun transitionBackground(reverse: Boolean) {
        val transition = binding.image.background as TransitionDrawable

        if (reverse) {
            transition.reverseTransition(TRANSITION_DURATION_MS)
        } else {
            transition.startTransition(TRANSITION_DURATION_MS)
        }
    }

    fun markCancelled() {
        cancelPending = true
    }

    /**
     * Runs at the end of the failure cycle; without a pending cancel, the dialog stays open and
     * listens again.
     */
    private fun resetAnimationAndDismiss() {
        if (cancelPending) {
            showAnimation!!.reset()
            dismiss()
        }
    }

    /**
     * Registered on showAnimation only for failures, and it unregisters itself at the end so a
     * later success plays show without turning into the cross. Its start stops the sensor so that
     * no scan is taken while the failure plays.
     */
    private inner class ShowToCrossCallback : AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable) {
            showAnimation!!.unregisterAnimationCallback(animationCallback!!)
            binding.image.setImageDrawable(crossAnimation)
            transitionBackground(false)
            crossAnimation!!.start()
        }

        override fun onAnimationStart(drawable: Drawable) {
            controller!!.cancelAuthentication()
        }
    }

    /**
     * Skipped while hidden, so that onResume reports the outcome instead.
     */
    private inner class DismissCallback : AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable) {
            if (windowIsVisible) {
                transitionBackground(false)
                authCallback!!.onCancelled()
                dismiss()
            }
        }
    }

    /**
     * After the cross, replays show with a one-shot AuthenticateCallback, fades the background
     * back, then dismisses if a cancel was requested.
     */
    private inner class ResetAnimationCallback : AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable) {
            showAnimation!!.registerAnimationCallback(AuthenticateCallback(this@FingerprintDialogFragment))
            binding.image.setImageDrawable(showAnimation)
            showAnimation!!.start()
            transitionBackground(true)
            resetAnimationAndDismiss()
        }

        // Restarts authentication once the fingerprint is shown again, then removes itself.
        private inner class AuthenticateCallback(private val fragment: FingerprintDialogFragment) : AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable) {
                fragment.controller!!.authenticate(fragment.cryptoObject)
                // Unregistering keeps repeated failure cycles from stacking extra authenticate
                // calls on later show replays.
                fragment.showAnimation!!.unregisterAnimationCallback(this)
            }
        }
    }

    companion object {

        private const val TRANSITION_DURATION_MS = 500
        private const val TAG_WINDOW_VISIBLE = "WINDOW_VISIBLE_TAG"
        private const val TAG_SENSOR_LISTENING = "SENSOR_LISTENING_TAG"
    }
}
