/*
 * Lets the user pick daily times for two reminders, a quote ("rise") reminder and a reflection
 * ("relax") reminder, and turn each on or off. A confirmed time is saved to the "SHARED_PREF"
 * preferences as display text plus separate hour and minute strings. The switch handlers read
 * these back, work out the delay until the next occurrence and enqueue a daily unique WorkManager
 * job, or cancel that job when switched off. The shared timeFlag field tells the single
 * time-picker callback which reminder a pick belongs to. The done button appears only while the
 * "ONBOARDING" FINISHED flag is false or absent.
 */
package com.quadelio.mementomori.fragments.corner

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.quadelio.mementomori.R
import com.quadelio.mementomori.workers.NotifyWork
import com.quadelio.mementomori.workers.ReflectNotifyWork
import java.time.LocalTime
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * A top-level constant, so any file in this package can see it; the log calls below pass the same
 * text as a literal.
 */
const val TAG = "TimerFragment"

class CornerEditNotificationTimerFragment : Fragment() {
    var timeToNotify: String = ""
    /**
     * These hold unpadded picker values, e.g. "7" and "5" for 07:05. They are saved as they are
     * and later parsed with toInt to build the schedule.
     */
    var hourToNotify: String = ""
    var minuteToNotify : String = ""
    lateinit var tvRiseTime : TextView
    lateinit var tvRelaxTime : TextView
    lateinit var cvRiseTime : CardView
    lateinit var cvRelaxTime : CardView
    lateinit var cvRiseNotif : CardView
    lateinit var cvRelaxNotif : CardView
    lateinit var btnRiseNotif : SwitchMaterial
    lateinit var btnRelaxNotif : SwitchMaterial
    lateinit var btnNotifDone : ExtendedFloatingActionButton
    /**
     * 1 selects the quote reminder and 2 the reflection reminder. Each time label's click sets it
     * before opening the picker, and the confirm callback reads it.
     */
    var timeFlag : Int = 1
    /**
     * This is assigned only in the picker's confirm callback, right before the update methods read
     * it.
     */
    lateinit var textViewTime : String

    lateinit var sharedPref : SharedPreferences

    override fun onResume() {
        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_corner_edit_notification_timer, container, false)
        cvRiseTime = view.findViewById(R.id.cv_notif_rise_time)
        cvRiseNotif = view.findViewById(R.id.cv_notif_rise_flag)
        cvRelaxTime = view.findViewById(R.id.cv_notif_relax_time)
        cvRelaxNotif = view.findViewById(R.id.cv_notif_relax_flag)
        tvRiseTime = view.findViewById(R.id.tv_corner_notif_rise_time)
        tvRelaxTime = view.findViewById(R.id.tv_corner_notif_relax_time)
        btnRiseNotif = view.findViewById(R.id.btn_switch_corner_notif_rise)
        btnRelaxNotif = view.findViewById(R.id.btn_switch_corner_notif_relax)
        btnNotifDone = view.findViewById(R.id.btn_notif_onboard_done)

        tvRiseTime.setOnClickListener {
            timeFlag = 1
            showMaterialTimePickerDialog()
        }

        tvRelaxTime.setOnClickListener {
            timeFlag = 2
            showMaterialTimePickerDialog()
        }

