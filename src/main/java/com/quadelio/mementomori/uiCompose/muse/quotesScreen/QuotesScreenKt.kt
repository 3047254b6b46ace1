/*
 * Renders the saved-quotes screen as one lazy list: a fixed spacer, a header with a vertical
 * title, an empty-state block when there are no quotes, then one swipeable glass card per quote.
 * Data flows down from SavedQuotesViewModel. QuotesListView collects its UI state and quote list
 * and hands the relevant parts to each piece. User actions flow back up as view-model calls
 * (delete, pin or unpin, fetch by author, fetch quotes, clear error) or as navigation to the quote
 * route. Each card keeps its own remembered expansion and measured-width state. Two String
 * extensions prepare the text: wrapString turns "___" markers into line breaks and adds zero-width
 * spaces, and timeStamp pulls a number out of a string.
 */
package com.quadelio.mementomori.uiCompose.muse.quotesScreen

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircleOutline
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Save
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.DismissValue
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.QuotesEntity
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.uiCompose.theme.black as Black
import com.quadelio.mementomori.uiCompose.theme.transparent as Transparent
import dev.chrisbanes.haze.HazeState
import kotlin.random.Random
import com.quadelio.mementomori.fragments.task.SwipeToDelete
import com.quadelio.mementomori.uiCompose.muse.books.ShareQuote

// Builds the list of saved quotes inside a gradient-backed column,
// with a lazy list below a header.
@Composable
fun QuotesListView(
   savedQuotesViewModel: SavedQuotesViewModel,
   navController: NavHostController,
   lazyList: LazyListState,
   hazeState: HazeState,
) {
   // Collected as Compose state, so the screen recomposes on every emission. Only currentBg (for
   // the background gradient) and error (for the empty block) are read from it.
   val quotesScreenData by savedQuotesViewModel.uiState.collectAsState()
   // Header height is 30% of the screen height in dp. The division happens before the
   // multiplication, in integer math. Example: 800 dp gives 800 / 10 = 80, then × 3 = 240 dp; 805
   // dp also gives 240 dp, because the remainder is dropped.
   val lazyColumnHeightChecker = (LocalConfiguration.current.screenHeightDp / 10 * 3).dp
   // The one list both decides whether the empty block appears and supplies the cards.
   val readAllData by savedQuotesViewModel.readAllDataList.collectAsState()
   // Keeps the saved-quotes count LiveData observed while the list is shown
   savedQuotesViewModel.countSavedQuotes.observeAsState()
   Box(
      Modifier.fillMaxSize()
   ) {
      // The background runs top to bottom from transparent, to black, to a primary colour. A null
      // currentBg falls back to index 0. Any other value must be a valid index into
      // listOfPrimaryColors.
      Column(Modifier
         .fillMaxSize().background(
            Brush.verticalGradient(
               listOf(
                  Transparent,
                  Black,
                  listOfPrimaryColors[quotesScreenData.currentBg ?: 0]
               )
            )
         )
      ) {
         // weight(1f) gives the list whatever height the column has left. spacedBy puts 16 dp
         // between every item, including the leading spacer and the header. The 60 dp bottom
         // padding leaves scrollable room below the last card.
         LazyColumn(
            modifier = Modifier
               .weight(1f)
               .fillMaxSize()
               .heightIn(min = 1_000.dp),
            state = lazyList,
            contentPadding = PaddingValues(
               start = 16.dp,
               end = 16.dp,
               bottom = 60.dp
            ),
            verticalArrangement = Arrangement.spacedBy(16.dp),
         ) {
            // With the 16 dp item spacing, this 48 dp blank places the header 64 dp below the top
            // of the list.
            item {
               Spacer(modifier = Modifier.height(48.dp))
            }
            // Title
            item {
               // The header gets the 30%-of-screen height computed above and draws its content
               // inside it.
               quotesListViewHeader(
                  lazyHeaderHeight = lazyColumnHeightChecker,
                  savedQuotesViewModel = savedQuotesViewModel,
                  navController = navController
               )
            }
            // Shown only when the list is empty. items() on an empty list adds nothing, so exactly
            // one of the empty block or the cards appears.
            if (readAllData.isEmpty()) {
               item {
                  quotesListViewEmpty(
                     quotesScreenData = quotesScreenData,
                     savedQuotesViewModel = savedQuotesViewModel,
                  )
               }
            }
            // Keyed by the quote's id, so each item's remembered state (swipe, pin counter,
            // expanded flag, measured width) stays with its quote when another one is removed.
            items(readAllData, key = { it.id }) { quote ->
               quotesListItemsDefault(
                  quote = quote,
                  savedQuotesViewModel = savedQuotesViewModel,
                  hazeState = hazeState
               )
            }
         }
      }
   }
}

