/*
 * Runs a guided breathing session built from three Lottie views, each set to its own contiguous
 * frame range for the breathe-in, hold and breathe-out phases. Each view's end listener hides the
 * current prompt texts, shows the next phase and starts the next animation. Control therefore runs
 * in → hold → out → playAnim, which either restarts breathe-in or shows the done text. A cycle
 * count read from shared preferences is decremented at every breathe-out end. Optional bell and
 * beep MediaPlayers are created in onCreate when a preference allows, and are stopped and released
 * on back, on the exit button and in onDestroy.
 */
package com.quadelio.mementomori.fragments.timeoflife

import android.animation.Animator
import android.content.Context
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.transition.MaterialContainerTransform
import com.google.android.material.transition.MaterialElevationScale
import com.quadelio.mementomori.R
import com.quadelio.mementomori.databinding.FragmentUnwindBinding

class UnwindFragment : Fragment() {
    private var _binding: FragmentUnwindBinding? = null
    private lateinit var btnUnwind: FloatingActionButton
    private lateinit var tvUnwindBreatheIn: TextView
    private lateinit var tvUnwindBreatheIn2: TextView
    private lateinit var tvUnwindBreatheOut: TextView
    private lateinit var tvUnwindBreatheOut2: TextView
    private lateinit var tvUnwindBreathHold: TextView
    private lateinit var tvUnwindBreathDone: TextView
    private lateinit var lottieAnimBreatheHold: LottieAnimationView
    private lateinit var lottieAnimBreatheOut: LottieAnimationView
    private lateinit var lottieAnimBreatheIn: LottieAnimationView
    private lateinit var bellBreathStart: MediaPlayer
    private lateinit var bellBreathEnd: MediaPlayer
    private lateinit var beepIn: MediaPlayer
    private lateinit var beepOut: MediaPlayer
    private val binding get() = _binding!!
    /**
     * Decides whether the four lateinit players are ever assigned, so every player access below is
     * guarded by it; touching a player while it is false would throw
     * UninitializedPropertyAccessException.
     */
    private var bellsOn = true
    lateinit var sharedPref: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedElementEnterTransition = MaterialContainerTransform()
        enterTransition = MaterialElevationScale(true)
        // The same preferences instance is read again in onCreateView for the cycle count, which
        // relies on onCreate having run first.
        sharedPref = requireActivity().getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE)
        bellsOn = sharedPref.getBoolean("BREATH_GUIDING_BELLS", true)
        // The start bell plays as soon as the fragment is created, before its view exists; the
        // other three players are only prepared here.
        if (bellsOn) {
            bellBreathStart = MediaPlayer.create(context, R.raw.meditation_bell_heavy_2)
            bellBreathStart.isLooping = false // Set looping
            bellBreathStart.start() // Start playing
            bellBreathEnd = MediaPlayer.create(context, R.raw.meditation_end_bell_3)
            bellBreathEnd.isLooping = false // Set looping
            beepIn = MediaPlayer.create(context, R.raw.meditation_beep_1)
            beepIn.isLooping = false // Set looping
            beepOut = MediaPlayer.create(context, R.raw.meditation_beep_2)
            beepOut.isLooping = false // Set looping
        }
        // Registered with the fragment as lifecycle owner, so the dispatcher ties this handler to
        // the fragment's lifecycle.
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {
                    // Handle the back button event
                    lottieAnimBreatheIn.cancelAnimation()
                    lottieAnimBreatheHold.cancelAnimation()
                    lottieAnimBreatheOut.cancelAnimation()
                    if (bellsOn) {
                        bellBreathStart.stop()
                        bellBreathEnd.stop()
                        beepIn.stop()
                        beepOut.stop()
                        bellBreathStart.release()
                        bellBreathEnd.release()
                        beepIn.release()
                        beepOut.release()
                    }
                    // Back returns to the previous destination, whereas the button below navigates
                    // forward through a fixed action.
                    findNavController().popBackStack()
                }
            }
        activity?.onBackPressedDispatcher?.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        _binding = FragmentUnwindBinding.inflate(inflater, container, false)
        // Set on the activity window while this screen's view exists, so the screen stays awake
        // during the session even without touches.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        with(binding) {
            // The fragment itself, not its view lifecycle owner, is given to the binding as
            // lifecycle owner.
            lifecycleOwner = this@UnwindFragment
        }
        btnUnwind = binding.btnUnwind
        tvUnwindBreatheIn = binding.tvUnwindBreatheIn
        tvUnwindBreatheIn2 = binding.tvUnwindBreatheIn2
        tvUnwindBreatheOut = binding.tvUnwindBreatheOut
        tvUnwindBreatheOut2 = binding.tvUnwindBreatheOut2
        tvUnwindBreathHold = binding.tvUnwindBreatheHold
        tvUnwindBreathDone = binding.tvUnwindBreatheDone
        lottieAnimBreatheIn = binding.lovAnimUnwindBreatheIn
        lottieAnimBreatheHold = binding.lovAnimUnwindHold
        lottieAnimBreatheOut = binding.lovAnimUnwindBreatheOut
        // The three ranges split one timeline without overlap: 241, 419 and 481 frames for in,
        // hold and out. At speed 1.0 each phase's length follows from those frame counts.
        lottieAnimBreatheIn.setMinAndMaxFrame(0, 240)
        lottieAnimBreatheIn.setSpeed(1.0f)
        lottieAnimBreatheHold.setMinAndMaxFrame(241, 659)
        lottieAnimBreatheHold.setSpeed(1.0f)
        lottieAnimBreatheOut.setMinAndMaxFrame(660, 1140)
        lottieAnimBreatheOut.setSpeed(1.0f)
        // A local var captured and decremented by the breathe-out listener, defaulting to 4. With
        // 4, the counter reaches 3, 2, 1 and then 0 after four breathe-out ends, and the session
        // finishes. The check only happens after a breathe-out, so a stored 0 or negative value
        // still allows one full pass.
        var cycles = sharedPref.getInt("BREATH_CYCLES", 4)
        // Exits the session: it cancels all three phases and frees the players before navigating
        // away.
        btnUnwind.setOnClickListener {
            lottieAnimBreatheIn.cancelAnimation()
            lottieAnimBreatheHold.cancelAnimation()
            lottieAnimBreatheOut.cancelAnimation()
            if (bellsOn) {
                bellBreathStart.stop()
                bellBreathEnd.stop()
                beepIn.stop()
                beepOut.stop()
                bellBreathStart.release()
                bellBreathEnd.release()
                beepIn.release()
                beepOut.release()
            }
            findNavController().navigate(R.id.action_unwindFragment_to_myDay)
        }
        // end listener for the breathe-in animation
        lottieAnimBreatheIn.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }
            // Ends the breathe-in phase. It plays the in-beep, swaps the in texts for the hold
            // text, and hands the visible slot to the hold animation.
            override fun onAnimationEnd(animation: Animator) {
                if (bellsOn) { beepIn.start() }
                tvUnwindBreatheIn.visibility = View.INVISIBLE
                tvUnwindBreatheIn2.visibility = View.INVISIBLE
                tvUnwindBreathHold.visibility = View.VISIBLE
                // end the first lottie animation and make it invisible
                lottieAnimBreatheIn.visibility = View.INVISIBLE
                lottieAnimBreatheHold.visibility = View.VISIBLE
                lottieAnimBreatheHold.playAnimation()
            }
            override fun onAnimationCancel(animation: Animator) { }
            // Makes the breathe-in view visible again whenever that animation repeats.
            override fun onAnimationRepeat(animation: Animator) { lottieAnimBreatheIn.visibility = View.VISIBLE }
        })
        // end listener for the hold animation
        lottieAnimBreatheHold.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }
            override fun onAnimationEnd(animation: Animator) {
                // The out-beep marks the switch from holding to breathing out.
                if (bellsOn) { beepOut.start() }
                tvUnwindBreathHold.visibility = View.INVISIBLE
                tvUnwindBreatheOut.visibility = View.VISIBLE
                tvUnwindBreatheOut2.visibility = View.VISIBLE
                // end the second lottie animation and make it invisible
                lottieAnimBreatheHold.visibility = View.INVISIBLE
                lottieAnimBreatheOut.visibility = View.VISIBLE
                lottieAnimBreatheOut.playAnimation()
            }
            override fun onAnimationCancel(animation: Animator) { }
            override fun onAnimationRepeat(animation: Animator) { }
        })
        // end listener for the breathe-out animation, cycle again
        lottieAnimBreatheOut.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }
            override fun onAnimationEnd(animation: Animator) {
                // The in-beep plays again here, marking the start of the next breathe-in or the
                // end of the session.
                if (bellsOn) { beepIn.start() }
                tvUnwindBreatheOut.visibility = View.INVISIBLE
                tvUnwindBreatheOut2.visibility = View.INVISIBLE
                // end the third lottie animation and make it invisible
                lottieAnimBreatheOut.visibility = View.INVISIBLE
                // The breathe-in view is made visible before playAnim runs, and stays visible in
                // both of playAnim's branches.
                lottieAnimBreatheIn.visibility = View.VISIBLE
                // Decremented before the call, so playAnim receives the number of passes still
                // left.
                cycles = cycles - 1
                playAnim(cycles)
            }
            override fun onAnimationCancel(animation: Animator) { }
            override fun onAnimationRepeat(animation: Animator) { }
        })

        return binding.root
    }

    /**
     * Takes the remaining pass count. When it is positive, it shows the in texts and replays
     * breathe-in, which restarts the listener chain. Otherwise it hides every phase text, shows
     * the done text and rings the end bell.
     */
    private fun playAnim(cycles: Int) {
        if (cycles > 0) {
            tvUnwindBreatheOut.visibility = View.INVISIBLE
            tvUnwindBreatheOut2.visibility = View.INVISIBLE
            tvUnwindBreatheIn.visibility = View.VISIBLE
            tvUnwindBreatheIn2.visibility = View.VISIBLE
            lottieAnimBreatheIn.playAnimation()
        } else {
            tvUnwindBreatheIn.visibility = View.INVISIBLE
            tvUnwindBreatheIn2.visibility = View.INVISIBLE
            tvUnwindBreathHold.visibility = View.INVISIBLE
            tvUnwindBreatheOut.visibility = View.INVISIBLE
            tvUnwindBreatheOut2.visibility = View.INVISIBLE
            tvUnwindBreathDone.visibility = View.VISIBLE
            if (bellsOn) {
                bellBreathEnd.start()
            }
        }
    }

    override fun onDestroyView() {
        // Clears the keep-screen-on flag set in onCreateView. activity is null-checked because the
        // fragment may no longer be attached.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroyView()
        // After this, the binding getter would throw; the listeners only use the view fields
        // copied from the binding.
        _binding = null
    }

    override fun onDestroy() {
        // The players exist only when bells were enabled in onCreate, so release is guarded by the
        // same flag.
        if (bellsOn) {
            bellBreathStart.release()
            bellBreathEnd.release()
            beepIn.release()
            beepOut.release()
        }
        super.onDestroy()
    }
}
