/*
 * Posts a quote notification that opens HomeActivity, then calls
 * NotificationWizard.setQuoteReminder. doWork reads the notification id from input data.
 * getRandomQuote then fills the title and text fields from the DAO, and sendNotification builds
 * the channel and the notification from those fields. That is why getRandomQuote must run first;
 * the placeholder field values show only if that order changes.
 */
package com.quadelio.mementomori.workers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri

import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.quadelio.mementomori.R
import com.quadelio.mementomori.activities.HomeActivity
import com.quadelio.mementomori.data.daos.QuotesDao
import com.quadelio.mementomori.data.databases.QuotesDatabase
import com.quadelio.mementomori.kosmikwizard.NotificationWizard

class NotifyWork(context: Context, params: WorkerParameters) : Worker(context, params) {
    
    lateinit var sharedPref: SharedPreferences
    val quotesDao: QuotesDao = QuotesDatabase.getInstance(context).quotesDao()
    var notifQuoteName = "Def_Name"
    var notifQuoteQuote: String = ""

    companion object {
        const val NOTIFICATION_WORK = "mmQuoteNotifWork"
        const val NOTIFICATION_QUOTE_ID = "mmQuoteNotif"
        const val NOTIFICATION_QUOTE_CHANNEL_ID = "mmQuoteChannel"
        const val NOTIFICATION_NAME = "Quotes"
    }
    
    override fun doWork(): Result {
        sharedPref = applicationContext.getSharedPreferences(
            "MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)
        
        // The id arrives as a Long and is narrowed to Int for notify. It is 0 when absent, and
        // values beyond Int range wrap.
        val idQuote = inputData.getLong(NOTIFICATION_QUOTE_ID, 0).toInt()
        
        getRandomQuote()
        
        sendNotification(idQuote)

        // This runs only after the notification is posted, so an exception earlier in doWork skips
        // it.
        NotificationWizard.setQuoteReminder(sharedPref, applicationContext)
        
        return Result.success()
    }
    
  //sendNotification pushes the display data onto the Notification and sends it 
  private fun sendNotification(quoteId: Int) {
      val contentIntent = Intent(applicationContext, HomeActivity::class.java)
      contentIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
      contentIntent.putExtra(NOTIFICATION_QUOTE_ID, quoteId)
      
      val notificationManager =
          applicationContext
              .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
      
      val largeIcon = BitmapFactory.decodeResource(
          applicationContext.resources,
          R.drawable.img_mm_hourglass_round_v2
      )

      val quoteIntent =
          Intent(
              Intent.ACTION_VIEW,
              Uri.parse("surrealworks://mementomori/QuoteOfTheDay"),
              applicationContext,
              HomeActivity::class.java
          )
          // TaskStackBuilder puts HomeActivity's declared parent activities under the view intent,
          // so Back from the opened screen goes through them. Request code 99 with
          // FLAG_UPDATE_CURRENT makes each run update the same PendingIntent.
          val quoteOfTheDayPendingIntent = TaskStackBuilder.create(applicationContext).run {
              addNextIntentWithParentStack(quoteIntent)
              getPendingIntent(99, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
          }

      val quoteNotificationBuilder = NotificationCompat.Builder(
          applicationContext,
          NOTIFICATION_QUOTE_CHANNEL_ID
      )
          .setLargeIcon(largeIcon)
          .setSmallIcon(R.drawable.img_mm_hourglass_round_v2)
          .setContentTitle(notifQuoteName)
          .setContentText(notifQuoteQuote)
          .setStyle(NotificationCompat.BigTextStyle().bigText(notifQuoteQuote))
          .setDefaults(NotificationCompat.DEFAULT_ALL)
          .setPriority(NotificationCompat.PRIORITY_HIGH)
          .setContentIntent(quoteOfTheDayPendingIntent)
          .setAutoCancel(true)
      
      // This overrides the HIGH priority set in the chain. Priority counts on Android versions
      // without channels; on newer ones, the channel importance below decides.
      quoteNotificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX)
      quoteNotificationBuilder.setChannelId(NOTIFICATION_QUOTE_CHANNEL_ID)
      val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
      val audioAttributes = AudioAttributes.Builder()
          .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
          .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
          .build()
      // Building the channel on every run makes sure it exists before notify. Registering an id
      // that already exists keeps any settings the user has changed.
      val notificationChannel = NotificationChannel(
          NOTIFICATION_QUOTE_CHANNEL_ID,
          NOTIFICATION_NAME,
          NotificationManager.IMPORTANCE_HIGH
      )

      notificationChannel.enableLights(true)
      notificationChannel.lightColor = Color.RED
      notificationChannel.enableVibration(true)
      // The pattern lists off and on times in milliseconds, starting with a 300 ms delay.
      notificationChannel.vibrationPattern = longArrayOf(300, 500)
      notificationChannel.setSound(defaultSoundUri, audioAttributes)
      notificationManager.createNotificationChannel(notificationChannel)
      // Runs with the same input id reuse one notification id, so each replaces the last.
      notificationManager.notify(quoteId, quoteNotificationBuilder.build())
  }

    /**
     * Takes the first row of readLastDailyQuote, not a random row: the daily quote before the
     * newest. On a new install that is the quote the prepackaged database dates before any install.
     */
    private fun getRandomQuote() {
        quotesDao
            .readLastDailyQuote()
            .apply{
                // The title is fixed; only the body comes from the database.
                notifQuoteName = "Rise \uD83C\uDF38"
                // this[0] throws on an empty result, which stops doWork before sendNotification
                // runs. The quote text is wrapped in double quotes.
                notifQuoteQuote = "\"${this[0].quote}\""
            }
    }
}
