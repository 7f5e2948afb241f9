/*
 * Performs GET requests against the app server on one background thread and hands each parsed
 * result back on the main thread. Instance methods belong to one view model: from() records it as
 * alive and registers a closeable that marks it cleared, and call() drops results that arrive
 * after that. Callers without a view model can use the static request directly.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import com.garrilix.common.app.AppManager
import com.garrilix.common.bean.QABean
import com.garrilix.common.model.walk.ToolMainHealthEpidemicModel
import com.garrilix.common.model.walk.ToolMainHealthQuestionModel
import com.garrilix.common.model.walk.ToolMedalListModel
import com.garrilix.common.model.walk.ToolWalkUserModel
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.ralladex.walk.R
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.WeakHashMap
import java.util.concurrent.Executors

/**
 * The app server's requests for one view model; results reach it on the main thread unless it was cleared.
 */
class WalkApi private constructor(private val viewModel: BaseViewModel) {

    fun question(callback: ResultCallback<QABean>) = call("walk/question", callback)

    fun answer(callback: ResultCallback<Any>) = call("walk/answer", callback)

    fun healthQuestion(callback: ResultCallback<ToolMainHealthQuestionModel.Result>) = call("walk/health_question", callback)

    fun epidemicData(callback: ResultCallback<ToolMainHealthEpidemicModel.Result>) = call("walk/epidemic", callback)

    fun recordNumber(steps: String, len: String, callback: ResultCallback<Any>) =
        call("walk/record", callback, mapOf("steps" to steps, "len" to len))

    fun myMedal(callback: ResultCallback<ToolMedalListModel.Result>) = call("walk/medal", callback)

    fun toolUser(callback: ResultCallback<ToolWalkUserModel.Result>) = call("walk/user", callback)

    fun clearUser(callback: ResultCallback<Any>) = call("walk/clear_user", callback)

    /**
     * The reified T gives Gson its class; the alive check runs on the main thread when the result
     * arrives, so a cleared view model's callback is never invoked.
     */
    private inline fun <reified T> call(path: String, callback: ResultCallback<T>, params: Map<String, String> = emptyMap()) =
        request(path, params, T::class.java, ResultCallback<T> { if (alive[viewModel] == true) callback.onResult(it) })

    companion object {
        private val gson = Gson()
        private val main = Handler(Looper.getMainLooper())
        // One daemon thread: requests run one at a time in the order they were queued, and the
        // thread does not keep the process alive.
        private val executor = Executors.newSingleThreadExecutor { Thread(it, "walk-api").apply { isDaemon = true } }

        /** View models seen by from(): true until cleared. Main thread only. */
        private val alive = WeakHashMap<BaseViewModel, Boolean>()

        @JvmStatic
        fun from(viewModel: BaseViewModel): WalkApi {
            // The closeable is registered only the first time a view model is seen; later from()
            // calls reuse its entry.
            alive.getOrPut(viewModel) { viewModel.addCloseable { alive[viewModel] = false }; true }
            return WalkApi(viewModel)
        }

        /**
         * GETs api_base_url + path with params and the user id (uid), then gives the envelope's data
         * as [type] on the main thread; null when the request fails or code is not 0.
         */
        @JvmStatic
        fun <T> request(path: String, params: Map<String, String>, type: Type, callback: ResultCallback<T>) {
            // The session's user id is added last, so it replaces any uid in params; steps=120 and
            // len=80 become steps=120&len=80&uid=<id>, with each key and value URL-encoded.
            val query = (params + ("uid" to AppSessionManager.getInstance().getUserId())).entries
                .joinToString("&") { URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8") }
            val url = AppManager.application.getString(R.string.api_base_url) + path + "?" + query
            executor.execute {
                val result = try {
                    val connection = URL(url).openConnection() as HttpURLConnection
                    // Connecting and reading may each wait up to 10 seconds before throwing.
                    connection.connectTimeout = 10_000
                    connection.readTimeout = 10_000
                    val envelope = connection.inputStream.bufferedReader().use { JsonParser.parseReader(it).asJsonObject }
                    // A missing code, a body that isn't JSON or an HTTP error status all throw and
                    // end as null; a missing data field also gives null.
                    if (envelope["code"].asInt == 0) gson.fromJson<T>(envelope["data"], type) else null
                } catch (e: Exception) {
                    LogUtils.e("WalkApi", "$path: $e")
                    null
                }
                // Posted for failures too, so every request gets exactly one callback on the main
                // thread.
                main.post { callback.onResult(result) }
            }
        }
    }
}
