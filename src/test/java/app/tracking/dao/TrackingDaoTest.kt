/*
 * Checks the Room DAO behind run tracking against a real database built on the Robolectric
 * application. Fixes are saved, read back for one run after a timestamp, listed by run, marked
 * after a failed check and deleted by run. Each test instance builds a fresh database with the
 * 1-to-2 migration and closes it afterwards.
 */
package app.tracking.dao

import androidx.room.Room
import app.room.migrations.MigrationsHolder
import com.android.runningapp.db.TrackingDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import model.TrackingEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TrackingDaoTest {
    private val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), TrackingDatabase::class.java, "run_database")
        .addMigrations(MigrationsHolder().migration1To2)
        .build()
    private val dao = db.trackingDao()

    @After
    fun close() = db.close()

    /**
     * Builds a fix whose runningTime and latitude offset both come from second, so the run log's
     * time tells which of two rows with one timestamp was kept: the dropped row would read back as
     * time 9.
     */
    private fun fix(time: Long, run: Int, second: Int, speed: Float) =
        TrackingEntity(time, 21.0 + second / 1000.0, 105.8, 5f, run, 1, null, 1).apply {
            speedAverage = speed; distanceTravelled = 10f; runningTime = second
        }

    /** Blocking read: the sync calls it off the main thread. */
    private suspend fun runIds() = withContext(Dispatchers.IO) { dao.getItemIds() }

    @Test
    fun storesARunsFixesAndReadsThemBackAsTheSyncDoes() = runBlocking {
        listOf(fix(1000, 7, 0, 2f), fix(2000, 7, 1, 3f), fix(3000, 7, 2, 4f), fix(4000, 8, 0, 1f)).forEach { dao.saveItem(it) }
        dao.saveItem(fix(2000, 7, 9, 9f)) // same timestamp: ignored

        // Run 7 after timestamp 1000: the row at 1000 itself and run 8's row are left out, leaving
        // 2000 and 3000.
        val sinceLastSync = dao.queryItems(7, 1000).sortedBy { it.timestamp }
        assertEquals(listOf(2000L, 3000L), sinceLastSync.map { it.timestamp })
        assertEquals(listOf(1, 2), sinceLastSync.map { it.toRunningLog().time })
        assertEquals(setOf(7, 8), runIds().toSet())
        assertEquals(3000L, dao.loadItem(7)?.timestamp)

        dao.updateItem(1000)      // speed check failed after the last sync: status 3 ...
        dao.removeItemById(1000)  // ... and deviceType 9
        val rejected = dao.findItem(3000)!!
        assertEquals(3, rejected.status)
        assertEquals(9, rejected.deviceType)
        assertNull(dao.findItem(1000)!!.deviceType)

        dao.removeItem(7)
        assertEquals(listOf(8), runIds())
        assertEquals(0, dao.loadItems(7).size)
    }
}
