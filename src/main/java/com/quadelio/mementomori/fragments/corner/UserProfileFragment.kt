/*
 * Builds the account corner screen. It shows the signed-in user's name, email and round avatar,
 * switches the paid-member panels from a stored flag, and wires each row to navigation, sharing,
 * store rating, web pages, widget pinning, sign-out and data transfer. Backup and restore go
 * through a bottom-sheet menu that maps one of four labels to a Room database and hands it to
 * RoomBackup. CSV export is gated by isUserInfinite: its menu subscribes to four view-model
 * streams that fill the lateinit lists, then a confirmation alert writes the chosen list to a
 * private file and opens it through a FileProvider URI. sharedPref must be set in onCreate before
 * onCreateView reads the flag.
 */
package com.quadelio.mementomori.fragments.corner

import android.app.Dialog
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.cardview.widget.CardView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.RoomDatabase

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.ebner.roomdatabasebackup.core.RoomBackup
import com.github.doyaaaaaken.kotlincsv.dsl.csvWriter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.auth.FirebaseAuth
import com.quadelio.mementomori.R
import com.quadelio.mementomori.activities.HomeActivity
import com.quadelio.mementomori.activities.LoginActivity
import com.quadelio.mementomori.adapters.myday.MyDayMoreBottomMenuAdapter
import com.quadelio.mementomori.composeWidgets.AppWidgetPinnedReceiver
import com.quadelio.mementomori.data.databases.GoalsDatabase
import com.quadelio.mementomori.data.entities.GoalsEntity
import com.quadelio.mementomori.data.GoalsViewModel
import com.quadelio.mementomori.data.QuoteReflectionDatabase
import com.quadelio.mementomori.data.QuoteReflectionEntity
import com.quadelio.mementomori.data.QuoteReflectionViewModel
import com.quadelio.mementomori.data.ReflectionsDatabase
import com.quadelio.mementomori.data.ReflectionsEntity
import com.quadelio.mementomori.data.ReflectionsViewModel
import com.quadelio.mementomori.data.TimelineDatabase
import com.quadelio.mementomori.data.TimelineEntity
import com.quadelio.mementomori.data.TimelineViewModel
import com.quadelio.mementomori.databinding.DialogBottomMenuRecyclerBinding
import com.quadelio.mementomori.databinding.DialogExportDbInfoBinding
import com.quadelio.mementomori.databinding.DialogImportDbInfoBinding
import com.quadelio.mementomori.transformers.GlideApp
import com.quadelio.mementomori.widget.MyTimeWidget

import java.io.File

/**
 * Holds the bound row views, the four shared view models and the lists they deliver; every
 * listener is attached in onCreateView, so all lateinit views are bound before any click can reach
 * them.
 */
class UserProfileFragment  : Fragment() {

    /**
     * Assigned in onCreateView before the listeners are attached; the sign-out row relies on this
     * instance.
     */
    private lateinit var mAuth: FirebaseAuth

    private lateinit var tvUserName: TextView
    private lateinit var tvUserMail: TextView
    private lateinit var ivUserImage: ImageView
    private lateinit var lovAnimPaid: LottieAnimationView
    private lateinit var cvGoInfinite: CardView
    private lateinit var linLaySignOut: LinearLayout
    private lateinit var linLayShareWithFriends: LinearLayout
    private lateinit var linLayRateUs: LinearLayout
    private lateinit var linLayPrivacyPolicy: LinearLayout
    private lateinit var linLayTermsOfUse: LinearLayout
    private lateinit var linLaySpecialThanks: LinearLayout
    private lateinit var linLayDateOfBirth: LinearLayout
    private lateinit var linLayNotifications: LinearLayout
    private lateinit var linLayWidgets: LinearLayout

    private lateinit var linLayExport: LinearLayout
    private lateinit var linLayExportDatabase: LinearLayout
    private lateinit var linLayImportDatabase: LinearLayout

