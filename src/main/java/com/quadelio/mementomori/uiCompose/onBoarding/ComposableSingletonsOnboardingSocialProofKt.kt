/*
 * Provides two composable lambdas, created once, that a lazy list calls for each item with its
 * index. Each one picks a review from a list and shows it with UserReviewCard. Before deciding to
 * skip, each body folds into its flags whether index changed.
 */
package com.quadelio.mementomori.uiCompose.onBoarding

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Shared item content for the two review carousels; the index wraps around the review lists.
object `ComposableSingletons$OnboardingSocialProofKt` {
  @JvmField
  var topReviewCard: Function4<LazyItemScope, Int, Composer, Int, Unit>
      = composableLambdaInstance(-1942423286, false, { _: LazyItemScope, index: Int, composer: Composer, changed: Int ->
    var dirty = changed
    // When the caller left the index bits 0x70 empty, composer.changed(index) fills them in: 32 if
    // index differs from last time, 16 if it is the same.
    if ((dirty and 0x70) == 0) dirty = dirty or if (composer.changed(index)) 32 else 16
    // Example: dirty = 128 with an unchanged index becomes 144, and 144 and 0x2d1 = 144, so the
    // card is skipped. A changed index gives 160, which masks to 128, so the card is drawn.
    if ((dirty and 0x2d1) == 144 && composer.skipping) composer.skipToGroupEnd() else {
      if (isTraceInProgress()) traceEventStart(-1942423286, dirty, -1,
          "com.quadelio.mementomori.uiCompose.onBoarding.ComposableSingletons\$OnboardingSocialProofKt.lambda-1.<anonymous> (OnboardingSocialProof.kt:252)")
      val user = listOFUserReviews1[index % listOFUserReviews2.size]
      UserReviewCard(user)
      if (isTraceInProgress()) traceEventEnd()
    }
  }) as Function4<LazyItemScope, Int, Composer, Int, Unit>

  @JvmField
  var bottomReviewCard: Function4<LazyItemScope, Int, Composer, Int, Unit>
      = composableLambdaInstance(-1471766719, false, { _: LazyItemScope, index: Int, composer: Composer, changed: Int ->
    var dirty = changed
    if ((dirty and 0x70) == 0) dirty = dirty or if (composer.changed(index)) 32 else 16
    if ((dirty and 0x2d1) == 144 && composer.skipping) composer.skipToGroupEnd() else {
      if (isTraceInProgress()) traceEventStart(-1471766719, dirty, -1,
          "com.quadelio.mementomori.uiCompose.onBoarding.ComposableSingletons\$OnboardingSocialProofKt.lambda-2.<anonymous> (OnboardingSocialProof.kt:268)")
      // The modulo keeps the index inside the list, so index 12 with 5 reviews picks entry 2. If
      // listOFUserReviews2 is empty, % throws ArithmeticException.
      val user = listOFUserReviews2[index % listOFUserReviews2.size]
      UserReviewCard(user)
      if (isTraceInProgress()) traceEventEnd()
    }
  }) as Function4<LazyItemScope, Int, Composer, Int, Unit>

  fun `getTopReviewCard$app_release`(): Function4<LazyItemScope, Int, Composer, Int, Unit> = topReviewCard

  fun `getBottomReviewCard$app_release`(): Function4<LazyItemScope, Int, Composer, Int, Unit> = bottomReviewCard
}
