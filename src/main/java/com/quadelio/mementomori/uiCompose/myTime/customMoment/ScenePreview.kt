/*
 * Draws one scene tile as stacked layers in a Box: the scene image cropped to fill the tile, then
 * a dark veil and a centred lock badge when the scene is unavailable, then a green tick badge in
 * the top-end corner when it is active. Later children paint over earlier ones, so a tile that is
 * both locked and active shows the tick above the veil.
 */
package com.quadelio.mementomori.uiCompose.myTime.customMoment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.CustomScenePojo
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.black_trans_70
import com.quadelio.mementomori.uiCompose.theme.green_500
import com.quadelio.mementomori.uiCompose.utilUis.advancedShadow

internal class ScenePreview(
   private val scenePojo: CustomScenePojo
) {
   /**
    * Declared on ColumnScope, so it is called from inside a Column's content.
    */
   @Composable
   fun ColumnScope.Content() {
      Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
         // imagePath must be non-null, because the !! throws a NullPointerException otherwise. The
         // test tag and the content description both come from imageName, so UI tests find tiles
         // by scene name.
         Image(painterResource(scenePojo.imagePath!!), contentDescription = scenePojo.imageName,
            Modifier
               .fillMaxSize()
               .testTag(scenePojo.imageName.toString()),
            contentScale = ContentScale.Crop)
         if (!scenePojo.isAvailable) {
            Box(Modifier
               .fillMaxSize()
               .background(black_trans_50))

            // Both badge layers are centred, and the 20dp lock icon on the 28dp circle leaves a
            // 4dp dark ring around it.
            Box(Modifier
               .align(Alignment.Center)
               .size(28.dp)
               .background(black_trans_70, shape = CircleShape))
            Image(painterResource(R.drawable.lock_ic_svg),
               contentDescription = "${scenePojo.imageName} is locked",
               Modifier
                  .align(Alignment.Center)
                  .size(20.dp)
                  .testTag("${scenePojo.imageName} is locked"),
               contentScale = ContentScale.Crop)
         }
         if (scenePojo.isActive) {

            // The 32dp box minus 8dp top and end padding leaves a 24dp green circle set 8dp in
            // from the corner, with the shadow drawn around it.
            Image(painterResource(R.drawable.ic_tick_check_wht_24),
               contentDescription = "${scenePojo.imageName} is active",
               Modifier
                  .align(Alignment.TopEnd)
                  .size(32.dp)
                  .padding(0.dp)
                  .padding(top = 8.dp, end = 8.dp)
                  .advancedShadow(black, shadowBlurRadius = 16.dp)
                  .background(green_500, shape = CircleShape),
               contentScale = ContentScale.Crop)
         }

      }
   }
}
