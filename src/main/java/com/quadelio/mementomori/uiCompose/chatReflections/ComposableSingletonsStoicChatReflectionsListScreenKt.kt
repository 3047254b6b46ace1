/*
 * Collects fixed composable slots for the chat reflections list screen: the bottom sheet strip,
 * empty-search and no-content list items, spacers, "create new" labels, and plus icons. It also
 * holds the like, more-options, search and close icons, plus the title, search hint and cancel
 * label. Each is a lambda with no parameters, so it reads only string and drawable resources and
 * theme values. The receiver type decides where each one can be used: LazyItemScope entries are
 * lazy list items, AnimatedVisibilityScope entries go inside animated content, and RowScope
 * entries go in row slots. The two button entries take their icon entries as content, so changing
 * either icon also changes its button.
 */
package com.quadelio.mementomori.uiCompose.chatReflections

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.dream_cream_60
import com.quadelio.mementomori.uiCompose.theme.timer_red
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip

internal object `ComposableSingletons$StoicChatReflectionsListScreenKt` {
   /**
    * Calls BottomSheetHeaderStrip with no arguments, so any change to the strip's look belongs in
    * that composable rather than here.
    */
   internal val bottomSheetHeaderStrip: @Composable () -> Unit = {
      BottomSheetHeaderStrip()
   }

   // Shown when a search returns no matching reflections
   internal val emptySearchResultsItem: @Composable LazyItemScope.() -> Unit = {
      Box(
         modifier = Modifier.fillMaxWidth().fillMaxSize(),
         contentAlignment = Alignment.Center
      ) {
         // The 160dp top padding pushes the message well below the search area instead of
         // centering it in the whole list.
         Column(
            modifier = Modifier.padding(top = 160.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
         ) {
            // The image is cropped to fill a 100dp square, so artwork with another aspect ratio
            // loses its edges rather than being letterboxed.
            Image(
               painter = painterResource(R.drawable.ic_fall_autumn_leavesxxxhdpi),
               contentDescription = "EmptyListImg",
               modifier = Modifier.size(100.dp),
               contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.height(16.dp))
            // This heading and the hint below share dream_cream at 70% alpha and differ only in
            // style (bodyMedium vs labelSmall), with an 8dp gap between them.
            Text(
               text = stringResource(R.string.oops_no_matches_for_your_search),
               modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
               color = dream_cream.copy(alpha = 0.7f),
               textAlign = TextAlign.Center,
               style = MMTypography.bodyMedium
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
               text = stringResource(R.string.try_searching_something_else),
               modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
               color = dream_cream.copy(alpha = 0.7f),
               textAlign = TextAlign.Center,
               style = MMTypography.labelSmall
            )
         }
      }
   }

   /**
    * Adds a 16dp vertical gap as its own lazy list item.
    */
   internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
      Spacer(modifier = Modifier.height(16.dp))
   }

   /**
    * maxLines = 1 keeps the label on a single line however long the localized "create new" text
    * is.
    */
   internal val lambda_4: @Composable () -> Unit = {
      Text(
         text = stringResource(R.string.create_new),
         modifier = Modifier.padding(4.dp),
         color = white,
         maxLines = 1,
         style = MMTypography.bodyMedium
      )
   }

   /**
    * A 24dp white plus icon that pairs with the "create new" label.
    */
   internal val lambda_5: @Composable () -> Unit = {
      Icon(
         painter = painterResource(R.drawable.add_plus_ic_svg),
         contentDescription = "Add new journal Button",
         modifier = Modifier.size(24.dp),
         tint = white
      )
   }

   /**
    * Adds a 16dp vertical gap as its own lazy list item.
    */
   internal val lambda_6: @Composable LazyItemScope.() -> Unit = {
      Spacer(modifier = Modifier.height(16.dp))
   }

