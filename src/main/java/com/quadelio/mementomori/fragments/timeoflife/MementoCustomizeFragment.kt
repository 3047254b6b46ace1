/*
 * Shows the user's mementos in a two-column grid fed by an activity-scoped view model, and lets
 * the user pick a type for each one. Tapping a title whose show flag is 1 opens a bottom sheet of
 * types; tapping any other title unchecks it. The bottom sheet first sets the view model's filter
 * to that title, then observes the filtered types until the sheet is dismissed. Whether the user
 * is "infinite" is read once from shared preferences in onCreate. That value decides whether any
 * type may be saved, or only "All", with other choices sending the user to the go-infinite screen.
 */
package com.quadelio.mementomori.fragments.timeoflife

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quadelio.mementomori.R
import com.quadelio.mementomori.adapters.mementos.MementoTitleAdapter
import com.quadelio.mementomori.adapters.mementos.MementoTypeAdapter
import com.quadelio.mementomori.data.entities.MementoEntity
import com.quadelio.mementomori.data.viewmodels.MementoViewModel
import com.quadelio.mementomori.databinding.DialogBottomMenuRecyclerBinding
import com.quadelio.mementomori.databinding.DialogMoreMyDayMementoBinding

import jp.wasabeef.recyclerview.animators.LandingAnimator

