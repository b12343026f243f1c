/*
 * Shows one video record's metadata, label chips and safety-control chips, and plays its video in
 * an ExoPlayer with custom overlay controls. onCreateView parses the arguments into videoDetails,
 * fills the views, then builds the player. With a video URL, the file is first downloaded over
 * OkHttp with a Basic Authorization header into the cache directory and then played locally;
 * otherwise the stream is read through a process-wide SimpleCache. The control view fields are
 * shared state that get repointed between the inline PlayerView and a fullscreen dialog's copy,
 * and setupCustomControls must run again after each swap. onStop cancels the download, releases
 * the player and deletes the file, and onStart rebuilds the player if it was released.
 */
package com.calvolin.tedsuitemobile.presentation.fragments.control

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.database.ExoDatabaseProvider
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.PlayerView

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.data.local.TokenManager
import com.calvolin.tedsuitemobile.domain.models.VideoModel
import com.calvolin.tedsuitemobile.presentation.utils.AudioOutputManager
import com.calvolin.tedsuitemobile.presentation.utils.DateFormatUtils

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import okio.buffer
import okio.sink

/**
 * Hilt needs this annotation to field-inject tokenManager, which it does when the fragment
 * attaches, before initializePlayer reads it from onCreateView.
 */
@AndroidEntryPoint
class ControlVideoDetailsFragment : Fragment() {

    @Inject
    lateinit var tokenManager: TokenManager

    /**
     * Set from the arguments bundle at the start of onCreateView; every view fill and the player
     * setup read it, so nothing may touch it before that.
     */
    private lateinit var videoDetails: VideoModel
    private lateinit var audioOutputManager: AudioOutputManager

    /**
     * Nullable so onStart can tell whether onStop released the player and it needs rebuilding; the
     * time runnable stops acting once it is null.
     */
    private var exoPlayer: ExoPlayer? = null
    private lateinit var playerView: PlayerView
    private lateinit var infoLayout: ConstraintLayout
    private lateinit var emptyInfoTextView: TextView

    /**
     * These eight control references point at whichever PlayerView currently holds the player,
     * inline or fullscreen, and are reassigned on every fullscreen open and close.
     */
    private lateinit var currentTimeTextView: TextView
    private lateinit var totalTimeTextView: TextView
    private lateinit var playStopButtonBig: ImageView
    private lateinit var playStopButton: ImageView
    private lateinit var rewindButton: ImageView
    private lateinit var forwardButton: ImageView
    private lateinit var speaker: ImageView
    private lateinit var fullScreen: ImageView

    private var fullScreenDialog: Dialog? = null
    /**
     * Constant true, so any non-null video URL takes the download-then-play path in
     * initializePlayer.
     */
    private val downloadVideoEnabled = true
    /**
     * Written from the OkHttp callback thread once the file has been written; a non-null value
     * makes setupCustomControls enable seeking.
     */
    private var downloadedVideoFile: File? = null
    private var downloadDialog: Dialog? = null
    /**
     * Kept so the dialog's cancel button and onStop can cancel the request; onStop also nulls it,
     * which the failure callback uses to ignore a result that is no longer current.
     */
    private var downloadCall: Call? = null

