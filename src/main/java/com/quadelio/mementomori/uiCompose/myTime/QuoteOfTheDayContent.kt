/*
 * Renders the quote of the day as a lazy list item. It observes the view model's quote LiveData
 * and, once a value exists, shows a caption, the quoted text and the author line in a column.
 * Tapping the column navigates to the "QuoteOfTheDay" route. The quote text carries a
 * shared-bounds key, so it can animate into a matching element on the destination that uses the
 * same key inside the same SharedTransitionScope.
 */
@file:OptIn(androidx.compose.animation.ExperimentalSharedTransitionApi::class)

package com.quadelio.mementomori.uiCompose.myTime

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.myTime.viewModel.MyTimeViewModel1
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.MementoMoriCustomTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable

/**
 * The caller supplies both scope and animatedVisibilityScope; sharedBounds needs both to link this
 * text with its counterpart during navigation.
 */
class QuoteOfTheDayContent(private var myTimeViewModel: MyTimeViewModel1, var navController: NavHostController, var scope: SharedTransitionScope, var animatedVisibilityScope: AnimatedVisibilityScope) : @Composable() ((LazyItemScope) -> Unit){
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        with(lazyItemScope){
            // observeAsState without an initial value yields null until the LiveData first emits.
            val currentQuote = myTimeViewModel.readQuoteOfTheDay.observeAsState()
            // While no quote has arrived, nothing is emitted, so the item takes no space in the
            // list.
            currentQuote.value?.let { quote ->
                Column(modifier = Modifier.noRippleClickable {
                    // The tap shows no ripple. The route string must match a destination
                    // registered on this NavHostController, or navigation fails.
                    navController.navigate("QuoteOfTheDay")
                }) {
                    Text(
                        text = stringResource(R.string.quote_of_the_day_upper_case),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        color = dream_cream.copy(alpha = 0.7f),
                        style = MementoMoriCustomTypography.caption,
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = "\"${quote.quote}\"",
                        modifier = with(scope){
                                // The "text/quote" key must be identical on the destination
                                // screen. sharedBounds comes before fillMaxWidth and padding, so
                                // the animated bounds cover the full-width padded text.
                                Modifier.sharedBounds(rememberSharedContentState("text/quote"),animatedVisibilityScope)
                            }
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        color = dream_cream,
                        style = MMTypography.bodyMedium,
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // The author gets a leading hyphen with no space, so a name "Name" renders as
                    // "-Name".
                    Text(
                        text = "-${quote.name}",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        color = dream_cream.copy(alpha = 0.7f),
                        style = MMTypography.bodyMedium,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }

}