/**
 * Builds one card. It wraps a glass box in SwipeToDelete. Inside are a top row (line count and
 * author chip), the quote body (one of two layouts, split at 140 characters), an action row (pin,
 * open, share), a second author chip row, and a badge that slides in.
 */
@Composable
private fun quotesListItemsDefault(
   quote: QuotesEntity,
   savedQuotesViewModel: SavedQuotesViewModel,
   hazeState: HazeState,
) {
   // Reads the LiveData's current value directly instead of observing it here; no value yet
   // becomes 0. It seeds pinnedQuote and is one of the two conditions for showing the badge at the
   // end of the card.
   val savedQuotesList = savedQuotesViewModel.countSavedQuotes.value ?: 0
   // remember seeds this only on the card's first composition. Later changes to the count do not
   // reset it. Each pin tap adds 1.
   var pinnedQuote by remember { mutableIntStateOf(savedQuotesList) }
   // Swiping the card away calls deleteItem for this quote. The threshold comes from
   // rememberSwipeThreshold, which receives false while rendered in the tooling preview and true
   // on a device.
   SwipeToDelete(
      item = quote, onDelete = { savedQuotesViewModel.deleteItem(quote) },
         backgroundContent = {
            if (it == DismissValue.DismissedToEnd) {
               // The save icon is drawn only while the swipe state is DismissedToEnd. Every other
               // state leaves the area behind the card empty.
               Box(
                  modifier = Modifier
                     .padding(2.dp)
                     .fillMaxSize()
                     .clip(RoundedCornerShape(25)),
                  contentAlignment = Alignment.Center
               ) {
                  Icon(
                     imageVector = Icons.Default.Save,
                     contentDescription = "Sorted",
                     modifier = Modifier.padding(15.dp)
                  )
               }
            }
         },
         rememberSwipeThreshold(LocalInspectionMode.current.not()),
         content = {
            GlassBox(
               isTransparent = true,
               modifier = Modifier
                  .wrapContentHeight()
                  .fillMaxWidth()
                  .padding(16.dp, 16.dp, 16.dp).drawWithContent {
                     drawContent()
                     // Drawn after the content, so the gradient sits on top of it.
                     // Color.Transparent is black with zero alpha, so copy(.5f) gives half-opaque
                     // black. Under Screen blending, white lightens the pixels and black leaves
                     // them unchanged. The sheen therefore fades out toward the bottom of the
                     // card.
                     drawRoundRect(Brush.verticalGradient(listOf(Color.White.copy(
                        0.1f), Color.Transparent.copy(.5f)), tileMode = TileMode.Repeated), cornerRadius = CornerRadius(15f,15f),    blendMode = BlendMode.Screen)


                  },
            ) {
               // Captured during composition because the click and tap lambdas below run outside
               // composition and cannot read composition locals.
               val context = LocalContext.current
               val haptic: HapticFeedback = LocalHapticFeedback.current
               // Remembered per card, and kept with its quote by the id key. True shows the whole
               // long quote; it only changes through the toggle button.
               val expanded = (remember { mutableStateOf(false) })
               // Holds the long quote's laid-out size in pixels. It stays null until the first
               // layout and sets the width of the fade spacer.
               val boxWidth:MutableState<IntSize?> = remember{ mutableStateOf(null)}
               // The processed text is used for the line-count label, the collapse rule and the
               // long layout. Example: "a___b" becomes "a\nb" with a zero-width space after each
               // character, so lines() counts 2.
               val quoteTextH = quote.quotes.replace("ə","\u0259").replace("ə","\u0259").wrapString()
               Column(
                  Modifier.fillMaxSize()
               ) {
               // Centres the marker icon, the line-count label and the author chip in one row.
               Row(Modifier.fillMaxWidth(),
                  horizontalArrangement = Arrangement.Center,
                  verticalAlignment = Alignment.CenterVertically) {
                  Icon(
                     contentDescription = "marker",
                     painter = painterResource(R.drawable.outline_dns_24),
                     tint = Color.White,
                     modifier = Modifier
                        .size(80.dp, 20.dp)
                        .padding(
                           10.dp,
                           0.dp,
                           0.dp,
                           0.dp
                        )
                  )
                  // Shows the processed text's line count plus "p.": three lines give "3p.", and
                  // text with no line breaks gives "1p.". The label is 40 dp wide and one line, so
                  // longer counts are ellipsized.
                  Text(
                     text = (quoteTextH.lines().size.toString())+"p.",
                     modifier = Modifier

                        .size(width = 40.dp, height = 20.dp)
                        .padding(0.dp, 0.dp, 0.dp, 0.dp),
                     color = Color.White,
                     fontSize = 12.sp,
                     fontFamily = FontFamily.Monospace,
                     fontWeight = FontWeight.Light,
                     textAlign = TextAlign.Center,
                     maxLines = 1,
                     overflow = TextOverflow.Ellipsis
                  )

                  // Tapping asks the view model for quotes by this author. A null author is sent
                  // as the literal "mira".
                  hazeChip(
                     hazeState = hazeState,
                     text = quote.authorName, onClick = {
                        savedQuotesViewModel.getNewQuotesByAuthor(quote.authorName ?: "mira")
                     },

                     shape = RoundedCornerShape(5.dp),
                     textColor = Color.hsl(178.2f, .27f, .51f),
                     containerColor = Color.hsl(180f, 1.6f, 5.4f).copy(alpha = .4f),
                     startContent = {
                        Icon(
                           contentDescription = "marker",
                           painter = painterResource(R.drawable.outline_dns_24),
                           tint = Color.White,
                           modifier = Modifier
                              .size(16.dp, 16.dp)
                              .padding(
                                 8.dp,
                                 0.dp,
                                 4.dp,
                                 0.dp
                              )
                        )
                     },
                  )
               }


               when {
                  // The branch depends on the length of the raw quote, not the processed text.
                  // Zero-width spaces would roughly double the processed length.
                  quote.quotes.length > 140 -> {
                     // The text's size is written into boxWidth on every layout.
                     // animateContentSize animates the height change when the toggle switches
                     // between 10 lines and the full text.
                     BasicText(
                        text =quoteTextH,
                        style = MaterialTheme.typography.displayMedium,
                        modifier = Modifier
                           .padding(horizontal = 22.dp)
                           .animateContentSize()
                           .onSizeChanged {
                              // Writing state here recomposes the card, so the fade spacer below
                              // takes the text's measured width on the following frame.
                              boxWidth.value = it
                           }

                           .skipToLookaheadSize()
                           .background(
                              Color.Transparent,
                              RoundedCornerShape(20f)
                           ),

                        color = { Color.White },
                        // Collapsed, a quote that shows the toggle is cut to its first 10 lines.
                        maxLines = if (quoteTextH.lines().size >= 10 && expanded.value.not()) 10 else Int.MAX_VALUE,
                        onTextLayout = {
                        }


                     )
                     // Shared by the fade spacer and the plain spacer below.
                     val gradientColor = Color.Black

                     // A 150 dp blurred fade under the long text. It goes from clear, to
                     // transparent at 75%, to 75% black at the bottom. Its width matches the
                     // measured text: 900 px at density 3 gives 300 dp. Before the first
                     // measurement it uses the screen width minus 36 dp.
                     Spacer(modifier = Modifier
                        .animateContentSize()
                        .height(150.dp)
                        .width(
                           width = with(LocalDensity.current) {
                              // toDp uses the Density brought in by the surrounding
                              // with(LocalDensity.current) block.
                              boxWidth.value?.width?.toDp()
                                 ?: (LocalDensity.current.run {
                                    LocalConfiguration.current.screenWidthDp.dp.minus(36.dp)
                                 })
                           }
                        )
                        .padding(top = 16.dp)
                        .blur(10.dp)
                        .background(
                           Brush.verticalGradient(
                              0f to gradientColor.copy(alpha = 0f),
                              .75f to Color.Transparent,
                              1f to gradientColor.copy(alpha = .75f),
                           )
                        ))
                     // Spans the full width. It has no set height, so it takes only the 16 dp of
                     // its top padding.
                     Spacer(modifier = Modifier
                        .animateContentSize()
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                        .blur(10.dp)
                        .background(
                           gradientColor.copy(alpha = .5f)
                        ))

                     // The up arrow appears only while expanded. While collapsed the icon is null,
                     // and the button falls back to the add icon.
                     val icon: ImageVector? = if (expanded.value) {
                        Icons.Default.KeyboardArrowUp
                     } else null
                     // The toggle shows when a collapsed quote has at least 10 lines, or when the
                     // quote is expanded. Example: 12 lines collapsed shows the add icon; a tap
                     // expands to full height and shows the up arrow. A quote under 10 lines never
                     // gets a toggle, so it can never be expanded.
                     if ((quoteTextH.lines().size >= 10 && expanded.value.not()) || icon != null)
                        IconButton(
                           modifier = Modifier
                              .border(2.dp, Color.White.copy(alpha = .3f), CircleShape),
                           onClick = { expanded.value = expanded.value.not() },
                           enabled = true,
                           content = {
                              if (icon != null) {
                                 Icon(
                                    icon,
                                    contentDescription = "expand"
                                 )
                              } else
                                 Icon(
                                    Icons.Default.AddCircleOutline,
                                    contentDescription = "unCropped"
                                 )
                           },
                        )

                  }

                  // Short quotes have their newlines removed before wrapString. They render as one
                  // paragraph unless the text contains "___". No line cap or toggle applies here.
                  quote.quotes.length <= 140 -> {
                     BasicText(
                        text = quote.quotes.replace("\n", "").replace("ə","\u0259")
                           .wrapString(),
                        style = MaterialTheme.typography.displayMedium,

                        modifier = Modifier
                           .animateContentSize()
                           .contentSizeIncludingPadding()
                           .padding(horizontal = 22.dp)
                           .fillMaxWidth()
                           .onSizeChanged {
                           }
                           .skipToLookaheadSize()!!,
                        color = { Color.White },
                     )
                     // Keeps a 22 dp gap between the short body and the action row, in place of
                     // the spacers used by the long layout.
                     Spacer(modifier = Modifier.size(22.dp))
                  }


               }
                  // Right-aligned action row: pin, open, share.
                  Row(
                     modifier = Modifier
                        .fillMaxWidth(),
                     verticalAlignment = Alignment.CenterVertically,
                     horizontalArrangement =  Arrangement.Absolute.Right ,

                  ) {

                     Row(Modifier.fillMaxHeight()) {

                        // Changes pinned on the entity itself before calling the view model, so
                        // the saved entity already carries the new value. Only 1 counts as pinned;
                        // null or any other value is treated as unpinned and becomes 1. Each tap
                        // also adds 1 to pinnedQuote and plays a long-press haptic plus a
                        // TapticEngine selection.
                        IconButton(
                           modifier = Modifier
                              .padding(0.dp),

                           onClick = {
                              if (quote.pinned == 1) {
                                 quote.pinned = null
                                 savedQuotesViewModel.removePinnedQuote(quote)
                              }
                              else {
                                 quote.pinned = 1
                                 savedQuotesViewModel.savePinnedQuote(quote)
                              }
                              pinnedQuote = pinnedQuote.plus(1)
                              haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                              TapticEngine.selection.perform(context = context)

                           },

                           ) {

                           Icon(
                              tint = Color.Black,
                              painter = painterResource(if (quote.pinned == 1) R.drawable.baseline_push_pin_24 else R.drawable.outline_push_pin_24),
                              contentDescription = "Options",
                              modifier = Modifier
                                 .shadow(5.dp, RoundedCornerShape(15f), clip = true)
                                 .background(
                                    Brush.radialGradient(
                                       listOf(
                                          Color.Transparent,
                                          Color.White.copy(.5f),
                                          Color.Transparent
                                       )
                                    )
                                 )
                           )
                        }
                     }

                     Row(Modifier.fillMaxHeight()) {
                        // Navigates to a route built by plain string concatenation of
                        // Routes.QUOTES_PARAM and the quote's deep-link reference. The author chip
                        // below uses the same route.
                        IconButton(
                           modifier = Modifier
                              .defaultMinSize(46.dp)
                              .padding(0.dp),

                           onClick = {
                              navController.navigate(
                                 route = Routes.QUOTES_PARAM + quote.quoteRefDeepLink
                              )
                              haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                              TapticEngine.selection.perform(context = context)


                           },

                           ) {

                           Icon(
                              tint = Color.Black,
                              painter = painterResource(R.drawable.baseline_text_format_24),
                              contentDescription = "Options",
                              modifier = Modifier

                                 .shadow(5.dp, RoundedCornerShape(15f), clip = true)
                                 .background(
                                    Brush.radialGradient(
                                       listOf(
                                          Color.Transparent,
                                          Color.White.copy(.5f),
                                          Color.Transparent
                                       )
                                    )
                                 )
                           )
                        }
                     }
                     // The shared text applies the same character replacement as the card but not
                     // wrapString. The raw quote is shared, with its own line breaks, no
                     // zero-width spaces and "___" left as is.
                     val forEachGesture = PointerInputEventHandler {
                        // Share fires only on a recognised tap, on release; a press that turns
                        // into a scroll or swipe shares nothing.
                        detectTapGestures(onTap = {
                           ShareQuote(
                              quote = quote.quotes.replace("ə", "\u0259"),
                              context = context
                           )
                           haptic.performHapticFeedback(HapticFeedbackType.LongPress)

                           TapticEngine.selection.perform(context = context)
                        })

                     }
                     // The tap detector sits on the Row, so taps anywhere in the row's bounds
                     // share, not only taps on the icon.
                     Row(
                        Modifier
                           .padding(0.dp)
                           .pointerInput(
                              Unit,
                              forEachGesture
                           )

                        ,
                        verticalAlignment = Alignment.CenterVertically, ) {
                        Icon(
                           tint = Color.Black,
                           imageVector = Icons.Default.Share,
                           contentDescription = "Options",
                           modifier = Modifier
                              .shadow(5.dp, RoundedCornerShape(15f), clip = true)
                              .background(
                                 Brush.radialGradient(
                                    listOf(
                                       Color.Transparent,
                                       Color.White.copy(.5f),
                                       Color.Transparent
                                    )
                                 )
                              )
                              .defaultMinSize(46.dp)

                        )


                     }
                  }
                  // Ends the card's main column with 12 dp of vertical space below the action row.
                  Spacer(modifier = Modifier.padding(vertical = 12.dp))

                  }
               // Paints a 20% white to half-black gradient behind the author row, using Overlay
               // blending. The corner radius is 0 horizontally and 50 vertically.
               Row(
                  verticalAlignment = Alignment.CenterVertically,
                  horizontalArrangement = Arrangement.Absolute.Left,
                  modifier = Modifier
                     .fillMaxWidth()
                     .defaultMinSize(60.dp)
                     .drawBehind {
                        drawRoundRect(Brush.verticalGradient(listOf(Color.White.copy(
                           0.2f), Color.Transparent.copy(.5f)), tileMode = TileMode.Clamp), cornerRadius = CornerRadius(0f,50f),    blendMode = BlendMode.Overlay)
                     }
                  ,
               ) {
                  // A second author chip. Tapping it opens the quote's route with the same haptics
                  // as the open button, not a fetch by author. It takes a third of the row width
                  // before its 12 dp padding.
                  hazeChip(
                     hazeState = hazeState, elevation = 5.dp,
                     isReversePreview = false,
                     onClick = {
                        navController.navigate(
                           route = Routes.QUOTES_PARAM + quote.quoteRefDeepLink
                        )
                        haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                        TapticEngine.selection.perform(context = context)


                     },
                     modifier =    Modifier
                        .fillMaxWidth(0.33f)
                        .padding(12.dp),
                     text = quote.authorName,
                     textColor = Color.Black, containerColor = Color.hsl(180f,1.6f,5.4f).copy(alpha = .6f),
                     startContent = {
                        Icon(
                           painter = painterResource(R.drawable.quill),
                           contentDescription = "Qu",
                           tint = Color.Black.copy(alpha = .6f),
                           modifier = Modifier
                              .size(16.dp)
                              .padding(end = 6.dp)
                        )
                     },

                     )

               }
               // 12 dp gap between the author row and the badge.
               Spacer(modifier = Modifier.size(12.dp))
               // Shown only when the saved count is above 0 and the number in authorName, plus 2 ×
               // 86,400,000 ms, is at or before now. Example: digits 1,000,000 + 172,800,000 =
               // 173,800,000 ms, which is in the past. A null author or one with no digits gives
               // 0, so only the count matters. The 5 s slide-in from the left, after a 2.5 s
               // delay, runs only when visibility changes to true; a badge already visible on
               // first composition simply appears.
               Box {  AnimatedVisibility(
                  modifier = Modifier.align(Alignment.TopEnd).padding(end = 16.dp),
                  visible = savedQuotesList > 0 && (quote.authorName?.timeStamp.let { it?.plus(86400000) }?.plus(
                     86400000
                  ) ?: 0) <= System.currentTimeMillis(),
                  enter = slideInHorizontally(
                     tween(
                        durationMillis = 5000,
                        delayMillis = 2500,
                        easing = FastOutLinearInEasing

                     ), initialOffsetX = { -it }),
                  exit = slideOutHorizontally(
                     tween(
                        durationMillis = 5000,
                        delayMillis = 0,
                        easing = FastOutLinearInEasing

                     ), targetOffsetX = { -it }),
               ) {
                  // The badge itself: a 60 dp square with a diagonal white-to-transparent gradient
                  // and 25% rounded corners.
                  Spacer(modifier = Modifier
                     .size(60.dp)
                     .background(
                        Brush.linearGradient(
                           listOf(
                              Color.Transparent,
                              Color.White.copy(0.4f),
                              Color.White.copy(0.18f),
                              Color.Transparent
                           )
                        ), RoundedCornerShape(25)
                     )
                     .wrapContentHeight()

                  )
               }}
            }

         },
      )
   }