    /**
     * activityViewModels scopes each view model to the host activity, so this fragment shares the
     * same instance and data with other fragments of that activity.
     */
    private val mTimelineViewModel: TimelineViewModel by activityViewModels()
    /**
     * Filled only by the observer registered in createCSVExportDialog and read by
     * exportTimelineDataToCSVFile; until that observer fires, reading it throws, and
     * exportDatabaseToCSVFile turns that into the error toast.
     */
    private lateinit var storyList: List<TimelineEntity>

    private val mGoalsViewModel: GoalsViewModel by activityViewModels()
    private lateinit var goalsList: List<GoalsEntity>

    private val mReflectionsViewModel: ReflectionsViewModel by activityViewModels()
    private lateinit var reflectionsList: List<ReflectionsEntity>

    private val mQuoteReflectionsViewModel: QuoteReflectionViewModel by activityViewModels()
    private lateinit var quoteReflectionsList: List<QuoteReflectionEntity>

    /**
     * Stays false when the preference key is missing; it drives both computeAds and the CSV export
     * gate.
     */
    var isUserInfinite = false
    private lateinit var tvCornerNotInfiniteText1: TextView
    private lateinit var tvCornerNotInfiniteText2: TextView
    private lateinit var tvCornerNotInfiniteText3: TextView
    private lateinit var tvCornerYesInfiniteText1: TextView
    private lateinit var tvCornerYesInfiniteText2: TextView

    /**
     * Opened in onCreate and read in onCreateView, so the fragment must be created before its
     * view.
     */
    lateinit var sharedPref: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with the fragment as lifecycle owner, so it only intercepts back while this
        // fragment is started; back sends the user to the home screen instead of popping this
        // screen.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val startMain = Intent(Intent.ACTION_MAIN)

