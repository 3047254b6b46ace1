/*
 * Shows four ambient sound moments in a two-column grid and plays the chosen one on a loop,
 * restoring the last choice from the "SHARED_PREF" preferences in onCreate. A tap on a moment goes
 * from the adapter's callback to updateMomentsListForAdapter. That method moves the active flag,
 * saves the choice and builds a player for the sound's raw resource. It then hands off to
 * setMediaPlayer, which stops and releases the players held in ActiveMedia.mediaPlayers before
 * starting and registering the new one. The toolbar theme button opens a bottom sheet whose three
 * buttons save the "Life Clock" background choice. onCreate must run before onCreateView, because
 * building the list reads the restored moment name.
 */
package com.quadelio.mementomori.fragments.timeoflife

import android.content.Context
import android.media.MediaPlayer
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.quadelio.mementomori.R
import com.quadelio.mementomori.kosmikwizard.ActiveMedia
import com.quadelio.mementomori.adapters.MomentsListAdapter
import com.quadelio.mementomori.data.MomentsPojo
import com.quadelio.mementomori.databinding.DialogSetMomentMyTimeBackgroundBinding
import jp.wasabeef.recyclerview.animators.LandingAnimator
import kotlin.properties.Delegates

class MomentsFragmentOffline : Fragment() {

    /**
     * Assigned in onCreate; every preference read and write in this fragment goes through it, so
     * touching it earlier throws.
     */
    lateinit var sharedPref: SharedPreferences
    /**
     * Read in onCreate with a default of 1; both save helpers write 1 back under "PLAY_PREF".
     */
    var playPref by Delegates.notNull<Int>()
    /**
     * Replaced in onCreate by the stored name; createMomentsListForAdapter uses it to pick which
     * moment starts active.
     */
    var playCurrentActiveMoment = "Serenity"
    var timerBackgroundPref = "Default"

    private lateinit var rvMoments: RecyclerView
    val momentsList: MutableList<MomentsPojo> = mutableListOf()


    /**
     * Built on first use; the lambda receives a moment name from the adapter and routes it to
     * updateMomentsListForAdapter.
     */
    private val mMomentAdapter by lazy {
        MomentsListAdapter {
            updateMomentsListForAdapter(it)
        }
    }

