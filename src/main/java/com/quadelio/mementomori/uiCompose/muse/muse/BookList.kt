/*
 * Supplies a fixed list of four books built from BookListItem; the JVM class that holds this
 * top-level value is named BookListItemKt, not BookListKt.
 */
@file:JvmName("BookListItemKt")

package com.quadelio.mementomori.uiCompose.muse.muse

import com.quadelio.mementomori.R

val bookList = listOf(
    BookListItem("Meditations", R.drawable.mm_img_marcus_4x3, false),
    BookListItem("On the Shortness of Life", R.drawable.mm_img_seneca_4x3, true),
    BookListItem("The Enchiridion", R.drawable.mm_img_epictetus_4x3, true),
    BookListItem("Of Peace of Mind", R.drawable.mm_img_seneca_4x3, false)
)
