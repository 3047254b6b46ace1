/*
 * Shows the quote reflections from the activity-scoped view model in a RecyclerView, refreshing
 * the adapter and the empty-state text each time the LiveData emits. Swipes are handled through an
 * ItemTouchHelper: a left swipe deletes the entry through the view model and offers an Undo
 * Snackbar that re-adds it, and any other swipe flips its like flag and saves it. The back button
 * navigates to the collections screen. onCreate must set sharedPref before onCreateView reads it.
 */
package com.quadelio.mementomori.fragments.collections

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.snackbar.Snackbar
import com.quadelio.mementomori.R
import com.quadelio.mementomori.adapters.QuoteReflectionAdapterLocal
import com.quadelio.mementomori.data.QuoteReflectionEntity
import com.quadelio.mementomori.data.QuoteReflectionViewModel
import com.quadelio.mementomori.databinding.DialogHelpJournalsBinding
import com.quadelio.mementomori.other.SwipeToLikeDelete
import jp.wasabeef.recyclerview.animators.SlideInRightAnimator

class QuoteReflectionListFragment : Fragment() {

    /**
     * Scoped to the hosting activity, so every fragment in the same activity that asks for this
     * type gets the same instance and the same data.
     */
    private val sharedQuoteReflectionViewModel: QuoteReflectionViewModel by activityViewModels()

    /**
     * Created lazily once per fragment instance, so it outlives view recreation and only gets rows
     * through setData from the observer.
     */
    private val mQuoteReflectionAdapter: QuoteReflectionAdapterLocal by lazy { QuoteReflectionAdapterLocal() }

