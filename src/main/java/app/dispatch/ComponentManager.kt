/*
 * Keeps one of several unrelated objects in the single context field, chosen by the constructor:
 * an API interface, an analytics bridge, the app files path, a location request list, an EAN-13
 * encoder or a scanner picked from configuration. Each method casts context to the type it needs,
 * so it works only on an instance built by the matching constructor. The request methods keep a
 * cache compared with equals, and the file methods read and write per-component files under
 * <files>/hms/.
 */
package app.dispatch

import analyticsbridge.AnalyticsBridge
import android.os.Bundle
import android.text.TextUtils
import app.analytics.HmsLog
import app.analytics.SdkUtils
import app.location.client.LocationRequestBase
import app.measurement.ScanLog
import barcode.BarcodeEncoder
import barcode.BarcodeKind
import barcodegrid.BitGrid
import bytebuffer.GrowableByteArray
import com.example.core.network.ApiInterface
import com.google.gson.internal.l_2
import com.huawei.hms.support.api.location.common.CollectionsUtil
import com.huawei.hms.support.api.location.common.HMSLocationLog
import config.ConfigStore
import ean.Ean13Encoder
import eventlog.EventLogger
import randomkey.RandomKeys
import scancallback.ScanCallback
import scanfallback.FallbackScanner
import scanner.DefaultScanner
import scannerone.ModeOneScanner
import scannertwo.ModeTwoScanner
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException

class ComponentManager : EventLogger, BarcodeEncoder {
    // Holds whatever backing object the chosen constructor supplies
    @JvmField
    var context: Any? = null

    constructor(apiInterface: ApiInterface) {
        context = apiInterface
    }

    constructor(connector: AnalyticsBridge) {
        context = connector
    }

    /**
     * Mode 3 stores the files path used by the file methods, 4 an empty request list, and any
     * other value, e.g. 0, the Ean13Encoder that encode delegates to.
     */
    constructor(mode: Int) {
        context = when (mode) {
            3 -> SdkUtils.getContext().filesDir.path
            4 -> ArrayList<LocationRequestBase?>(10)
            else -> Ean13Encoder()
        }
    }

    constructor(callback: ScanCallback) {
        // getConfig never reads context, so it can run before context is set; a missing or
        // non-numeric setting gives 0, so "abc" picks DefaultScanner and "7" picks
        // FallbackScanner.
        val model = getConfig()
        context = when (model) {
            0 -> DefaultScanner(callback)
            1 -> ModeOneScanner(callback)
            2 -> ModeTwoScanner(callback)
            else -> FallbackScanner()
        }
    }

    fun addRequest(request: LocationRequestBase?) {
        if (request == null) {
            return
        }
        if (context == null) {
            context = ArrayList<LocationRequestBase?>()
        }
        HMSLocationLog.i(
            "TidCacheManager", request.tid,
            "list to add size is:" + (context as List<*>).size
        )
        // Duplicates are judged by equals through findRequest, so an equal request already cached
        // leaves the list unchanged.
        if (findRequest(request) != null) {
            HMSLocationLog.i("TidCacheManager", request.tid, "this request is included")
            return
        }
        HMSLocationLog.i("TidCacheManager", request.tid, "add request")
        (context as MutableList<LocationRequestBase?>).add(request)
    }

    /**
     * Prefixing "0" turns UPC-A into its EAN-13 form, so "123456789012" is encoded as EAN-13
     * "0123456789012".
     */
    override fun encode(contents: String, format: BarcodeKind, width: Int, height: Int, hints: Map<*, *>?): BitGrid {
        if (format != BarcodeKind.UPC_A) {
            throw IllegalArgumentException("Can only encode UPC-A, but got $format")
        }
        return (context as Ean13Encoder).encode("0$contents", BarcodeKind.EAN_13, width, height, hints)
    }

    override fun logEvent(name: String, params: Bundle?) {
        (context as AnalyticsBridge).logEvent("clx", name, params)
    }

    fun getInfoFromFile(component: String): String {
        val file = File(getComponentDir(component), "hianalytics_$component")
        // ensureFile creates a missing file, so a first call in an existing directory reads an
        // empty file and returns ""; the random-content branch runs only when the file cannot be
        // created, e.g. because the component directory is missing, which only refreshComponent2
        // creates.
        if (ensureFile(file)) {
            var stream: FileInputStream? = null
            try {
                stream = FileInputStream(file)
                val buffer = GrowableByteArray(1024, 2)
                val bytes = ByteArray(1024)
                while (true) {
                    // read returns -1 at end of stream; only the bytes read are appended, since
                    // the last chunk is usually partial: a 2500-byte file gives 1024, 1024, 452,
                    // then -1.
                    val read = stream.read(bytes)
                    if (read == -1) {
                        break
                    }
                    buffer.append(bytes, read)
                }
                if (buffer.size == 0) {
                    return ""
                }
                return String(buffer.toByteArray(), Charsets.UTF_8)
            } catch (e: FileNotFoundException) {
                HmsLog.warn("hmsSdk", "getInfoFromFile(): No files need to be read")
            } catch (e: IOException) {
                HmsLog.warn("hmsSdk", "getInfoFromFile(): stream.read or new string exception")
            } finally {
                // Runs on every exit, including the returns above, with stream still null if
                // opening the file threw.
                l_2.d(stream)
            }
            return ""
        }
        val content = RandomKeys.generate(128)
        l_2.f(file, content)
        return content
    }

