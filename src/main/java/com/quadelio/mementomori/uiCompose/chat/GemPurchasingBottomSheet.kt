/*
 * Shows gem products as a horizontal row of selectable cards above a button that starts a
 * purchase. The sheet keeps the selected index in remembered state and passes it to every card. A
 * tapped card writes its index back into that state and also reports it to the caller through
 * selectProduct. The button calls launchPurchase and then bottomSheetStateChange; if either
 * throws, it calls navigateTo(3) instead.
 */
package com.quadelio.mementomori.uiCompose.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.android.billingclient.api.SkuDetails
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.gem_color_blue
import com.quadelio.mementomori.uiCompose.theme.mementoMoriTypography
import com.quadelio.mementomori.uiCompose.theme.purple_900
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick

@Composable
fun GemsPurchaseBottomSheetScreen(
    products: List<SkuDetails>,
    selectProduct: (Int) -> Unit,
    launchPurchase: () -> Unit,
    navigateTo: (Int) -> Unit,
    bottomSheetStateChange: () -> Unit
) {

    // Starts at 1, so the second card is highlighted before any tap, but selectProduct is not
    // called for this default; it fires only on a tap. With fewer than two products, no card
    // starts highlighted.
    var selectedItem by remember { mutableStateOf(1) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    listOf(colorResource(id = R.color.white), colorResource(id = R.color.peach_pastel))
                )
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Spacer(modifier = Modifier.height(0.dp))
        Text(
            text = "Get \"Time Gems\"",
            fontWeight = FontWeight.Bold,
            style = mementoMoriTypography.bodyMedium
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = "to talk to the great stoics",
            fontWeight = FontWeight.Bold,
            style = mementoMoriTypography.bodyMedium
        )
        Spacer(modifier = Modifier.height(24.dp))
        LazyRow(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceAround) {
            // The list position becomes the card id, so the index given to selectProduct lines up
            // with the products list.
            items(products.size) { index ->
                val product = products[index]
                GemsCard(
                    id = index,
                    product = product,
                    selectedIndex = selectedItem,
                    changeSelectedIndex = {selectedItem = it},
                    selectProduct = selectProduct
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        FloatingActionButton(
            modifier = Modifier
                .bounceClick()
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            backgroundColor = white,
            onClick = {
                try{
                    // bottomSheetStateChange runs only if launchPurchase returns normally. An
                    // exception from either call skips the rest of the try block and goes to
                    // navigateTo(3).
                    launchPurchase()
                    bottomSheetStateChange()
                }catch (e: Exception){
                    navigateTo(3)
                }
            }) {
        }
    }
}

/**
 * Draws one product as a fixed 96 by 140 dp card with a gem label and a price. The card compares
 * its own id with selectedIndex to choose its border colour and selected flag, and sends a tap
 * both to the sheet's local state and to the caller.
 */
@Composable
fun GemsCard(
    id: Int,
    product: SkuDetails,
    selectedIndex: Int,
    changeSelectedIndex: (Int) -> Unit,
    selectProduct: (Int) -> Unit
) {
    // Matches only these exact titles, for example "20 Time Gems (Memento Mori: The Stoic Way)"
    // gives "20 Gems". Any other title gives an empty label, so the card shows only the price.
    val gemsAmount = when(product.title){
        "5 Time Gems (Memento Mori: The Stoic Way)" -> "5 Gems"
        "20 Time Gems (Memento Mori: The Stoic Way)" -> "20 Gems"
        "40 Time Gems (Memento Mori: The Stoic Way)" -> "40 Gems"
        else ->  ""
    }
    // clip comes before background so the gradient is cut to the rounded shape; the border is then
    // drawn with the same 16 dp radius.
    Column(
        modifier = Modifier
            .bounceClick()
            .clip(RoundedCornerShape(16.dp))
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        colorResource(id = R.color.black),
                        colorResource(id = R.color.purple_900)
                    )
                )
            )
            .border(
                width = 2.dp,
                color = if (selectedIndex == id)
                    gem_color_blue
                else purple_900,
                shape = RoundedCornerShape(16.dp)
            )
            .height(140.dp)
            .width(96.dp)
            .selectable(
                selected = selectedIndex == id,
                onClick = {
                    changeSelectedIndex(id)
                    selectProduct(id)
                }
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = gemsAmount,
            color = white,
            fontWeight = FontWeight.Bold,
            style = mementoMoriTypography.bodyMedium
        )
        Spacer(modifier = Modifier.height(4.dp))
        // The price string from SkuDetails is shown unchanged, already formatted with its
        // currency.
        Text(
            text = product.price,
            color = white_trans_70,
            fontWeight = FontWeight.Bold,
            style = mementoMoriTypography.labelSmall
        )
        Spacer(modifier = Modifier.height(8.dp))
    }
}
