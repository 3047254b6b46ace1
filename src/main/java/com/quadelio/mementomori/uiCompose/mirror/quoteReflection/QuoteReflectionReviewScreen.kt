/*
 * Shows one saved quote reflection in read-only form, with its date, like state, quote, author and
 * rich-text reflection drawn over a darkened background image. QuoteReflectionReviewScreen asks
 * the view model to load the background index and the entry, then every composable here collects
 * the same uiState flow and redraws when it changes. The top bar opens a more-options bottom
 * sheet. From that sheet the user can edit, like or unlike, or ask to delete, and a delete only
 * happens after a confirmation dialog. Each of these actions is built from the view model, and
 * sometimes the nav controller and state, then invoked at once.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavHostController
import com.mohamedrejeb.richeditor.model.rememberRichTextState
import com.mohamedrejeb.richeditor.ui.material3.RichText
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.kosmikwizard.TextWizard
import com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.QuoteReflectionReviewViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.black_trans_70
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.gem_color_blue
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick

/**
 * Entry composable for the review route, and quoteReflectionId selects which stored entry to load.
 * The dialog and the bottom sheet are composed only while their flags in uiState are true, so
 * hiding either one is done by clearing that flag in the view model and not by local state.
 */
@Composable
fun QuoteReflectionReviewScreen(
    quoteReflectionReviewViewModel: QuoteReflectionReviewViewModel = hiltViewModel(),
    navController: NavHostController,
    quoteReflectionId: Int,
) {
    // With Unit as the key, this effect runs once when the screen enters composition and is not
    // restarted on recomposition. A new quoteReflectionId passed to the same instance would
    // therefore not reload the entry. The background is requested before the entry inside the same
    // coroutine.
    LaunchedEffect(key1 = Unit) {
        quoteReflectionReviewViewModel.getCurrentBg()
        quoteReflectionReviewViewModel.getQuoteReflectionById(quoteReflectionId)
    }
    // The State is read through .value at each use, so each composable that reads it recomposes
    // whenever the view model emits a new ui state.
    val uiState = quoteReflectionReviewViewModel.uiState.collectAsState()

    // The delete confirmation stays on screen as long as isAlertDialogVisible is true. Back press
    // and outside taps both route to toggleAlertDialog(false) instead of closing the dialog
    // locally.
    if (uiState.value.isAlertDialogVisible) {
        Dialog(
            onDismissRequest = {
                quoteReflectionReviewViewModel.toggleAlertDialog(false)
            },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true
            )
        ) {
            // The gradient runs from the secondary to the primary colour at the same index. A null
            // currentBg falls back to index 0, and any other value must be a valid index into both
            // colour lists.
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(8.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                listOfSecondaryColors[uiState.value.currentBg ?: 0],
                                listOfPrimaryColors[uiState.value.currentBg ?: 0]
                            )
                        )
                    )
            ) {
                Spacer(modifier = Modifier.height(16.dp))
                Row(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    Text(text = stringResource(R.string.delete_question), color = dream_cream, style = MMTypography.bodyMedium)
                }
                Spacer(modifier = Modifier.height(8.dp))
                Text(text = stringResource(id = R.string.do_you_want_to_delete_this_quote_reflection), Modifier.padding(16.dp), color = dream_cream, style = MMTypography.bodySmall)
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.Top) {
                    // DismissReviewAlertDialogAction(...) builds an action object and the trailing
                    // () invokes it straight away on each click.
                    TextButton(
                        onClick = { DismissReviewAlertDialogAction(quoteReflectionReviewViewModel)() }, modifier = Modifier.height(40.dp)
                    ) {
                        Text(text = stringResource(id = R.string.cancel), color = dream_cream, style = MMTypography.bodyMedium)
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                    // The removal itself is delegated to DeleteReviewAndPopBackAction. It receives
                    // the State object rather than a snapshot, so it can read the uiState current
                    // at click time.
                    TextButton(onClick = { DeleteReviewAndPopBackAction(quoteReflectionReviewViewModel, navController, uiState)() }, modifier = Modifier.height(40.dp)) {
                        Text(text = stringResource(id = R.string.confirm), fontWeight = FontWeight.SemiBold, color = Color.Red, style = MMTypography.bodyMedium, maxLines = 1)
                    }
                }
            }
        }
    }

    // With skipPartiallyExpanded set to false, the sheet may stop in a half-expanded position
    // before it is fully opened. The state is remembered outside the if, so it survives the sheet
    // being hidden and shown again.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    if (uiState.value.isBottomSheetVisible) {
        // Swiping the sheet away or tapping the scrim reports through onDismissRequest, and that
        // only clears the flag in the view model.
        ModalBottomSheet(
            onDismissRequest = {
                quoteReflectionReviewViewModel.toggleBtmSheet(false)
            },
            sheetState = sheetState,
            dragHandle = {
                BottomSheetHeaderStrip(listOfSecondaryColors[uiState.value.currentBg ?:0])
            },
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
        ) {
            // Nothing is drawn in the sheet until an entry is loaded. The like label treats only
            // likeFlag == 1 as liked, and every other value shows the like option.
            uiState.value.currentEntity?.let {
                QuoteReflectionReviewScreenMoreOptionBtmSheet(
                    quoteReflectionReviewViewModel,
                    navController,
                    uiState.value.currentBg ?:0,
                    it.likeFlag == 1
                )
            }
        }
    }

    // The layers stack in declaration order: the cropped image, then a 70% black scrim, then the
    // content. Later children draw on top of earlier ones.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(id = R.drawable.img_card_quote_reflection),
            contentDescription = "BgImage",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )

        Box(modifier = Modifier
            .fillMaxSize()
            .background(black_trans_70))

        // Status-bar padding is applied only to the content layer, so the image and scrim still
        // extend behind the status bar.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.statusBars),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TopBarQuoteReflectionReviewScreen(quoteReflectionReviewViewModel, navController)
                QuoteReflectionReviewScreenContainer(quoteReflectionReviewViewModel)
            }
            // This title is declared after the Column, so it draws over the top bar row and is
            // centred across the full width between the two icon buttons. It has no click
            // handling, so taps on its area are not consumed by it.
            Text(
                text = stringResource(id = R.string.quote_reflection),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.titleSmall,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Body of the more-options sheet. currentBg must index both colour lists, and isLiked only chooses
 * the label of the like row. The actions take the collected State, so they see the latest entry
 * when clicked, not the one present when the sheet opened.
 */
@Composable
fun QuoteReflectionReviewScreenMoreOptionBtmSheet(quoteReflectionReviewViewModel: QuoteReflectionReviewViewModel, navController: NavHostController, currentBg: Int, isLiked: Boolean = false) {
    val uiState = quoteReflectionReviewViewModel.uiState.collectAsState()
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(
                    listOf(
                        listOfSecondaryColors[currentBg],
                        listOfPrimaryColors[currentBg]
                    )
                )
            )
            .zIndex(5f)
        , contentAlignment = Alignment.TopStart ) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.TopCenter)
            .padding(bottom = 32.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(text = stringResource(id = R.string.more_options), modifier = Modifier.align(Alignment.CenterHorizontally), color = dream_cream.copy(alpha = 0.6f), style = MMTypography.bodySmall)
            Spacer(modifier = Modifier.height(24.dp))
            // Each option is a transparent Card with bounceClick, so only the press animation and
            // the row content are visible against the sheet gradient.
            Card(modifier = Modifier
                .bounceClick()
                .padding(horizontal = 8.dp), colors = CardDefaults.cardColors(containerColor = transparent)) {
                // dropUnlessResumed ignores clicks while the lifecycle owner is not RESUMED, for
                // example during a navigation transition. This stops a quick second tap from
                // starting the edit navigation twice.
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = dropUnlessResumed { OpenEditFromMoreOptionsAction(quoteReflectionReviewViewModel, uiState, navController)() })
                    .height(48.dp)
                    .padding(horizontal = 8.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    Icon(painter = painterResource(id = R.drawable.ic_edit_pencil_outline_blk_24), contentDescription = "Edit", tint = white)
                    Spacer(modifier = Modifier.width(16.dp))
                    Text(text = stringResource(id = R.string.edit), modifier = Modifier.weight(1f), color = white, style = MMTypography.bodyMedium)
                }
            }
            Card(modifier = Modifier
                .bounceClick()
                .padding(horizontal = 8.dp), colors = CardDefaults.cardColors(containerColor = transparent)) {
                // The label below comes from isLiked, which was fixed when the caller composed
                // this sheet. The toggle itself reads the entry from uiState when it runs.
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = dropUnlessResumed {
                        ToggleLikeReviewEntityAction(uiState, quoteReflectionReviewViewModel)()
                    })
                    .height(48.dp)
                    .padding(horizontal = 8.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    Icon(painter = painterResource(id = R.drawable.ic_heart_love_like_favorite_outline_blk_24), contentDescription = "Like", tint = white)
                    Spacer(modifier = Modifier.width(16.dp))
                    Text(text = if (isLiked)stringResource(id = R.string.unlike)else stringResource(id = R.string.like), modifier = Modifier.weight(1f), color = white, style = MMTypography.bodyMedium)
                }
            }
            Card(modifier = Modifier
                .bounceClick()
                .padding(horizontal = 8.dp), colors = CardDefaults.cardColors(containerColor = transparent)) {
                // Delete here only goes through ShowReviewDeleteDialogAction. The actual removal is behind the
                // confirm button in the alert dialog.
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = dropUnlessResumed { ShowReviewDeleteDialogAction(quoteReflectionReviewViewModel)() })
                    .height(48.dp)
                    .padding(horizontal = 8.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    Icon(painter = painterResource(id = R.drawable.ic_delete_cross_trash_outline_blk_24), contentDescription = "DeleteIcon", tint = white)
                    Spacer(modifier = Modifier.width(16.dp))
                    Text(text = stringResource(id = R.string.delete), modifier = Modifier.weight(1f), color = white, style = MMTypography.bodyMedium)
                }
            }
        }
    }
}