/**
 * Shows a row of decorative icons. Below it is either the view model's error message with a Clear
 * button, or an "Import List" placeholder when there is no error.
 */
@Composable
private fun quotesListViewEmpty(
   quotesScreenData: QuotesUiState,
   savedQuotesViewModel: SavedQuotesViewModel,

   ) {
   // Holds the font scale, not the display density: 1f at default text size, higher when the user
   // enlarges text.
   val density = LocalDensity.current.fontScale
   Box(
      modifier = Modifier
         .fillMaxSize()
         .heightIn(140.dp, 300.dp)
   ) {
      // Only the default Random object is remembered. randomCount (1 to 5) is drawn again on every
      // composition, so the rotation and delay below change whenever this block recomposes.
      val random: Random = remember { Random }
      val randomCount = random.nextInt(5) + 1
      val loeIcon = painterResource(R.drawable.robot_excited_outline)
      Row(
         modifier = Modifier.fillMaxSize()
      ) {
         // The −220 dp offset draws this small icon well above the box, outside its own row
         // position.
         Icon(
            painterResource(R.drawable.loading_outline), "loading",
            modifier = Modifier
               .size(12.dp, 10.dp)
               .offset(y = -(220).dp),

            tint = Color.White.copy(alpha = .45f)
         )
         Icon(
            painterResource(R.drawable.selector_icon_outline), "selectable",
            tint = Color.Black.copy(alpha = .20f)
         )
         // Rotation is 180° − 90° × font scale × randomCount, and delay is 470 + 270 ×
         // randomCount. Example: font scale 1 and randomCount 3 give −90° and 1280.
         animatedEntryIcon(
            Modifier.graphicsLayer(
               rotationZ = (180f - 90f * density * randomCount),
            ), lifespan = 540,
            rotateSensor = 11f,
            delay = 470 + 270 * randomCount
         )
         Icon(
            painterResource(R.drawable.hatchet_outline), "Chop",
            modifier = Modifier.scale(0.9f),
            tint = Color.White.copy(alpha = .45f)

         )
         Icon(
            painterResource(R.drawable.quoteeveronquil_outline), "Quote",
            tint = Color.Black.copy(alpha = .10f), modifier = Modifier.scale(1.1f)
         )
      }
      Row(
         modifier = Modifier.fillMaxSize(),
         horizontalArrangement = Arrangement.SpaceBetween,
      ) {

         // Adds a second animated icon and hatchet only above 1.77× font scale. The 3× preview
         // meets this; the default 1× does not.
         if (density > 1.77f) {
            animatedEntryIcon(rotateSensor = 12f, delay = 500)
            Icon(
               painterResource(R.drawable.hatchet_outline), "Chop",
               modifier = Modifier.scale(0.9f),
               tint = Color.White.copy(alpha = .45f)

            )
         }
         // Clear passes an empty string to updateQuotesError. Once uiState carries an empty error,
         // this branch gives way to the import placeholder.
         if (quotesScreenData.error.isNotEmpty()) {
            Text(
               textAlign = TextAlign.Center,
               text = quotesScreenData.error,
               color = Color.White,
            )
            TextButton(onClick = {
               savedQuotesViewModel.updateQuotesError("")
            }) {
               Text(
                  text = "Clear",
                  color = Color.Yellow
               )
            }
         } else {
            // The placeholder shown when there is no error: a faint icon above a faint "Import
            // List" label, centred with 22 dp padding.
            Column(
               modifier = Modifier.padding(22.dp),
               horizontalAlignment = Alignment.CenterHorizontally,
               verticalArrangement = Arrangement.Center
            ) {
               Icon(
                  loeIcon,
                  "Import",
                  tint = Color.White.copy(alpha = .20f),
                  modifier = Modifier.padding(12.dp)
               )
               Text(
                  "Import List",
                  textAlign = TextAlign.Center,
                  color = Color.White.copy(alpha = .25f),
                  fontFamily = FontFamily.Monospace,
                  fontWeight = FontWeight.Black,
                  fontSize = 20.sp, lineHeight = .9.em
               )
            }
         }
      }
   }
}

   /**
    * The outer height is lazyHeaderHeight + 12 dp, and 12 dp of it is bottom padding, so the
    * content fits exactly lazyHeaderHeight (240 dp tall content in a 252 dp box). Four references
    * tie it together: the title centres vertically on the decorated spacer, and the stats box
    * spans from the title's bottom to the tab row's bottom.
    */
   @Composable
   private fun quotesListViewHeader(
      lazyHeaderHeight: Dp,
      savedQuotesViewModel: SavedQuotesViewModel,
      navController: NavHostController,
   ) {
      ConstraintLayout(
         Modifier
            .height(lazyHeaderHeight + 12.dp)
            .fillMaxWidth()
            .padding(bottom = 12.dp),
      ) {
         // Refs used by the constraint blocks below. The constraint names refer to these handles,
         // not to the variable names of the composables.
         val (titletext, stats, tab, animatedImage) = createRefs()
         // The tab row is pinned to the bottom of the header, between its start and end, and
         // capped at 180 to 300 dp tall.
         Row(
            Modifier
               .fillMaxWidth()
               .heightIn(180.dp, max = 300.dp)
               .constrainAs(tab) {
                  bottom.linkTo(parent.bottom)
                  start.linkTo(parent.start)
                  end.linkTo(parent.end)
               },
         ) {
            // Draws the first gradient (ColorBurn) behind the content, then the content, then a
            // second gradient rect over it. The order of the three draw calls sets what ends up on
            // top.
            Spacer(
               modifier =
                  Modifier
                     .fillMaxSize()
                     .constrainAs(animatedImage) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)

                        height = Dimension.wrapContent
                        width = Dimension.fillToConstraints

                     }
                     .drawWithCache {
                        onDrawWithContent {
                           drawRoundRect(
                              brush = Brush.verticalGradient(
                                 0.05f to Color.White.copy(.29f),
                                 0.6f to Color.Transparent,
                                 1f to Color.Black.copy(.55f),
                              ), cornerRadius = CornerRadius(15f),

                              blendMode = BlendMode.ColorBurn
                           )
                           drawContent()
                           drawRect(
                              brush = Brush.verticalGradient(
                                 0.05f to Color.Transparent,
                                 0.6f to Color.Transparent,
                                 1f to Color.Black.copy(.55f),
                              ), blendMode = BlendMode.Clear
                           )
                        }
                     }
                     .heightIn(350.dp, max = 600.dp)
                     .wrapContentHeight()


            )
         }

         // Constrained to the decorated spacer's top and bottom so it centres on that spacer
         // vertically. Its letters are packed toward the bottom.
         Column(
            modifier = Modifier
               .constrainAs(titletext)
               {
                  start.linkTo(parent.start)
                  end.linkTo(parent.end)
                  top.linkTo(animatedImage.top)
                  bottom.linkTo(animatedImage.bottom)
               }
               .wrapContentHeight(align = Alignment.Bottom)
               .animateContentSize(), horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Bottom
         ) {
            // Produces six strings, one per letter, each ending in a newline: "Q\n", "u\n" and so
            // on. Each Text then shows one letter plus an empty line, which stacks the word
            // vertically with extra line height.
            val quotes =
               "Quotes".map { it.toString() + "\n" }
            for (char in quotes) {
               Text(
                  text = char.toString(),
                  style = MaterialTheme.typography.displaySmall.copy(
                     fontWeight = FontWeight.ExtraBold,
                     fontFamily = FontFamily.Monospace,
                     color = Color.White.copy(.6f),
                     textAlign = TextAlign.Center,
                     shadow = Shadow(
                        Color.Black,

                        offset = Offset(6f, 6f),
                        blurRadius = 50f
                     )
                  ),
                  modifier = Modifier
                     .align(Alignment.CenterHorizontally)
                     .wrapContentWidth()
                     .drawWithCache {

                        // A faint horizontal highlight is drawn behind each letter. Then DstOut
                        // with black edges at 70% alpha erases the letter's left and right edges,
                        // while the transparent middle leaves the centre untouched.
                        onDrawWithContent {
                           drawRoundRect(
                              brush = Brush.horizontalGradient(
                                 listOf(
                                    Color.Transparent,
                                    Color.White.copy(alpha = .05f),
                                    Color.Transparent
                                 )
                              ), cornerRadius = CornerRadius(5f), blendMode = BlendMode.SrcOver
                           )
                           drawContent()
                           drawRect(
                              brush = Brush.horizontalGradient(
                                 listOf(
                                    Color.Black,
                                    Color.Transparent,
                                    Color.Transparent,
                                    Color.Black
                                 )
                              ), alpha = 0.7f, blendMode = BlendMode.DstOut
                           )
                        }

                     }
                     .padding(3.dp)
               )
            }
         }


         // Fills the space between the title's bottom and the tab row's bottom. Its content is
         // pushed to the bottom of that space.
         Box(modifier = Modifier
            .constrainAs(stats) {
               start.linkTo(parent.start)
               end.linkTo(parent.end)
               top.linkTo(titletext.bottom)
               bottom.linkTo(tab.bottom)
            }
            .fillMaxWidth()
            .wrapContentHeight(align = Alignment.Bottom)


         ) {
            statsCapsule {
               // A tap calls getQuotes on the view model. There is no haptic or navigation here,
               // unlike the card buttons.
               IconButton(
                  enabled = true,
                  onClick = {

                     savedQuotesViewModel.getQuotes()
                  },
                  modifier = Modifier
                     .border(2.dp, Color.White.copy(alpha = .3f), CircleShape)
                     .align(Alignment.CenterEnd),

                  ) {
                  Icon(
                     Icons.Default.AddCircleOutline,
                     contentDescription = "Recycle",
                     modifier = Modifier,
                     tint = Color.Yellow.copy(alpha = .7f)
                  )

               }
         }
         }
      }
   }
