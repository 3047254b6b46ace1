/*
 * Shows one saved book reflection for reading and offers edit, like and delete actions on it. The
 * main screen asks the view model to load the reflection by id once. After that it redraws from
 * the view model's uiState flow. In that state, currentBg picks the background image and the
 * sheet's colors, currentEntity supplies the date, quote, author and reflection text, and
 * isBtmSheetVisible decides whether the options sheet is shown. The top bar opens the sheet
 * through the view model, and each sheet action either changes the entity through the view model
 * or hands control back to the caller's navigation lambdas.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection

import android.util.Log
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.dropUnlessResumed
import com.mohamedrejeb.richeditor.model.rememberRichTextState
import com.mohamedrejeb.richeditor.ui.material.RichText
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.kosmikwizard.TextWizard
import com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionReviewViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.dream_cream_10
import com.quadelio.mementomori.uiCompose.theme.dream_cream_60
import com.quadelio.mementomori.uiCompose.theme.gem_color_blue
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.BottomSheetHeaderStrip
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton
import com.quadelio.mementomori.uiCompose.utilUis.ImageAndThemeOverlay

/**
 * Entry screen for one reflection id; the view model defaults to the Hilt-provided one, so callers
 * normally pass only the id and the two navigation lambdas. navToEdit receives the id of the
 * loaded entity rather than bookReflectionId, and falls back to 0 when no entity is loaded.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BookReflectionReviewScreen(
    bookReflectionReviewViewModel:BookReflectionReviewViewModel = hiltViewModel(),
    bookReflectionId: Int,
    navBack: () -> Unit,
    navToEdit: (bookReflectionId:Int) -> Unit,
){

    // Children are stacked in order: the background overlay and the sheet first, then the
    // status-bar-padded content box drawn over them.
    Box(
        modifier = Modifier
            .fillMaxSize()
    ){

        // Collected with collectAsState, so every new uiState value recomposes this screen.
        val state by bookReflectionReviewViewModel.uiState.collectAsState()

        // Load the reflection once when the screen enters composition
        LaunchedEffect(Unit){
            // Keyed on Unit, so passing a different bookReflectionId to a screen that is already
            // shown does not trigger a reload; the load runs again only if the screen leaves and
            // re-enters composition.
            bookReflectionReviewViewModel.getBookReflectionById(bookReflectionId)
        }


        // bgIndex is used both as the image argument and as an index into listOfSecondaryColors
        // and listOfPrimaryColors, so it must lie within both lists or the lookup throws. While it
        // is null, neither the background nor the sheet is composed, even if isBtmSheetVisible is
        // true.
        state.currentBg?.let { bgIndex ->

            ImageAndThemeOverlay(
                image = bgIndex,
                alternateImage = R.drawable.img_card_quote_reflection,
            )

            // The sheet exists only while the flag is true; dismissing it by swipe or outside tap
            // calls toggleBtmSheet(false), and the edit action does the same before navigating.
            if (state.isBtmSheetVisible){
                // Created inside the if, so a fresh sheet state is remembered each time the sheet
                // opens and is discarded when it closes.
                val quoteReflectionMoreOptionSheetState = rememberModalBottomSheetState()

                // WindowInsets(0) stops the sheet from adding window inset padding around its
                // content, and the drag handle is replaced by a strip colored from the same
                // bgIndex as the sheet body.
                ModalBottomSheet(
                    onDismissRequest = {
                        bookReflectionReviewViewModel.toggleBtmSheet(
                            false
                        )
                    },
                    sheetState = quoteReflectionMoreOptionSheetState,
                    dragHandle = {
                        BottomSheetHeaderStrip(
                            bgColor = listOfSecondaryColors[bgIndex],
                            stripColor = dream_cream
                        )
                    },
                    contentWindowInsets = { WindowInsets(0) },
                ) {

                    // The sheet body stays empty while no entity is loaded. Delete passes the
                    // captured entity e to the view model and calls navBack right away, without
                    // waiting for the deletion. The like action only calls toggleLikeFlag, and
                    // isLiked is read from e.likeFlag, where 1 means liked and any other value
                    // means not liked, so the label changes only when a new entity arrives in
                    // uiState.
                    state.currentEntity?.let { e ->
                        BookReflectionReviewScreenMoreOptionBtmSheet(
                            currentBgImage = state.currentBg?:0,
                            navToEdit = {
                                bookReflectionReviewViewModel.toggleBtmSheet(false)
                                navToEdit(state.currentEntity?.id?:0)
                            },
                            delete = {
                                bookReflectionReviewViewModel.deleteBookReflection(e)
                                navBack()
                            },
                            like = { bookReflectionReviewViewModel.toggleLikeFlag() },
                            isLiked = if (e.likeFlag==1) true else false
                        )
                    }
                }
            }
        }
        // Padded by the status bar inset so the top bar and the title sit below the system status
        // bar; the sibling drawn before this box gets no such padding.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.statusBars)
        ){
            Column(
                modifier = Modifier
                    .fillMaxSize(),
            ) {

                // The top bar and the scrolling content share one view model instance, so the
                // options button and the content read and write the same uiState.
                TopBarBookReflectionReviewScreen(bookReflectionReviewViewModel, navBack)

                QuoteReflectionReviewScreenContainer(bookReflectionReviewViewModel)
            }




            // Declared after the Column, so it is drawn over the top bar, centered across the full
            // width between the back and options buttons; its 16dp top padding places it inside
            // the 56dp bar.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                text = stringResource(R.string.book_reflection),
                color = dream_cream_60,
                textAlign = TextAlign.Center,
                style = MMTypography.titleSmall
            )
        }
    }
}

/**
 * Options sheet body with edit, like and delete rows over a vertical gradient taken from the color
 * lists at currentBgImage. It holds no state: each row only forwards to its callback, and isLiked
 * only chooses between the like and unlike labels.
 */