                startMain.addCategory(Intent.CATEGORY_HOME)
                startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // Launching the home category moves the app to the background; the back stack
                // beneath this screen is left as it is.
                startActivity(startMain)
            }
        })

        //!!! Shared pref 'database'
        sharedPref = requireActivity().getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE)
    }

    override fun onResume() {
        super.onResume()

        // Destinations opened from the rows hide the bottom navigation, so it is shown again each
        // time this screen resumes.
        if (requireActivity() is HomeActivity) {
            (activity as HomeActivity?)?.showBottomNavigationView()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view: View = inflater.inflate(R.layout.fragment_my_corner, container, false)

        // Also shown at view creation, so the bar is visible on first display before onResume
        // runs.
        if (requireActivity() is HomeActivity) {
            (activity as HomeActivity?)?.showBottomNavigationView()
        }

        tvUserName = view.findViewById(R.id.tv_user_name)
        tvUserMail = view.findViewById(R.id.tv_user_mail)
        ivUserImage = view.findViewById(R.id.iv_user_image)
        lovAnimPaid = view.findViewById(R.id.lov_anim_corner_paid)
        linLayDateOfBirth = view.findViewById(R.id.linLay_corner_date_of_birth)
        linLayNotifications = view.findViewById(R.id.linLay_corner_notifications)
        linLayWidgets = view.findViewById(R.id.linLay_corner_widgets)
        cvGoInfinite = view.findViewById(R.id.cv_corner_go_infinite)

        linLayExport = view.findViewById(R.id.linLay_corner_export_data)
        linLayExportDatabase = view.findViewById(R.id.linLay_corner_export_data_to_another_device)
        linLayImportDatabase = view.findViewById(R.id.linLay_corner_import_old_data)

        linLaySignOut = view.findViewById(R.id.linLay_corner_sign_out)
        linLayShareWithFriends = view.findViewById(R.id.linLay_corner_share_with_friends)
        linLayRateUs = view.findViewById(R.id.linLay_corner_rate_us)
        linLayPrivacyPolicy = view.findViewById(R.id.linLay_corner_privacy_policy)
        linLayTermsOfUse = view.findViewById(R.id.linLay_corner_terms_of_use)
        tvCornerNotInfiniteText1 = view.findViewById(R.id.tv_corner_infinite_no_1)
        tvCornerNotInfiniteText2 = view.findViewById(R.id.tv_corner_infinite_no_2)
        tvCornerNotInfiniteText3 = view.findViewById(R.id.tv_corner_infinite_no_3)
        tvCornerYesInfiniteText1 = view.findViewById(R.id.tv_corner_infinite_yes_1)
        tvCornerYesInfiniteText2 = view.findViewById(R.id.tv_corner_infinite_yes_2)
        linLaySpecialThanks = view.findViewById(R.id.linLay_corner_special_thanks)


        //!!! Is user infinite
        if (sharedPref.contains("IS_USER_INFINITE")) {
            // The false default only matters if the key exists without a boolean value; an absent
            // key leaves the field at false.
            isUserInfinite = sharedPref.getBoolean("IS_USER_INFINITE", false)
        }


        //!!! Set Ads Panel
        computeAds()

        //!!! Set user data in corner
        mAuth = FirebaseAuth.getInstance()
        // With no signed-in user, currentUser is null, so both texts become null and Glide is
        // given a null source.
        val currentUser = mAuth.currentUser
        tvUserName.text = currentUser?.displayName
        tvUserMail.text = currentUser?.email
        // Glide.with(this) ties the request to the fragment lifecycle, and CircleCrop trims the
        // photo to a circle before it is set on the image view.
        GlideApp.with(this)
            .load(currentUser?.photoUrl)
            .transform(CircleCrop())
            .into(ivUserImage)


        // Navigates first, then hides the bottom bar; onResume shows it again when the user comes
        // back.
        cvGoInfinite.setOnClickListener {
            //!!! Open go infinite fragment
            findNavController().navigate(R.id.action_myCornerFragment_to_goInfiniteFragment)

            if (requireActivity() is HomeActivity) {
                (activity as HomeActivity?)?.hideBottomNavigationView()
            }
        }


        // Same navigate-then-hide pattern as the other in-app destinations.
        linLayDateOfBirth.setOnClickListener {
            //!!! Open cornerEditTimeProfileFragment
            findNavController().navigate(R.id.action_myCornerFragment_to_cornerEditTimeProfileFragment)

            if (requireActivity() is HomeActivity) {
                (activity as HomeActivity?)?.hideBottomNavigationView()
            }
        }


        // Same navigate-then-hide pattern, for the notification time editor.
        linLayNotifications.setOnClickListener {
            //!!! Open cornerEditNotificationTimerFragment
            findNavController().navigate(R.id.action_myCornerFragment_to_cornerEditNotificationTimerFragment)

            if (requireActivity() is HomeActivity) {
                (activity as HomeActivity?)?.hideBottomNavigationView()
            }
        }

        // Asks the launcher to pin the time widget; on launchers without pin support no request is
        // made and no message is shown.
        linLayWidgets.setOnClickListener {
            val appWidgetManager = requireContext().getSystemService(AppWidgetManager::class.java)
            val myWidget = ComponentName(requireActivity(), MyTimeWidget::class.java)

            // The callback is built only when pinning is supported. The receiver is then broadcast
            // once the user accepts the pin.
            val successCallback: PendingIntent? = if (appWidgetManager.isRequestPinAppWidgetSupported) {
                // Callback passed along with the pin request, only when pinning is supported
                val intent = Intent(context, AppWidgetPinnedReceiver::class.java)
                // Request code 0 with FLAG_UPDATE_CURRENT means repeated taps reuse one
                // PendingIntent; FLAG_IMMUTABLE is required on newer Android versions and keeps
                // the receiver from altering it.
                PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            } else null

            // The let runs only on a non-null callback, so requestPinAppWidget is called only when
            // pinning is supported.
            successCallback?.let { appWidgetManager.requestPinAppWidget(myWidget, null, it) }

        }

        // Signs out of Firebase, then opens the login screen on top; the hosting activity is not
        // finished here.
        linLaySignOut.setOnClickListener {
            mAuth.signOut()
            val i = Intent(context, LoginActivity::class.java)
            startActivity(i)
        }

        // Plain-text share intent carrying the store link; the system picks or asks for a target
        // app.
        linLayShareWithFriends.setOnClickListener {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey! Check out \"Memento Mori\" for a Stoic Way of Life :)\nhttps://play.google.com/store/apps/details?id=com.quadelio.mementomori")
            sendIntent.type = "text/plain"
            startActivity(sendIntent)
        }

        // rateApp falls back to the web store page when no store app handles the market scheme.
        linLayRateUs.setOnClickListener {
            //!!! Open the store page for rating
            rateApp()

        }

        linLayPrivacyPolicy.setOnClickListener {
            //!!! Open privacy policy
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://app-policies.example/privacy-policy"))
            startActivity(browserIntent)
        }

        linLayTermsOfUse.setOnClickListener {
            //!!! Open terms of use
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://app-policies.example/terms-conditions"))
            startActivity(browserIntent)
        }

        linLaySpecialThanks.setOnClickListener {
            //!!! Open special thanks fragment
            findNavController().navigate(R.id.action_myCornerFragment_to_thanksFragment)

            if (requireActivity() is HomeActivity) {
                (activity as HomeActivity?)?.hideBottomNavigationView()
            }

        }

        // Goes through the paid check in onExportButtonClicked before any CSV menu opens.
        linLayExport.setOnClickListener {
            onExportButtonClicked()
        }

        // Raw database backup is not gated by isUserInfinite, unlike the CSV export.
        linLayExportDatabase.setOnClickListener {
            //!!! Export a database as SQLite backup
            createExportOptionsDialog()
        }

        // Restore is also available to every user.
        linLayImportDatabase.setOnClickListener {
            //!!! Import a database from SQLite backup
            createImportOptionsDialog()
        }

        return view
    }

    /**
     * Shows a bottom sheet listing the four data sets; tapping one backs up that Room database
     * through exportDataAsSQLITE3, and the info button opens an explanation dialog.
     */
    private fun createExportOptionsDialog() {
        val dialog = BottomSheetDialog(requireActivity())
        val dialogView = DialogBottomMenuRecyclerBinding.inflate(layoutInflater)

        dialog.setContentView(dialogView.root)

        val tvDialogTitle = dialogView.tvBottomMenuRecycler
        val btnImgDialogInfo = dialogView.btnImgDialogBottomMenu
        val rvList = dialogView.rvBottomMenuList

        val buttonsList = ArrayList<String>()

        btnImgDialogInfo.visibility = View.VISIBLE
        btnImgDialogInfo.setOnClickListener {
            createExportInfoDialog()
        }

        // These labels are matched word for word by the when below, so a renamed label would fall
        // through to the else branch and do nothing.
        buttonsList.add("Goals")
        buttonsList.add("My Story")
        buttonsList.add("Quote Reflection")
        buttonsList.add("Unwind Reflection")

        tvDialogTitle.text = "Export options"
        rvList.layoutManager = LinearLayoutManager(requireContext())
        // The adapter hands back the tapped label. Each branch fetches the matching database
        // singleton with the activity as context.
        rvList.adapter = MyDayMoreBottomMenuAdapter(buttonsList) { buttonName ->
            //!!! On item clicked from list - TimeLine, Goals, QuoteReflection, UnwindReflection
            //!!! Export that db as SQLITE
            when (buttonName) {
                "Goals" -> {
                    exportDataAsSQLITE3(
                        GoalsDatabase.getGoalsDatabaseInstance(
                            requireActivity()
                        )
                    )
                }
                "Quote Reflection" -> {
                    exportDataAsSQLITE3(QuoteReflectionDatabase.getQuoteReflectionsDatabaseInstance(requireActivity()))
                }
                "Unwind Reflection" -> {
                    exportDataAsSQLITE3(
                        ReflectionsDatabase.getReflectionsDatabaseInstance(
                            requireActivity()
                        )
                    )
                }
                "My Story" -> {
                    exportDataAsSQLITE3(TimelineDatabase.getTimelineDatabaseInstance(requireActivity()))
                }
                else -> Unit
            }
        }

        // The sheet stays open after a tap; nothing here dismisses it.
        dialog.show()
    }

    /**
     * Mirror of createExportOptionsDialog, but each tap restores the chosen database from a backup
     * through importDataFromSQLITE3.
     */
    private fun createImportOptionsDialog() {
        val dialog = BottomSheetDialog(requireActivity())
        val dialogView = DialogBottomMenuRecyclerBinding.inflate(layoutInflater)

        dialog.setContentView(dialogView.root)

        val tvDialogTitle = dialogView.tvBottomMenuRecycler
        val btnImgDialogInfo = dialogView.btnImgDialogBottomMenu
        val rvList = dialogView.rvBottomMenuList

        val buttonsList = ArrayList<String>()

        btnImgDialogInfo.visibility = View.VISIBLE
        btnImgDialogInfo.setOnClickListener {
            createImportInfoDialog()
        }

        // Same four labels as the export menu, and they must match the when branches exactly.
        buttonsList.add("Goals")
        buttonsList.add("My Story")
        buttonsList.add("Quote Reflection")
        buttonsList.add("Unwind Reflection")

        tvDialogTitle.text = "Import options"
        rvList.layoutManager = LinearLayoutManager(requireContext())
        rvList.adapter = MyDayMoreBottomMenuAdapter(buttonsList) { buttonName ->
            //!!! On item clicked from list - TimeLine, Goals, QuoteReflection, UnwindReflection
            //!!! Import that db from SQLITE
            when (buttonName) {
                "Goals" -> {
                    // Restoring replaces the contents of the live database with the backup, which
                    // is why the success toast asks for a restart.
                    importDataFromSQLITE3(
                        GoalsDatabase.getGoalsDatabaseInstance(
                            requireActivity()
                        )
                    )
                }
                "Quote Reflection" -> {
                    importDataFromSQLITE3(QuoteReflectionDatabase.getQuoteReflectionsDatabaseInstance(requireActivity()))
                }
                "Unwind Reflection" -> {
                    importDataFromSQLITE3(
                        ReflectionsDatabase.getReflectionsDatabaseInstance(
                            requireActivity()
                        )
                    )
                }
                "My Story" -> {
                    importDataFromSQLITE3(TimelineDatabase.getTimelineDatabaseInstance(requireActivity()))
                }
                else -> Unit
            }
        }

        dialog.show()
    }

    /**
     * Plain dialog with the export explanation; its only control is the close button.
     */
    private fun createExportInfoDialog() {
        val dialog = Dialog(requireActivity())
        val dialogView = DialogExportDbInfoBinding.inflate(layoutInflater)

        dialog.setContentView(dialogView.root)

        // Set after setContentView so the window spans the full screen width with its height
        // fitted to the content.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val btnClose = dialogView.btnExportImportDbInfoDialogClose

        btnClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Same layout handling as createExportInfoDialog, using the import explanation layout.
     */
    private fun createImportInfoDialog() {
        val dialog = Dialog(requireActivity())
        val dialogView = DialogImportDbInfoBinding.inflate(layoutInflater)

        dialog.setContentView(dialogView.root)

        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val btnClose = dialogView.btnExportImportDbInfoDialogClose

        btnClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Configures a RoomBackup for the given database, unencrypted and on external storage, then
     * starts the backup. The builder calls must all come before backup(), which reads them.
     */
    private fun exportDataAsSQLITE3(dbInstance: RoomDatabase) {
        val backup = RoomBackup()

        backup
            .context(requireActivity())
            .database(dbInstance)
            .enableLogDebug(true)
            .backupIsEncrypted(false)
            .customEncryptPassword("YOUR_SECRET_PASSWORD")
            .useExternalStorage(true)
            .maxFileCount(10)
            .onCompleteListener { success, message ->

                if (success) {
                    // Only success gives feedback; a failed backup shows nothing to the user.
                    Toast.makeText(context, "SUCCESS: Data exported. Please RESTART the app to complete the operation.", Toast.LENGTH_LONG).show()
                }
            }

        backup.backup()
    }

    /**
     * Same configuration as exportDataAsSQLITE3 without the file count limit, then restore()
     * instead of backup().
     */
    private fun importDataFromSQLITE3(dbInstance: RoomDatabase) {
        val backup = RoomBackup()

        backup
            .context(requireActivity())
            .database(dbInstance)
            .enableLogDebug(true)
            .backupIsEncrypted(false)
            .customEncryptPassword("YOUR_SECRET_PASSWORD")
            .useExternalStorage(true)
            .onCompleteListener { success, message ->
                if (success) {
                    // A failed restore likewise shows nothing to the user.
                    Toast.makeText(context, "SUCCESS: Data imported. Please RESTART the app before next export or any use.", Toast.LENGTH_LONG).show()
                }
            }

        backup.restore()
    }

    private fun onExportButtonClicked() {
        //!!! If not paid, show paid alert
        if(!isUserInfinite) {
            // Non-paid users stop here with a toast and never see the CSV menu.
            Toast.makeText(context, "Oops! Feature exclusive to Infinite members only", Toast.LENGTH_LONG).show()
            return
        }

        //!!! Open dialog with options for database
        createCSVExportDialog()

    }

    /**
     * Opens the readable export menu. It first subscribes to the four view-model streams so the
     * lists hold current rows before the user confirms an export.
     */
    private fun createCSVExportDialog() {
        val dialog = BottomSheetDialog(requireActivity())
        val dialogView = DialogBottomMenuRecyclerBinding.inflate(layoutInflater)

        dialog.setContentView(dialogView.root)

        val tvDialogTitle = dialogView.tvBottomMenuRecycler
        val rvList = dialogView.rvBottomMenuList

        val buttonsList = ArrayList<String>()

        buttonsList.add("Goals")
        buttonsList.add("My Story")
        buttonsList.add("Quote Reflection")
        buttonsList.add("Unwind Reflection")

        tvDialogTitle.text = "Readable export options"

        //!!! Get entities as list for below export functions
        mTimelineViewModel.readSavedStories.observe(viewLifecycleOwner) {
            // The observers are tied to the view lifecycle, and LiveData sends its latest value to
            // a new active observer, so each list is usually filled right after the sheet opens;
            // each opening of the sheet adds another set of observers writing to the same fields.
            storyList = it
        }
        mGoalsViewModel.readAllGoals.observe(viewLifecycleOwner) {
            goalsList = it
        }
        mReflectionsViewModel.readAllReflections.observe(viewLifecycleOwner) {
            reflectionsList = it
        }
        mQuoteReflectionsViewModel.readAllQuoteReflections.observe(viewLifecycleOwner) {
            quoteReflectionsList = it
        }

        rvList.layoutManager = LinearLayoutManager(requireContext())
        // Tapping a label only asks for confirmation; the file is written in exportAlert's
        // positive button.
        rvList.adapter = MyDayMoreBottomMenuAdapter(buttonsList) { buttonName ->
            //!!! On item clicked from list - TimeLine, Goals, QuoteReflection, UnwindReflection
            //!!! Show exportAlert
            exportAlert(buttonName)
        }

        dialog.show()

    }


    /**
     * Confirmation alert for one data set. "Yes" runs exportDatabaseToCSVFile with the same label,
     * and "No" only closes the alert.
     */
    private fun exportAlert(buttonName: String) {
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setPositiveButton("Yes") { _, _ ->
            //!!! Function to export database to csv file
            exportDatabaseToCSVFile(buttonName)

        }
        builder.setNegativeButton("No") { _, _ ->

        }

        // For example, "Goals" gives the title "Export Goals as CSV".
        builder.setTitle("Export "+ buttonName + " as CSV")
        builder.setMessage("Please select a CSV viewer app in next menu.\n\n" +
                "If not installed, search \"CSV\" in app store, install any free option and try again :)")
        builder.create().show()
    }

    /**
     * Maps a menu label to a fixed file name. The else branch serves "Quote Reflection" and any
     * other label, so each data set overwrites its own single file on every export.
     */
    private fun getCSVFileName(buttonName: String): String {
        when(buttonName) {
            "My Story" -> {
                return "MementoStoryOfLife.csv"
            }
            "Goals" -> {
                return "MementoGoals.csv"
            }
            "Unwind Reflection" -> {
                return "MementoUnwindReflections.csv"
            }
            else -> {
                return "MementoQuoteReflections.csv"
            }
        }
    }

    /**
     * Creates or reuses the file in the app's files directory, fills it for the chosen label, then
     * opens it in a viewer app. For example, "Goals" writes MementoGoals.csv from goalsList and
     * then launches a view intent on its content URI.
     */
    private fun exportDatabaseToCSVFile(buttonName: String){
        val csvFile = generateFile(requireActivity(), getCSVFileName(buttonName))
        if (csvFile != null) {

            // Catches anything thrown while writing, including a list that was never filled, shows
            // the error toast and returns before any viewer is launched.
            try {
            // A label with no branch writes nothing, but the possibly empty file is still opened
            // below.
            when(buttonName) {
                "My Story" -> {
                    exportTimelineDataToCSVFile(csvFile)
                }
                "Goals" -> {
                    exportGoalsDataToCSVFile(csvFile)
                }
                "Unwind Reflection" -> {
                    exportReflectionsDataToCSVFile(csvFile)
                }
                "Quote Reflection" -> {
                    exportQuoteReflectionsDataToCSVFile(csvFile)
                }
            }
            } catch (e: Exception) {
                Toast.makeText(context, "Oops! Error in generating CSV :/", Toast.LENGTH_LONG).show()
                return
            }


            // Built only after writing succeeds, so the viewer receives the finished file.
            val location = goToFileIntent(requireActivity(), csvFile)

            try {
                // Throws when no app can open the file type, which the catch turns into a toast
                // asking the user to install a CSV viewer.
                startActivity(location)
            } catch (e: Exception) {
                Toast.makeText(context, "No CSV viewer app found. Please install and try again :/", Toast.LENGTH_LONG).show()
            }

        } else {
            Toast.makeText(context, "Oops! Error in generating CSV :/", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Writes a header row and then one row per story in list order; column order must match the
     * header, and the header label "story" holds the details field.
     */
    private fun exportTimelineDataToCSVFile(csvFile: File) {
        try {
            // open writes from the start of the file and closes it when the block ends, so earlier
            // exports under the same name are replaced.
            csvWriter().open(csvFile) {
                writeRow(listOf("id", "date",  "title", "setup", "story", "lesson"))

                for (row in storyList) {
                    writeRow(listOf(row.id, row.date, row.title, row.setup, row.details, row.lesson))
                }

            }

            // Shown before the viewer is launched, so it also appears when no viewer app is found.
            Toast.makeText(context, "CSV generated successfully! :)", Toast.LENGTH_LONG).show()

        } catch (e: Exception) {
            // Rethrown so that exportDatabaseToCSVFile shows its error toast and skips opening the
            // file.
            throw e
        }
    }

    private fun exportGoalsDataToCSVFile(csvFile: File) {
        try {
            csvWriter().open(csvFile) {

                // Header and row must stay in the same four-column order; the header "dontWant"
                // holds the dontwant field.
                writeRow(listOf("id", "goal",  "want", "dontWant"))

                for (row in goalsList) {
                    writeRow(listOf(row.id, row.goal, row.want, row.dontwant))
                }

            }

            Toast.makeText(context, "CSV generated successfully! :)", Toast.LENGTH_LONG).show()

        } catch (e: Exception) {
            throw e
        }
    }

    private fun exportReflectionsDataToCSVFile(csvFile: File) {
        try {
            csvWriter().open(csvFile) {

                // Fourteen columns; several headers differ from the field names, such as feeling
                // holding emotion and loveExpression holding actForLovedOnes, so the two lists
                // must be edited together.
                writeRow(listOf("id", "date",  "title", "feeling", "description", "win1","win2","win3","priorityDone","priorityThoughts", "setBackFaced", "setBackControl", "setBackSolution", "loveExpression"))

                for (row in reflectionsList) {
                    writeRow(listOf(row.id, row.date, row.title, row.emotion, row.description, row.win1, row.win2, row.win3, row.priorityDoneFlag, row.priorityDescription, row.setBackFacedFlag, row.setBackInControlFlag, row.setBackSolution, row.actForLovedOnes))
                }

            }

            Toast.makeText(context, "CSV generated successfully! :)", Toast.LENGTH_LONG).show()

        } catch (e: Exception) {
            // Rethrown for the caller's single error path.
            throw e
        }
    }

    private fun exportQuoteReflectionsDataToCSVFile(csvFile: File) {
        try {
            csvWriter().open(csvFile) {

                // The header "person" holds the entity's name field.
                writeRow(listOf("id", "date",  "person", "quote", "quoteReflection"))

                for (row in quoteReflectionsList) {
                    writeRow(listOf(row.id, row.date, row.name, row.quote, row.quoteReflection))
                }

            }

            Toast.makeText(context, "CSV generated successfully! :)", Toast.LENGTH_LONG).show()

        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * createNewFile leaves an existing file alone, so a file from an earlier export is reused and
     * its content replaced later by the writer; null is returned only when the file still does not
     * exist after the call.
     */
    private fun generateFile(context: Context, fileName: String): File? {
        val file = File(context.filesDir, fileName)
        file.createNewFile()

        if (file.exists()) {
            return file
        }
        return null
    }

    /**
     * Wraps the private file in a content URI so another app can read it. The authority is the
     * package name plus ".fileprovider" and must match the provider declared for the app, or
     * getUriForFile throws.
     */
    private fun goToFileIntent(context: Context, file: File): Intent {
        val pdfOpenIntent = Intent(Intent.ACTION_VIEW)
        val fileUri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)

        // The MIME type is resolved through the content resolver from the file provider, which
        // derives it from the file extension.
        pdfOpenIntent.setDataAndType(fileUri, context.contentResolver.getType(fileUri))

        // Grants the receiving app temporary read and write access to this one URI; without the
        // read grant it could not open a file from private storage.
        pdfOpenIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        return pdfOpenIntent
    }


    /**
     * Switches the panel to the paid state only. When isUserInfinite is false, nothing changes and
     * the layout's own visibility values stay in effect.
     */
    private fun computeAds() {
        if(isUserInfinite) {
            tvCornerNotInfiniteText1.visibility = View.GONE
            tvCornerNotInfiniteText2.visibility = View.GONE
            tvCornerNotInfiniteText3.visibility = View.GONE

            tvCornerYesInfiniteText1.visibility = View.VISIBLE
            tvCornerYesInfiniteText2.visibility = View.VISIBLE
            lovAnimPaid.visibility = View.VISIBLE
            // The paid animation starts only after it is made visible.
            lovAnimPaid.playAnimation()
        }
    }

    /**
     * Tries the store app's market scheme first; if no app can handle it,
     * ActivityNotFoundException sends the same request to the web store page.
     */
    fun rateApp() {
        try {
            startActivity(rateIntentForUrl("market://details"))
        } catch (activityNotFoundException: ActivityNotFoundException) {
            startActivity(rateIntentForUrl("https://play.google.com/store/apps/details"))
        }
    }

    /**
     * Appends the app's package id as the query to the given base, so both the store-app and web
     * forms point at the same listing.
     */
    private fun rateIntentForUrl(url: String): Intent {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("${url}?id=com.quadelio.mementomori")
        )
        // NO_HISTORY keeps the store page out of the back stack, and NEW_DOCUMENT with
        // MULTIPLE_TASK opens it as a separate task.
        val flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        intent.addFlags(flags)
        return intent
    }




}
