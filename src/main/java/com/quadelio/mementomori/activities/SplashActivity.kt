/*
 * Shows a splash screen for 4.8 seconds with a random motto and a launch sound, then opens
 * LoginActivity when no Firebase user is signed in and HomeActivity otherwise. During onCreate it
 * updates the daily visit streak and the visit counter, and runs a series of one-time preference
 * and database migrations, each guarded by a flag in the main preference file. Billing queries
 * started here set hasSub and hasInApp from asynchronous callbacks. The delayed handler reads
 * those two fields to store the user's infinite status, so the callbacks and the timer share that
 * state.
 */
package com.quadelio.mementomori.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.google.firebase.auth.FirebaseAuth
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.Goals.LifeGoalsViewModel
import com.quadelio.mementomori.data.viewmodels.QuoteReflectionViewModel
import com.quadelio.mementomori.data.viewmodels.QuotesViewModel
import com.quadelio.mementomori.kosmikwizard.AnalyticsWizard
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.kosmikwizard.NotificationWizard
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.more.viewModel.EditNotificationTimerScreenViewModel
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.GoalsViewModel
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.EditRoutineViewModel
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.PersonalizeRoutineViewModel
import com.quadelio.mementomori.workers.ResetCustomAlarmsOnRebootWorker
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.Period
import kotlin.random.Random
import kotlinx.coroutines.launch