/**
 * Formats a day count into a sentence: 3L gives "Next Daily Quote in 3 days.".
 */
val Long.daysToStrings get() = "Next Daily Quote in $this days."

/**
 * Keeps every digit character and parses the result. "a1b2" gives 12. No digits gives an empty
 * string and so null, and a digit run beyond Long's range also gives null.
 */
private inline val String.timeStamp: Long?
   get() {

      return this.filter { it.isDigit() }.toLongOrNull()
   }

private fun String.wrapString(): String {
   return this.split("___")
      .joinToString(separator = "\n")
      .map { it + "\u200B" } // zero-width space after every character
      .joinToString(separator = "")
}
   /**
    * The lint suppression covers constructing the view model directly in the preview composable
    * below. This first preview renders the screen at 480 × 960 dp on a black background with
    * system UI.
    */
   @SuppressLint("ViewModelConstructorInComposable")
   @Preview(
name = "Quotes Screen",
showBackground = true,
backgroundColor = 0xff000000,
device = Devices.PHONE_PRO_AOSP_DARK,
showSystemUi = true,
widthDp = 480,
heightDp = 960,
group = "normal View",
)
/**
 * The second preview renders at 3× font scale on a 280 × 560 dp screen without system UI, to check
 * layout with very large text.
 */
@Preview(
showBackground = false,
fontScale = 3f,
device = Devices.PHONE_PRO_AOSP_DARK,
showSystemUi = false,
widthDp = 280,
heightDp = 560,group = "Elderly"
)
   /**
    * Feeds QuotesListView a hand-built view model and sample quotes. The samples mix short and
    * long, single- and multi-line, "___" and emoji text, so both body layouts and the collapse
    * toggle appear.
    */
   @Composable
   fun QuotesScreenPreview() {
      // Each sample has a distinct id (1337 down to 1326). The list is keyed by id, and LazyColumn
      // throws on duplicate keys.
      val savedQuotes = listOf(
         QuotesEntity("Preview", "Preview Author", 1337f, 1337, 0),
         QuotesEntity(
            "- Centrifuge\nGot more than vacuum where the girls just lies/ Kettarn, Plea, codeine demo",
            "Nova Reed",
            1337f,
            1336,
            0
         ),
         QuotesEntity("Stiff", "TRXQV", 1337f, 1335, 0),
         QuotesEntity(
            "Live my life eating salt, a million palettes of colors for the eyes and the heart. gotta taste the bitterness to know the sweet. gotta feel everything to make us real.",
            "lumen",
            1337f,
            1334,
            0
         ),
         QuotesEntity(
            "- Kill My Brain\n...hello from the other side of my brain - nocturne\rWhen, when, when did you get loose from the rubber room....I love I love I loved you too son hello",
            "QZARO",
            1337f,
            1333,
            0
         ),
         QuotesEntity(
            "Hydrangea Smile \uD83E\uDDA0",
            "Yall wanna dance?!",
            1337f,
            1332,
            0
         ),
         QuotesEntity(
            "I don't know if you know but all you have to do is know and go. \nGo!",
            "Ivy Marlow",
            1337f,
            1331,
            0
         ),
         QuotesEntity(
            "- Witchdoctor\n   Won't you step into my parlor?\n     I can take your money and time ~\n              037",
            "Witchdoctor",
            1337f,
            1330,
            0
         ),
         QuotesEntity(
            "- String Theory\nHe likes jesus, I call him satan instead. He really got it good huh? Got it real bad? \"what comes next\" like when it ends is it back to the beginning of the book?\nyou ever been computer? early aneurysm, half your brain die before the rest",
            "Use ur imagination",
            1337f,
            1329,
            0
         ),
         QuotesEntity("FreezeRadio-\n  _Freeze \uD83E\uDD76 Your⛓️Rust⛓️Is You\uD83E\uDDA0__", "1 hrz u have f two2", 1337f, 1328, 0),
         QuotesEntity("Everything is all your fault. \nOSBN\uD83E\uDDCA", "KV", 1337f, 1327, 0),
         QuotesEntity(
            "- Hms Golran Nuke\nPoppin' xDrip min I n₦✘ut === 0 === ✙TransferItem without anything✙\n ",
            "Drifters",
            1337f,
            1326,
            0
         )
      )
      // Provides the current LocalLifecycleOwner to everything inside, unchanged.
      CompositionLocalProvider(
         LocalLifecycleOwner provides LocalLifecycleOwner.current
      ) {
          // The state's error text is set, so the error branch would show if the empty block
          // appeared. currentBg 10 must be a valid index into listOfPrimaryColors for the
          // background gradient.
          QuotesListView(
            SavedQuotesViewModel(
               QuotesState(
                  quotes = "Preview",
                  imgUrl = "url.test",
                  error = "Demo Error conX-1",
                  selectedQuotes = savedQuotes,
                  open = false,
                  currentBg = 10
               )
            ),
             rememberNavController(),
             rememberLazyListState(),
             remember { HazeState() },

          )

      }

   }
