package com.quadelio.mementomori.uiCompose.more

import com.quadelio.mementomori.uiCompose.more.viewModel.ShareMyStatsViewModel
import dev.shreyaspatil.capturable.controller.CaptureController

/** Captures the content and stores the resulting bitmap in the view model. */
internal suspend fun captureAndUpdateImageBitmap(
    model: ShareMyStatsViewModel,
    captureController: CaptureController,
) {
    // Suspends until the capture finishes; if it fails, await throws and nothing is stored.
    model.updateImageBitmap(captureController.captureAsync().await())
}