    /**
     * Starts as an empty MediaPlayer from onCreateView; each selection replaces it with a player
     * for that moment's sound.
     */
    lateinit var newMediaPlayer: MediaPlayer
    lateinit var btnTimerTheme: ImageButton
    /**
     * Loaded in onCreate with "Subtle Dark" as the default; decides which toggle is checked and is
     * overwritten by the dialog buttons.
     */
    lateinit var prefBackground: String
    //***********************************************************************************************
    //******************************** ONCREATE ONWARDS *********************************************
    //***********************************************************************************************

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sharedPref = requireActivity().getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE)
        playPref = sharedPref.getInt("PLAY_PREF", 1)
        playCurrentActiveMoment = sharedPref.getString("PLAY_CURRENT_ACTIVE_MOMENT", "Serenity").toString()
        prefBackground = sharedPref.getString("MY_TIME_BG_COLOR", "Subtle Dark").toString()
    }


    override fun onResume() {
        super.onResume()

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view : View = inflater.inflate(
            R.layout.fragment_moments,
            container,
            false
        )

        rvMoments = view.findViewById(R.id.rv_moments_list)
        btnTimerTheme = view.findViewById(R.id.btn_img_moments_toolbar_theme_btn)

        // Runs before the adapter gets its data, so the active flags already reflect the restored
        // moment.
        createMomentsListForAdapter()

        rvMoments.layoutManager =
            GridLayoutManager(requireContext(), 2)
        mMomentAdapter.setData(momentsList)
        // This player has no data source; on the first selection it becomes previousPlayer and is
        // released unless ActiveMedia tracks it.
        newMediaPlayer = MediaPlayer()

        btnTimerTheme.setOnClickListener {
            createImproveTimerVisibilityDialog()
        }

        return view

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter is attached here, after onCreateView has already given it the list.
        rvMoments.adapter = mMomentAdapter
        rvMoments.itemAnimator = LandingAnimator().apply { addDuration = 200 }



    }


    /**
     * Stores the moment name that onCreate reads back on the next launch; apply() writes
     * asynchronously.
     */
    private fun updatedMomentPlayPreference(moment: String) {

        val editor = sharedPref.edit()
        editor!!.putInt("PLAY_PREF", 1)
        editor.putString("PLAY_CURRENT_ACTIVE_MOMENT", moment)
        editor.apply()
    }

    private fun createImproveTimerVisibilityDialog() {

        val dialog = BottomSheetDialog(requireActivity())
        val momentBottomSheetLayoutBinding =
            DialogSetMomentMyTimeBackgroundBinding.inflate(layoutInflater)
        dialog.setContentView(momentBottomSheetLayoutBinding.root)


        val btnToggleGroupMomentsMyTimeBg: MaterialButtonToggleGroup =
            momentBottomSheetLayoutBinding.btnToggleGroupMomentsMyTimeBg

        val btnMomentsMyTimeBgTransparent: MaterialButton =
            momentBottomSheetLayoutBinding.btnMomentsMyTimeBgTransparent
        val btnMomentsMyTimeBgSubtleDark: MaterialButton =
            momentBottomSheetLayoutBinding.btnMomentsMyTimeBgSubtleDark
        val btnMomentsMyTimeBgDeeperDark: MaterialButton =
            momentBottomSheetLayoutBinding.btnMomentsMyTimeBgDeeperDark

        //Set Button Checked on Moments "My Time"
        when (prefBackground) {
            "Transparent" -> {
                btnToggleGroupMomentsMyTimeBg.check(R.id.btn_moments_my_time_bg_transparent)
            }
            "Subtle Dark" -> {
                btnToggleGroupMomentsMyTimeBg.check(R.id.btn_moments_my_time_bg_subtle_dark)
            }
            "Deeper Dark" -> {
                btnToggleGroupMomentsMyTimeBg.check(R.id.btn_moments_my_time_bg_deeper_dark)
            }
        }

        //Set listeners for improve moments theme buttons
        btnMomentsMyTimeBgTransparent.setOnClickListener {
            prefBackground = "Transparent"
            if (btnMomentsMyTimeBgTransparent.isChecked) {
            }
            updateLifeClockBackground(prefBackground)
            dialog.dismiss()
        }
        btnMomentsMyTimeBgSubtleDark.setOnClickListener {
            prefBackground = "Subtle Dark"
            if (btnMomentsMyTimeBgSubtleDark.isChecked) {
            }
            updateLifeClockBackground(prefBackground)
            dialog.dismiss()
        }
        btnMomentsMyTimeBgDeeperDark.setOnClickListener {
            prefBackground = "Deeper Dark"
            if (btnMomentsMyTimeBgDeeperDark.isChecked) {
            }
            updateLifeClockBackground(prefBackground)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Writes under "MY_TIME_BG_COLOR", the key onCreate loads into prefBackground.
     */
    private fun updateLifeClockBackground(prefBg: String) {

        val editor = sharedPref.edit()
        editor!!.putInt("PLAY_PREF", 1)
        editor.putString("MY_TIME_BG_COLOR", prefBg)
        editor.apply()
        Toast.makeText(context, "\"Life Clock\" background set", Toast.LENGTH_SHORT).show()

    }

    /**
     * Makes newMediaPlayer the only player registered in ActiveMedia.mediaPlayers. If the list is
     * empty, it starts the new player at once. Otherwise it stops any player still playing,
     * releases each one and removes it before starting. An IllegalStateException from a player
     * shows a toast, and the loop goes on.
     */
    private fun setMediaPlayer(assetPath: String) {

        if (ActiveMedia.mediaPlayers == null || ActiveMedia.mediaPlayers.isEmpty()){
            newMediaPlayer.start()
            newMediaPlayer.setLooping(true)
            ActiveMedia.mediaPlayers.add(newMediaPlayer)

        } else if (ActiveMedia.mediaPlayers.isNotEmpty()) {
            for (player in ActiveMedia.mediaPlayers) {
                try {
                    if (!player.isPlaying){
                        player.release()
                        ActiveMedia.mediaPlayers.remove(player)
                        continue
                    }
                    if (player.isPlaying) {
                        player.stop()
                        player.release()
                        ActiveMedia.mediaPlayers.remove(player)
                    }
                } catch (e: IllegalStateException) {
                    Toast.makeText(context, "Media issue faced", Toast.LENGTH_SHORT).show()
                }
            }
            // Looping is turned on after start, and the player is added to the list so the next
            // call can stop it.
            newMediaPlayer.start()
            newMediaPlayer.setLooping(true)
            ActiveMedia.mediaPlayers.add(newMediaPlayer)
        }
    }

    /**
     * Builds the four fixed entries, then resets every flag from the restored name. For example, a
     * stored "Waterfall" clears Serenity's initial true and marks Waterfall. A name matching no
     * entry leaves all four inactive.
     */
    private fun createMomentsListForAdapter() {

        momentsList.clear()
        momentsList.add(MomentsPojo("Serenity", "ready",4, true))
        momentsList.add(MomentsPojo("Harbor Waves", "ready",4, false))
        momentsList.add(MomentsPojo("Thunder & Rain", "ready",4, false))
        momentsList.add(MomentsPojo("Waterfall", "ready",4, false))

        //Initial set active moment on app start
        momentsList.find { it.momentName == playCurrentActiveMoment }?.momentActive = true
        momentsList.filter { it.momentName != playCurrentActiveMoment }.forEach {
            it.momentActive = false
        }
    }

    /**
     * The adapter calls this on a tap. It marks exactly that moment active, saves it, swaps in a
     * player for its sound, starts it and redraws the grid.
     */
    internal fun updateMomentsListForAdapter(moment: String) {

        //Set the selected moment active
        momentsList.find { it.momentName == moment }?.momentActive = true
        momentsList.filter { it.momentName != moment }.forEach {
            it.momentActive = false
        }

        updatedMomentPlayPreference(moment)

        // The old reference is kept so it can be released here only when ActiveMedia does not
        // track it; tracked players are released by setMediaPlayer instead.
        val previousPlayer = newMediaPlayer
        // A name outside these four branches keeps the current player, so previousPlayer stays
        // identical and the release below is skipped.
        when (moment) {

            "Serenity" -> newMediaPlayer =
                MediaPlayer.create(activity, R.raw.slow)
            "Harbor Waves" -> newMediaPlayer =
                MediaPlayer.create(activity, R.raw.sound_small_waves_harbor)
            "Thunder & Rain" -> newMediaPlayer =
                MediaPlayer.create(activity, R.raw.sound_thunder_rain)
            "Waterfall" -> newMediaPlayer =
                MediaPlayer.create(activity, R.raw.sound_large_waterfall)


        }

        if (previousPlayer !== newMediaPlayer && !ActiveMedia.mediaPlayers.contains(previousPlayer)) {
            previousPlayer.release()
        }
        setMediaPlayer(moment)
        // The same list is passed again and the whole data set is redrawn, so every tile picks up
        // its changed active flag.
        mMomentAdapter.setData(momentsList)
        mMomentAdapter.notifyDataSetChanged()
    }

}