        // All reminder state lives in this file, so it must be loaded before the switches and
        // labels below are filled from it.
        sharedPref = requireActivity().getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE)


        val quoteFlag = sharedPref.getBoolean("QUOTE_NOTIF_FLAG", false)
        val reflectFlag = sharedPref.getBoolean("REFLECT_NOTIF_FLAG", false)
        // The switches are set from the saved flags before their listeners are attached below.
        // Restoring the state here therefore neither reschedules work nor shows toasts.
        btnRiseNotif.isChecked = quoteFlag
        btnRelaxNotif.isChecked = reflectFlag

        // A label keeps its layout text until a time has been saved once for that reminder.
        if(sharedPref.contains("QUOTE_NOTIFICATION_TIME")) {
            val timeToShowAfterPop = sharedPref.getString("QUOTE_NOTIFICATION_TIME", "")
            tvRiseTime.text = timeToShowAfterPop
        }

        if(sharedPref.contains("REFLECT_NOTIFICATION_TIME")){
            val timeToShowAfterPop = sharedPref.getString("REFLECT_NOTIFICATION_TIME", "")
            tvRelaxTime.text = timeToShowAfterPop
        }

        // This fires on each user toggle. The handler reads isChecked, which gives the same value
        // as the callback's boolean argument.
        btnRiseNotif.setOnCheckedChangeListener { _, _ ->
            if (btnRiseNotif.isChecked) {
                riseNotifChecked()
            }
            else{
                riseNotifUnchecked()
            }
        }

        btnRelaxNotif.setOnCheckedChangeListener { _, _ ->
            if (btnRelaxNotif.isChecked) {
                relaxNotifChecked()
            }
            else{
                relaxNotifUnchecked()
            }
        }


        // firstOpen returns the FINISHED flag, so the button is shown only while that flag is
        // false or absent.
        if(!firstOpen()){
            btnNotifDone.visibility = View.VISIBLE
        }

        btnNotifDone.setOnClickListener{
            findNavController().navigate(R.id.action_cornerEditNotificationTimerFragment2_to_biggerPictureOnboardingFragment2)
        }

        return view
    }

    private fun showMaterialTimePickerDialog() {
        // The picker opens at the current local time with a 12-hour dial. formatTime below
        // converts the hour it returns as a 0–23 value.
        val picker = MaterialTimePicker.Builder()
            .setTimeFormat(TimeFormat.CLOCK_12H)
            .setHour(LocalTime.now().hour)
            .setMinute(LocalTime.now().minute)
            .setTitleText("Select reminder time")
            .build()

        picker.addOnPositiveButtonClickListener{
            val extractedHour = picker.hour
            val extractedMinute = picker.minute

            // These fields must be set before either update method runs, because those methods
            // write them to preferences.
            timeToNotify = "${picker.hour}:${picker.minute}"
            hourToNotify = "${picker.hour}"
            minuteToNotify = "${picker.minute}"

            // Preferences are updated before riseNotifChecked, which reads the new hour and minute
            // back from them; reversing the order would schedule the previous time. With the
            // switch off, the time is only saved, and scheduling waits until the switch is turned
            // on.
            if(timeFlag == 1){
                textViewTime = formatTime(extractedHour, extractedMinute)
                tvRiseTime.text = textViewTime
                updateQuoteSharedPreference()
                if(btnRiseNotif.isChecked){
                    riseNotifChecked()
                }
            }
            else if(timeFlag == 2){
                textViewTime = formatTime(picker.hour, picker.minute)
                tvRelaxTime.text = textViewTime
                updateReflectSharedPreference()
                if(btnRelaxNotif.isChecked){
                    relaxNotifChecked()
                }
            }
        }
        picker.addOnNegativeButtonClickListener{
            Toast.makeText(context, "Captain! Mission cancelled :D", Toast.LENGTH_SHORT).show()
        }
        // If the fragment is not attached to an activity, the picker is not shown and nothing
        // changes.
        activity?.let { picker.show(it.supportFragmentManager, "tag")}
    }

    /**
     * The display text, hour and minute are written in one apply so the three keys stay in step.
     * riseNotifChecked relies on the hour and minute keys existing whenever
     * QUOTE_NOTIFICATION_TIME exists.
     */
    private fun updateQuoteSharedPreference() {
        if(inputCheck( textViewTime)){
            val editor = sharedPref.edit()
            editor.putString("QUOTE_NOTIFICATION_TIME", textViewTime)
            editor.putString("QUOTE_NOTIFICATION_HOUR", hourToNotify)
            editor.putString("QUOTE_NOTIFICATION_MINUTE", minuteToNotify)
            editor.apply()
        }
        else{
            Toast.makeText(context, "Notification time not updated", Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * This mirrors the quote version using the REFLECT_ keys, which relaxNotifChecked reads.
     */
    private fun updateReflectSharedPreference() {
        if(inputCheck( textViewTime)){
            val editor = sharedPref.edit()
            editor.putString("REFLECT_NOTIFICATION_TIME", textViewTime)
            editor.putString("REFLECT_NOTIFICATION_HOUR", hourToNotify)
            editor.putString("REFLECT_NOTIFICATION_MINUTE", minuteToNotify)
            editor.apply()
        }
        else{
            Toast.makeText(context, "Notification time not updated", Toast.LENGTH_SHORT).show()
        }
    }
    private fun inputCheck(time: String): Boolean{
        return !(TextUtils.isEmpty(time))
    }

    /**
     * Turns a 0–23 hour and a minute into 12-hour display text, e.g. (0, 5) gives "12 : 05 AM" and
     * (13, 30) gives "1 : 30 PM".
     */
    private fun formatTime(hourOfDay: Int, minute: Int): String {
        var myHourOfDay = hourOfDay
        var format: String
        // minute / 10 == 0 holds only for 0–9, which get a leading zero: 5 becomes "05", while 30
        // stays "30".
        val formattedMinute: String = if (minute / 10 == 0) {
            "0$minute"
        } else {
            "" + minute
        }
        //Define AM or PM
        if (myHourOfDay < 12) {
            format = "AM"
        } else {
            format = "PM"
        }
        //Convert the 24 hours time format to 12 hours time format
        when {
            // Hour 0 becomes 12 AM, 12 stays 12 PM, and 13–23 lose 12 and are PM. Hours 1–11 keep
            // the AM set above.
            myHourOfDay == 0 -> {
                myHourOfDay += 12
                format = "AM"
            }
            myHourOfDay == 12 -> format = "PM"
            myHourOfDay > 12 -> {
                myHourOfDay -= 12
                format = "PM"
            }
        }
        // The result has spaces around the colon. This exact string is stored as the
        // *_NOTIFICATION_TIME value and shown again when the screen reopens.
        return "$myHourOfDay : $formattedMinute $format"
    }

    /**
     * Runs NotifyWork every 1440 minutes (one day), with the first run after delay milliseconds.
     * The unique name with REPLACE drops any earlier quote schedule, so repeated picks or toggles
     * leave a single job.
     */
    private fun scheduleQuoteNotification(delay: Long, data: Data) {
        val request =
            PeriodicWorkRequest.Builder(NotifyWork::class.java, 1440, TimeUnit.MINUTES)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .setInputData(data)
                .build()
        Log.d("TimerFragment", "scheduleQuoteNotification: Quote Notifs scheduled")
        val workManager = WorkManager.getInstance(requireContext())
        workManager.enqueueUniquePeriodicWork(
            "mmQuoteNotifWork",
            ExistingPeriodicWorkPolicy.REPLACE,
            request
        )
    }

    /**
     * This is the same as the quote schedule, but it runs ReflectNotifyWork under its own unique
     * name, so the two reminders never replace each other.
     */
    private fun scheduleReflectNotification(delay: Long, data: Data) {
        val request =
            PeriodicWorkRequest.Builder(ReflectNotifyWork::class.java, 1440, TimeUnit.MINUTES)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .setInputData(data)
                .build()
        Log.d("TimerFragment", "scheduleReflectNotification: Reflect Notifs scheduled")
        val workManager = WorkManager.getInstance(requireContext())
        workManager.enqueueUniquePeriodicWork(
            "mmReflectNotifWork",
            ExistingPeriodicWorkPolicy.REPLACE,
            request
        )
    }

    /**
     * Cancelling by the same unique name used when scheduling removes the job, whichever request
     * enqueued it.
     */
    private fun cancelQuoteNotification() {
        val workManager = WorkManager.getInstance(requireContext())
        workManager.cancelUniqueWork("mmQuoteNotifWork")
        Log.d("TimerFragment", "cancelQuoteNotification: Quote Notifs cancelled")
    }

    private fun cancelReflectNotification() {
        val workManager = WorkManager.getInstance(requireContext())
        workManager.cancelUniqueWork("mmReflectNotifWork")
        Log.d("TimerFragment", "cancelReflectNotification: Reflect Notifs cancelled")
    }
    /**
     * The on-flag is saved even when no time exists yet. In that case nothing is scheduled and no
     * toast appears until a time is picked.
     */
    private fun riseNotifChecked() {
        val editor = sharedPref.edit()
        editor.putBoolean("QUOTE_NOTIF_FLAG", btnRiseNotif.isChecked)
        editor.apply()
        if (sharedPref.contains("QUOTE_NOTIFICATION_TIME")) {
            // In this class the hour and minute keys are written in the same apply as the time
            // key. toInt would throw on an empty string.
            val hourString = sharedPref.getString("QUOTE_NOTIFICATION_HOUR", "")!!
            val minuteString = sharedPref.getString("QUOTE_NOTIFICATION_MINUTE", "")!!
            // The calendar starts at the current moment, and only hour, minute and second are
            // replaced. Milliseconds stay from now, which adds a sub-second offset.
            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = hourString.toInt()
            calendar[Calendar.MINUTE] = minuteString.toInt()
            calendar[Calendar.SECOND] = 0
            val scheduledTime = calendar.timeInMillis
            val currentTime = Calendar.getInstance().timeInMillis
            Log.d("TimerFragment", "RiseNotifChecked: Rise Notifs will be sent at $scheduledTime")
            Log.d("TimerFragment", "RiseNotifChecked: Set hour is $hourString")
            Log.d("TimerFragment", "RiseNotifChecked: Set minute is $minuteString")
            Log.d("TimerFragment", "RiseNotifChecked: Current time is $currentTime")
            // Example: it is 21:00 and the time set is 07:30. Today's 07:30 has passed, so the
            // else branch adds a day: 07:30 + 24 h − 21:00 = 10.5 h = 37,800,000 ms. A time equal
            // to now also goes to the else branch and first fires tomorrow.
            if (scheduledTime > currentTime) {
                //one day=86400000ms
                val flagData = Data.Builder()
                    .putInt("mmQuoteNotif", 0)
                    .build()
                scheduleQuoteNotification(scheduledTime - currentTime, flagData)
            } else {
                val flagData = Data.Builder()
                    .putInt("mmQuoteNotif", 0)
                    .build()
                scheduleQuoteNotification(scheduledTime + 86400000 - currentTime, flagData)
            }
            Toast.makeText(context, "Daily quotes turned on! :)", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * This saves the off flag and cancels the job but keeps the saved time, so switching back on
     * reschedules at once.
     */
    private fun riseNotifUnchecked() {
        val editor = sharedPref.edit()
        editor.putBoolean("QUOTE_NOTIF_FLAG", btnRiseNotif.isChecked)
        editor.apply()
        Toast.makeText(context, "Daily quotes turned off :/",
            Toast.LENGTH_SHORT).show()
        cancelQuoteNotification()
    }

    /**
     * This mirrors riseNotifChecked with the REFLECT_ keys. The worker gets "mmReflectNotif" = 1
     * as input, and the job is scheduled under mmReflectNotifWork.
     */
    private fun relaxNotifChecked() {
        val editor = sharedPref.edit()
        editor.putBoolean("REFLECT_NOTIF_FLAG", btnRelaxNotif.isChecked)
        editor.apply()
        if (sharedPref.contains("REFLECT_NOTIFICATION_TIME")) {
            val hourString = sharedPref.getString("REFLECT_NOTIFICATION_HOUR", "")!!
            val minuteString = sharedPref.getString("REFLECT_NOTIFICATION_MINUTE", "")!!
            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = hourString.toInt()
            calendar[Calendar.MINUTE] = minuteString.toInt()
            calendar[Calendar.SECOND] = 0
            val scheduledTime = calendar.timeInMillis
            val currentTime = Calendar.getInstance().timeInMillis
            Log.d("TimerFragment", "ReflectNotifChecked: Reflect Notifs will be sent at $scheduledTime")
            if (scheduledTime > currentTime) {
                val flagData = Data.Builder()
                    .putInt("mmReflectNotif", 1)
                    .build()
                scheduleReflectNotification(scheduledTime - currentTime, flagData)
            } else {
                val flagData = Data.Builder()
                    .putInt("mmReflectNotif", 1)
                    .build()
                scheduleReflectNotification(scheduledTime + 86400000 - currentTime, flagData)
            }
            Toast.makeText(context, "Relax! We'll remind you to Reflect! :)",
                Toast.LENGTH_SHORT).show()
        }
    }

    private fun relaxNotifUnchecked() {
        val editor = sharedPref.edit()
        editor.putBoolean("REFLECT_NOTIF_FLAG", btnRelaxNotif.isChecked)
        editor.apply()
        Toast.makeText(context, "Reflection notifications off",
            Toast.LENGTH_SHORT).show()
        cancelReflectNotification()
    }

    /**
     * Reads a separate "ONBOARDING" preferences file, and gives false when FINISHED was never
     * written.
     */
    private fun firstOpen(): Boolean{
        val sharedPreferences = requireActivity().getSharedPreferences("ONBOARDING", Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean("FINISHED", false)
    }
}