/**
 * Hilt entry point, so the view models below can be resolved through the generated
 * Hilt_SplashActivity base.
 */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    /**
     * Both views are nullable and written only through safe calls, so the motto assignments have
     * no effect while they are null.
     */
    private var tvTitle: TextView? = null
    private var tvSubTitle: TextView? = null

    private var mAuth: FirebaseAuth? = null

    var delay: Long = 0
    /**
     * sharedPref is the main store that PreferenceWizard reads and writes, getSharedPref is the
     * store the migrations read from, and onboardingPref holds the FINISHED flag that gates the
     * database migrations.
     */
    private var sharedPref: SharedPreferences? = null
    private var getSharedPref: SharedPreferences? = null
    private var onboardingPref: SharedPreferences? = null

    /**
     * Created in onCreate and released in onDestroy, so the sound never outlives the activity.
     */
    private var launchMediaPlayer: MediaPlayer? = null

    /**
     * Overwritten by the moments migration with the stored moment name, which then selects the
     * scene and sound indexes.
     */
    private var currentCustomMoments = "Serenity"

    /**
     * Written from billing query callbacks on whatever thread delivers them, and read once inside
     * the delayed handler. A query that has not answered by then leaves its flag at its initial
     * false.
     */
    private var hasSub = false
    private var hasInApp = false

    /**
     * Assigned only in checkSubscription, which onCreate calls before the handler is posted.
     */
    private lateinit var billingClient : BillingClient

    /**
     * These view models are created lazily on first access. Only the quote reflection, routine,
     * notification and edit routine models are used during onCreate.
     */
    private val mGoalsViewModel: GoalsViewModel by viewModels()
    private val mLifeGoalsViewModel: LifeGoalsViewModel by viewModels()
    private val sharedQuotesViewModel: QuotesViewModel by viewModels()
    private val quoteReflectionViewModel: QuoteReflectionViewModel by viewModels()
    private val routineViewModel: PersonalizeRoutineViewModel by viewModels()
    private val notificationViewModel: EditNotificationTimerScreenViewModel by viewModels()
    private val editRoutineViewModel: EditRoutineViewModel by viewModels()


    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Status bar color
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = this.getColor(R.color.transparent)
        window.navigationBarColor = this.getColor(R.color.black)

        // setDefaultNightMode applies to the whole app process, not only to this activity, so
        // every later screen starts in light mode as well.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        setContent(content = splashThemeContent)

        // nextInt(1, 5) excludes the upper bound, so it returns 1 to 4 and one of the four
        // branches always matches.
        when (Random.nextInt(1, 5)) {
            1 -> {
                tvTitle?.text = "Breathe"
                tvSubTitle?.text = "in gratitude to be alive"
            }
            2 -> {
                tvTitle?.text = "Be Infinite"
                tvSubTitle?.text = "in a finite existence"
            }
            3 -> {
                tvTitle?.text = "Be Alive"
                tvSubTitle?.text = "don't just exist"
            }
            4 -> {
                tvTitle?.text = "Fear Not Death"
                tvSubTitle?.text = "but fear never beginning to live"
            }
        }

        // MediaPlayer.create prepares the sound synchronously, so start can be called at once;
        // isLooping false makes it play a single time.
        launchMediaPlayer = MediaPlayer.create(this, R.raw.sfx_magic_launch)
        launchMediaPlayer?.isLooping = false
        launchMediaPlayer?.start()


        // status bar color
        window.statusBarColor = this.getColor(R.color.transparent)
        window.navigationBarColor = this.getColor(R.color.black)

        // Each name opens a separate private preference file, and the same names are reused
        // wherever these stores are read.
        getSharedPref = this.getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE)
        onboardingPref = this.getSharedPreferences("ONBOARDING", Context.MODE_PRIVATE)
        sharedPref = this.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)

        val currentDate = LocalDate.now()
        // Yesterday's ISO date string, compared with the stored last visit. For example, today
        // 2-Mar gives "…-03-01".
        val oneDayPrior = currentDate.minus(Period.ofDays(1))
        val oneDayPriorString = oneDayPrior.toString()

        val lastDateString = PreferenceWizard.getCurrentLastVisitedDate(sharedPref!!)
        val getCurrentStreak = PreferenceWizard.getCurrentStreak(sharedPref!!)
        val getLongestStreak = PreferenceWizard.getLongestStreak(sharedPref!!)

        // Streak rule: a second visit on the same day leaves the streak unchanged, and a visit on
        // the day after the last one adds one. Any other stored value resets the streak to 1.
        // Example: current 4, longest 4, last visit yesterday gives current 5 and longest 5. Last
        // visit three days ago gives current 1, with longest kept at 4.
        when (lastDateString) {
            currentDate.toString() -> {
                // Do nothing, only update last visited date
            }
            oneDayPriorString -> {
                val newCurrentStreak = getCurrentStreak + 1
                // If user visited app yesterday, increase current streak by 1
                PreferenceWizard.editCurrentStreak(sharedPref!!, newCurrentStreak)
                // See if you can update longest
                if (newCurrentStreak > getLongestStreak) {
                    // The longest streak only ever grows here, and only when the new current
                    // streak strictly exceeds it.
                    PreferenceWizard.editLongestStreak(sharedPref!!, newCurrentStreak)
                }
            }
            else -> {
                // Reset current streak because a day was missed
                PreferenceWizard.editCurrentStreak(sharedPref!!, 1)
            }
        }
        // Written after the streak check, so the comparison above always sees the previous visit
        // and not today's.
        PreferenceWizard.editCurrentLastVisitedDate(sharedPref!!, currentDate.toString())

        // Reset custom alarms once for users receiving empty notifications
        if (PreferenceWizard.isUserReceivingEmptyNotif(sharedPref!!)) {
            // Enqueues a single run of ResetCustomAlarmsOnRebootWorker through WorkManager and
            // then calls the matching set call on the same flag.
            val setResetCustomAlarmsOnRebootWorker =
                OneTimeWorkRequest.Builder(ResetCustomAlarmsOnRebootWorker::class.java)
                    .build()
            WorkManager.getInstance(this).enqueue(setResetCustomAlarmsOnRebootWorker)
            PreferenceWizard.setIssUserReceivingEmptyNotif(sharedPref!!)
        }

        // Migrate Moments Prefs
        if (PreferenceWizard.getCustomMomentsMigrationStatus(sharedPref!!)) {
            // Reads the old moment name, falling back to "Thunder & Rain" when it is absent.
            // toString turns a stored null into the text "null", which then takes the else branch.
            currentCustomMoments = getSharedPref!!.getString("PLAY_CURRENT_ACTIVE_MOMENT", "Thunder & Rain").toString()
            // Maps each old moment name to one index used for both the scene and the sound: Harbor
            // Waves 1, Thunder & Rain 2, Waterfall 3, anything else 0.
            when (currentCustomMoments) {
                "Thunder & Rain" -> {
                    PreferenceWizard.editActiveBgScene(sharedPref!!, 2)
                    PreferenceWizard.editActiveBgSound(sharedPref!!, 2)
                }
                "Harbor Waves" -> {
                    PreferenceWizard.editActiveBgScene(sharedPref!!, 1)
                    PreferenceWizard.editActiveBgSound(sharedPref!!, 1)
                }
                "Waterfall" -> {
                    PreferenceWizard.editActiveBgScene(sharedPref!!, 3)
                    PreferenceWizard.editActiveBgSound(sharedPref!!, 3)
                }
                else -> {
                    PreferenceWizard.editActiveBgScene(sharedPref!!, 0)
                    PreferenceWizard.editActiveBgSound(sharedPref!!, 0)
                }
            }
            PreferenceWizard.resetCustomMomentsMigrationStatus(sharedPref!!)
        }

        // Passes a two-day inactivity window to NotificationWizard on every launch.
        NotificationWizard.setInactivityNotification(this, noOfDays = 2)

        // Fix quote reflection dates: "/d/" becomes "-0d-"
        if (PreferenceWizard.getIsQuoteReflectionDateMigrated(sharedPref!!)) {
            // This migration and the database migrations below run only once onboarding has stored
            // FINISHED as true. Before that, their flags are left as they are.
            if (onboardingPref!!.getBoolean("FINISHED", false)) {
                lifecycleScope.launch {
                    // collect on the database flow keeps running for as long as lifecycleScope is
                    // active. Each new emission of the list is processed again, and the flag reset
                    // below runs right after launch, without waiting for any emission.
                    quoteReflectionViewModel.readAllQuoteReflections.collect {
                        if (it.isNotEmpty()) {
                            it.forEach { item ->
                                for (x in 0..9) {
                                    // Each of the ten edits is built from the original item with
                                    // only digit x rewritten. For example, "/3/" becomes "-03-"
                                    // when x is 3, so a date such as 2023/3/15 yields 2023-03-15
                                    // in that edit.
                                    quoteReflectionViewModel.editQuoteReflection(item.copy(date = item.date.replace("/$x/", "-0$x-")))
                                }
                            }
                        }
                    }
                }
                // Called immediately after the coroutine is launched, so the flag changes even if
                // the flow has not emitted yet.
                PreferenceWizard.resetIsQuoteReflectionDateMigrated(sharedPref!!)
            }
        }

        // Move quote reflections dated "2024/2/26" to today's date
        if (PreferenceWizard.getIsQuoteReflectionDateMigratedV129(sharedPref!!)) {
            if (onboardingPref!!.getBoolean("FINISHED", false)) {
                // The target date is today's date, formatted yyyy-MM-dd to match the dash style
                // used by the first reflection migration.
                val currentDateString = DateTimeWizard.getLocalDateAsString(
                    date = DateTimeWizard.getCurrentLocalDate(),
                    format = "yyyy-MM-dd"
                )
                lifecycleScope.launch {
                    quoteReflectionViewModel.readAllQuoteReflections.collect {
                        if (it.isNotEmpty()) {
                            // Only reflections whose date string exactly equals the literal are
                            // rewritten; all others are left as they are.
                            it.filter { quoteReflection -> quoteReflection.date == "2024/2/26" }
                                .forEach { item ->
                                    quoteReflectionViewModel.editQuoteReflection(item.copy(date = currentDateString))
                                }
                        }
                    }
                }
                PreferenceWizard.resetIsQuoteReflectionDateMigratedV129(sharedPref!!)
            }
        }

        // Routine DB fix: habit creation dates use "-" instead of "/", and routine habit values after the first four are set to 0
        if (PreferenceWizard.getIsRoutineDBV51Migrated(sharedPref!!)) {
            if (onboardingPref!!.getBoolean("FINISHED", false)) {
                lifecycleScope.launch {
                    // Replaces every slash in each habit's creation date with a dash, so a value
                    // like 2023/5/1 becomes 2023-5-1, without zero padding.
                    routineViewModel.readAllHabits.collect {
                        if (it.isNotEmpty()) {
                            it.forEach { item ->
                                routineViewModel.updateHabit(item.copy(habitCreatedOnDate = item.habitCreatedOnDate.replace("/", "-")))
                            }
                        }
                    }
                }
                lifecycleScope.launch {
                    routineViewModel.readAllRoutineHabits.collect {
                        if (it.isNotEmpty()) {
                            // The positional copy keeps the first four components and passes 0 for
                            // each of the next seven.
                            it.forEach { item ->
                                routineViewModel.updateRoutineHabit(
                                    item.copy(
                                        item.component1(),
                                        item.component2(),
                                        item.component3(),
                                        item.component4(),
                                        0, 0, 0, 0, 0, 0, 0
                                    )
                                )
                            }
                        }
                    }
                }
                // As with the reflection migrations, the flag is reset as soon as both collectors
                // are launched.
                PreferenceWizard.resetIsRoutineDBV51Migrated(sharedPref!!)
            }
        }

        if (PreferenceWizard.getIsNightlyUnwindNotificationsCanceled(sharedPref!!)) {
            if (onboardingPref!!.getBoolean("FINISHED", false)) {
                // Cancels the relax reminder once for users who finished onboarding, then sets the
                // flag so this block is skipped afterwards.
                notificationViewModel.cancelRelaxReminder()
                PreferenceWizard.setIsNightlyUnwindNotificationsCanceled(sharedPref!!)
            }
        }

        if (PreferenceWizard.getIsRoutineRemindersCanceled(sharedPref!!)) {
            if (onboardingPref!!.getBoolean("FINISHED", false)) {
                // Routine alarms 1, 2 and 3 are each cancelled by their number.
                editRoutineViewModel.cancelRoutineAlarm(1)
                editRoutineViewModel.cancelRoutineAlarm(2)
                editRoutineViewModel.cancelRoutineAlarm(3)
                PreferenceWizard.setIsRoutineRemindersCanceled(sharedPref!!)
            }
        }

        // Migrate Older Prefs to Newer Prefs
        if (!PreferenceWizard.isOlderPrefsMigratedToNewerPrefs(sharedPref!!)) {
            // Copies each old value into the new store, with a default for keys that were never
            // saved, such as 8:00 for quote notifications and 21:00 for relax notifications. The
            // int keys read here are only written by the string-to-int migration further down. On
            // a launch where both blocks run, this block sees whatever ints were stored before
            // this launch, or the defaults.
            PreferenceWizard.updateQuoteNotifTimeHour24(sharedPref!!, getSharedPref!!.getInt("PREF_QUOTE_NOTIF_TIME_HOUR_24_INT", 8))
            PreferenceWizard.updateQuoteNotifTimeMin(sharedPref!!, getSharedPref!!.getInt("PREF_QUOTE_NOTIF_TIME_MIN_INT", 0))
            PreferenceWizard.updateRelaxNotifTimeHour24(sharedPref!!, getSharedPref!!.getInt("PREF_RELAX_NOTIF_TIME_HOUR_24_INT", 21))
            PreferenceWizard.updateRelaxNotifTimeMin(sharedPref!!, getSharedPref!!.getInt("PREF_RELAX_NOTIF_TIME_MIN_INT", 0))
            PreferenceWizard.editQuoteNotificationStatus(sharedPref!!, getSharedPref!!.getBoolean("QUOTE_NOTIF_FLAG", true))
            PreferenceWizard.editRelaxNotificationStatus(sharedPref!!, getSharedPref!!.getBoolean("RELAX_NOTIF_FLAG", true))
            PreferenceWizard.updateAskToRateUs(sharedPref!!, getSharedPref!!.getInt("ASK_TO_RATE_US", 0))
            PreferenceWizard.updateBgPlay(sharedPref!!, getSharedPref!!.getInt("PLAY_PREF", 1))
            // Absent string keys fall back to an empty string, and toString again turns a stored
            // null into the text "null".
            PreferenceWizard.updatePetName(sharedPref!!, getSharedPref!!.getString("PET_NAME", "").toString())
            PreferenceWizard.updateDateOfBirth(sharedPref!!, getSharedPref!!.getString("DATE_OF_BIRTH", "").toString())
            PreferenceWizard.updateLifeSpan(sharedPref!!, getSharedPref!!.getString("LIFESPAN", "").toString())
            PreferenceWizard.updateBookReaderTextSize(sharedPref!!, getSharedPref!!.getInt("BOOK_READER_TEXT_SIZE", 3))
            PreferenceWizard.updateBookReaderTextColor(sharedPref!!, getSharedPref!!.getString("BOOK_READER_TEXT_COLOR", "Sepia").toString())
            PreferenceWizard.updateMyTimeBgColor(sharedPref!!, getSharedPref!!.getString("MY_TIME_BG_COLOR", "Subtle Dark").toString())
            // Marks the copy as done so this block only runs while
            // isOlderPrefsMigratedToNewerPrefs returns false.
            PreferenceWizard.updateIsOlderPrefsMigratedToNewerPrefs(sharedPref!!)
        }

        // Initialize firebase user
        mAuth = FirebaseAuth.getInstance()
        // Captured now but used only inside the delayed handler, so a sign-in or sign-out within
        // the next 4.8 seconds is not seen by the routing.
        val currentUser = mAuth?.currentUser

        // app visit count
        val getAskToRateUs = PreferenceWizard.getAskToRateUs(sharedPref!!) + 1
        AnalyticsWizard.logUserAppVisitCount(getAskToRateUs.toString())
        PreferenceWizard.updateAskToRateUs(sharedPref!!, getAskToRateUs)

        // Migration of time pref from string to int
        val editor = getSharedPref!!.edit()

        // Runs only while the old string key exists; removing it in the same edit makes the block
        // a one-time step.
        if (getSharedPref!!.contains("QUOTE_NOTIFICATION_HOUR")) {
            val quoteHourString = getSharedPref!!.getString("QUOTE_NOTIFICATION_HOUR", "8")!!
            val quoteMinuteString = getSharedPref!!.getString("QUOTE_NOTIFICATION_MINUTE", "0")!!

            // Blank strings fall back to "8" and "0". A non-blank, non-numeric value makes toInt
            // throw NumberFormatException.
            val validQuoteHour = if (quoteHourString.isNotBlank()) quoteHourString else "8"
            val validQuoteMinute = if (quoteMinuteString.isNotBlank()) quoteMinuteString else "0"

            editor.putInt("PREF_QUOTE_NOTIF_TIME_HOUR_24_INT", validQuoteHour.toInt())
            editor.putInt("PREF_QUOTE_NOTIF_TIME_MIN_INT", validQuoteMinute.toInt())

            // Remove old keys
            editor.remove("QUOTE_NOTIFICATION_HOUR")
            editor.remove("QUOTE_NOTIFICATION_MINUTE")

            // Save the changes
            editor.apply()
        }

        // Same conversion for the relax time, with blank values falling back to 21 and 0. Both
        // blocks share one editor, so the second apply also commits the first block's changes if
        // they are still pending.
        if (getSharedPref!!.contains("REFLECT_NOTIFICATION_HOUR")) {
            val relaxHourString = getSharedPref!!.getString("REFLECT_NOTIFICATION_HOUR", "21")!!
            val relaxMinuteString = getSharedPref!!.getString("REFLECT_NOTIFICATION_MINUTE", "0")!!

            val validRelaxHour = if (relaxHourString.isNotBlank()) relaxHourString else "21"
            val validRelaxMinute = if (relaxMinuteString.isNotBlank()) relaxMinuteString else "0"

            editor.putInt("PREF_RELAX_NOTIF_TIME_HOUR_24_INT", validRelaxHour.toInt())
            editor.putInt("PREF_RELAX_NOTIF_TIME_MIN_INT", validRelaxMinute.toInt())

            // Remove old keys
            editor.remove("REFLECT_NOTIFICATION_HOUR")
            editor.remove("REFLECT_NOTIFICATION_MINUTE")

            // Save the changes
            editor.apply()
        }

        // Check if user has active subscription or purchased productID
        checkSubscription()

        // Receives the older getSharedPref store, not the main sharedPref.
        NotificationWizard.initiateQuoteOfTheDayWorker(getSharedPref!!, this)

        // Keep the splash visible before moving on to either Home Activity or Login Activity
        Looper.myLooper()?.let { looper ->
            Handler(looper).postDelayed({
                // go to next activity
                if (hasSub || hasInApp) {
                    // Runs on the current looper after 4800 ms. The infinite status is overwritten
                    // on every launch from the two billing flags as they stand at that moment, and
                    // logged as "true" or "false".
                    sharedPref?.let {
                        PreferenceWizard.editUserInfiniteStatus(
                            it,
                            true
                        )
                        AnalyticsWizard.logUserInfiniteStatus("true")
                    }
                } else {
                    sharedPref?.let {
                        PreferenceWizard.editUserInfiniteStatus(
                            it,
                            false
                        )
                        AnalyticsWizard.logUserInfiniteStatus("false")
                    }
                }

                // For a signed-in user whose email is in hardCodedInfiniteUsers, the status is set
                // to true after the billing-based write, replacing a false value. This override is
                // not logged.
                currentUser?.let {
                    if (hardCodedInfiniteUsers.contains(it.email)) {
                        sharedPref?.let { tempPref ->
                            PreferenceWizard.editUserInfiniteStatus(tempPref,
                                true
                            )
                        }
                    }
                }

                // A null user goes to login and any signed-in user goes home. finish removes the
                // splash from the back stack in both cases.
                when (currentUser) {
                    null -> {
                        startActivity(Intent(this, LoginActivity::class.java))
                        finish()
                    }
                    else ->  {
                        startActivity(Intent(this, HomeActivity::class.java))
                        finish()
                    }
                }
            }, 4800L)
        }
    }

    /**
     * Releases the player and drops the stored references. A handler callback still pending after
     * this point reaches sharedPref only through safe calls.
     */
    override fun onDestroy() {
        super.onDestroy()
        launchMediaPlayer?.release()
        launchMediaPlayer = null

        // Clear references
        tvTitle = null
        tvSubTitle = null
        mAuth = null
        sharedPref = null
        getSharedPref = null
        onboardingPref = null
    }

    /**
     * Splits on each newline character, so "a\nb" gives [a, b] and an empty string gives a single
     * empty element.
     */
    private fun splitGoals(goal: String) : List<String> {
        return goal.split("\n")
    }

    /**
     * The purchase update listener ignores all updates; this client is used only to query existing
     * purchases.
     */
    private fun checkSubscription() {
        billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener { _, _ ->
            }
            .build()

        // Connection is asynchronous. Both queries start only after setup finishes with OK, so any
        // other result, or a disconnect, leaves both flags at false.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // On OK, the in-app and subscription queries start one after the other on the same
                // client, and their callbacks may arrive in either order.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. Query in-app purchases and subscriptions
                    checkInAppProducts(billingClient)
                    checkSubscriptions(billingClient)
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    /**
     * Looks for the one-time purchase of a single fixed product id among the purchases the store
     * reports for INAPP.
     */
    private fun checkInAppProducts(billingClient: BillingClient) {

        val productDetailParams =
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)

        // A non-OK result or an empty list sets hasInApp to false. An OK, non-empty list with no
        // matching purchased item leaves the flag unchanged.
        billingClient.queryPurchasesAsync(productDetailParams.build()) { inAppBillingResult, purchasesList ->
            if (inAppBillingResult.responseCode == BillingClient.BillingResponseCode.OK
                && purchasesList.size > 0
            ) {
                //Loop through the purchases and check for the productId

                for (purchase in purchasesList) {
                    // Pending purchases do not count; only PURCHASED entries whose product list
                    // contains the id set the flag.
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                        && purchase.products.contains("memento_mori_prod_noncon_v1")) {
                        // ProductId is contained in the purchased products
                        hasInApp = true
                    }
                }
            } else {
                // In-app purchases query failed or no purchases
                hasInApp = false
            }
        }
    }

    /**
     * Any subscription in PURCHASED state counts, whatever its product id.
     */
    private fun checkSubscriptions(billingClient: BillingClient) {
        val productDetailParams =
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)

        // Unlike the in-app check, this callback always assigns hasSub, either true or false.
        billingClient.queryPurchasesAsync(productDetailParams.build()) { subBillingResult, subsList ->
            if (subBillingResult.responseCode == BillingClient.BillingResponseCode.OK
                && subsList.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            ) {
                // Subs are active
                hasSub = true
            } else {
                // No active subscriptions
                hasSub = false
            }
        }
    }

    /**
     * Copies the daily quote text and author into the main preference file on each emission of the
     * LiveData, for as long as this activity is active.
     */
    private fun writeQuoteOfTheDayPref() {
        val readDailyQuote = sharedQuotesViewModel.readDailyQuote
        // observe with this activity as owner stops delivering updates when the activity is
        // destroyed.
        readDailyQuote.observe(this) { quote ->
            PreferenceWizard.editQuoteOfTheDayQuote(sharedPref!!, quote.quote)
            PreferenceWizard.editQuoteOfTheDayAuthor(sharedPref!!, quote.name)
        }
    }

}
