/*
 * Runs a fingerprint scan inside a dialog and shows its outcome with animated icons. onCreateView
 * loads the fingerprint, tick and cross animations, and onResume starts the authenticator with the
 * crypto object passed to setCryptoObject. The authenticator reports back through resolveListener
 * or postCancelled, which start the fingerprint animation with different end callbacks. The cancel
 * path goes on to the cross animation, then back to the fingerprint icon. The flags
 * isSensorTouched, scanSuccess and windowIsVisible link the lifecycle methods and the animation
 * callbacks, so a result that comes while the dialog is paused is still delivered on resume.
 */
package eu.pelravex.mobilebanking.fingerprint

import android.annotation.TargetApi
import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import databinding.FingerprintDialogBinding
import eu.pelravex.android.dialog.BaseDialogFragment
import eu.pelravex.mobilebanking.invest.R
import eu.pelravex.utils.annotations.SaveState

/**
 * Animatable2 callbacks and FingerprintManager need API 23, so the class is limited to M and
 * above.
 */
@TargetApi(Build.VERSION_CODES.M)
class FingerprintDialog:BaseDialogFragment(), FingerprintListener {

    lateinit private var binding:FingerprintDialogBinding
    private var authenticator:FingerprintAuthenticator? = null
    private var authCallback: FingerprintAuthenticateCallback? = null
    private var dismissPending = false
    /**
     * lateinit, so setCryptoObject must run before the first onResume, which reads it while the
     * sensor is untouched.
     */
    lateinit private var cryptoObject:FingerprintManager.CryptoObject
    private var fingerprintIcon:AnimatedVectorDrawable? = null
    private var tickIcon:AnimatedVectorDrawable? = null
    private var crossIcon:AnimatedVectorDrawable? = null
    /**
     * Set once the authenticator has answered, either way; onResume reads it to choose between
     * listening again and delivering a result.
     */
    @SaveState(key = SENSOR_LISTENING_KEY)
    private var isSensorTouched:Boolean = false
    private var resetCallback:ResetAnimationCallback? = null
    @SaveState(key = SENSOR_LISTENING_KEY)
    private var scanSuccess:Boolean = false
    /**
     * Cleared in onPause, so the success animation does not report or dismiss while the dialog is
     * hidden.
     */
    @SaveState(key = WINDOW_VISIBLE_KEY)
    private var windowIsVisible:Boolean = true

    companion object {
        /**
         * Milliseconds for the image background's cross-fade, in both directions.
         */
        private const val TRANSITION_DURATION = 500
        private const val WINDOW_VISIBLE_KEY = "WINDOW_VISIBLE_TAG"
        private const val SENSOR_LISTENING_KEY = "SENSOR_LISTENING_TAG"
    }

    fun setAuthCallback(authCallback:FingerprintAuthenticateCallback){
        this.authCallback = authCallback
    }

    fun setCryptoObject(cryptoObject:FingerprintManager.CryptoObject){
        this.cryptoObject = cryptoObject
    }

    override fun onCreateView(inflater:LayoutInflater, container:ViewGroup?, savedInstanceState:Bundle?):View? {
        binding = FingerprintDialogBinding.inflate(inflater, container, false)
        authenticator = FingerprintAuthenticator(this)
        resetCallback = ResetAnimationCallback()
        // Each cast throws if the drawable resource is not an animated vector, and activity!!
        // throws if the fragment is detached.
        fingerprintIcon = activity!!.getDrawable(R.drawable.show_fingerprint) as AnimatedVectorDrawable
        tickIcon = activity!!.getDrawable(R.drawable.fingerprint_to_tick) as AnimatedVectorDrawable
        crossIcon = activity!!.getDrawable(R.drawable.fingerprint_to_cross) as AnimatedVectorDrawable
        tickIcon!!.registerAnimationCallback(SuccessAnimationCallback())
        crossIcon!!.registerAnimationCallback(FailureAnimationCallback())
        binding.image.setImageDrawable(fingerprintIcon)
        binding.cancel.setOnClickListener(CancelClickListener(this))
        dismissPending = false
        windowIsVisible = true
        scanSuccess = true
        return binding.getRoot()
    }

