/*
 * Runs a guided breathing exercise in which four Lottie views each play one frame range of the
 * same animation and hand control to one another through their end listeners, looping in, hold,
 * out, hold and back to in. A cycle counter read from preferences is captured by those listeners
 * and decremented after each second hold. playAnim then either starts another in-breath or shows
 * the done text and rings the end bell. The four sound players are created only when bells are
 * enabled in preferences, so every use of them is guarded by bellsOn. The back press and the
 * button both cancel the animations and stop and release the players before navigating away.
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
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.transition.MaterialContainerTransform
import com.google.android.material.transition.MaterialElevationScale
import com.quadelio.mementomori.R
import com.quadelio.mementomori.databinding.FragmentRechargeBinding

class RechargeFragment : Fragment() {
    private var _binding: FragmentRechargeBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreateView or after onDestroyView,
     * where _binding is nulled.
     */
    private val binding get() = _binding!!

    private lateinit var btnRecharge: FloatingActionButton
    private lateinit var tvBreathHold: TextView
    private lateinit var tvBreatheIn: TextView
    private lateinit var lottieAnimBreatheIn: LottieAnimationView
    private lateinit var tvBreatheIn2: TextView
    private lateinit var lottieAnimBreatheHold1: LottieAnimationView
    private lateinit var tvBreatheOut: TextView
    private lateinit var lottieAnimBreatheOut: LottieAnimationView
    private lateinit var tvBreatheOut2: TextView
    private lateinit var lottieAnimBreatheHold2: LottieAnimationView
    private lateinit var tvBreathDone: TextView

    lateinit var sharedPref: SharedPreferences
    private lateinit var bellBreathStart: MediaPlayer
    private lateinit var bellBreathEnd: MediaPlayer
    private lateinit var beepIn: MediaPlayer
    private lateinit var beepOut: MediaPlayer
    /**
     * Read once in onCreate; when false the four lateinit players are never assigned, and reading
     * one would throw, which is why each player access sits behind this flag.
     */
    private var bellsOn = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedElementEnterTransition = MaterialContainerTransform()
        enterTransition = MaterialElevationScale(/* growing= */ true)

        sharedPref = requireActivity().getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE)

        bellsOn = sharedPref.getBoolean("BREATH_GUIDING_BELLS", true)

        // The start bell begins playing as soon as the fragment is created, before its view is
        // inflated.
        if (bellsOn) {
            bellBreathStart = MediaPlayer.create(context, R.raw.meditation_bell_heavy_2)
            bellBreathStart.isLooping = false
            bellBreathStart.start()
            bellBreathEnd = MediaPlayer.create(context, R.raw.meditation_end_bell_3)
            bellBreathEnd.isLooping = false
            beepIn = MediaPlayer.create(context, R.raw.meditation_beep_1)
            beepIn.isLooping = false
            beepOut = MediaPlayer.create(context, R.raw.meditation_beep_2)
            beepOut.isLooping = false
        }

        // The callback is tied to this fragment's lifecycle. It reads the Lottie views assigned in
        // onCreateView, so it relies on the view having been created before a back press arrives.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                lottieAnimBreatheIn.cancelAnimation()
                lottieAnimBreatheHold1.cancelAnimation()
                lottieAnimBreatheOut.cancelAnimation()
                lottieAnimBreatheHold2.cancelAnimation()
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
                // Leaves by popping the back stack rather than navigating forward, unlike the
                // button handler.
                findNavController().popBackStack()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentRechargeBinding.inflate(inflater, container, false)
        // The flag goes on the activity's window while this screen's view exists (cleared in
        // onDestroyView), so it covers the whole activity and not just this fragment's view.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding.lifecycleOwner = this

        lottieAnimBreatheIn = binding.lovAnimRechargeBreatheIn
        lottieAnimBreatheHold1 = binding.lovAnimRechargeHold
        lottieAnimBreatheOut = binding.lovAnimRechargeBreatheOut
        lottieAnimBreatheHold2 = binding.lovAnimRechargeHold2

        // The four ranges split one composition: in 0–240, first hold 241–659, out 660–1140,
        // second hold 1139–1140.
        lottieAnimBreatheIn.setMinAndMaxFrame(0, 240)
        lottieAnimBreatheIn.speed = 1f
        lottieAnimBreatheHold1.setMinAndMaxFrame(241, 659)
        // The first hold covers 419 frames at 1.75× speed, and the out-breath covers 481 frames at
        // 2×, so both play faster than their frame counts alone suggest.
        lottieAnimBreatheHold1.speed = 1.75f
        lottieAnimBreatheOut.setMinAndMaxFrame(660, 1140)
        lottieAnimBreatheOut.speed = 2f
        // The second hold spans only two frames, so it appears as a still image. With repeatCount
        // 240 it plays 241 times before onAnimationEnd fires, which gives the pause its length.
        lottieAnimBreatheHold2.setMinAndMaxFrame(1139, 1140)
        lottieAnimBreatheHold2.speed = 1f
        lottieAnimBreatheHold2.repeatCount = 240
        lottieAnimBreatheHold2.repeatMode = LottieDrawable.RESTART

        btnRecharge = binding.btnRecharge
        // These binding fields are nullable, and !! throws at inflation time if the inflated
        // layout lacks one of these views.
        tvBreatheIn = binding.tvBreatheIn!!
        tvBreatheIn2 = binding.tvBreatheIn2!!
        tvBreatheOut = binding.tvBreatheOut!!
        tvBreatheOut2 = binding.tvBreatheOut2!!
        tvBreathHold = binding.tvBreatheHold!!
        tvBreathDone = binding.tvBreatheDone!!

        // set Breathe cycles based on Preferences
        var breathCycles = sharedPref.getInt("BREATH_CYCLES", 4)

        // Cancels all four animations and stops and releases the players before navigating to the
        // day screen.
        btnRecharge.setOnClickListener {
            lottieAnimBreatheIn.cancelAnimation()
            lottieAnimBreatheHold1.cancelAnimation()
            lottieAnimBreatheOut.cancelAnimation()
            lottieAnimBreatheHold2.cancelAnimation()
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
            findNavController().navigate(R.id.action_rechargeFragment_to_myDay)
        }

        // Each end handler hides the finishing phase's view and text, shows the next phase's, and
        // starts it. Ending the in-breath starts the first hold, the first hold starts the
        // out-breath, and the out-breath starts the second hold.
        lottieAnimBreatheIn.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {}
            // Repeat is only reached if a repeat count is set on this view. None is set in this
            // class.
            override fun onAnimationRepeat(p0: Animator) {
                lottieAnimBreatheIn.visibility = View.VISIBLE
            }

            // Marks the move from in-breath to hold with beepIn.
            override fun onAnimationEnd(p0: Animator) {
                if (bellsOn)
                    beepIn.start()
                tvBreatheIn.visibility = View.INVISIBLE
                tvBreatheIn2.visibility = View.INVISIBLE
                tvBreathHold.visibility = View.VISIBLE
                lottieAnimBreatheIn.visibility = View.INVISIBLE
                lottieAnimBreatheHold1.visibility = View.VISIBLE
                lottieAnimBreatheHold1.playAnimation()
            }

            override fun onAnimationCancel(p0: Animator) {}
        })

        lottieAnimBreatheHold1.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {}
            override fun onAnimationRepeat(p0: Animator) {}

            // Marks the move from hold to out-breath with beepOut.
            override fun onAnimationEnd(p0: Animator) {
                if (bellsOn)
                    beepOut.start()
                tvBreathHold.visibility = View.INVISIBLE
                tvBreatheOut.visibility = View.VISIBLE
                tvBreatheOut2.visibility = View.VISIBLE
                lottieAnimBreatheHold1.visibility = View.INVISIBLE
                lottieAnimBreatheOut.visibility = View.VISIBLE
                lottieAnimBreatheOut.playAnimation()
            }

            override fun onAnimationCancel(p0: Animator) {}
        })

        lottieAnimBreatheOut.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {}
            override fun onAnimationRepeat(p0: Animator) {}

            // Marks the move from out-breath to the second hold, again with beepOut.
            override fun onAnimationEnd(p0: Animator) {
                if (bellsOn)
                    beepOut.start()
                tvBreatheOut.visibility = View.INVISIBLE
                tvBreatheOut2.visibility = View.INVISIBLE
                tvBreathHold.visibility = View.VISIBLE
                lottieAnimBreatheOut.visibility = View.INVISIBLE
                lottieAnimBreatheHold2.visibility = View.VISIBLE
                lottieAnimBreatheHold2.playAnimation()
            }

            override fun onAnimationCancel(p0: Animator) {}
        })

        lottieAnimBreatheHold2.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {}
            override fun onAnimationRepeat(p0: Animator) {}
            // Closes one full cycle and makes the in-breath view visible again before playAnim
            // decides whether another cycle runs.
            override fun onAnimationEnd(p0: Animator) {
                if (bellsOn)
                    beepIn.start()
                tvBreathHold.visibility = View.INVISIBLE
                lottieAnimBreatheHold2.visibility = View.INVISIBLE
                lottieAnimBreatheIn.visibility = View.VISIBLE
                // breathCycles is the local read from preferences in onCreateView, captured by
                // this listener. With the default 4, the fourth pass leaves 0 and playAnim shows
                // the done state.
                breathCycles--
                playAnim(breathCycles)
            }

            override fun onAnimationCancel(p0: Animator) {}
        })

        return binding.root
    }

    /**
     * Any count above zero starts a new in-breath. Zero or a negative stored value ends the
     * session.
     */
    private fun playAnim(cycleCount: Int) {
        if (cycleCount > 0) {
            tvBreathHold.visibility = View.INVISIBLE
            tvBreatheIn.visibility = View.VISIBLE
            tvBreatheIn2.visibility = View.VISIBLE
            lottieAnimBreatheIn.playAnimation()
        } else {
            tvBreatheIn.visibility = View.INVISIBLE
            tvBreatheIn2.visibility = View.INVISIBLE
            tvBreatheOut.visibility = View.INVISIBLE
            tvBreatheOut2.visibility = View.INVISIBLE
            tvBreathHold.visibility = View.INVISIBLE
            tvBreathDone.visibility = View.VISIBLE
            // The end bell rings only once, when the counter runs out.
            if (bellsOn)
                bellBreathEnd.start()
        }
    }

    override fun onDestroyView() {
        // Clears the keep-screen-on flag added in onCreateView. The safe calls skip this when the
        // fragment is no longer attached to an activity.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive after the view is
        // gone.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the players when the fragment itself is destroyed. This covers exits other than
        // the back press and the button, which release them themselves.
        if (bellsOn) {
            bellBreathStart.release()
            bellBreathEnd.release()
            beepIn.release()
            beepOut.release()
        }
    }
}
