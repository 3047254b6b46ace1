package com.quadelio.mementomori.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.ReflectionsEntity
import com.quadelio.mementomori.fragments.collections.ReflectionsFragmentDirections
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class ReflectionsAdapterLocal : RecyclerView.Adapter<ReflectionsAdapterLocal.ReflectionViewHolder>() {

    /**
     * Initialize reflection list as an empty list. It will get data update when the setData() function in this class is called
     * When this list changes, the attached Adapter should be notified
     */
    var reflectionList: List<ReflectionsEntity> = emptyList()
    /**
     * Written by getMonthName and read by onBindViewHolder, so it only holds the month of the row
     * most recently bound.
     */
    private var monthName = ""

    /**
     * This is where we will inflate our list item layout
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReflectionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.card_reflections_recycler, parent, false)
        return ReflectionViewHolder(view)
    }

    /**
     * This is where we will assign the items to their relative position on the list
     */
    override fun onBindViewHolder(holder: ReflectionViewHolder, position: Int) {

        val currentReflection = reflectionList[position]

        val date = currentReflection.date
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        // Stored dates are read as zero-padded yyyy-MM-dd first. The fallback accepts the slash
        // form with unpadded month and day. If neither pattern fits, the second parse throws.
        val tempReflectionDate: LocalDate = try {
            LocalDate.parse(date, formatter)
        } catch (e: Exception) {
            LocalDate.parse(date, DateTimeFormatter.ofPattern("yyyy/M/d"))
        }

        // Only a likeFlag of exactly 1 shows the icon. INVISIBLE keeps the icon's space, so cards
        // line up whether liked or not.
        if (currentReflection.likeFlag == 1) {
            holder.ivReflectionLike.visibility = View.VISIBLE
        } else {
            holder.ivReflectionLike.visibility = View.INVISIBLE
        }

        val month = tempReflectionDate.monthValue
        // Must run before the date text is built, because it sets monthName rather than returning
        // the name.
        getMonthName(month)
        val day = tempReflectionDate.dayOfMonth

        holder.tvReflectionCardDate.text = "$day $monthName"
        // The year comes from the stored year field, not from the parsed date.
        holder.tvReflectionCardYear.text = currentReflection.year
        holder.tvReflectionCardTitle.text = currentReflection.title
        holder.tvReflectionCardDescription.text = currentReflection.description


        holder.reflectionCard.setOnClickListener {

            val action =
                ReflectionsFragmentDirections.actionReflectionsFragmentToReflectionReviewFragment(
                    currentReflection
                );
            holder.itemView.findNavController().navigate(action);

        }
    }

    /**
     * Return the amount of items in this list. Returning zero will result in an empty list
     */
    override fun getItemCount(): Int {
        return reflectionList.size
    }


    /**
     * Uses DiffUtil to dispatch only the changes between the old and the new list
     */
    fun setData(newReflectionList: List<ReflectionsEntity>) {
        // The diff compares the old list with the new one. It has to be computed before
        // reflectionList is replaced, and dispatched after, so the callbacks see the new item
        // count.
        val reflectionDiffUtil = ReflectionDiffUtil(reflectionList, newReflectionList)
        val diffUtilResult = DiffUtil.calculateDiff(reflectionDiffUtil)
        reflectionList = newReflectionList
        diffUtilResult.dispatchUpdatesTo(this)
    }


    /**
     * Maps 1 to 12 onto three-letter English abbreviations; any other value clears monthName.
     */
    private fun getMonthName(month: Int) {
        when (month) {
            1 -> monthName = "Jan"

            2 -> monthName = "Feb"

            3 -> monthName = "Mar"

            4 -> monthName = "Apr"

            5 -> monthName = "May"

            6 -> monthName = "Jun"

            7 -> monthName = "Jul"

            8 -> monthName = "Aug"

            9 -> monthName = "Sep"

            10 -> monthName = "Oct"

            11 -> monthName = "Nov"

            12 -> monthName = "Dec"
            else -> {
                monthName = ""
            }

        }
    }


    class ReflectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        // store the card view variables
        var reflectionCard: CardView = itemView.findViewById(R.id.reflectionCard)
        var tvReflectionCardDate: TextView = itemView.findViewById(R.id.tv_reflection_date)
        var tvReflectionCardYear: TextView = itemView.findViewById(R.id.tv_reflection_year)
        var tvReflectionCardTitle: TextView = itemView.findViewById(R.id.tv_reflection_title)
        var tvReflectionCardDescription: TextView =
            itemView.findViewById(R.id.tv_reflection_description)
        var ivReflectionLike: ImageView = itemView.findViewById(R.id.iv_reflection_recycler_card_like)

    }


}