    // Cache için companion object
    companion object {
        /**
         * One cache per process, shared by all instances of this fragment, since SimpleCache does
         * not allow two live instances on the same directory.
         */
        private var simpleCache: SimpleCache? = null

        /**
         * Creates the cache lazily on first use under cacheDir/media with least-recently-used
         * eviction at 1024 * 1024 * 1000 = 1,048,576,000 bytes, then returns that same instance on
         * later calls.
         */
        private fun getVideoCache(context: Context): SimpleCache {
            if (simpleCache == null) {
                val cacheDir = File(context.cacheDir, "media")
                val cacheEvictor = LeastRecentlyUsedCacheEvictor(1024 * 1024 * 1000L) // 1000 MB
                simpleCache = SimpleCache(cacheDir, cacheEvictor, ExoDatabaseProvider(context))
            }
            return simpleCache!!
        }

        /**
         * Releases the cache before deleting its folder and nulls the reference, so the next
         * getVideoCache call builds a fresh instance on an empty directory; if no cache was
         * created the release is skipped and only the folder is removed.
         */
        fun clearVideoCache(context: Context) {
            simpleCache?.release()
            val cacheDir = File(context.cacheDir, "media")
            if (cacheDir.exists()) {
                cacheDir.deleteRecursively()
            }
            simpleCache = null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Order matters: videoDetails must exist before setupViews reads it, and setupViews must
        // bind playerView and the control views before initializePlayer sets icons and attaches
        // the player.
        videoDetails = VideoModel.fromBundle(arguments)
        audioOutputManager = AudioOutputManager(requireContext())
        val view = inflater.inflate(R.layout.fragment_video_detail, container, false)
        setupViews(view)
        initializePlayer()
        return view
    }

    /**
     * Fills the metadata text views from videoDetails with placeholder text wherever a value is
     * missing, binds the overlay controls, and builds both chip groups.
     */
    private fun setupViews(view: View) {
        playerView = view.findViewById(R.id.player_view)
        infoLayout = view.findViewById(R.id.videoDetailsTopContainer)

        view.findViewById<TextView>(R.id.dataChannelName).apply {
            text = videoDetails.channelName
        }

        view.findViewById<TextView>(R.id.dataUsername).apply {
            text = videoDetails.terminalInfo?.name ?: "Kullanıcı bilgisi yok"
        }

        view.findViewById<TextView>(R.id.dataVideoId).apply {
            text = videoDetails.id.toString()
        }

        view.findViewById<TextView>(R.id.dataCreatedAt).apply {
            text = DateFormatUtils.convertTimestampToFormattedDate(videoDetails.videoCreatedAt.toString())
        }

        view.findViewById<TextView>(R.id.text_view_video_status).apply {
            text = videoDetails.typeName ?: "Durum bilgisi yok"
        }

        view.findViewById<TextView>(R.id.dataTerminalName).apply {
            text = "${videoDetails.terminalInfo?.id ?: "---"}"
        }

        view.findViewById<TextView>(R.id.dataFirmName).apply {
            // Firm name uses the second wfmInformation entry when there are at least two and the
            // first otherwise; with an empty list it shows "---".
            text = videoDetails.wfmInformation.let {
                if (it.size > 1) {
                    it[1].uniqueKey ?: "---"
                } else {
                    it.firstOrNull()?.uniqueKey ?: "---"
                }
            }
        }

        view.findViewById<TextView>(R.id.dataWorkOrderNo).apply {
            text = videoDetails.wfmInformation.firstOrNull()?.uniqueKey ?: "---"
        }

        // The PYP, contract and work type values walk the parent chain of the first wfmInformation
        // entry; any null link along the way falls back to "---".
        view.findViewById<TextView>(R.id.dataPypNo).apply {
            text = videoDetails.wfmInformation.firstOrNull()?.parent?.uniqueKey ?: "---"
        }

        view.findViewById<TextView>(R.id.dataContractNo).apply {
            text = videoDetails.wfmInformation.firstOrNull()?.parent?.parentUniqueKey?.uniqueKey ?: "---"
        }

        view.findViewById<TextView>(R.id.dataWorkType).apply {
            text = videoDetails.wfmInformation.firstOrNull()?.parent?.parentUniqueKey?.detail?.get("no") ?: "---"
        }

        emptyInfoTextView = view.findViewById<TextView>(R.id.controlEmptyDataInformTV)

        // Custom kontrolleri ayarla
        currentTimeTextView = playerView.findViewById(R.id.currentTime)
        totalTimeTextView = playerView.findViewById(R.id.totalTime)
        playStopButtonBig = playerView.findViewById(R.id.playStopBig)
        playStopButton = playerView.findViewById(R.id.playStop)
        rewindButton = playerView.findViewById(R.id.rewind)
        forwardButton = playerView.findViewById(R.id.forward)
        speaker = playerView.findViewById(R.id.speaker)
        fullScreen = playerView.findViewById(R.id.fullScreen)

        // The initial total comes from the model's duration, so 65000 ms shows "01:05"; the player
        // listener overwrites it with the player's own duration once it reaches STATE_READY.
        totalTimeTextView.text = formatTime(videoDetails.duration)

        setupCustomControls()

        val labelChipGroup = view.findViewById<ChipGroup>(R.id.chipGroupSentLabels)
        // Cleared before adding so the group holds exactly one chip per label.
        labelChipGroup.removeAllViews()

        videoDetails.labels.forEach { label ->
            val chip = Chip(view.context).apply {
                text = label.categories.name
                isClickable = true
                isCheckable = false
                chipStrokeWidth = 0f

                // Colors come from theme attributes, so the chips follow the active theme;
                // resolveAttribute writes the resolved color into typedValue.data, and the same
                // TypedValue is reused for the text color.
                val typedValue = TypedValue()
                context.theme.resolveAttribute(
                    R.attr.color_primary_transparent,
                    typedValue,
                    true
                )
                chipBackgroundColor = ColorStateList.valueOf(typedValue.data)

                context.theme.resolveAttribute(R.attr.color_text_primary, typedValue, true)
                setTextColor(typedValue.data)
            }
            labelChipGroup.addView(chip)
        }

        val categoryChipGroup = view.findViewById<ChipGroup>(R.id.chipGroupCategories)
        categoryChipGroup.removeAllViews()

        // An empty control list shows the empty-state text and adds no chips.
        if (videoDetails.isgControls.isEmpty()) {
            emptyInfoTextView.visibility = View.VISIBLE
        } else {
            emptyInfoTextView.visibility = View.GONE
            // Her bir kontrolü bir etiket olarak ekle
            videoDetails.isgControls.forEach { control ->
                val chip = Chip(view.context).apply {
                    text = control.categoryName ?: "N/A"
                    isClickable = true
                    isCheckable = false
                    chipStrokeWidth = 0f

                    val typedValue = TypedValue()
                    // Chip color depends on the control's category type name: the single "Uygun"
                    // value gets the success surface, the three listed values get the error
                    // surface, and any other value, including null, gets the neutral surface.
                    when (control.isgCategoryTypeName) {
                        "Uygun" -> {
                            context.theme.resolveAttribute(R.attr.color_success_surface, typedValue, true)
                            chipBackgroundColor = ColorStateList.valueOf(typedValue.data)
                            context.theme.resolveAttribute(R.attr.color_text_onPrimary, typedValue, true)
                            setTextColor(typedValue.data)
                        }
                        "Uygun Değil", "Kaza", "Ramak Kala" -> {
                            context.theme.resolveAttribute(R.attr.color_error_surface, typedValue, true)
                            chipBackgroundColor = ColorStateList.valueOf(typedValue.data)
                            context.theme.resolveAttribute(R.attr.color_text_onPrimary, typedValue, true)
                            setTextColor(typedValue.data)
                        }
                        else -> {
                            context.theme.resolveAttribute(R.attr.color_surface, typedValue, true)
                            chipBackgroundColor = ColorStateList.valueOf(typedValue.data)
                            context.theme.resolveAttribute(R.attr.color_text_primary, typedValue, true)
                            setTextColor(typedValue.data)
                        }
                    }
                }
                categoryChipGroup.addView(chip)
            }
        }
    }

    private fun setupCustomControls() {
        // Seek buttons work only after a local file has been downloaded. This choice is made each
        // time this runs: from setupViews, after a download completes, and when the fullscreen
        // dialog opens or closes.
        if (downloadedVideoFile != null) {
            rewindButton.setOnClickListener { seekPlayer(-10000) }
            forwardButton.setOnClickListener { seekPlayer(10000) }
        } else {
            rewindButton.setOnClickListener {
                Toast.makeText(requireContext(),"Online videolarda ileri/geri sarma desteklenmiyor",Toast.LENGTH_SHORT).show()
            }
            forwardButton.setOnClickListener {
                Toast.makeText(requireContext(),"Online videolarda ileri/geri sarma desteklenmiyor",Toast.LENGTH_SHORT).show()
            }
        }
        // These listeners are bound whatever the download state is; they are rebound on each call
        // because the control views may just have been swapped.
        playStopButtonBig.setOnClickListener { togglePlayPause() }
        playStopButton.setOnClickListener { togglePlayPause() }
        speaker.setOnClickListener { showAudioOutputDialog() }
        fullScreen.setOnClickListener { toggleFullScreen() }
    }

    /**
     * fullScreenDialog doubles as the mode flag: non-null means fullscreen is showing, and the
     * dialog's dismiss listener resets it to null.
     */
    private fun toggleFullScreen() {
        if (fullScreenDialog == null) {
            openFullScreenDialog()
        } else {
            closeFullScreenDialog()
        }
    }

    private fun openFullScreenDialog() {
        // Moves playback into a full-window dialog without recreating the player, and repoints the
        // control fields at the dialog's own control views.
        val dialog = Dialog(requireContext(), R.style.Theme_TedSuiteMobile_VideoFullscreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_fullscreen_player)
        val window = dialog.window
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // Runs on any dismissal, the back button included, and undoes the swap: gives the player
        // back to the inline view, rebinds the control fields to its views, reattaches listeners
        // and syncs the play icon.
        dialog.setOnDismissListener {
            // Player'ı orijinal PlayerView'a geri ver
            playerView.player = exoPlayer
            // Custom kontrolleri yeniden bağla
            currentTimeTextView = playerView.findViewById(R.id.currentTime)
            totalTimeTextView = playerView.findViewById(R.id.totalTime)
            playStopButtonBig = playerView.findViewById(R.id.playStopBig)
            playStopButton = playerView.findViewById(R.id.playStop)
            rewindButton = playerView.findViewById(R.id.rewind)
            forwardButton = playerView.findViewById(R.id.forward)
            speaker = playerView.findViewById(R.id.speaker)
            fullScreen = playerView.findViewById(R.id.fullScreen)
            setupCustomControls()
            updatePlayPauseIcons(exoPlayer?.isPlaying == true)
            fullScreenDialog = null
        }

        // Assigned before show so that a tap on the fullscreen button inside the dialog is routed
        // to closeFullScreenDialog.
        fullScreenDialog = dialog
        val playerFSView = dialog.findViewById<PlayerView>(R.id.full_screen_player_view)
        // The inline view is detached first so the player renders into only one view at a time.
        playerView.player = null
        playerFSView.player = exoPlayer

        // Yeni PlayerView içindeki custom kontrolleri bul ve ayarla
        currentTimeTextView = playerFSView.findViewById(R.id.currentTime)
        totalTimeTextView = playerFSView.findViewById(R.id.totalTime)
        playStopButtonBig = playerFSView.findViewById(R.id.playStopBig)
        playStopButton = playerFSView.findViewById(R.id.playStop)
        rewindButton = playerFSView.findViewById(R.id.rewind)
        forwardButton = playerFSView.findViewById(R.id.forward)
        speaker = playerFSView.findViewById(R.id.speaker)
        fullScreen = playerFSView.findViewById(R.id.fullScreen)

        // Listener'ları tekrar bağla - bu önemli!
        setupCustomControls()
        updatePlayPauseIcons(exoPlayer?.isPlaying == true)

        // Toplam süreyi güncelle
        exoPlayer?.duration?.takeIf { it > 0 }?.let {
            totalTimeTextView.text = formatTime(it)
        }
        fullScreenDialog!!.show()
    }

    private fun closeFullScreenDialog() {
        // Dismissing triggers the listener set in openFullScreenDialog, which performs the
        // restore.
        fullScreenDialog?.dismiss()
    }

    private fun showAudioOutputDialog() {
        // The list index picks the route: 0 calls setSpeakerOutput(true) and 1 calls
        // setBluetoothOutput(true); choosing an item also closes the dialog.
        val audioOutputs = arrayOf("Hoparlör", "Bluetooth")
        AlertDialog.Builder(requireContext()).setTitle("Ses Çıkışını Seç")
            .setItems(audioOutputs) { dialog, which ->
                when (which) {
                    0 -> audioOutputManager.setSpeakerOutput(true)
                    1 -> audioOutputManager.setBluetoothOutput(true)
                }
            }.show()
    }

    /**
     * Does nothing when no player exists. After playback has ended, a tap restarts from position 0
     * instead of toggling, since the player would otherwise stay at the end.
     */
    private fun togglePlayPause() {
        exoPlayer?.let { player ->
            if (player.playbackState == Player.STATE_ENDED) {
                player.seekTo(0)
                player.play()
                return
            }
            // The command check covers a player that does not allow play/pause at that moment,
            // showing a toast instead.
            if (player.isCommandAvailable(Player.COMMAND_PLAY_PAUSE)) {
                if (player.isPlaying) player.pause() else player.play()
            } else {
                Toast.makeText(
                    requireContext(), "Oynat/Durdur komutu desteklenmiyor", Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Sets both the large center button and the small bar button to the same icon, acting on
     * whichever views the control fields currently point to.
     */
    private fun updatePlayPauseIcons(isPlaying: Boolean) {
        if (isPlaying) {
            playStopButtonBig.setImageResource(R.drawable.ic_pause_video)
            playStopButton.setImageResource(R.drawable.ic_pause_video)
        } else {
            playStopButtonBig.setImageResource(R.drawable.ic_play_video)
            playStopButton.setImageResource(R.drawable.ic_play_video)
        }
    }

    /**
     * Moves by offsetMs and clamps into 0..duration, so rewinding 10000 ms from 4000 ms lands at
     * 0, and the label shows "00:00" at once rather than waiting for the next tick.
     */
    private fun seekPlayer(offsetMs: Long) {
        exoPlayer?.let { player ->
            if (player.isCurrentMediaItemSeekable) {
                val newPosition = (player.currentPosition + offsetMs)
                    .coerceIn(0L, player.duration)

                // Önce pozisyonu ata
                player.seekTo(newPosition)
                currentTimeTextView.text = formatTime(newPosition)

                // Eğer video oynuyorsa, güncelleme döngüsünü yeniden başlat
                if (player.isPlaying) {
                    startUpdatingCurrentTime()
                }

            } else {
                // For an unseekable item the toast wording follows the sign of the offset:
                // negative means rewind, otherwise forward.
                val message = if (offsetMs < 0) "geri sarılamaz" else "ileri sarılamaz"
                Toast.makeText(requireContext(), "Online videolar $message", Toast.LENGTH_SHORT)
                    .show()
            }
        }

    }

    /**
     * Refreshes the current time once per second by reposting itself on playerView; the chain ends
     * when exoPlayer is null or removeCallbacks drops it.
     */
    private val updateTimeRunnable = object : Runnable {
        override fun run() {
            exoPlayer?.let { player ->
                currentTimeTextView.text = formatTime(player.currentPosition)
                playerView.postDelayed(this, 1000)
            }
        }
    }

    /**
     * post runs the first refresh on the next main-thread pass, so the label updates without
     * waiting a full second.
     */
    private fun startUpdatingCurrentTime() {
        playerView.post(updateTimeRunnable)
    }

    /**
     * removeCallbacks drops every pending post of this runnable, ending the refresh chain.
     */
    private fun stopUpdatingCurrentTime() {
        playerView.removeCallbacks(updateTimeRunnable)
    }

    /**
     * Splits milliseconds into hours, minutes and seconds, showing hours only when nonzero:
     * 3725000 ms gives 1 hour, 62 % 60 = 2 minutes and 3725 % 60 = 5 seconds, formatted "1:02:05",
     * while 65000 ms gives "01:05".
     */
    private fun formatTime(timeMs: Long): String {
        val hours = TimeUnit.MILLISECONDS.toHours(timeMs)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(timeMs) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(timeMs) % 60
        return if (hours > 0) {
            String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
        }
    }

    /**
     * Builds a fresh player and chooses the source: with download enabled and a URL, it shows a
     * non-cancelable progress dialog and downloads first; otherwise it sets up an HTTP source
     * through the shared cache. Either way playback starts paused, and a listener keeps the icons
     * and time labels in sync.
     */
    private fun initializePlayer() {
        exoPlayer = ExoPlayer.Builder(requireContext()).build()

        val token = tokenManager.getToken()
        val videoUrl = videoDetails.videoPathExternal

        if (downloadVideoEnabled && videoUrl != null) {
            // Called from the main thread here, so runOnUiThread runs the block at once and the
            // dialog is showing before the request is queued.
            activity?.runOnUiThread {
                downloadDialog = AlertDialog.Builder(requireContext())
                    .setTitle("Video içeriği indiriliyor")
                    .setMessage("Lütfen bekleyiniz...")
                    .setCancelable(false)
                    .setNegativeButton("İptal Et") { dialog, _ ->
                        downloadCall?.cancel()
                        // Cancelling from this button leaves downloadCall set, so the resulting
                        // failure callback passes its identity check and shows the error toast.
                        dialog.dismiss()
                    }
                    .create()
                downloadDialog?.show()
            }
            downloadVideoAndPlay(videoUrl)
        } else {
            // Token varsa header olarak gönder
            val headers = mutableMapOf<String, String>()
            if (!token.isNullOrEmpty()) {
                // Basic credentials are the token as user name with an empty password, Base64
                // encoded without line wraps so the header value stays on one line; with no token
                // no header is sent.
                val authString = "$token:"
                val authBytes = authString.toByteArray()
                val basicAuth = "Basic ${Base64.encodeToString(authBytes, Base64.NO_WRAP)}"
                headers["Authorization"] = basicAuth
            }

            val dataSourceFactory = DefaultHttpDataSource.Factory()
                .setDefaultRequestProperties(headers)

            // Reads go through the shared cache and fall through to HTTP;
            // FLAG_IGNORE_CACHE_ON_ERROR makes reads bypass the cache after a cache error instead
            // of failing playback.
            val cacheDataSourceFactory = CacheDataSource.Factory()
                .setCache(getVideoCache(requireContext()))
                .setUpstreamDataSourceFactory(dataSourceFactory)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

            // With a null URL no media source is built and the player is prepared with nothing to
            // play.
            val mediaSource = videoUrl?.let {
                ProgressiveMediaSource.Factory(cacheDataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(it))
            }

            mediaSource?.let {
                exoPlayer?.setMediaSource(it)
            }
            // playWhenReady is false so the user starts playback with the play button.
            exoPlayer?.playWhenReady = false
            exoPlayer?.prepare()
        }
        // The icons start in the paused state to match playWhenReady being false.
        updatePlayPauseIcons(false)

        exoPlayer?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                // On STATE_READY the label takes the player's own duration, replacing the
                // model-based value, and the time loop starts if playback is already running.
                if (state == Player.STATE_READY) {
                    val duration = exoPlayer?.duration ?: 0L
                    if (duration > 0L) totalTimeTextView.text = formatTime(duration)
                    if (exoPlayer?.isPlaying == true) startUpdatingCurrentTime()
                } else if (state == Player.STATE_ENDED) {
                    updatePlayPauseIcons(false)
                    stopUpdatingCurrentTime()
                }
            }

            // Fires for user play/pause, buffering stalls and end of media alike, so icons and the
            // refresh loop stay in step with the actual playing state.
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                updatePlayPauseIcons(isPlaying)
                if (isPlaying) startUpdatingCurrentTime() else stopUpdatingCurrentTime()
            }
        })

        // Attached after the listener is registered; on the download path the media is set later
        // through playLocalVideo.
        playerView.player = exoPlayer
    }

    /**
     * The request is enqueued, so both callbacks run on an OkHttp worker thread, and all UI work
     * is sent back with runOnUiThread.
     */
    private fun downloadVideoAndPlay(videoUrl: String) {
        val client = OkHttpClient()
        val token = tokenManager.getToken()
        val authString = "$token:"
        val authBytes = authString.toByteArray()
        val basicAuth = "Basic ${Base64.encodeToString(authBytes, Base64.NO_WRAP)}"
        val request =
            Request.Builder().url(videoUrl).addHeader("Authorization", basicAuth).build()

        downloadCall = client.newCall(request)
        downloadCall?.enqueue(object : Callback {
            // The identity check ignores failures from a call that is no longer current, such as
            // one cancelled and nulled by onStop.
            override fun onFailure(call: Call, e: IOException) {
                Log.e("DownloadVideo", "Download error", e)
                activity?.runOnUiThread {
                    if (call !== downloadCall) return@runOnUiThread
                    downloadDialog?.dismiss()
                    Toast.makeText(
                        requireContext(),
                        "Video indirirken hata oluştu",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    // A detached fragment has no context, so the response is closed and the body
                    // is not written.
                    val ctx = context ?: run { response.close(); return }
                    // Always the same file name under cacheDir, so a new download overwrites the
                    // previous one; the write runs on the worker thread, and use closes source and
                    // sink even if writing throws.
                    val videoFile = File(ctx.cacheDir, "downloaded_video.mp4")
                    response.body?.source()?.use { source ->
                        videoFile.sink().buffer().use { sink ->
                            sink.writeAll(source)
                        }
                    }
                    // Set before the UI block is posted, so the setupCustomControls call there
                    // sees the file and enables seeking.
                    downloadedVideoFile = videoFile
                    activity?.runOnUiThread {
                        downloadDialog?.dismiss()
                        playLocalVideo(videoFile)
                        setupCustomControls()
                    }
                } else {
                    // Closed to release the connection, since the body is not read.
                    response.close()
                    Log.e("DownloadVideo", "Download failed: ${response.code}")
                    activity?.runOnUiThread {
                        downloadDialog?.dismiss()
                        Toast.makeText(requireContext(), "Video indirilemedi", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        })
    }

    /**
     * Plays the downloaded file through DefaultDataSource, which reads file URIs; like the
     * streaming path it leaves playback paused.
     */
    private fun playLocalVideo(videoFile: File) {
        val videoUri = Uri.fromFile(videoFile)
        val mediaSourceFactory =
            ProgressiveMediaSource.Factory(DefaultDataSource.Factory(requireContext()))
        val mediaSource = mediaSourceFactory.createMediaSource(MediaItem.fromUri(videoUri))
        exoPlayer?.setMediaSource(mediaSource)
        exoPlayer?.prepare()
        exoPlayer?.playWhenReady = false
    }

    /**
     * On first start the player already exists from onCreateView, so this only rebuilds after
     * onStop released it, which also starts a new download.
     */
    override fun onStart() {
        super.onStart()
        if (exoPlayer == null) initializePlayer()
    }

    /**
     * Pauses without releasing, so the position is kept if the fragment resumes.
     */
    override fun onPause() {
        super.onPause()
        exoPlayer?.playWhenReady = false
        stopUpdatingCurrentTime()
    }

    override fun onStop() {
        super.onStop()
        // Nulling downloadCall right after cancel makes the resulting failure callback skip its
        // toast.
        downloadCall?.cancel()
        downloadCall = null
        downloadDialog?.dismiss()
        // Release sets exoPlayer to null, which also ends the time runnable at its next tick.
        releasePlayer()
        // The downloaded file is removed when the fragment stops, so a later start downloads it
        // again.
        downloadedVideoFile?.let { if (it.exists()) it.delete() }
    }

    /**
     * Nulling the field after release keeps later calls from touching a released player and tells
     * onStart to rebuild it.
     */
    private fun releasePlayer() {
        exoPlayer?.release()
        exoPlayer = null
    }
}
