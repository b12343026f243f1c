/*
 * Application class that Hilt builds its component from. On start it initializes Firebase, makes
 * sure the notification channels exist and registers two process-wide lifecycle observers. The
 * second observer turns the app's foreground and background changes into PresenceManager calls.
 * WorkManager gets its configuration here, with the Hilt worker factory.
 */
package com.calvolin.tedsuitemobile

import android.app.Application
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import com.google.firebase.FirebaseApp
import com.calvolin.tedsuitemobile.core.presence.PresenceAction
import com.calvolin.tedsuitemobile.core.presence.PresenceManager
import com.calvolin.tedsuitemobile.core.push.NotificationChannels
import com.calvolin.tedsuitemobile.core.utils.AppStateObserver
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

@HiltAndroidApp
class TedSuiteMobileApp : Hilt_TedSuiteMobileApp(), Configuration.Provider {

    @Inject
    lateinit var presence: PresenceManager

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var bgJob: Job? = null
    /**
     * The getter reads the lateinit workerFactory, so it must not be evaluated before Hilt has
     * injected the fields.
     */
    override val workManagerConfiguration: Configuration get() =
        Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .setMinimumLoggingLevel(android.util.Log.DEBUG)
            .build()

    override fun onCreate() {
        // Hilt injects presence and workerFactory in super.onCreate(), so this call must run
        // before the observer below can use presence.
        super.onCreate()

        // Initialize Firebase
        FirebaseApp.initializeApp(this)

        NotificationChannels.ensure(this)

        ProcessLifecycleOwner.get().lifecycle.addObserver(AppStateObserver)

        // ProcessLifecycleOwner sends onStart when the first activity starts and onStop a short
        // delay after the last one stops, so rotating the screen does not toggle presence.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                bgJob?.cancel()
                presence.goForeground(PresenceAction.IDLE)
            }
            override fun onStop(owner: LifecycleOwner) {
                bgJob?.cancel()
                presence.goBackground()
            }
        })

    }

    var isUpdateCheckDone = false
    var isUpdateDialogShown = false
}
