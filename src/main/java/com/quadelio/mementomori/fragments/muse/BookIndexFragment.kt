/*
 * Shows one book's chapter index in a vertical list, picked by the "currentBook" navigation
 * argument. onCreateView reads that argument and then observes one of two lists. For "Saved" it
 * observes the saved-titles list. For any other title it first writes the title into the view
 * model's bookFilter and then observes the book-title list. Each emission builds a fresh
 * BookIndexAdapter. The view model is scoped to the activity, so bookFilter is shared with other
 * fragments of that activity. Back presses go to the book list screen, and the bottom navigation
 * bar is hidden when the host is HomeActivity.
 */
package com.quadelio.mementomori.fragments.muse

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quadelio.mementomori.R
import com.quadelio.mementomori.adapters.books.BookIndexAdapter
import com.quadelio.mementomori.data.BooksViewModel

class BookIndexFragment : Fragment() {
    private lateinit var rvIndex: RecyclerView
    private lateinit var tvTitle: TextView
    private lateinit var tvAuthor: TextView
    lateinit var adapter: BookIndexAdapter
    lateinit var sharedPref: SharedPreferences
    private lateinit var bookTitle: String

    private val args by navArgs<BookIndexFragmentArgs>()

    private val sharedBookViewModel: BooksViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            // Registered with this fragment as lifecycle owner, so the callback is active only
            // while the fragment is at least started; it replaces the default back-stack pop with
            // an explicit navigation to the book list.
            it.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigate(R.id.action_bookIndexFragment_to_bookListFragment)
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Matched by simple class name, so only a host activity named exactly HomeActivity has its
        // bar hidden; running it again on every resume keeps the bar hidden when coming back to
        // this screen.
        if (activity?.javaClass?.simpleName == "HomeActivity") {
            val bnView = requireActivity().findViewById<BottomNavigationView>(R.id.bottomNavigationView)
            bnView.visibility = View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_book_index, container, false)
        if (activity?.javaClass?.simpleName == "HomeActivity") {
            val bnView = requireActivity().findViewById<BottomNavigationView>(R.id.bottomNavigationView)
            bnView.visibility = View.GONE
        }
        sharedPref = requireActivity().getSharedPreferences("BOOKS_SECTION_SHARED_PREF", Context.MODE_PRIVATE)

        rvIndex = root.findViewById(R.id.rv_book_index)
        tvTitle = root.findViewById(R.id.tv_book_index_title)
        tvAuthor = root.findViewById(R.id.tv_book_index_author)
        bookTitle = args.currentBook
        tvTitle.text = bookTitle
        rvIndex.layoutManager = LinearLayoutManager(requireContext())
        // Keyed by the book title; getInt falls back to 0 when no value is stored for that title.
        var currentChapter = sharedPref.getInt(bookTitle, 0)


        // "Saved" is a reserved title: it switches to the saved-titles list, and the adapter is
        // built with its flag set to true instead of false.
        if (args.currentBook == "Saved") {
            sharedBookViewModel.readSavedTitleList.observe(viewLifecycleOwner){
                adapter = BookIndexAdapter(it, true)
                rvIndex.adapter = adapter
                adapter.setData(it)
            }

        } else {
            // Written before readBookTitleList is observed; because the view model is
            // activity-scoped, the value stays set for other fragments of the same activity.
            sharedBookViewModel.bookFilter.value = bookTitle
            sharedBookViewModel.readBookTitleList.observe(viewLifecycleOwner){
                adapter = BookIndexAdapter(it, false)
                rvIndex.adapter = adapter
                adapter.setData(it)
                // The author comes from the first row, so each emitted list must hold at least one
                // entry.
                tvAuthor.text = it[0].author
            }
        }
        return root
    }
}
