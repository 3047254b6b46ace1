// Stand-in for de.raphaelebner.roomdatabasebackup.core.RoomBackup (not served here): backup() copies
// the Room database file into the backup folder (1: app files, 2: app external files, falling back to
// app files) and keeps the newest maxFileCount copies; restore() closes the database and puts the
// newest copy back. Both report through the completion listener (success, message, exit code).
package de.raphaelebner.roomdatabasebackup.core

import android.content.Context
import android.util.Log
import androidx.room.RoomDatabase
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RoomBackup(private val context: Context) {
    private var database: RoomDatabase? = null
    private var logDebug = false
    private var encrypted = false
    private var location = BACKUP_FILE_LOCATION_INTERNAL
    private var maxFileCount: Int? = null
    private var listener: ((success: Boolean, message: String, exitCode: Int) -> Unit)? = null

    fun database(database: RoomDatabase) = apply { this.database = database }
    fun enableLogDebug(enableLogDebug: Boolean) = apply { logDebug = enableLogDebug }
    fun backupIsEncrypted(backupIsEncrypted: Boolean) = apply { encrypted = backupIsEncrypted }
    fun backupLocation(backupLocation: Int) = apply { location = backupLocation }
    fun maxFileCount(maxFileCount: Int) = apply { this.maxFileCount = maxFileCount }
    fun onCompleteListener(listener: (success: Boolean, message: String, exitCode: Int) -> Unit) =
        apply { this.listener = listener }

    fun backup() = perform("backup") { db, dbFile, dir ->
        // Moves everything still in the write-ahead log into the database file before copying it.
        db.openHelper.writableDatabase.query("PRAGMA wal_checkpoint(FULL)").use { it.moveToFirst() }
        val stamp = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.US).format(Date())
        val target = File(dir, "${dbFile.name}-$stamp.sqlite3")
        dbFile.copyTo(target, overwrite = true)
        maxFileCount?.let { max -> backups(dir, dbFile).drop(max).forEach { it.delete() } }
        "Backup written to ${target.path}"
    }

    /**
     * The library asks the user in a dialog which backup to restore. This stub takes the newest
     * copy without asking.
     */
    fun restore() = perform("restore") { db, dbFile, dir ->
        val newest = backups(dir, dbFile).firstOrNull()
            ?: fail("No backup of ${dbFile.name} in ${dir.path}", EXIT_NO_BACKUP)
        db.close()
        File(dbFile.path + "-wal").delete()
        File(dbFile.path + "-shm").delete()
        newest.copyTo(dbFile, overwrite = true)
        "Restored ${dbFile.name} from ${newest.path}"
    }

    /** This database's backups in [dir], newest first (the time stamp in the name sorts them). */
    private fun backups(dir: File, dbFile: File): List<File> =
        dir.listFiles { f -> f.name.startsWith("${dbFile.name}-") && f.name.endsWith(".sqlite3") }
            .orEmpty().sortedByDescending { it.name }

    private class Failure(message: String, val exitCode: Int) : Exception(message)

    private fun fail(message: String, exitCode: Int): Nothing = throw Failure(message, exitCode)

    private fun perform(action: String, block: (RoomDatabase, File, File) -> String) {
        val (success, message, exitCode) = try {
            val db = database ?: fail("No database set", EXIT_NO_DATABASE)
            val name = db.openHelper.databaseName ?: fail("An in-memory database has no file", EXIT_NO_DATABASE)
            // The library can encrypt backups with a password. Here any encrypted request fails
            // with EXIT_ENCRYPTION.
            if (encrypted) fail("Encrypted backups are not supported", EXIT_ENCRYPTION)
            // The library also offers custom dialog and custom file locations. Here any value
            // other than 1 or 2 fails with EXIT_LOCATION.
            val root = when (location) {
                BACKUP_FILE_LOCATION_INTERNAL -> context.filesDir
                BACKUP_FILE_LOCATION_EXTERNAL -> context.getExternalFilesDir(null) ?: context.filesDir
                else -> fail("Unknown backup location $location", EXIT_LOCATION)
            }
            val dir = File(root, "backup").apply { mkdirs() }
            Triple(true, block(db, context.getDatabasePath(name), dir), EXIT_SUCCESS)
        } catch (e: Failure) {
            Triple(false, e.message.orEmpty(), e.exitCode)
        } catch (e: Exception) {
            Triple(false, e.toString(), EXIT_ERROR)
        }
        if (logDebug) Log.d("RoomBackup", "$action: $message ($exitCode)")
        listener?.invoke(success, message, exitCode)
    }

    companion object {
        const val BACKUP_FILE_LOCATION_INTERNAL = 1
        const val BACKUP_FILE_LOCATION_EXTERNAL = 2
        const val EXIT_SUCCESS = 0
        const val EXIT_NO_DATABASE = 1
        const val EXIT_NO_BACKUP = 2
        const val EXIT_LOCATION = 3
        const val EXIT_ENCRYPTION = 4
        const val EXIT_ERROR = 5
    }
}