/**
 * Draws the loaded entry below the top bar. Until currentEntity is non-null, only an empty padded
 * column is composed.
 */
@Composable
fun QuoteReflectionReviewScreenContainer(quoteReflectionReviewViewModel: QuoteReflectionReviewViewModel) {
    val uiState = quoteReflectionReviewViewModel.uiState.collectAsState()
    // One rich-text state is remembered for the life of this composable and reused for every entry
    // it shows. Setting the link colour on each recomposition keeps it at gem_color_blue, whatever
    // else changes the config.
    val richText = rememberRichTextState()
    richText.config.linkColor = gem_color_blue

    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            uiState.value.currentEntity?.let {current->
                Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
                    // The weight makes the date take all the row width the heart icon does not
                    // use, so the icon stays at the end.
                    Text(
                        text = DateTimeWizard.getStringDateAsTextMonthStringDate(current.date),
                        modifier = Modifier.weight(1f),
                        color = dream_cream.copy(alpha = 0.6f),
                        style = MMTypography.bodyMedium
                    )
                    // The heart is filled only when likeFlag == 1, the same test the sheet uses
                    // for its like and unlike label.
                    Icon(
                        painter = painterResource(id = if (current.likeFlag == 1) R.drawable.favorite_heart_love_like_fill_ic_svg else R.drawable.favorite_heart_love_like_ic_svg),
                        contentDescription = "",
                        tint = dream_cream.copy(alpha = 0.6f),
                        modifier = Modifier.padding(end = 4.dp)
                    )
                }

                Spacer(modifier = Modifier.height(24.dp))

                // The quote is wrapped in literal double quotes and cut to three lines with an
                // ellipsis. For example, a five-line quote shows its first three lines ending in
                // "...".
                Text(
                    text = "\"${current.quote}\"",
                    color = dream_cream,
                    style = MMTypography.bodyMedium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The author line is prefixed with "- " and kept to a single line.
                Text(
                    text = "- ${current.name}",
                    color = dream_cream.copy(alpha = 0.6f),
                    style = MMTypography.labelSmall,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                Spacer(
                    modifier = Modifier.height(24.dp)
                )

                Image(
                    painter = painterResource(id = R.drawable.mm_bg_decor_border_2),
                    contentDescription = "DecorBorder",
                    modifier = Modifier
                        .height(16.dp)
                        .align(Alignment.CenterHorizontally),
                    alignment = Alignment.Center,
                    colorFilter = ColorFilter.tint(dream_cream.copy(alpha = 0.4f))
                )

                Spacer(modifier = Modifier.height(24.dp))

                // fillMaxSize comes before verticalScroll, so the panel takes the height left in
                // the column and long reflections scroll inside it instead of pushing the layout.
                RichText(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .background(
                            color = dream_cream.copy(alpha = 0.1f),
                            shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                        )
                        .padding(16.dp),
                    state = remember(current.quoteReflection) { TextWizard.getRichText(current.quoteReflection, richText) },
                    color = dream_cream,
                    style = MMTypography.bodyMedium
                )
            }
        }
    }
}

/**
 * SpaceBetween places the back button at the start and the more-options button at the end of a 56
 * dp bar.
 */
@Composable
private fun TopBarQuoteReflectionReviewScreen(
    model: QuoteReflectionReviewViewModel,
    navController: NavHostController
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Back pops the nav back stack directly. No view model call is made, and any open dialog
        // or sheet state is left as is.
        CustomIconButton(
            Modifier.background(
                black_trans_50,
                CircleShape
            ),
            { navController.popBackStack() },
            R.drawable.ic_arrow_left_back_outline_blk_24,
            white
        )
        // This only sets isBottomSheetVisible to true, and QuoteReflectionReviewScreen then
        // composes the sheet on the next recomposition.
        CustomIconButton(
            Modifier.background(
                black_trans_50,
                CircleShape
            ),
            { model.toggleBtmSheet(true) },
            R.drawable.ic_more_options_vertical_dots_outline_blk_24,
            white
        )
    }
}
