/*
 * Sends usage data to Firebase Analytics through one instance held by this object. The logUser
 * methods set a user property to the string the caller passes, and the event methods log a named
 * event with a parameter bundle. All four task methods use the event name "task", and they differ
 * only in which parameter key carries the value 1. The edited case also sends whether the task is
 * starred. Nothing else is stored here, so the methods can be called in any order.
 */
package com.quadelio.mementomori.kosmikwizard

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

object AnalyticsWizard {
    /**
     * Where a key name ends in _long it carries the Long 1 in a task event, and where it ends in
     * _string it carries a String value.
     */
    private const val user_is_infinite_string = "is_infinite"
    private const val event_task_created_long = "task_created"
    private const val event_task_completed_long = "task_completed"
    private const val event_task_edited_long = "task_edited"
    private const val event_task_deleted_long = "task_deleted"
    private const val event_is_task_starred_string = "is_task_starred"
    private const val user_click_rate_app_string = "click_rate_app"
    private const val user_click_share_app_string = "click_share_app"
    private const val user_click_kosma_link = "click_kosma_link"
    private const val user_app_visit_count_string = "app_visit_count"

    /**
     * Unlike the keys above, these event names are public; logEventClickUserReviews sends the
     * first one.
     */
    const val event_click_user_reviews = "click_user_reviews"
    const val event_click_go_infinite_buy = "click_go_infinite_buy"

    /**
     * This is read once, when the object is first accessed, and every method below logs through
     * this same instance.
     */
    private val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    /**
     * The value is passed through as given, and a later call for the same property replaces the
     * earlier value.
     */
    fun logUserInfiniteStatus(isInfinite:String) {
        firebaseAnalytics.setUserProperty(user_is_infinite_string, isInfinite)
    }

    fun logUserAppVisitCount(app_visit_count: String) {
        firebaseAnalytics.setUserProperty(user_app_visit_count_string, app_visit_count)
    }

    fun logUserShareAppStatus(shareApp:String) {
        firebaseAnalytics.setUserProperty(user_click_share_app_string, shareApp)
    }

    fun logUserRateAppStatus(rateApp:String) {
        firebaseAnalytics.setUserProperty(user_click_rate_app_string, rateApp)
    }

    fun logUserCheckKosmaStatus(checkKosma:String) {
        firebaseAnalytics.setUserProperty(user_click_kosma_link, checkKosma)
    }

    fun logEventClickUserReviews() {
        // No parameters are added, so the event is logged with an empty bundle.
        val params = ParametersBuilder()

        firebaseAnalytics.logEvent(event_click_user_reviews, params.bundle)
    }

    fun logEventScreenView(screenName:String) {
        // Uses the predefined screen_view event and screen-name parameter rather than custom keys.
        val params = ParametersBuilder().apply {
            param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        }

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params.bundle)
    }
    /**
     * Each task action logs "task" with a 1L counter under its own key, for example task_created =
     * 1, so totals per key count the actions.
     */
    fun logCustomEventTaskCreated() {
        val params = ParametersBuilder().apply {
            param(event_task_created_long, 1L)
        }

        firebaseAnalytics.logEvent("task", params.bundle)
    }
    fun logCustomEventTaskCompleted() {
        val params = ParametersBuilder().apply {
            param(event_task_completed_long, 1L)
        }

        firebaseAnalytics.logEvent("task", params.bundle)
    }
    fun logCustomEventTaskEdited(isTaskStarred: String) {
        val params = ParametersBuilder().apply {
            param(event_task_edited_long, 1L)
            // Edits also send the starred flag as a string, alongside the task_edited counter.
            param(event_is_task_starred_string, isTaskStarred)
        }

        firebaseAnalytics.logEvent("task", params.bundle)
    }
    fun logCustomEventTaskDeleted() {
        val params = ParametersBuilder().apply {
            param(event_task_deleted_long, 1L)
        }

        firebaseAnalytics.logEvent("task", params.bundle)
    }
}
