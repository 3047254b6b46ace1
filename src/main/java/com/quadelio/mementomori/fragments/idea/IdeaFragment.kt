/*
 * Inflates the idea screen and loads a saved flag from private shared preferences. onCreate opens
 * the preferences, and onCreateView, which runs after it, copies the stored boolean into
 * isUserInfinite.
 */
package com.quadelio.mementomori.fragments.idea

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.quadelio.mementomori.R

class IdeaFragment : Fragment() {

    /**
     * Set in onCreate, so reading it earlier throws.
     */
    lateinit var sharedPref: SharedPreferences
    var isUserInfinite = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPref = requireActivity().getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_idea, container, false)

        // loading sharepreferences: isUserInfinite
        if (sharedPref.contains("IS_USER_INFINITE")) {
            // The key exists here, so the false default is not used; when the key is missing,
            // isUserInfinite keeps its earlier value.
            isUserInfinite = sharedPref.getBoolean("IS_USER_INFINITE", false)
        }


        return view
    }
}
