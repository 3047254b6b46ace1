package com.quadelio.mementomori.kosmikwizard

import android.app.Activity
import android.content.Context
import com.google.android.play.core.review.ReviewManagerFactory

object ReviewWizard {

    fun getInAppReviewFromUser(context: Context, activity: Activity) {
            val manager = ReviewManagerFactory.create(context)
            // The request is asynchronous. A failed request is ignored silently.
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener { task ->

                if (task.isSuccessful) {
                    // We got the ReviewInfo object
                    val reviewInfo = task.result
                    // The activity hosts the dialog. The context only creates the manager.
                    val flow = manager.launchReviewFlow(activity, reviewInfo)
                    flow.addOnCompleteListener {
                        // The flow has finished. The API does not indicate whether the user
                        // reviewed or not, or even whether the review dialog was shown. Thus, no
                        // matter the result, we continue our app flow.
                    }
                }
            }

    }
}
