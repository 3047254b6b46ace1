/*
 * Wraps RoomBackup to restore or back up a Room database as an unencrypted file. Each call
 * configures the same builder chain and ends it with restore() or backup(). Success is reported
 * only through the completion listener, as a long toast. A thrown exception is caught and shown as
 * a short toast instead.
 */
package com.quadelio.mementomori.kosmikwizard

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.room.RoomDatabase
import de.raphaelebner.roomdatabasebackup.core.RoomBackup

object RoomDBBackupWizard {

    fun importDataFromSQLITE3(dbInstance: RoomDatabase, context: Context, roomBackup: RoomBackup) {

        try {
            roomBackup
                .database(dbInstance)
                .enableLogDebug(true).backupIsEncrypted(false)
                .backupLocation(2)
                .onCompleteListener { success, message, exitCode ->
                    if (success) {
                        // A failed result that does not throw shows nothing, because only success
                        // is handled here.
                        Toast.makeText(context,
                            "SUCCESS: Data imported. " +
                                    "Please RESTART the app before next export or any use.",
                            Toast.LENGTH_LONG).show()
                    }
                }
                .restore()

        }catch (e: Exception){ MessageWizard.showToastShort(context, "Back up does not exist") }
    }


    fun exportDataAsSQLITE3(dbInstance: RoomDatabase, activity: Context, roomBackup: RoomBackup) {

        // If the helper has no database name, toString() logs the text null.
        Log.d("RoomBackUp", dbInstance.openHelper.databaseName.toString())
        try {
            roomBackup
                .database(dbInstance)
                .enableLogDebug(true)
                .backupIsEncrypted(false)
                .backupLocation(2)
                .maxFileCount(10)
                .onCompleteListener { success, message, exitCode ->
                    if (success) {
                        Toast.makeText(activity, "SUCCESS: Data exported. " +
                                "Please RESTART the app to complete the operation.", Toast.LENGTH_LONG).show()
                    }
                }
                .backup()
        } catch (e: Exception) {
            Log.d("RoomBackUp", "e message " + e.message)
            MessageWizard.showToastShort(activity, "DataBase does not exist")
        }
    }

}
