package com.nordanex.thor.host

import com.nordanex.backend.BackendStandIn
import com.nordanex.thor.base.MyApplication

/**
 * The app's own MyApplication as the host runs it (robolectric.properties names it): the backend stand-in is
 * up before the app is created, as a server is before a device starts the app, and it stops with the app.
 */
class HostApplication : MyApplication() {
    override fun onCreate() {
        backend = BackendStandIn.start(BACKEND_PORT)
        super.onCreate()
    }

    override fun onTerminate() {
        super.onTerminate()
        stopBackend()
    }

    companion object {
        private var backend: BackendStandIn? = null

        fun stopBackend() {
            backend?.stop()
            backend = null
        }
    }
}