class MementoCustomizeFragment : Fragment() {
    /**
     * Scoped to the host activity, so the filter and the memento lists are shared with other
     * fragments of that activity.
     */
    private val mMementoViewModel: MementoViewModel by activityViewModels()
    private lateinit var sharedPref: SharedPreferences
    /**
     * Set only once, in onCreate, so a preference change made while this fragment lives is not
     * seen until it is recreated.
     */
    internal var isUserInfinite = false
    private lateinit var tvMementoListTitle: TextView
    private lateinit var rvMementoList: RecyclerView
    /**
     * Created on first use in onCreateView and kept on the fragment, so the same adapter instance
     * is reused if the view is recreated.
     */
    private val mMementoCustomizeAdapter by lazy {
        MementoTitleAdapter { mementoPojo ->
            if (mementoPojo.mementoTitleShowFlag == 1) {
                createMementoCustomizeTypeDialog(mementoPojo.mementoTitle)
            } else {
                mMementoViewModel.uncheckMemento(mementoPojo.mementoTitle)
            }
        }
    }
    private lateinit var btnInfo: ImageButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initialize the sharedPref
        sharedPref = requireActivity().getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE)
        // initialize an isUserInfinite fun
        fun isUserInfinite(): Boolean {
            var userInifinite = false
            // A missing key gives false, the same value as the getBoolean default.
            if (sharedPref.contains("IS_USER_INFINITE")) {
                userInifinite = sharedPref.getBoolean("IS_USER_INFINITE", false)
            }
            return userInifinite
        }
        // user status
        isUserInfinite = isUserInfinite()
        // hide the bottom navigation bar
        if (activity?.javaClass?.simpleName == "HomeActivity") {
            val bottomNavigation = requireActivity().findViewById<BottomNavigationView>(R.id.bottomNavigationView)
            bottomNavigation.visibility = View.GONE
        }
    }

    /**
     * Hides the bar again when returning to this fragment, because another screen may have shown
     * it meanwhile.
     */
    override fun onResume() {
        super.onResume()
        // Hide bottom navigation bar
        if (activity?.javaClass?.simpleName == "HomeActivity") {
            val bottomNavigation = requireActivity().findViewById<BottomNavigationView>(R.id.bottomNavigationView)
            bottomNavigation.visibility = View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_memento_customize, container, false)

        tvMementoListTitle = view.findViewById(R.id.tv_memento_customize_title)
        rvMementoList = view.findViewById(R.id.rv_memento_customize_title_list)
        btnInfo = view.findViewById(R.id.btn_img_memento_customize_info)

        // Update memento list
        mMementoViewModel.readAllMementos.observe(viewLifecycleOwner) { data ->
            mMementoCustomizeAdapter.setData(data)
        }

        // Recycler view for memento list
        rvMementoList.layoutManager = GridLayoutManager(
            requireContext(),
            2
        )
        rvMementoList.adapter = mMementoCustomizeAdapter
        // Adding animation to items
        rvMementoList.itemAnimator = LandingAnimator().apply {
            // Insert animation length in milliseconds.
            addDuration = 200
        }

        btnInfo.setOnClickListener {
            createMementoMoreDialog()
        }

        return view
    }

    internal fun createMementoCustomizeTypeDialog(mementoType: String) {
        val dialog = BottomSheetDialog(requireActivity())
        val bottomSheetDialog = DialogBottomMenuRecyclerBinding.inflate(layoutInflater)
        dialog.setContentView(bottomSheetDialog.root)
        // Runs before the filtered-type observer below is attached.
        mMementoViewModel.setMementoFilter(mementoType)

        val tvMementoTypeDialogTitle = bottomSheetDialog.tvBottomMenuRecycler
        val rvMementoList = bottomSheetDialog.rvBottomMenuList
        // Recycler view for memento list
        rvMementoList.layoutManager = LinearLayoutManager(requireContext())
        tvMementoTypeDialogTitle.text = "Memento type selection"
        // Captured once so the dismiss listener removes observers from the same owner that
        // registered them.
        val owner = viewLifecycleOwner
        // Each emission builds a fresh adapter and replaces the previous one, so the list always
        // matches the latest data.
        mMementoViewModel.readFilteredMementoType.observe(owner) { data ->
            val mementoTypeAdapter = MementoTypeAdapter(
                data, isUserInfinite
            ) { mementoTypeClick ->
                if (isUserInfinite) {
                    mMementoViewModel.checkMementoTitle(mementoTypeClick.mementoTitle)
                    // Saves the chosen type with both middle flags set to 1, keeping the serial
                    // number and priority flag from the clicked item.
                    mMementoViewModel.saveMemento(
                        MementoEntity(
                            mementoTypeClick.serialNumber,
                            mementoTypeClick.mementoTitle,
                            mementoTypeClick.mementoType,
                            1,
                            1,
                            mementoTypeClick.priorityFlag
                        )
                    )
                    Toast.makeText(
                        context,
                        "Memento type \"${mementoTypeClick.mementoType}\" selected :)",
                        Toast.LENGTH_SHORT
                    ).show()
                    // Update memento list
                    mMementoViewModel.readAllMementos.observe(viewLifecycleOwner) { data ->
                       mMementoCustomizeAdapter.setData(data)
                    }
                } else {
                    // Check if a type is All
                    if (mementoTypeClick.mementoType == "All") {
                        // Non-infinite branch: same save as above, but reached only for the "All"
                        // type.
                        mMementoViewModel.checkMementoTitle(mementoTypeClick.mementoTitle)
                        mMementoViewModel.saveMemento(
                            MementoEntity(
                                mementoTypeClick.serialNumber,
                                mementoTypeClick.mementoTitle,
                                mementoTypeClick.mementoType,
                                1,
                                1,
                                mementoTypeClick.priorityFlag
                            )
                        )
                        Toast.makeText(
                            context,
                            "Memento type \"${mementoTypeClick.mementoType}\" selected :)",
                            Toast.LENGTH_SHORT
                        ).show()
                        // Update memento list
                        mMementoViewModel.readAllMementos.observe(viewLifecycleOwner) { data ->
                            mMementoCustomizeAdapter.setData(data)
                        }
                    } else {
                        // Navigate to go infinite fragment
                        findNavController().navigate(
                            R.id.action_mementoCustomizeFragment_to_goInfiniteFragment
                        )
                        // Shown after navigating to the go-infinite screen, telling the user why
                        // the choice was refused.
                        Toast.makeText(
                            context,
                            "Mementos other than \"All\" only for Infinite users",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                // Runs after every type click, whichever branch was taken, and so also triggers
                // the dismiss listener below.
                dialog.dismiss()
            }
            mementoTypeAdapter.setData(data)
            rvMementoList.adapter = mementoTypeAdapter
        }
        dialog.setOnDismissListener {
            // Drops every observer this owner has on the filtered list, so opening the sheet again
            // does not stack handlers from earlier sheets.
            mMementoViewModel.readFilteredMementoType.removeObservers(owner)
        }

        dialog.show()
    }

    private fun createMementoMoreDialog() {
        val dialog = Dialog(requireActivity())
        val moreDialogBinding = DialogMoreMyDayMementoBinding.inflate(layoutInflater)
        dialog.setContentView(moreDialogBinding.root)
        // Full-width dialog whose height follows its content.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val closeButton = moreDialogBinding.btnTvMydayMementoMoreDialogClose
        closeButton.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
}