@Composable
fun BookReflectionReviewScreenMoreOptionBtmSheet(
    currentBgImage:Int,
    navToEdit:(() -> Unit),
    delete:(() -> Unit),
    like:(() -> Unit),
    isLiked:Boolean = false,
) {
    // The gradient runs from the secondary color at the top to the primary color at the bottom,
    // both at currentBgImage. For example, index 2 blends listOfSecondaryColors[2] into
    // listOfPrimaryColors[2].
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(
                    listOf(
                        listOfSecondaryColors[currentBgImage],
                        listOfPrimaryColors[currentBgImage],
                    )
                )
            )
            .zIndex(5f)
    ) {
        // The 32dp bottom padding keeps the last row off the sheet's lower edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(
                    Alignment.TopCenter
                )
                .padding(bottom = 32.dp)
        ) {
            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = stringResource(R.string.more_options),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodySmall
            )

            Spacer(modifier = Modifier.height(24.dp))

            //EDIT
            Card(
                modifier = Modifier
                    .bounceClick()
                    .padding(horizontal = 8.dp),
                colors = CardDefaults.cardColors(
                    containerColor = transparent
                )
            ) {
                // The click handler sits on the Row, so the whole 48dp-high row is the touch
                // target.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            onClick = dropUnlessResumed {
                                // dropUnlessResumed ignores the tap unless the lifecycle is
                                // RESUMED, so a second tap during the navigation transition cannot
                                // fire navToEdit twice.
                                navToEdit()
                            }
                        )
                        .height(48.dp)
                        .padding(horizontal = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {

                    Icon(
                        painter = painterResource(
                            R.drawable.ic_edit_pencil_outline_blk_24
                        ),
                        contentDescription = "Edit",
                        tint = white
                    )

                    Spacer(modifier = Modifier.width(16.dp))

                    Text(
                        modifier = Modifier.weight(1f),
                        text = stringResource(R.string.edit),
                        color = white,
                        style = MMTypography.bodyMedium
                    )
                }

            }


            //LIKE
            Card(
                modifier = Modifier
                    .bounceClick()
                    .padding(horizontal = 8.dp),
                colors = CardDefaults.cardColors(
                    containerColor = transparent
                )
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            onClick = dropUnlessResumed {
                                // Uses the same resumed-only guard as edit. Tapping does not
                                // change the label here; it follows isLiked, which the caller
                                // derives from the entity.
                                like()
                            }
                        )
                        .height(48.dp)
                        .padding(horizontal = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {

                    Icon(
                        painter = painterResource(
                            R.drawable.ic_heart_love_like_favorite_outline_blk_24
                        ),
                        contentDescription = "Like",
                        tint = white
                    )

                    Spacer(modifier = Modifier.width(16.dp))

                    // When isLiked is true the row shows unlike, and when it is false it shows
                    // like, so the label names the action a tap will perform.
                    Text(
                        modifier = Modifier.weight(1f),
                        text = stringResource(if (isLiked)R.string.unlike else R.string.like),
                        color = white,
                        style = MMTypography.bodyMedium
                    )
                }

            }


            //DELETE
            Card(
                modifier = Modifier
                    .bounceClick()
                    .padding(horizontal = 8.dp),
                colors = CardDefaults.cardColors(
                    containerColor = transparent
                )
            ) {
                Row (
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            onClick = dropUnlessResumed {
                                // In the caller, delete also navigates back, so the resumed-only
                                // guard keeps a repeated tap from deleting and calling navBack
                                // twice.
                                delete()
                            }
                        )
                        .height(48.dp)
                        .padding(horizontal = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ){

                    Icon(
                        painter = painterResource(
                            R.drawable.ic_delete_cross_trash_outline_blk_24
                        ),
                        contentDescription = "DeleteIcon",
                        tint = white
                    )

                    Spacer(modifier = Modifier.width(16.dp))

                    Text(
                        modifier = Modifier
                            .weight(1f),
                        text = stringResource(R.string.delete),
                        color = white,
                        style = MMTypography.bodyMedium,
                    )
                }
            }
        }
    }
}

