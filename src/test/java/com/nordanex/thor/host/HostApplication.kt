package com.nordanex.thor.host

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.nordanex.backend.BackendStandIn
import com.nordanex.thor.base.MyApplication
import java.io.File
import java.nio.file.Files

/**
 * The app's own MyApplication as the host runs it (robolectric.properties names it): the backend stand-in is up
 * before the app is created, as a server is before a device starts the app (a later process of the app finds it
 * running), and stops with the app; a crash on a thread of the app's own is kept for the device to report (Android's
 * process has a default handler; without one, Crashlytics' handler ends the JVM).
 */
open class HostApplication : MyApplication() {
    override fun onCreate() {
        crash = null
        Thread.setDefaultUncaughtExceptionHandler { _, throwable -> crash = throwable }
        backend = backend ?: BackendStandIn.start(BACKEND_PORT)
        super.onCreate()
    }

    override fun onTerminate() {
        super.onTerminate()
        stopBackend()
    }

    companion object {
        private var backend: BackendStandIn? = null

        /** What crashed the app on a thread of its own, if anything did. */
        @Volatile
        var crash: Throwable? = null

        fun stopBackend() {
            backend?.stop()
            backend = null
        }

        /** Stops the backend stand-in and starts one on a copy of its data that [edit] changes; the caller stops it. */
        fun startBackendWith(edit: JsonObject.() -> Unit): BackendStandIn {
            stopBackend()
            val dir = Files.createTempDirectory("backend")
            File("stubs").listFiles()!!.filter { it.isFile }.forEach { it.copyTo(dir.resolve(it.name).toFile()) }
            val data = dir.resolve("backend-data.json").toFile()
            data.writeText(JsonParser.parseString(data.readText()).asJsonObject.apply(edit).toString())
            return BackendStandIn.start(BACKEND_PORT, data.toPath())
        }
    }
}
