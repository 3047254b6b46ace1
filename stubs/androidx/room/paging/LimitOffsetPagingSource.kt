// Stands in for androidx.room:room-paging's LimitOffsetPagingSource (room-paging 2.6.1 is not
// served). Pages a Room query by wrapping it in LIMIT/OFFSET and invalidates itself when one of
// the observed tables changes.
package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.withTransaction
import java.util.concurrent.atomic.AtomicBoolean

abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String
) : PagingSource<Int, Value>() {

    private val registered = AtomicBoolean(false)
    private val observer = object : InvalidationTracker.Observer(tables) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }

    init {
        registerInvalidatedCallback { db.invalidationTracker.removeObserver(observer) }
    }

    /**
     * Counts the rows again on every load, while room-paging's source counts them once at the
     * first load. It also never returns LoadResult.Invalid when the tables change during a load
     * and relies on the observer's invalidate() instead.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> {
        if (registered.compareAndSet(false, true)) db.invalidationTracker.addWeakObserver(observer)
        return db.withTransaction {
            val total = count()
            val key = params.key ?: 0
            val limit = when (params) {
                is LoadParams.Prepend -> minOf(key, params.loadSize)
                else -> params.loadSize
            }
            val offset = when (params) {
                is LoadParams.Prepend -> maxOf(0, key - params.loadSize)
                is LoadParams.Append -> key
                is LoadParams.Refresh -> if (key >= total) maxOf(0, total - params.loadSize) else key
            }
            val rows = query("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT $limit OFFSET $offset")
            val next = offset + rows.size
            LoadResult.Page(
                data = rows,
                prevKey = if (offset <= 0 || rows.isEmpty()) null else offset,
                nextKey = if (rows.isEmpty() || next >= total) null else next,
                itemsBefore = offset,
                itemsAfter = maxOf(0, total - next)
            )
        }
    }

    private fun count(): Int {
        val cursor = db.query(copyOf("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )"))
        return cursor.use { if (it.moveToFirst()) it.getInt(0) else 0 }
    }

    private fun query(sql: String): List<Value> = db.query(copyOf(sql)).use { convertRows(it) }

    private fun copyOf(sql: String): RoomSQLiteQuery {
        val query = RoomSQLiteQuery.acquire(sql, sourceQuery.argCount)
        query.copyArgumentsFrom(sourceQuery)
        return query
    }

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }

    override val jumpingSupported: Boolean get() = true

    protected abstract fun convertRows(cursor: Cursor): List<Value>
}