/**
 * Scrollable body showing the last-edit date, the like state, the quote, its author and the
 * rich-text reflection of the loaded entity. Its column renders nothing until currentEntity is
 * set.
 */
@Composable
fun QuoteReflectionReviewScreenContainer(
    bookReflectionReviewViewModel: BookReflectionReviewViewModel
){

    // Collects the same uiState as the screen, so this composable recomposes when the entity or
    // the like state changes.
    val state by bookReflectionReviewViewModel.uiState.collectAsState()

    //Rich text editor state
    val richTextState = rememberRichTextState()
    // Assigned on every recomposition before the remembered parse below runs. The same
    // richTextState is handed to TextWizard.getRichText, so the link color is already set when the
    // reflection is first parsed.
    richTextState.config.linkColor = gem_color_blue

    Box(modifier = Modifier){
        // animateContentSize animates the column's height when the quote expands or collapses, and
        // verticalScroll lets long text scroll within the space below the top bar.
        Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        top = 16.dp
                    )
                    .verticalScroll(
                        rememberScrollState()
                    )
                    .animateContentSize()

            ) {


            state.currentEntity?.let { e ->
                //HEADER
                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ){
                    // weight(1f) takes the remaining row width, which pushes the heart icon to the
                    // end of the row.
                    Text(
                        modifier = Modifier
                            .weight(1f),
                        text = DateTimeWizard.getStringDateAsTextMonthStringDate(e.dateLastEdit),
                        color = dream_cream_60,
                        style = MMTypography.bodyMedium
                    )

                    // Reflects state.isLike: 0 shows the outline heart and any other value shows
                    // the filled one. The icon has no click handler; liking is done from the
                    // options sheet.
                    Icon(
                        modifier = Modifier
                            .padding(8.dp),
                        painter = painterResource(
                            if (state.isLike==0){
                                R.drawable.favorite_heart_love_like_ic_svg
                            } else {
                                R.drawable.favorite_heart_love_like_fill_ic_svg
                            }
                        ),
                        contentDescription = "",
                        tint = white
                    )
                }

                Spacer(modifier = Modifier.height(16.dp))


                //QUOTE CONTAINER
                var maxLines by remember { mutableStateOf(3) }
                // maxLines is remembered inside the entity block, so it resets to 3 whenever that
                // block leaves composition, for example when currentEntity becomes null. Tapping
                // toggles between 3 and Int.MAX_VALUE: a five-line quote first shows three lines
                // ending in an ellipsis, shows all five after one tap, and shows three again after
                // a second tap.
                Text(
                    modifier = Modifier
                        .clickable(
                            onClick = {
                                maxLines = if(maxLines==3) Int.MAX_VALUE else 3
                            }
                        ),
                    text = "\"${e.quotedText}\"",
                    color = dream_cream_60,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = maxLines,
                    style = MMTypography.bodyMedium,
                )

                // The author line below is prefixed with a dash and cut to a single line with an
                // ellipsis.
                Spacer(modifier = Modifier.height(16.dp))

                //AUTHOR
                Text(
                    text = "- ${e.bookAuthor}",
                    color = dream_cream_60,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MMTypography.bodyMedium,
                )

                // The decorative border below is tinted dream_cream_60, the same color as the
                // quote and author text.
                Spacer(modifier = Modifier.height(16.dp))

                //BORDER LINE
                Image(
                    modifier = Modifier
                        .height(16.dp)
                        .align(Alignment.CenterHorizontally),
                    painter = painterResource(R.drawable.mm_bg_decor_border_2),
                    contentDescription = "DecorBorder",
                    alignment = Alignment.Center,
                    colorFilter = ColorFilter.tint(dream_cream_60)
                )

                Spacer(modifier = Modifier.height(16.dp))

                //BOOK REFLECTION CONTAINER
                val TAG = "RichTextState"
                // Logs the raw stored reflection under the RichTextState tag each time this block
                // recomposes.
                Log.d(TAG,"RichTextState : ${e.quotedTextReflection}")

                // Parsed again only when the reflection changes. Because it reuses the remembered
                // richTextState, the link color set above applies to the rendered text.
                val richText = remember(e.quotedTextReflection) {
                    TextWizard.getRichText(
                        e.quotedTextReflection,
                        richTextState
                    )
                }

                // Displays the parsed result on a lightly tinted background with 4dp rounded
                // corners. Its text uses dream_cream rather than the dimmer dream_cream_60 used
                // for the quote and author.
                RichText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = dream_cream_10,
                            shape = RoundedCornerShape(4.dp)
                        )
                        .padding(
                            horizontal = 8.dp,
                            vertical = 4.dp
                        ),
                    state = richText,
                    color = dream_cream,
                    style = MMTypography.bodyMedium
                )
            }
        }
    }
}

/**
 * Fixed 56dp bar with the back button at the start and the options button at the end, arranged by
 * SpaceBetween. The options button only calls toggleBtmSheet(true); the screen opens the sheet
 * once uiState reports isBtmSheetVisible.
 */
@Composable
private fun TopBarBookReflectionReviewScreen(
    model: BookReflectionReviewViewModel,
    navBack: () -> Unit
){
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Back calls navBack directly. Both buttons sit on a circular black_trans_50 background
        // with white icons.
        CustomIconButton(
            modifier = Modifier
                .background(
                    black_trans_50,
                    shape = CircleShape
                ),
            onClick = { navBack() },
            icon = R.drawable.ic_arrow_left_back_outline_blk_24,
            iconTint = white
        )


        //Options menu
        CustomIconButton(
            modifier = Modifier
                .background(
                    black_trans_50,
                    shape = CircleShape
                ),
            onClick = {
                model.toggleBtmSheet(true)
            },
            icon = R.drawable.ic_more_options_vertical_dots_outline_blk_24,
            iconTint = white
        )
    }
}