   /**
    * Passes only a 64dp top padding, so all other layout of the empty-state view comes from
    * StoicChatReflectionNoContentView itself.
    */
   internal val noContentItem: @Composable LazyItemScope.() -> Unit = {
      StoicChatReflectionNoContentView(Modifier.padding(top = 64.dp))
   }

   /**
    * maxLines = 1 keeps the label on a single line however long the localized "create new" text
    * is.
    */
   internal val lambda_8: @Composable () -> Unit = {
      Text(
         text = stringResource(R.string.create_new),
         modifier = Modifier.padding(4.dp),
         color = white,
         maxLines = 1,
         style = MMTypography.bodyMedium
      )
   }

   /**
    * A 24dp white plus icon that pairs with the "create new" label.
    */
   internal val lambda_9: @Composable () -> Unit = {
      Icon(
         painter = painterResource(R.drawable.add_plus_ic_svg),
         contentDescription = "Add new journal Button",
         modifier = Modifier.size(24.dp),
         tint = white
      )
   }

   /**
    * The red heart is the content of the button in likeIconButton.
    */
   internal val likeIcon: @Composable () -> Unit = {
      Icon(
         painter = painterResource(R.drawable.ic_heart_love_like_favorite_fill_blk_24),
         contentDescription = "Like Button",
         modifier = Modifier.size(24.dp),
         tint = timer_red
      )
   }

   /**
    * With enabled = false and an empty onClick, the button only displays the heart and reacts to
    * no touches; zIndex 0.5f draws it above siblings in the same parent that have a lower zIndex.
    */
   internal val likeIconButton: @Composable AnimatedVisibilityScope.() -> Unit = {
      IconButton(
         onClick = {},
         modifier = Modifier.size(20.dp).zIndex(0.5f),
         enabled = false,
         content = likeIcon
      )
   }

   /**
    * No size modifier is set, so the icon keeps the sizing that Icon gives it by default.
    */
   internal val moreOptionsIcon: @Composable () -> Unit = {
      Icon(
         painter = painterResource(R.drawable.ic_more_options_vertical_dots_outline_blk_24),
         contentDescription = "",
         tint = white
      )
   }

   /**
    * The title spans the full width and is centered with a 16dp top gap; it is meant for use
    * inside animated visibility content.
    */
   internal val titleText: @Composable AnimatedVisibilityScope.() -> Unit = {
      Text(
         text = stringResource(R.string.chat_reflection),
         modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
         color = dream_cream_60,
         textAlign = TextAlign.Center,
         style = MMTypography.titleSmall
      )
   }

   /**
    * A single line with ellipsis, so a long localized hint is cut off at the field's width instead
    * of wrapping.
    */
   internal val reflectionDescriptionHint: @Composable () -> Unit = {
      Text(
         text = stringResource(R.string.enter_a_part_of_reflection_description),
         color = white_trans_70,
         overflow = TextOverflow.Ellipsis,
         maxLines = 1,
         style = MMTypography.bodySmall
      )
   }

   internal val searchIcon: @Composable () -> Unit = {
      Icon(
         painter = painterResource(R.drawable.search_magnifying_glass_ic_svg),
         contentDescription = "searching",
         tint = white_trans_70
      )
   }

   /**
    * Reuses searchIcon as its content, so the tint and drawable set there apply here too.
    */
   internal val searchIconButton: @Composable () -> Unit = {
      IconButton(
         onClick = {},
         content = searchIcon
      )
   }

   /**
    * Uses the same white_trans_70 tint as searchIcon, so the search and close states look alike.
    */
   internal val closeSearchIcon: @Composable () -> Unit = {
      Icon(
         painter = painterResource(R.drawable.close_wrong_cross_circle_ic_svg),
         contentDescription = "close searching",
         tint = white_trans_70
      )
   }

   /**
    * No style is given, so the text takes the surrounding default text style and sets only its own
    * white color.
    */
   internal val cancelButtonText: @Composable RowScope.() -> Unit = {
      Text(
         text = stringResource(R.string.cancel),
         color = white
      )
   }
}