    /**
     * Returns the cached instance rather than the argument, and null for a null request or an
     * empty cache.
     */
    fun findRequest(request: LocationRequestBase?): LocationRequestBase? {
        if (request != null && !CollectionsUtil.isEmpty(context as List<*>?)) {
            HMSLocationLog.i(
                "TidCacheManager", request.tid,
                "list to find size is:" + (context as List<*>).size
            )
            for (i in (context as List<*>).indices) {
                val cached = (context as List<LocationRequestBase?>)[i]
                // Null entries can exist because replaceRequestCache adds its argument to an empty
                // list unchecked.
                if (cached != null && cached == request) {
                    HMSLocationLog.i("TidCacheManager", request.tid, "find tid in list, tid:" + cached.tid)
                    return cached
                }
            }
        }
        return null
    }

    fun removeRequest(request: LocationRequestBase?): Boolean {
        if (request != null && !CollectionsUtil.isEmpty(context as List<*>?)) {
            // Returning right after remove stops the for-each before it touches the changed
            // ArrayList again, which would throw ConcurrentModificationException.
            for (cached in context as MutableList<LocationRequestBase>) {
                if (cached.equals(request)) {
                    HMSLocationLog.i("TidCacheManager", request.tid, "remove request from list")
                    (context as MutableList<LocationRequestBase>).remove(cached)
                    return true
                }
            }
        }
        return false
    }

    fun replaceRequestCache(request: LocationRequestBase?) {
        // On an empty cache the request is appended as is, null included; past this point it must
        // be non-null.
        if ((context as List<*>).isEmpty()) {
            (context as MutableList<LocationRequestBase?>).add(request)
            return
        }
        HMSLocationLog.i(
            "TidCacheManager", request!!.tid,
            "list to replace size is:" + (context as List<*>).size
        )
        // With [A, B] and B2 equal to B the list becomes [A, B2]; a C equal to nothing is
        // appended, giving [A, B, C].
        for (i in (context as List<*>).indices) {
            val cached = (context as List<LocationRequestBase?>)[i]
            if (cached != null && cached == request) {
                HMSLocationLog.i(
                    "TidCacheManager", request.tid,
                    "replace old tid is " + cached.tid + ". new tid is " + request.tid
                )
                (context as MutableList<LocationRequestBase?>)[i] = request
                return
            }
        }
        (context as MutableList<LocationRequestBase?>).add(request)
        HMSLocationLog.i("TidCacheManager", request.tid, "replaceRequestCache add Request.")
    }

    fun getConfig(): Int {
        val model = ConfigStore.instance.getValue("location", "geo_position_type")
        ScanLog.info("ScanTask", "getConfig, model is $model")
        var result = 0
        // TextUtils.isEmpty covers null and "", which leave 0; "x" logs a warning and also stays
        // 0.
        if (!TextUtils.isEmpty(model)) {
            try {
                result = Integer.parseInt(model)
            } catch (e: NumberFormatException) {
                ScanLog.warn("ScanTask", "scan model parse fail, NumberFormatException")
            }
        }
        ScanLog.info("ScanTask", "final model is $result")
        return result
    }

    fun getComponentDir(component: String): String {
        // replace acts only on the literal: context "/data/files" and component "ha" give
        // "/data/files/hms/ha/".
        return (context as String) + "/hms/component/".replace("component", component)
    }

    fun refreshComponent2(component: String, content: String) {
        val file = File(getComponentDir(component))
        val file2 = File(getComponentDir(component), "hianalytics_$component")
        // The directory must exist first, since createNewFile throws IOException when the parent
        // is missing.
        if (!file.exists() && file.mkdirs()) {
            HmsLog.info("hmsSdk", "file directory is mkdirs")
        }
        if (ensureFile(file2)) {
            l_2.f(file2, content)
        } else {
            HmsLog.warn("hmsSdk", "refreshComponent():file is not found,and file is create failed")
        }
    }

    fun ensureFile(file: File): Boolean {
        if (file.exists()) {
            return true
        }
        // createNewFile returns false if the file appeared after the exists check; an IOException
        // also yields false.
        return try {
            file.createNewFile()
        } catch (e: IOException) {
            HmsLog.warn("hmsSdk", "create new file error!")
            false
        }
    }

    companion object {
        /**
         * Deletes files, recurses into subdirectories, then deletes the directory and returns that
         * result. A missing path, a plain file or an empty directory is left and returns false, so
         * an empty or undeletable entry anywhere below also makes the top-level delete fail.
         */
        @JvmStatic
        fun deleteRecursively(file: File): Boolean {
            val exists = file.exists()
            if (exists && file.isDirectory) {
                val listFiles = file.listFiles()
                if (listFiles != null && listFiles.isNotEmpty()) {
                    for (child in listFiles) {
                        if (child.isFile) {
                            if (!child.delete()) {
                                HmsLog.info("hmsSdk", "delete file failed : " + child.name)
                            }
                        } else if (child.isDirectory) {
                            deleteRecursively(child)
                        }
                    }
                    return file.delete()
                }
            }
            return false
        }

        @JvmStatic
        fun deleteHmsDir(): Boolean {
            // Targets the parent of every directory getComponentDir builds from the files path.
            val path = SdkUtils.getContext().filesDir.path + "/hms"
            return deleteRecursively(File(path))
        }
    }
}