    override fun onResume() {
        super.onResume()
        // For example, a pause right after resolveListener leaves isSensorTouched true and
        // windowIsVisible false, so the stored result is delivered here rather than listening
        // again.
        if (!isSensorTouched){
            // listen for the sensor touches
            authenticator!!.startListening(cryptoObject)
        } else if (!windowIsVisible){
            // got the result
            if (scanSuccess){
                authCallback!!.onAuthenticationSucceeded()
                dismiss()
            } else{
                authCallback!!.onAuthenticationFailed()
            }
        } // continue awaiting the result
        // Reset after each resume, so a result is delivered at most once for each pause.
        windowIsVisible = true
        scanSuccess = false
    }

    override fun onPause() {
        super.onPause()
        windowIsVisible = false
        // Listening stops on every pause, and the dialog is dismissed right after, whatever state
        // it is in.
        authenticator!!.stopListening()
        if (dismissPending){
            fingerprintIcon!!.reset()
        }
        dismiss()
    }

    override fun defaultArguments() {
        isSensorTouched = false
    }

    /**
     * Success path: marks the scan as answered and successful, then plays the fingerprint
     * animation with a callback that takes this dialog.
     */
    override fun resolveListener() {
        isSensorTouched = true
        scanSuccess = true
        fingerprintIcon!!.registerAnimationCallback(SensorAnimationCallback(this))
        fingerprintIcon!!.start()
    }

    /**
     * Failure is reported at once; the reset callback then swaps in the cross animation.
     */
    override fun postCancelled() {
        isSensorTouched = true
        scanSuccess = false
        fingerprintIcon!!.registerAnimationCallback(resetCallback!!)
        fingerprintIcon!!.start()
        authCallback!!.onAuthenticationFailed()
    }

    private fun markDismissPending() {
        dismissPending = true
    }

    private fun dismissIfPending() {
        if (dismissPending){
            fingerprintIcon!!.reset()
            dismiss()
        }
    }

    private fun transitionIcon(reverse:Boolean) {
        val background = binding.image.getBackground()
        // Throws unless the image's background is a TransitionDrawable.
        val transition = background as TransitionDrawable
        if (reverse){
            transition.reverseTransition(TRANSITION_DURATION)
        } else{
            transition.startTransition(TRANSITION_DURATION)
        }
    }

    private inner class SuccessAnimationCallback:Animatable2.AnimationCallback() {

        override fun onAnimationEnd(drawable:Drawable) {
            if (windowIsVisible){
                transitionIcon(false)
                authCallback!!.onAuthenticationSucceeded()
                dismiss()
            }
        }
    }

    private inner class FailureAnimationCallback internal constructor():Animatable2.AnimationCallback() {

        override fun onAnimationEnd(drawable:Drawable) {
            // After the cross animation, the fingerprint icon is shown and played again, and the
            // background fades back.
            fingerprintIcon!!.registerAnimationCallback(TickAnimationCallback(this))
            binding.image.setImageDrawable(fingerprintIcon)
            fingerprintIcon!!.start()
            transitionIcon(true)
            dismissIfPending()
        }
    }

    private inner class ResetAnimationCallback:Animatable2.AnimationCallback() {

        /**
         * Listening stops while the failure animation plays.
         */
        override fun onAnimationStart(drawable:Drawable) {
            authenticator!!.stopListening()
        }

        override fun onAnimationEnd(drawable:Drawable) {
            // Unregistered so that later plays of the shared fingerprint icon do not repeat the
            // switch to the cross.
            fingerprintIcon!!.unregisterAnimationCallback(resetCallback!!)
            binding.image.setImageDrawable(crossIcon)
            transitionIcon(false)
            crossIcon!!.start()
        }
    }
}
