/*
 * Runs the viewer screen for a LiveKit room. onCreate binds the views, reads the connection values
 * from the launching intent and creates the Room with its renderer, then connectToRoom joins the
 * room and loops over room events in lifecycleScope. On an active stream, a remote participant's
 * subscribed video track is attached to remoteRenderer; on joins and leaves, the viewer list is
 * reloaded through RoomViewerViewModel. currentVideoTrack is the shared state that
 * clearCurrentVideo detaches before every new attach and on destroy. stopBroadcast disconnects,
 * opens MainActivity in a cleared task and finishes; it runs from the stop button, an empty viewer
 * list or the last remote participant leaving.
 */
package com.calvolin.tedsuitemobile.presentation.activities

import android.content.Context
import android.content.Intent
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.presentation.adapters.RoomViewerAdapter
import com.calvolin.tedsuitemobile.presentation.adapters.decorators.SingleSelectionItemDecorator
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.online.RoomViewerViewModel
import com.calvolin.tedsuitemobile.presentation.utils.AudioOutputManager
import dagger.hilt.android.AndroidEntryPoint
import io.livekit.android.LiveKit
import io.livekit.android.events.RoomEvent
import io.livekit.android.renderer.SurfaceViewRenderer
import io.livekit.android.room.Room
import io.livekit.android.room.track.VideoTrack
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LivekitViewerActivity : Hilt_LivekitViewerActivity() {
    /**
     * Created in onCreate just before connectToRoom, so any member that touches it earlier would
     * throw UninitializedPropertyAccessException.
     */
    lateinit var room: Room
    lateinit var remoteRenderer: SurfaceViewRenderer
    private lateinit var channelNameText: TextView
    private lateinit var layoutNames: ConstraintLayout
    /**
     * Written only by the event loop after a stream goes active, so it is still null when onCreate
     * calls showParticipantPopup.
     */
    var currentBroadcasterIdentity: String? = null
    /**
     * The one track currently feeding remoteRenderer, or null when nothing is attached.
     */
    var currentVideoTrack: VideoTrack? = null
    private lateinit var remoteParticipantName: TextView
    private lateinit var audioOutputManager: AudioOutputManager
    private lateinit var userRecyclerView: RecyclerView
    private lateinit var viewerCount: TextView
    private lateinit var viewerLy: LinearLayout
    /**
     * Receives the identity strings of remote participants already present at connect time; later
     * join and leave events do not change it.
     */
    private val participants = mutableListOf<String>()
    private val roomViewerViewModel : RoomViewerViewModel by viewModels()
    /**
     * Keeps setupViewerObserver from registering a second observer on the same LiveData.
     */
    private var viewerObserverSet = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_livekit_viewer)

        // Ekranın açık kalmasını sağla
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // The callback is enabled and its handler is empty, so the back press is consumed and
        // nothing happens; the stop button is the way out.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        })

        remoteRenderer = findViewById(R.id.remote_renderer)
        remoteParticipantName = findViewById(R.id.viewer_participant_name)
        channelNameText = findViewById(R.id.channelName)
        layoutNames = findViewById(R.id.layout_names)
        audioOutputManager = AudioOutputManager(this)
        viewerCount = findViewById(R.id.viewerCount)
        viewerLy = findViewById(R.id.viewerLy)
        userRecyclerView = findViewById(R.id.userRecyclerView)
        userRecyclerView.layoutManager = LinearLayoutManager(this)



        findViewById<ImageView>(R.id.viewerStopStreamButton).setOnClickListener {
            stopBroadcast()
        }

        // currentBroadcasterIdentity is still null here, so this call does nothing.
        showParticipantPopup()

        val roomToken = intent.getStringExtra("roomToken")
        val roomUrl = intent.getStringExtra("roomUrl")
        val roomId = intent.getStringExtra("roomId")
        val userName = intent.getStringExtra("userName")
        val channelName = intent.getStringExtra("channelName")
        remoteParticipantName.text = userName
        channelNameText.text = channelName

        showLayout()

        remoteRenderer.setOnClickListener {
            showLayout()
        }

        viewerLy.setOnClickListener {
            userRecyclerView.isVisible = !userRecyclerView.isVisible
        }

        // The renderer must be initialised through the room before any video track adds it as a
        // sink.
        room = LiveKit.create(applicationContext)
        room.initVideoRenderer(remoteRenderer)

        viewerLy.setOnClickListener{
            userRecyclerView.isVisible = !userRecyclerView.isVisible
        }


        // Missing extras are passed as empty strings, and any exception from connecting is caught
        // inside connectToRoom.
        connectToRoom(roomUrl ?: "", roomToken ?: "", roomId ?: "")
    }

    private fun showLayout() {
        layoutNames.visibility = View.VISIBLE

        layoutNames.postDelayed({
            layoutNames.visibility = View.GONE
        }, 3000)
    }


    private fun stopBroadcast(){
        room.disconnect()
        navigateToDetailActivity()
        finish()
    }



    /**
     * Clearing the task makes MainActivity the only activity on the stack, and the extra tells it
     * which fragment to show.
     */
    private fun navigateToDetailActivity() {
        val intent = Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("target_fragment", "ROOM_FRAGMENT")
        }
        startActivity(intent)
    }

    private fun showParticipantPopup() {
        currentBroadcasterIdentity?.let { identity ->
            showParticipantVideo(identity)
        }
    }

    private fun connectToRoom(roomUrl : String, roomToken: String, roomId: String){
        lifecycleScope.launch {
            try {
                // Suspends until the join finishes; if it throws, none of the setup below runs.
                room.connect(roomUrl, roomToken)


                room.remoteParticipants.values.forEach {
                    participants.add(it.identity.toString())
                }

                room.localParticipant.setMicrophoneEnabled(true)
                viewerLy.visibility = View.VISIBLE

                enableSpeaker()
                updateViewerList(roomId)
                setupViewerObserver()

                // collect never returns on its own, so the coroutine stays here until
                // lifecycleScope is cancelled when the activity is destroyed.
                room.events.events.collect { event ->
                    when (event) {
                        is RoomEvent.TrackStreamStateChanged -> {
                            // The stream state is matched by its string form.
                            if (event.streamState.toString() == "ACTIVE") {
                                // return@forEach only moves on to the next participant. If
                                // participants A and B both have a subscribed video track, A's
                                // track is attached, then cleared, and B's stays, leaving
                                // currentBroadcasterIdentity as B.
                                room.remoteParticipants.values.forEach { p ->
                                    p.videoTrackPublications.toList().firstOrNull {
                                        it.first.subscribed && it.first.track is VideoTrack
                                    }?.let {
                                        // Detaching first keeps a single track on the renderer.
                                        clearCurrentVideo()
                                        val videoTrack = it.first.track as VideoTrack
                                        videoTrack.addRenderer(remoteRenderer)
                                        currentVideoTrack = videoTrack
                                        currentBroadcasterIdentity = p.identity.toString()
                                        return@forEach
                                    }
                                }
                            }
                        }

                        is RoomEvent.ParticipantConnected -> {
                            updateViewerList(roomId)
                        }
                        is RoomEvent.ParticipantDisconnected -> {
                            updateViewerList(roomId)
                            // After a leave, the screen closes if no remote participants remain.
                            checkAndHandleParticipants()
                        }

                        else -> {}
                    }
                }
            } catch (e: Exception) {
                // Any exception ends the coroutine after the trace is printed, and no further room
                // events are handled.
                e.printStackTrace()
            }
        }
    }


    private fun enableSpeaker() {
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Communication mode is set before choosing the output device.
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12+ için yeni API
            val speakerDevice = audioManager.availableCommunicationDevices
                .firstOrNull { it.type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER }

            // If no built-in speaker is listed, routing is left unchanged.
            speakerDevice?.let {
                audioManager.setCommunicationDevice(it)
            }
        } else {
            // Android 11 ve altı için eski yöntem
            @Suppress("DEPRECATION")
            audioManager.isSpeakerphoneOn = true
        }
    }

    private fun setupViewerObserver(){
        if (viewerObserverSet)return
            roomViewerViewModel.viewers.observe(this){ userList ->
                if(!userList.isNullOrEmpty()){
                    viewerCount.text = userList.count().toString()

                    // A new adapter is built for each emission.
                    val adapter = RoomViewerAdapter(userList)
                    userRecyclerView.adapter = adapter

                    // The decoration is added only once, because otherwise each emission would
                    // stack another one.
                    if (userRecyclerView.itemDecorationCount == 0) {
                        val singleSelectionItemDecorator = SingleSelectionItemDecorator(this)
                        userRecyclerView.addItemDecoration(singleSelectionItemDecorator)
                    }
                }
                else{
                    stopBroadcast()
                }
            }
        viewerObserverSet = true
    }

    fun updateViewerList(roomId: String){
        // The result arrives through the viewers LiveData. The first call comes before the
        // observer is registered, but LiveData hands its latest value to a new observer.
        roomViewerViewModel.loadRoomViewers(roomId)
    }

    fun checkAndHandleParticipants() {
        // Only remote participants are counted, since the local viewer is never in this map.
        if (room.remoteParticipants.isEmpty())
            stopBroadcast()
    }



    /**
     * Unlike the event loop, this visits every publication, so each matching track in turn
     * replaces the previous one and the last one stays attached.
     */
    private fun showParticipantVideo(identity: String) {
        val participant = room.remoteParticipants.values.find {
            it.identity.toString() == identity
        }

        participant?.let { p ->
            p.videoTrackPublications.forEach {
                if (it.first.subscribed && it.first.track is VideoTrack) {
                    clearCurrentVideo()
                    val videoTrack = it.first.track as VideoTrack
                    videoTrack.addRenderer(remoteRenderer)
                    currentVideoTrack = videoTrack
                    // The label keeps the text between "value=" and the next ")", so
                    // "Identity(value=host1)" becomes "host1"; without "value=", the whole string
                    // is kept up to its first ")".
                    remoteParticipantName.text = identity.substringAfter("value=").substringBefore(")")
                }
            }
        }
    }

    /**
     * With no track attached, only the renderer image is cleared.
     */
    fun clearCurrentVideo() {
        currentVideoTrack?.removeRenderer(remoteRenderer)
        currentVideoTrack = null
        remoteRenderer.clearImage()
    }

    /**
     * The track is detached before disconnecting, and the renderer is released last, after nothing
     * feeds it.
     */
    override fun onDestroy() {
        super.onDestroy()
        clearCurrentVideo()
        room.disconnect()
        remoteRenderer.release()
        audioOutputManager.reset()
    }
}
