/*
 * Lists bottom-menu options as rows, each with a name and an icon, and picks the icon by an exact
 * string match on the option text. The option list and the click callback are fixed at
 * construction. A tap hands the row's option string back to the callback instead of acting on it
 * here.
 */
package com.quadelio.mementomori.adapters.myday

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quadelio.mementomori.R
import com.quadelio.mementomori.kosmikwizard.ViewWizard

class MyDayMoreBottomMenuAdapter(private var myDayMoreOptionsList: List<String>, private val itemClickCallbackOptionSelected: (String) -> Unit) : RecyclerView.Adapter<MyDayMoreViewHolder>(

) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyDayMoreViewHolder {
        val rcView = LayoutInflater.from(parent.context)
            .inflate(R.layout.card_bottom_menu_list_recycler, parent, false)
        return MyDayMoreViewHolder(rcView)
    }

    override fun onBindViewHolder(holder: MyDayMoreViewHolder, position: Int) {
        val currentOption = myDayMoreOptionsList[position]
        ViewWizard.showView(holder.ivOptionIcon)
        holder.tvOptionName.text = currentOption

        // An option string without a branch sets no resource, so the icon view keeps whatever
        // drawable it already had. "Customize Mementos" and "Goals" share one icon.
        when (currentOption) {

            "Set Musical Moment" -> {
                holder.ivOptionIcon.setImageResource(R.drawable.ic_baseline_music_note_24)
            }
            "Quote Reflection" -> {
                holder.ivOptionIcon.setImageResource(R.drawable.ic_quotes_24)
            }
            "Unwind Reflection" -> {
                holder.ivOptionIcon.setImageResource(R.drawable.ic_edit_pencil_white_24)
            }
            "My Story" -> {
                holder.ivOptionIcon.setImageResource(R.drawable.ic_open_book_grey_24)
            }
            "Customize Mementos" -> {
                holder.ivOptionIcon.setImageResource(R.drawable.ic_star_empty_blank_outline_white_24)
            }
            "Goals" -> {
                holder.ivOptionIcon.setImageResource(R.drawable.ic_star_empty_blank_outline_white_24)
            }
        }

        // The callback receives the string captured at this bind, which leaves the caller to
        // decide what each option does.
        holder.itemView.setOnClickListener {
            itemClickCallbackOptionSelected(currentOption)
        }
    }

    override fun getItemCount(): Int {
        return myDayMoreOptionsList.size
    }

}
