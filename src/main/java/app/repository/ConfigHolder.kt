/*
 * Holds two untyped fields whose meaning depends on which constructor built the instance, and each
 * method casts them to the types it expects, so a method only works on an instance from the
 * matching constructor. The file-lock path starts with acquireLock, which opens a file under the
 * app's files directory, blocks until it holds a lock on it, and wraps the channel and lock;
 * release must come later to undo both. The map path forwards addPolyline and moveCamera to a
 * delegate and rethrows remote failures as k9.b_2. The config path registers a tag in q_2.b and
 * lets verifyUrl check it.
 */
package app.repository

import android.content.Context
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import com.google.android.gms.maps.model.PolylineOptions
import data.prefs.PreferenceStore
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.Objects
import app.analytics.a0_2
import app.analytics.n0_2
import app.analytics.q_2
import app.analytics.u_2

// The two fields hold different values depending on the constructor used:
// a file channel and its lock, a map delegate, a config tag with its URL set,
// a context with preferences, or two lookup maps.
open class CrossProcessLock {
    @JvmField
    var channel: Any? = null

    @JvmField
    var lock: Any? = null

    /**
     * The tag goes into channel and a new a0_2 into lock, and that pair is then recorded in the
     * HashMap at q_2.b under the tag, so a null tag becomes a null key.
     */
    constructor(configTag: String?) {
        channel = configTag
        lock = a0_2()
        q_2.b()
        val tag = channel as String?
        val config = lock as a0_2?
        (q_2.b as HashMap<Any?, Any?>)[tag] = config
    }

    constructor(channel: FileChannel, lock: FileLock?) {
        this.channel = channel
        this.lock = lock
    }

    /**
     * The lock is released before the channel is closed; an IOException from either is logged and
     * not rethrown.
     */
    fun release() {
        try {
            (lock as FileLock).release()
            (channel as FileChannel).close()
        } catch (e: IOException) {
            Log.e(TAG, "encountered error while releasing, ignoring", e)
        }
    }

    /**
     * The options go to the delegate's J0 and the result is wrapped in k9.a_2.
     */
    fun addPolyline(options: PolylineOptions): k9.a_2 {
        try {
            r8.h_2.i(options, "PolylineOptions must not be null")
            return k9.a_2((channel as j9.b_2).J0(options))
        } catch (e: RemoteException) {
            throw k9.b_2(e)
        }
    }

    /**
     * Type 2 passes only for the tag "_default_config_tag"; type 0 checks lock's b and type 1
     * checks lock's a, passing when that URL's d is non-empty. Any other type leaves url null, so
     * type 3 ends with the log message and false.
     */
    fun verifyUrl(type: Int): Boolean {
        val message: String
        if (type == 2) {
            if ("_default_config_tag" == channel as String?) {
                return true
            }
            message = "verifyURL(): type: preins. Only default config can report Pre-install data."
        } else {
            val url: u_2?
            if (type != 0) {
                if (type != 1) {
                    url = null
                    if (type == 2 || type == 3) {
                        Objects.requireNonNull(lock as a0_2?)
                    }
                } else {
                    url = (lock as a0_2).a
                }
            } else {
                url = (lock as a0_2).b
            }
            if (url != null && !TextUtils.isEmpty(url.d)) {
                return true
            }
            message = "verifyURL(): URL check failed. type: $type"
        }
        n0_2.e("hmsSdk", message)
        return false
    }

    /**
     * update.a must be a y8.b_2, or the cast throws ClassCastException before the remote call.
     */
    fun moveCamera(update: z4.b_2) {
        try {
            (channel as j9.b_2).f1(update.a as y8.b_2)
        } catch (e: RemoteException) {
            throw k9.b_2(e)
        }
    }

    /**
     * A null delegate throws NullPointerException here, and lock stays null.
     */
    constructor(mapDelegate: j9.b_2?) {
        channel = Objects.requireNonNull(mapDelegate, "null reference")
    }

    constructor(context: Context?, rxPreferences: PreferenceStore) {
        channel = context
        lock = rxPreferences
    }

    /**
     * Both fields start as empty maps; only channel is filled from the list.
     */
    constructor(list: List<*>?) {
        channel = HashMap<Any?, Any?>()
        lock = HashMap<Any?, Any?>()
        putAll(list)
    }

    // Every entry is stored under a null key.
    fun putAll(list: List<*>?) {
        if (list == null) {
            return
        }
        for (item in list as List<ad.a_2>) {
            val map = channel as MutableMap<Any?, Any?>
            // A null element throws NullPointerException after earlier items are already stored.
            Objects.requireNonNull(item)
            map[null] = item
        }
    }

    companion object {
        private const val TAG = "CrossProcessLock"

        @JvmStatic
        fun acquireLock(context: Context, fileName: String): CrossProcessLock? {
            var channel: FileChannel? = null
            var fileLock: FileLock? = null
            try {
                val lockFile = File(context.filesDir, fileName)
                channel = RandomAccessFile(lockFile, "rw").channel
                fileLock = channel.lock() // <- Blocking call
                return CrossProcessLock(channel, fileLock)
            } catch (e: Throwable) { // Only I/O failures, errors and overlapping locks are handled here
                if (e !is IOException && e !is Error && e !is OverlappingFileLockException) throw e
                Log.e(TAG, "encountered error while creating and acquiring the lock, ignoring", e)
            }
            // This cleanup only runs on failure, since success returns above; each step skips
            // nulls and ignores IOException.
            try {
                fileLock?.release()
            } catch (ignored: IOException) {
            }
            try {
                channel?.close()
            } catch (ignored: IOException) {
            }
            return null
        }
    }
}
