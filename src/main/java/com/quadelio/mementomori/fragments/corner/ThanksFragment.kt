/*
 * Builds the credits screen. onCreateView inflates the layout, fills a fixed in-memory list of six
 * credit entries, and shows them in a vertical RecyclerView through a CornerThanksAdapter. Nothing
 * is read from storage, so the list is rebuilt each time the view is recreated.
 */
package com.quadelio.mementomori.fragments.corner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadelio.mementomori.R
import com.quadelio.mementomori.adapters.books.CornerThanksAdapter
import com.quadelio.mementomori.data.CornerThanksPojo

class ThanksFragment : Fragment() {

    /**
     * Assigned in onCreateView. Because it is lateinit, reading it before the view exists throws.
     */
    private lateinit var rvThanksFragment : RecyclerView

    override fun onResume() {
        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_thanks, container, false)

        rvThanksFragment = view.findViewById(R.id.rv_corner_thanks)
        // Entries go in at explicit indices 0 to 5 in order, so each add appends, and that index
        // is the display order. Each entry holds three strings, and the last uses \n to split
        // lines.
        val listOfAllThanks = mutableListOf<CornerThanksPojo>()
        listOfAllThanks.add(0, CornerThanksPojo("Glide", "Bump Technologies", "Image loading framework.\nBSD, part MIT and Apache 2.0"))
        listOfAllThanks.add(1, CornerThanksPojo("Kotlin CSV", "samplecoder", "Kotlin library to process csv.\nCopyright © 2019 samplecoder.\nThis project is Apache License 2.0 licensed."))
        listOfAllThanks.add(2, CornerThanksPojo("Freepik", "Background vector", "Vectors created by JaneArtist" + "\nwww.freepik.com"))
        listOfAllThanks.add(3, CornerThanksPojo("Alex Example", "Bensound", "Music & soundscapes.\nwww.bensound.com"))
        listOfAllThanks.add(4, CornerThanksPojo("Wikimedia", "Wikimedia Foundation", "SA 3.0, via Wikimedia Commons\nSA 4.0, via Wikimedia Commons\nPublic domain, via Wikimedia Commons"))
        listOfAllThanks.add(5, CornerThanksPojo("Wikisource", "Wikimedia Foundation", "ShareAlike 3.0 Unported (CC BY-SA 3.0)"))

        // Set LayoutManager.
        rvThanksFragment.layoutManager = LinearLayoutManager(requireContext())

        // Pass data to adapter.
        val cornerThanksAdapter = CornerThanksAdapter(listOfAllThanks)
        // The same list instance is given to the adapter's constructor and again through setData.
        rvThanksFragment.adapter = cornerThanksAdapter
        cornerThanksAdapter.setData(listOfAllThanks)

        return view
    }
}
