/*
 * Shows the rating of the reflection received as a navigation argument in an editable field,
 * writes edits back into that reflection, and passes it on to the day-description screen. The view
 * binding exists only from onCreateView to onDestroyView. The reflection is read from the
 * arguments in onViewCreated.
 */
package com.quadelio.mementomori.fragments.reflections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quadelio.mementomori.data.ReflectionsEntity
import com.quadelio.mementomori.databinding.FragmentReflectionDayFeelingBinding

const val TAG = "ReflectionActivity"

class ReflectionDayFeelingFragment : Fragment() {

    private var _binding: FragmentReflectionDayFeelingBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, while _binding is null.
     */
    private val binding get() = _binding!!

    private val args: ReflectionDayFeelingFragmentArgs by navArgs()
    private var currentReflection = ReflectionsEntity()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentReflectionDayFeelingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The argument replaces the default empty entity, and the listeners below change this
        // object in place.
        currentReflection = args.currentReflection
        binding.inputRating.setText(currentReflection.rating.toString())
        binding.inputRating.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (binding.inputRating.text.toString().isNotEmpty()) {
                    // Text that is not a whole number, such as "7.5", leaves the rating as it was
                    // rather than clearing it.
                    binding.inputRating.text.toString().toIntOrNull()?.let { currentReflection.rating = it }
                }
            }
        }

        //button logic
        binding.butNext.setOnClickListener {
            // The rating in the field is written back before the reflection is passed on.
            binding.inputRating.text.toString().toIntOrNull()?.let { currentReflection.rating = it }
            val action = ReflectionDayFeelingFragmentDirections.
            actionReflectionDayFeelingFragmentToReflectionDayDescriptionFragment(currentReflection)
            findNavController().navigate(action)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment holds no binding to a view that has been torn down.
        _binding = null
    }


}
