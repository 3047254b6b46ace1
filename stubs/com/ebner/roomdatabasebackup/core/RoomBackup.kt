// Stand-in for the older com.ebner.roomdatabasebackup.core.RoomBackup API (not served here): the same
// copy and restore as de.raphaelebner.roomdatabasebackup.core.RoomBackup, with the context given by
// context(), the folder chosen by useExternalStorage() and a two-argument completion listener.
package com.ebner.roomdatabasebackup.core

import android.content.Context
import androidx.room.RoomDatabase
import de.raphaelebner.roomdatabasebackup.core.RoomBackup as Backup

class RoomBackup {
    private var context: Context? = null
    private var database: RoomDatabase? = null
    private var logDebug = false
    private var encrypted = false
    private var external = false
    private var maxFileCount: Int? = null
    private var listener: ((success: Boolean, message: String) -> Unit)? = null

    fun context(context: Context) = apply { this.context = context }
    fun database(database: RoomDatabase) = apply { this.database = database }
    fun enableLogDebug(enableLogDebug: Boolean) = apply { logDebug = enableLogDebug }
    fun backupIsEncrypted(backupIsEncrypted: Boolean) = apply { encrypted = backupIsEncrypted }

    /** Only used for encrypted backups, which this stand-in refuses. */
    fun customEncryptPassword(password: String) = apply { }
    fun useExternalStorage(useExternalStorage: Boolean) = apply { external = useExternalStorage }
    fun maxFileCount(maxFileCount: Int) = apply { this.maxFileCount = maxFileCount }
    fun onCompleteListener(listener: (success: Boolean, message: String) -> Unit) = apply { this.listener = listener }

    fun backup() = configured().backup()

    fun restore() = configured().restore()

    private fun configured(): Backup {
        val backup = Backup(checkNotNull(context) { "context() was not set" })
            .enableLogDebug(logDebug)
            .backupIsEncrypted(encrypted)
            .backupLocation(if (external) Backup.BACKUP_FILE_LOCATION_EXTERNAL else Backup.BACKUP_FILE_LOCATION_INTERNAL)
            .onCompleteListener { success, message, _ -> listener?.invoke(success, message) }
        database?.let { backup.database(it) }
        maxFileCount?.let { backup.maxFileCount(it) }
        return backup
    }
}
