/*
 * Checks that BranchRoutingInterceptor sends requests built on BuildConfig.BASE_URL to the current
 * branch's backend. It uses a real SettingsRepository over a DataStore file in a temporary folder,
 * plus a local backend from startBackend. One test follows a path relative to BASE_URL and a path
 * from the host's root. The other shows a call failing with IOException when no branch is stored.
 */
package com.example.myapplication

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.example.myapplication.data.settings.BranchConfig
import com.example.myapplication.data.settings.SettingsRepository
import com.example.myapplication.net.BranchRoutingInterceptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File
import java.io.IOException

class BranchRoutingInterceptorTest {
    @get:Rule
    val tmp = TemporaryFolder()
    /**
     * The DataStore runs in this scope, and stop() cancels it after the backend is shut down.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * The backend is started when the instance is built, so each test gets its own.
     */
    private val backend = startBackend()

    private fun client(branch: BranchConfig?): OkHttpClient {
        val store = PreferenceDataStoreFactory.create(scope = scope) { File(tmp.root, "settings.preferences_pb") }
        val settings = SettingsRepository(store)
        // Saving and then selecting makes the branch current. With null both steps are skipped, so
        // the store has no current branch.
        if (branch != null) runBlocking { settings.saveBranch(branch); settings.selectBranch(branch.id) }
        return OkHttpClient.Builder().addInterceptor(BranchRoutingInterceptor(settings)).build()
    }

    @After
    fun stop() {
        backend.stop()
        scope.cancel()
    }

    @Test
    fun callsBuiltOnBaseUrlGoToTheCurrentBranch() {
        val client = client(BranchConfig("b1", "Centro", backend.url(), "srv", "loja1"))
        val sync = client.newCall(
            Request.Builder().url(BuildConfig.BASE_URL + "inventory/sync?estoque=01&limit=2&offset=0")
                .header("X-DB-Host", "srv").header("X-DB-Name", "loja1").build()
        ).execute()
        assertEquals(200, sync.code)
        // Everything after BASE_URL, path and query alike, is kept; only the BASE_URL part is
        // replaced by the branch's URL.
        assertEquals(backend.url() + "inventory/sync?estoque=01&limit=2&offset=0", sync.request.url.toString())
        // a path from the host's root, as ExportApi's, keeps its path and changes host and port
        val import = client.newCall(
            Request.Builder().url(BuildConfig.BASE_URL.substringBefore("/api/") + "/inventory/import")
                .post("{}".toByteArray().toRequestBody()).build()
        ).execute()
        // The 401 is answered by the local backend, which shows the rewritten call reached it.
        assertEquals(401, import.code)
        assertEquals("http://127.0.0.1:${backend.port()}/inventory/import", import.request.url.toString())
    }

    @Test
    fun withNoCurrentBranchTheCallFails() {
        val call = client(null).newCall(Request.Builder().url(BuildConfig.BASE_URL + "inventory/sync").build())
        // The failure surfaces as an IOException from execute(), not as an HTTP response.
        assertThrows(IOException::class.java) { call.execute() }
    }
}
