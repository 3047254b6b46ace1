/*
 * Runs a timed breathing session in which two Lottie animations take turns, inhale then exhale,
 * while paired text labels swap visibility and optional sound cues play. The end of the inhale
 * animation starts the exhale. The end of the exhale lowers a cycle counter read from shared
 * preferences and calls playAnim, which either replays the inhale or shows the finished text and
 * end bell. The four MediaPlayers exist only when bellsOn is true, so every use of them is guarded
 * by that flag. Back press and the button both cancel the animations and stop and release the
 * players before leaving.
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
import com.quadelio.mementomori.databinding.FragmentEnergizeBinding

class EnergizeFragment : Fragment() {

    private var _binding: FragmentEnergizeBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it after _binding is nulled
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * These players are assigned only when bellsOn is true, so touching them otherwise would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var bellBreathStart: MediaPlayer
    private lateinit var bellBreathEnd: MediaPlayer
    private lateinit var beepIn: MediaPlayer
    private lateinit var beepOut: MediaPlayer

    private lateinit var btnEnergize: FloatingActionButton
    private lateinit var tvBreatheIn: TextView
    private lateinit var tvBreatheIn2: TextView
    private lateinit var tvBreatheOut: TextView
    private lateinit var tvBreatheOut2: TextView
    private lateinit var tvBreathDone: TextView
    private lateinit var lottieAnimBreatheIn: LottieAnimationView
    private lateinit var lottieAnimBreatheOut: LottieAnimationView

    lateinit var sharedPref: SharedPreferences
    /**
     * Read once in onCreate and never changed afterwards, so every later guard sees the same
     * value.
     */
    private var bellsOn = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sharedElementEnterTransition = MaterialContainerTransform()
        enterTransition = MaterialElevationScale(true)

        sharedPref = requireActivity().getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE)

        bellsOn = sharedPref.getBoolean(
            "BREATH_GUIDING_BELLS",
            true
        )

        // The start bell plays as soon as the fragment is created, before its view is inflated.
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

        // Registered with this fragment as owner, so the callback is dropped when the fragment's
        // lifecycle is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                lottieAnimBreatheIn.cancelAnimation()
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

                findNavController().popBackStack()
            }
        })

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEnergizeBinding.inflate(inflater, container, false)
        // The flag is set on the activity window while this screen's view exists (cleared in
        // onDestroyView), so it applies beyond this fragment's view.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Scopes any data bindings in the layout to this fragment.
        binding.lifecycleOwner = this

        // Get references to components
        btnEnergize = binding.btnEnergize

        tvBreatheIn = binding.tvEnergizeBreatheIn
        tvBreatheIn2 = binding.tvEnergizeBreatheIn2
        tvBreatheOut = binding.tvEnergizeBreatheOut
        tvBreatheOut2 = binding.tvEnergizeBreatheOut2
        tvBreathDone = binding.tvEnergizeBreatheDone

        lottieAnimBreatheIn = binding.lovAnimEnergizeBreatheIn
        lottieAnimBreatheOut = binding.lovAnimEnergizeBreatheOut

        // Set breath-in values
        lottieAnimBreatheIn.setMinAndMaxFrame(0, 240)

        // Frames 0–240 at 0.67x take about 240 / 0.67 ≈ 358 frame-times, versus 480 frames at 4x ≈
        // 120 for breath-out, so the inhale lasts roughly three times as long as the exhale.
        lottieAnimBreatheIn.speed = 0.67f // breath-in speed

        // Set breath-out values
        lottieAnimBreatheOut.setMinAndMaxFrame(660, 1140)
        lottieAnimBreatheOut.speed = 4f // breath-out speed

        // Ends the session early, and does the same cleanup as the back handler before moving to
        // the other screen.
        btnEnergize.setOnClickListener {
            lottieAnimBreatheIn.cancelAnimation()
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

            findNavController().navigate(R.id.action_energizeFragment_to_myDay)
        }

        // A local var captured by the breath-out listener, so each decrement carries over to later
        // cycles. With the default 4, the counter reaches 0 after the fourth exhale and the
        // session ends. With a stored 0 or a negative value, it ends after the first exhale.
        var breathCycles = sharedPref.getInt(
            "BREATH_CYCLES",
            4
        )

        // Add listener for lottie breath-in
        lottieAnimBreatheIn.addAnimatorListener(object : Animator.AnimatorListener {
            // Makes sure the inhale view is shown again if the animation repeats.
            override fun onAnimationRepeat(p0: Animator) {
                lottieAnimBreatheIn.visibility = View.VISIBLE
            }

            // The inhale's end hands over to the exhale: the exhale beep sounds, the labels
            // switch, and the breath-out animation starts.
            override fun onAnimationEnd(p0: Animator) {
                if (bellsOn) {
                    beepOut.start()
                }

                tvBreatheIn.visibility = View.INVISIBLE
                tvBreatheIn2.visibility = View.INVISIBLE
                tvBreatheOut.visibility = View.VISIBLE
                tvBreatheOut2.visibility = View.VISIBLE
                lottieAnimBreatheIn.visibility = View.INVISIBLE
                lottieAnimBreatheOut.visibility = View.VISIBLE
                lottieAnimBreatheOut.playAnimation()
            }

            override fun onAnimationCancel(p0: Animator) {}

            override fun onAnimationStart(p0: Animator) {}
        })

        // Add listener for lottie breath-out
        lottieAnimBreatheOut.addAnimatorListener(object : Animator.AnimatorListener {
            // The exhale's end restores the inhale labels and view, then lets playAnim decide
            // whether another cycle runs.
            override fun onAnimationEnd(p0: Animator) {
                if (bellsOn) {
                    beepIn.start()
                }

                tvBreatheOut.visibility = View.INVISIBLE
                tvBreatheOut2.visibility = View.INVISIBLE
                tvBreatheIn.visibility = View.VISIBLE
                tvBreatheIn2.visibility = View.VISIBLE
                lottieAnimBreatheOut.visibility = View.INVISIBLE
                lottieAnimBreatheIn.visibility = View.VISIBLE

                // Must run before playAnim, which receives the count of cycles still left.
                breathCycles--

                playAnim(breathCycles)
            }

            override fun onAnimationStart(p0: Animator) {}

            override fun onAnimationCancel(p0: Animator) {}

            override fun onAnimationRepeat(p0: Animator) {}
        })

        return binding.root
    }

    /**
     * Chooses between another inhale and the finish state from the remaining count. Only the
     * inhale is started here, because the exhale always follows from the inhale listener.
     */
    private fun playAnim(cycles: Int) {
        if (cycles > 0) {
            tvBreatheOut.visibility = View.INVISIBLE
            tvBreatheOut2.visibility = View.INVISIBLE
            tvBreatheIn.visibility = View.VISIBLE
            tvBreatheIn2.visibility = View.VISIBLE

            lottieAnimBreatheIn.playAnimation()
        } else {
            // Hides all four breathing labels and shows the finished text. The end bell plays only
            // if the players were created.
            tvBreatheIn.visibility = View.INVISIBLE
            tvBreatheIn2.visibility = View.INVISIBLE
            tvBreatheOut.visibility = View.INVISIBLE
            tvBreatheOut2.visibility = View.INVISIBLE
            tvBreathDone.visibility = View.VISIBLE

            if (bellsOn) bellBreathEnd.start()
        }
    }

    override fun onDestroyView() {
        // Uses the nullable activity, so no exception is thrown if the fragment is already
        // detached.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroyView()
        // Cleared after super so the binding stays usable during the superclass teardown.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()

        // Frees the players when the fragment is finally destroyed, for example when it leaves by
        // some route other than the two handlers above.
        if (bellsOn) {
            bellBreathStart.release()
            bellBreathEnd.release()
            beepIn.release()
            beepOut.release()
        }
    }

}
