/*
 * Customization menu entries each hold an id, a label string resource and an icon drawable
 * resource.
 */
package com.quadelio.mementomori.data.pojo.custom

import com.quadelio.mementomori.R

data class CustomizeMyTimeMenu (
    var id: Int,
    var menuItemName : Int,
    var imageUrl : Int
)

/**
 * Ids start at 1, so an entry's id is its index plus one.
 */
val customizeMyTimeMenuItemList = mutableListOf<CustomizeMyTimeMenu>(
    CustomizeMyTimeMenu(1, R.string.set_scene, R.drawable.ic_outline_landscape_blk_24),
    CustomizeMyTimeMenu(2, R.string.set_ambient_sound, R.drawable.music_note_on_ic_svg)
)
