/*
 * Renders one lazy list item as a tag chip, showing the string at the given index beside a close
 * button that deletes that tag from the shared snapshot list. The list is reached through an
 * ObjectRef, so the button acts on whichever list the ref holds when it is clicked. Removing from
 * a SnapshotStateList notifies readers, which then recompose without the tag.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

@OptIn(ExperimentalMaterialApi::class)
private class TagChipItem(
  private val items: List<Any>,
  private val tagsList: Ref.ObjectRef<SnapshotStateList<String>>
) : @Composable LazyItemScope.(Int) -> Unit {
  @Composable
  override operator fun invoke(scope: LazyItemScope, index: Int) {
    // The cast throws if an item is not a String. With duplicate tags, remove deletes the first
    // equal entry, not necessarily the one at this index.
    val tag = items[index] as String
    // The onClick is empty, so tapping the chip body does nothing and only the close button acts.
    Chip(
      onClick = {},
      modifier = Modifier.height(30.dp),
      colors = ChipDefaults.chipColors(backgroundColor = black_trans_50)
    ) {
      Text(text = tag, modifier = Modifier, color = white_trans_70, style = MMTypography.labelMedium)
      // Removes this tag from the list
      IconButton(onClick = { tagsList.element.remove(tag) }, modifier = Modifier.width(24.dp)) {
        // With a null content description, accessibility services get no label for this button.
        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
      }
    }
  }
}
