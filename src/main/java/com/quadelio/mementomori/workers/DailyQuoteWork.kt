/*
 * Picks a random quote from the quotes database, makes it the quote of the day, and then calls
 * NotificationWizard. doWork opens both preference files before selectQuoteOfTheDay runs, because
 * that method writes to both. The quote id goes to "SHARED_PREF", and the text and author go
 * through PreferenceWizard to the other file. The fields carry the random row from the first DAO
 * read to the save.
 */
package com.quadelio.mementomori.workers

import android.content.Context
import android.content.SharedPreferences

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.quadelio.mementomori.data.daos.QuotesDao
import com.quadelio.mementomori.data.databases.QuotesDatabase
import com.quadelio.mementomori.data.entities.QuotesEntity
import com.quadelio.mementomori.kosmikwizard.NotificationWizard
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard

class DailyQuoteWork(context: Context, params: WorkerParameters) : Worker(context, params) {
    
    lateinit var sharedPref: SharedPreferences
    val quotesDao: QuotesDao = QuotesDatabase.getInstance(context).quotesDao()
    var quoteID: Int = 0
    var quoteName: String = ""
    var quoteQuote: String = ""
    var quoteSaveFlag: Int     = 0
    var quoteRandFlag: Int      = 0
    lateinit var getSharedPref: SharedPreferences

    companion object {
        const val DAILY_QUOTE_WORK = "mementoMoriQuoteWork"
    }
    
    override fun doWork(): Result {
        getSharedPref = applicationContext.getSharedPreferences(
            "SHARED_PREF", Context.MODE_PRIVATE
        )
        sharedPref = applicationContext.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES",
            Context.MODE_PRIVATE)!!
        // The quote must be saved first, because initiateQuoteOfTheDayWorker receives the same
        // "SHARED_PREF" file that now holds the new id.
        selectQuoteOfTheDay()
        NotificationWizard.initiateQuoteOfTheDayWorker(
            getSharedPref, applicationContext
        )

        return Result.success()
        
    }

    private fun selectQuoteOfTheDay() {
        //random quote that becomes today's quote
        quotesDao
            .readRandomDailyQuote()!!
            .apply {
                // The !! above throws if the DAO returns null, so the run ends before anything is
                // saved.
                quoteID = id
                quoteName = name
                quoteQuote = quote
                quoteSaveFlag = saveFlag
                quoteRandFlag = randQuote
            }

        //last quote of the day; its flag is reset to 0 below
        quotesDao.readLastDailyQuote()
            .apply {
            // save the random quote as today's quote
            QuotesEntity(quoteID, quoteName, quoteQuote, quoteSaveFlag, 1, date = java.time.LocalDate.now().toString()).apply {
                // The row keeps the random quote's id, text and save flag, passes 1 in the fifth
                // argument, and stamps today's date in LocalDate's year-month-day form.
                quotesDao.saveQuote(this)
                //store today's quote id in shared prefs
                getSharedPref.edit().apply {
                    putString("DAILY_NOTIF_QUOTE_ID", java.lang.String.valueOf(quoteID))
                    apply()
                }
                PreferenceWizard.editQuoteOfTheDayQuote(sharedPref, this.quote)
                PreferenceWizard.editQuoteOfTheDayAuthor(sharedPref, this.name)
            }

            //check whether there was a previous quote of the day
            if(this.isNotEmpty()) {
                // save the previous quote with its daily flag set to 0
                QuotesEntity(this[0].id, this[0].name, this[0].quote, this[0].saveFlag,
                    0).apply {
                    // The previous row was read before today's quote was saved, so this[0]
                    // reflects the state before this run. It is rewritten with 0 and no date
                    // argument.
                    quotesDao.saveQuote(this)
                }
            }
        }
    }
}
