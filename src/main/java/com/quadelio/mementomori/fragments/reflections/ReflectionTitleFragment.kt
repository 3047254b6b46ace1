/*
 * Shows the last step of the reflection flow, where the user gives the reflection passed in
 * through navigation arguments a title. onCreateView inflates the layout, binds the views, shows
 * and animates the left button, pre-fills the title field and wires both buttons. Each button
 * first copies the field text into the same ReflectionsEntity held by args. Save then stores that
 * entity through the activity-scoped view model, clears "VISITED_REFLECTION" from shared
 * preferences and starts HomeActivity. The left button instead navigates back to the love screen
 * with the edited entity.
 */
package com.quadelio.mementomori.fragments.reflections

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.quadelio.mementomori.R
import com.quadelio.mementomori.activities.HomeActivity
import com.quadelio.mementomori.data.ReflectionsViewModel

class ReflectionTitleFragment : Fragment() {

    /**
     * The arguments are resolved on first access, and args.currentReflection is the object the
     * buttons mutate.
     */
    private val args by navArgs<ReflectionTitleFragmentArgs>()
    lateinit var etReflectionTitle: EditText
    lateinit var btnDone: FloatingActionButton
    lateinit var btnNavLeft: ImageView

    /**
     * The view model is scoped to the activity, so other fragments in the same activity see the
     * same instance.
     */
    private val mSharedReflectionViewModel: ReflectionsViewModel by activityViewModels()
    lateinit var sharedPref: SharedPreferences

    /**
     * The animation is lazy, so loading waits until the fragment has a context, and it happens
     * only once.
     */
    private val animFromLeftButton: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.from_left_anim)
    }
    private val animButtonPress: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.anim_button_press)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view: View = inflater.inflate(R.layout.fragment_reflection_title, container, false)
        // The preferences are opened by name from the activity, so the removal below affects any
        // other code that uses "SHARED_PREF".
        sharedPref = requireActivity().getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE)
        btnDone = view.findViewById(R.id.btn_reflection_save)
        btnNavLeft = view.findViewById(R.id.btn_reflection_title_left)
        etReflectionTitle = view.findViewById(R.id.et_reflection_title)

        //Set visibility and animation
        setVisibility()
        // This runs after setVisibility, so the button is already visible when the slide-in
        // starts.
        setAnimation()

        // The field is pre-filled with the existing title, so a title typed earlier and carried
        // back through the flow is not lost.
        etReflectionTitle.setText(args.currentReflection.title)

        // btnDone is used to save the reflection to the database and return to the initial activity :)

        btnDone.setOnClickListener {
            // The text is copied before inserting, so the saved entity has the latest title.
            args.currentReflection.title = etReflectionTitle.text.toString()
            insertDataToDatabase()
            // apply writes in the background, and the key is removed even if it was never set.
            sharedPref.edit().remove("VISITED_REFLECTION").apply()

            val intent = Intent(context, HomeActivity::class.java)
            startActivity(intent)
        }

        // btnNavLeft keeps the edited title and goes back to the love fragment to start the fragment cycle again :)

        btnNavLeft.setOnClickListener {
            btnNavLeft.startAnimation(animButtonPress)
            // The title is written into the argument object before navigating back, so the love
            // screen receives the edited but unsaved title.
            args.currentReflection.title = etReflectionTitle.text.toString()
            val action =
                ReflectionTitleFragmentDirections.actionReflectionTitleFragmentToReflectionLoveFragment(
                    args.currentReflection
                )
            findNavController().navigate(action)
        }

        return view
    }

    /**
     * The Toast appears right after addReflection returns, without waiting on any result from the
     * view model.
     */
    private fun insertDataToDatabase() {
        // Insert reflection into the local database
        mSharedReflectionViewModel.addReflection(args.currentReflection)
        // Generate Toast popup to say that reflection was saved
        Toast.makeText(context, "Reflection saved :)", Toast.LENGTH_SHORT).show()
    }


    private fun setVisibility() {
        btnNavLeft.visibility = View.VISIBLE
    }

    private fun setAnimation() {
        btnNavLeft.startAnimation(animFromLeftButton)
    }
}