    private lateinit var btnSearch: ImageButton
    private lateinit var rvQuoteReflection: RecyclerView
    private lateinit var tvQuoteReflectionEmpty: TextView
    private lateinit var btnInfo: ImageButton
    lateinit var sharedPref: SharedPreferences
    /**
     * Stays false unless the preference file already holds the key.
     */
    var isUserInfinite: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This has to run here, because the lateinit sharedPref is read in onCreateView and would
        // throw if it were still unset.
        sharedPref = requireActivity().getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE)
        // The callback is bound to this fragment's lifecycle, so it is only active while the
        // fragment is started, and it replaces the default back behaviour with explicit
        // navigation.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigate(R.id.action_quoteReflectionListFragment_to_collectionsFragment)
            }
        })
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_mirror_quote_reflection_list, container, false)
        btnSearch = view.findViewById(R.id.btn_img_search_quote_reflection)
        rvQuoteReflection = view.findViewById(R.id.rv_quote_reflection_list)
        tvQuoteReflectionEmpty = view.findViewById(R.id.tv_quote_reflection_list_empty)
        btnInfo = view.findViewById(R.id.btn_img_info_quote_reflection)

        if(sharedPref.contains("IS_USER_INFINITE")){
            isUserInfinite = sharedPref.getBoolean("IS_USER_INFINITE", false)
        }

        val layout = view.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar_quote_reflection_list)
        val appBar = view.findViewById<AppBarLayout>(R.id.appbar_quote_reflection_list)

        // Show the toolbar title only while the app bar is fully collapsed
        appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // -1 means the range has not been read yet. The range is read on the first callback
            // and then kept, so later changes to the app bar height are not picked up.
            var scrollRange = -1
            var isShow = true

            override fun onOffsetChanged(barLayout: AppBarLayout, verticalOffset: Int) {
                if (scrollRange == -1) {
                    scrollRange = barLayout.totalScrollRange
                }

                // verticalOffset runs from 0 when expanded down to minus the scroll range when
                // collapsed. For example, with a range of 200 and an offset of -200 the sum is 0,
                // so the title is shown. isShow makes sure the title is cleared only once when the
                // bar leaves the collapsed state.
                if (scrollRange + verticalOffset == 0) {
                    layout.title = "Quote Reflections"
                    isShow = true
                } else if (isShow) {
                    layout.title = ""
                    isShow = false
                }
            }
        })

        // viewLifecycleOwner removes this observer when the view is destroyed, so a recreated view
        // does not get a second observer.
        sharedQuoteReflectionViewModel.readAllQuoteReflections.observe(viewLifecycleOwner) { quotes ->
            if (quotes.isEmpty()) {
                tvQuoteReflectionEmpty.visibility = View.VISIBLE
            } else {
                tvQuoteReflectionEmpty.visibility = View.GONE
            }
            // This runs even for an empty list, so deleting the last entry clears the old rows.
            mQuoteReflectionAdapter.setData(quotes)
        }

        rvQuoteReflection.layoutManager = LinearLayoutManager(requireContext())
        rvQuoteReflection.adapter = mQuoteReflectionAdapter
        // New rows slide in from the right over 300 ms.
        rvQuoteReflection.itemAnimator = SlideInRightAnimator().apply {
            addDuration = 300L
        }
        swipeToLikeDelete(rvQuoteReflection, 12)

        btnSearch.setOnClickListener {
            // Safe Args builds the action and passes "Quote Reflection" as its argument.
            val action = QuoteReflectionListFragmentDirections
                .actionQuoteReflectionListFragmentToJournalSearchFragment("Quote Reflection")
            findNavController().navigate(action)
        }

        btnInfo.setOnClickListener {
            createJournalInfoDialog()
        }

        return view
    }

    private fun createJournalInfoDialog() {
        // A new dialog is built on each click. Its width is set after setContentView, so it spans
        // the screen.
        val dialog = Dialog(requireActivity())
        val dialogBinding = DialogHelpJournalsBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        val btnDialogClose = dialogBinding.btnTvDialogHelpJournalsClose
        btnDialogClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }


    // Swiping left deletes the entry (with undo), any other direction toggles its like flag
    private fun swipeToLikeDelete(rvQuoteReflection: RecyclerView, swipeDirs: Int) {
        val swipeToDeleteCallback = object : SwipeToLikeDelete(){
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                if(direction == ItemTouchHelper.LEFT){
                    // The position is read before deletion. notifyItemRemoved takes the row out at
                    // once, and then the LiveData emission replaces the whole list through
                    // setData.
                    val position = viewHolder.absoluteAdapterPosition
                    val quoteReflection = mQuoteReflectionAdapter.quoteList[position]
                    sharedQuoteReflectionViewModel.deleteQuoteReflection(quoteReflection)
                    mQuoteReflectionAdapter.notifyItemRemoved(position)
                    restoreDeletedData(viewHolder.itemView, quoteReflection, position)
                } else {
                    // A flag of 1 becomes 0 and any other value becomes 1. The entity is changed
                    // in place and then saved, and the row is redrawn at the same position.
                    val quoteReflection = mQuoteReflectionAdapter.quoteList[viewHolder.absoluteAdapterPosition]
                    if(quoteReflection.likeFlag == 1){
                        quoteReflection.likeFlag = 0
                    }else{
                        quoteReflection.likeFlag = 1
                    }
                    sharedQuoteReflectionViewModel.editQuoteReflection(quoteReflection)
                    mQuoteReflectionAdapter.notifyItemChanged(viewHolder.absoluteAdapterPosition)
                }
            }
        }
        val itemTouchHelper = ItemTouchHelper(swipeToDeleteCallback)
        itemTouchHelper.attachToRecyclerView(rvQuoteReflection)
    }

    /**
     * Undo hands the same entity back to addQuoteReflection. The restored row reaches the list
     * through the LiveData observer, and notifyItemChanged redraws the row at the old position.
     */
    private fun restoreDeletedData(itemView: View, deletedItem: QuoteReflectionEntity, absoluteAdapterPosition: Int) {
        // The Snackbar is anchored to the swiped row's view and stays up for Snackbar.LENGTH_LONG,
        // so Undo can only be tapped during that time.
        val snackbar = Snackbar.make(itemView, "Deleted: " + deletedItem.quote, Snackbar.LENGTH_LONG)
        snackbar.setAction("Undo"){
            sharedQuoteReflectionViewModel.addQuoteReflection(deletedItem)
            mQuoteReflectionAdapter.notifyItemChanged(absoluteAdapterPosition)
        }
        snackbar.show()
    }

}
