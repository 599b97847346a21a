package lt.bratero.ratemeplease.api

import android.content.Context
import android.os.Bundle
import android.util.Log
import lt.bratero.ratemeplease.Conf
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Posts a rating reaction's fields, the app's package and its version name as JSON to
 * Conf.ins.apiUrl, off the main thread; a failure is logged.
 */
class ApiClient {
    fun postReview(context: Context, bundle: Bundle?, versionName: String) {
        val body = JSONObject()
        bundle?.keySet()?.forEach { body.put(it, bundle.get(it).toString()) }
        body.put("package", context.packageName)
        body.put("version_name", versionName)
        val url = Conf.ins.apiUrl
        Thread {
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                connection.outputStream.use { it.write(body.toString().toByteArray()) }
                if (connection.responseCode >= 300) Log.w(TAG, "postReview: HTTP ${connection.responseCode}")
                connection.disconnect()
            } catch (e: IOException) {
                Log.e(TAG, "postReview: ${e.message}")
            }
        }.start()
    }

    companion object {
        private const val TAG = "RateMePlsApiClient"
    }
}
