/*
 * Shows the details of one control video and plays it. Text fields and label chips are filled from
 * a VideoModel read from the fragment arguments, and a Media3 ExoPlayer is driven by custom
 * buttons inside the PlayerView. When the download flag is on and the model has a URL, OkHttp
 * fetches the whole file into the cache directory while a cancellable dialog is shown, and the
 * file is then played locally. Otherwise the player streams through a process-wide SimpleCache
 * with a Basic auth header. One player instance moves between the inline PlayerView and a
 * fullscreen dialog's PlayerView, and the button fields are rebound on each move; onStop releases
 * the player, cancels the download and deletes the file.
 */
package com.calvolin.tedsuitemobile.presentation.feature.operator.verification.videoitem.tabitems.details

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
import com.calvolin.tedsuitemobile.domain.models.component.dialog.tsmBasicDialog.TsmDialogUIModel
import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmBasicDialog
import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmButtonMode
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
 * Kontrol videolarının detaylarını gösteren fragment.
 * Video oynatıcı, özel kontroller, tam ekran mod ve video indirme özellikleri içerir.
 */
@AndroidEntryPoint
class ControlVideoDetailsFragment : Hilt_ControlVideoDetailsFragment() {

    /**
     * When true and the model has a URL, initializePlayer downloads the whole file before playback
     * instead of streaming it.
     */
    private val downloadVideoEnabled = true
    /**
     * Built from the fragment arguments in onCreateView, before setupViews and initializePlayer
     * read it.
     */
    private lateinit var videoDetails: VideoModel
    /**
     * Inline player surface; it also hosts the update ticker, which posts to and removes from this
     * view's message queue.
     */
    private lateinit var playerView: PlayerView
    /**
     * These control fields are reassigned to the fullscreen dialog's views while full screen is
     * open and restored on dismiss, so listeners and icon updates follow whichever view is
     * visible.
     */
    private lateinit var currentTimeTextView: TextView
    private lateinit var totalTimeTextView: TextView
    private lateinit var playStopButtonBig: ImageView
    private lateinit var playStopButton: ImageView
    private lateinit var rewindButton: ImageView
    private lateinit var forwardButton: ImageView
    private lateinit var speaker: ImageView
    private lateinit var fullScreen: ImageView
    private lateinit var audioOutputManager: AudioOutputManager

    /**
     * Null before initializePlayer and after releasePlayer; every use goes through a safe call, so
     * code running after release does nothing.
     */
    private var exoPlayer: ExoPlayer? = null

    @Inject
    lateinit var tokenManager: TokenManager
    private lateinit var infoLayout: ConstraintLayout
    private lateinit var emptyInfoTextView: TextView
    /**
     * Created by showDownloadDialog and dismissed by the download callbacks, the cancel button or
     * onStop.
     */
    private var downloadDialog: TsmBasicDialog? = null
    /**
     * The download callbacks compare their call to this field by identity and ignore themselves
     * once it has been replaced or cleared.
     */
    private var downloadCall: Call? = null
    /**
     * Non-null exactly while the fullscreen dialog exists; toggleFullScreen uses this to choose
     * between opening and closing it.
     */
    private var fullScreenDialog: Dialog? = null
    /**
     * Remembered so that onStop can delete the downloaded copy.
     */
    private var downloadedVideoFile: File? = null

    /**
     * Self-rescheduling ticker that refreshes the elapsed time once a second; it stops on its own
     * once exoPlayer becomes null.
     */
    private val updateTimeRunnable = object : Runnable {
        override fun run() {
            exoPlayer?.let { player ->
                currentTimeTextView.text = formatTime(player.currentPosition)
                // Re-posting from inside run keeps the loop going until stopUpdatingCurrentTime
                // removes it or the player is released.
                playerView.postDelayed(this, 1000)
            }
        }
    }

    /**
     * Fragment'ın görünümünü oluşturur ve başlatır.
     *
     * @param inflater View'ı şişirmek için LayoutInflater
     * @param container View'ın ekleneceği container
     * @param savedInstanceState Kaydedilmiş instance state
     * @return Oluşturulan view
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Must run first, because setupViews and initializePlayer both read videoDetails.
        videoDetails = VideoModel.fromBundle(arguments)
        audioOutputManager = AudioOutputManager(requireContext())

        return inflater.inflate(
            R.layout.fragment_video_detail,
            container, false
        ).apply {
            // Views are bound before the player is created, so the listener and icon updates in
            // initializePlayer can reach the lateinit fields.
            setupViews(this)
            initializePlayer()
        }
    }

    /**
     * View bileşenlerini başlatır ve yapılandırır.
     *
     * @param view Ana view
     */
    private fun setupViews(view: View) {
        playerView = view.findViewById(R.id.player_view)
        infoLayout = view.findViewById(R.id.videoDetailsTopContainer)

        // Each field falls back to a placeholder text when its source value is null.
        view.findViewById<TextView>(R.id.dataChannelName).text = videoDetails.channelName
        view.findViewById<TextView>(R.id.dataUsername).text =
            videoDetails.terminalInfo?.name ?: "Kullanıcı bilgisi yok"
        view.findViewById<TextView>(R.id.dataVideoId).text = videoDetails.id.toString()
        // The creation timestamp is turned into a string and then formatted by DateFormatUtils.
        view.findViewById<TextView>(R.id.dataCreatedAt).text =
            DateFormatUtils.convertTimestampToFormattedDate(
                videoDetails.videoCreatedAt.toString()
            )
        view.findViewById<TextView>(R.id.text_view_video_status).text =
            videoDetails.typeName ?: "Durum bilgisi yok"
        view.findViewById<TextView>(R.id.dataTerminalName).text =
            videoDetails.terminalInfo?.id ?: "---"

        // With two or more entries the firm comes from the second entry; otherwise the first entry
        // is used, and "---" covers both a missing entry and a null key.
        val wfmInfo = videoDetails.wfmInformation
        val firmName =
            if (wfmInfo.size > 1) wfmInfo[1].uniqueKey ?: "---"
            else wfmInfo.firstOrNull()?.uniqueKey ?: "---"
        view.findViewById<TextView>(R.id.dataFirmName).text = firmName

        // The remaining fields walk up from the first entry: work order from the entry itself, PYP
        // from its parent, contract from the grandparent, and work type from the grandparent's
        // detail map under "no".
        val firstWfm = videoDetails.wfmInformation.firstOrNull()
        view.findViewById<TextView>(R.id.dataWorkOrderNo).text =
            firstWfm?.uniqueKey ?: "---"
        view.findViewById<TextView>(R.id.dataPypNo).text =
            firstWfm?.parent?.uniqueKey ?: "---"
        view.findViewById<TextView>(R.id.dataContractNo).text =
            firstWfm?.parent?.parentUniqueKey?.uniqueKey ?: "---"
        view.findViewById<TextView>(R.id.dataWorkType).text =
            firstWfm?.parent?.parentUniqueKey?.detail?.get("no") ?: "---"
        emptyInfoTextView = view.findViewById(R.id.controlEmptyDataInformTV)

        // The control views live inside the PlayerView's own hierarchy, so they are looked up
        // there rather than in the fragment root.
        currentTimeTextView = playerView.findViewById(R.id.currentTime)
        totalTimeTextView = playerView.findViewById(R.id.totalTime)
        playStopButtonBig = playerView.findViewById(R.id.playStopBig)
        playStopButton = playerView.findViewById(R.id.playStop)
        rewindButton = playerView.findViewById(R.id.rewind)
        forwardButton = playerView.findViewById(R.id.forward)
        speaker = playerView.findViewById(R.id.speaker)
        fullScreen = playerView.findViewById(R.id.fullScreen)
        // The model's duration is in seconds and is shown until the player reports its real
        // duration at STATE_READY; for example, 90 becomes 90000 ms, shown as "01:30".
        totalTimeTextView.text = formatTime(TimeUnit.SECONDS.toMillis(videoDetails.duration))
        // This needs every button field above to be assigned, because it installs listeners on
        // them.
        setupCustomControls()

        // Gönderilen etiketler
        val labels = videoDetails.labels

        val chipGroupSentLabels = view.findViewById<ChipGroup>(R.id.chipGroupSentLabels)
        // Clearing first keeps the group to exactly one chip per label.
        chipGroupSentLabels.removeAllViews()
        labels.forEach { label ->
            val chip = Chip(view.context).apply {
                text = label.categories.name
                isClickable = true
                isCheckable = false
                chipStrokeWidth = 0f

                // One TypedValue is reused, and each resolveAttribute call overwrites it, so its
                // data is read right after each lookup.
                val typedValue = TypedValue()
                val theme = context.theme

                theme.resolveAttribute(
                    R.attr.color_primary_transparent,
                    typedValue,
                    true
                )
                chipBackgroundColor = ColorStateList.valueOf(typedValue.data)

                theme.resolveAttribute(
                    R.attr.color_text_primary,
                    typedValue,
                    true
                )
                setTextColor(typedValue.data)
            }
            chipGroupSentLabels.addView(chip)
        }

        // İş güvenliği etiketleri
        val chipGroupCategories = view.findViewById<ChipGroup>(R.id.chipGroupCategories)
        chipGroupCategories.removeAllViews()

        // An empty list shows the empty-state text and skips the chip loop; the sent labels and
        // controls above are already set up by this point.
        if (videoDetails.isgControls.isEmpty()) {
            emptyInfoTextView.visibility = View.VISIBLE
            return
        } else {
            emptyInfoTextView.visibility = View.GONE
        }
        videoDetails.isgControls.forEach { category ->
            val chip = Chip(view.context).apply {
                text = category.categoryName ?: "N/A"
                isClickable = true
                isCheckable = false
                chipStrokeWidth = 0f

                val typedValue = TypedValue()
                val theme = context.theme

                // Chip colours follow the type name: "Uygun" gets the success surface, the three
                // listed names get the error surface, and any other name or null gets the neutral
                // surface.
                when (category.isgCategoryTypeName) {
                    "Uygun" -> {
                        theme.resolveAttribute(
                            R.attr.color_success_surface,
                            typedValue,
                            true
                        )
                        chipBackgroundColor = ColorStateList.valueOf(typedValue.data)

                        theme.resolveAttribute(
                            R.attr.color_text_onPrimary,
                            typedValue,
                            true
                        )
                        setTextColor(typedValue.data)
                    }
                    "Uygun Değil", "Kaza", "Ramak Kala" -> {
                        theme.resolveAttribute(
                            R.attr.color_error_surface,
                            typedValue,
                            true
                        )
                        chipBackgroundColor = ColorStateList.valueOf(typedValue.data)

                        theme.resolveAttribute(
                            R.attr.color_text_onPrimary,
                            typedValue,
                            true
                        )
                        setTextColor(typedValue.data)
                    }
                    else -> {
                        theme.resolveAttribute(
                            R.attr.color_surface,
                            typedValue,
                            true
                        )
                        chipBackgroundColor = ColorStateList.valueOf(typedValue.data)

                        theme.resolveAttribute(
                            R.attr.color_text_primary,
                            typedValue,
                            true
                        )
                        setTextColor(typedValue.data)
                    }
                }
            }
            chipGroupCategories.addView(chip)
        }
    }

    /**
     * Video indirme dialogunu göster.
     */
    private fun showDownloadDialog() {
        val uiModel = TsmDialogUIModel(
            iconRes = R.drawable.ic_download,
            iconBackgroundColor = R.attr.color_primary,
            headerText = "Video İndiriliyor",
            contentText = "Video boyutu ve internet hızına göre indirme süresi bir kaç dakika sürebilir. Lütfen bekleyiniz.",
            buttonMode = TsmButtonMode.SINGLE,
            singleButtonText = "İptal Et"
        )

        // The dialog is only built here; initializePlayer shows it with the parent fragment
        // manager.
        downloadDialog = TsmBasicDialog.newInstance(uiModel).apply {
            isCancelable = true
            // The SINGLE button mode shows one button, labelled with singleButtonText, and its
            // click arrives here. Cancelling the stored call makes OkHttp report onFailure with an
            // IOException, which dismisses the dialog and shows the error toast.
            onSingleButtonClick = {
                downloadCall?.cancel()
                dismiss()
            }
        }
    }

    /**
     * Özel kontrolleri ayarla.
     */
    private fun setupCustomControls() {
        // This checks seekability itself, and seekPlayer repeats the same check when it is called
        // directly.
        rewindButton.setOnClickListener {
            if (exoPlayer?.isCurrentMediaItemSeekable == true) {
                seekPlayer(-10_000L)
            } else {
                Toast.makeText(
                    requireContext(),
                    "Bu video geri sarılamıyor",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        forwardButton.setOnClickListener {
            if (exoPlayer?.isCurrentMediaItemSeekable == true) {
                seekPlayer(10_000L)
            } else {
                Toast.makeText(
                    requireContext(),
                    "Bu video ileri sarılamıyor",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // The big overlay button and the small bar button share the same toggle, and
        // updatePlayPauseIcons keeps both icons in sync.
        playStopButtonBig.setOnClickListener {
            togglePlayPause()
        }
        playStopButton.setOnClickListener {
            togglePlayPause()
        }

        speaker.setOnClickListener {
            showAudioOutputDialog()
        }

        fullScreen.setOnClickListener {
            toggleFullScreen()
        }
    }


    /**
     * Tam ekran modunu aç/kapat.
     */
    private fun toggleFullScreen() {
        if (fullScreenDialog == null) {
            openFullScreenDialog()
        } else {
            closeFullScreenDialog()
        }
    }

    /**
     * Tam ekran dialog'unu aç.
     */
    private fun openFullScreenDialog() {
        // The dialog uses a dedicated fullscreen theme and no title bar, and its window is
        // stretched to match the parent in both directions.
        fullScreenDialog = Dialog(requireContext(), R.style.Theme_TedSuiteMobile_VideoFullscreen).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_fullscreen_player)
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            // Undoes everything that opening did: the player returns to the inline view, the
            // fields point back to the inline controls, listeners are reinstalled and the icons
            // are refreshed.
            setOnDismissListener {
                // Oynatıcıyı geri al
                playerView.player = exoPlayer
                // Buton referanslarını geri yükle
                currentTimeTextView = playerView.findViewById(R.id.currentTime)
                totalTimeTextView = playerView.findViewById(R.id.totalTime)
                playStopButtonBig = playerView.findViewById(R.id.playStopBig)
                playStopButton = playerView.findViewById(R.id.playStop)
                rewindButton = playerView.findViewById(R.id.rewind)
                forwardButton = playerView.findViewById(R.id.forward)
                speaker = playerView.findViewById(R.id.speaker)
                fullScreen = playerView.findViewById(R.id.fullScreen)
                // Özel kontrolleri yeniden kur
                setupCustomControls()
                // Oynatıcı durumunu güncelle
                updatePlayPauseIcons(exoPlayer?.isPlaying ?: false)
                // Clearing the field last lets the next toggleFullScreen open a new dialog.
                fullScreenDialog = null
            }
        }

        // The lookup works before show() because setContentView has already inflated the layout.
        val fullPlayerView = fullScreenDialog!!.findViewById<PlayerView>(R.id.full_screen_player_view)
        // The inline view is detached first so that only one PlayerView renders the shared player
        // at a time.
        playerView.player = null
        fullPlayerView.player = exoPlayer

        // From here on, the fields refer to views in the dialog, so the ticker and icon updates
        // write into the fullscreen controls.
        currentTimeTextView = fullPlayerView.findViewById(R.id.currentTime)
        totalTimeTextView = fullPlayerView.findViewById(R.id.totalTime)
        playStopButtonBig = fullPlayerView.findViewById(R.id.playStopBig)
        playStopButton = fullPlayerView.findViewById(R.id.playStop)
        rewindButton = fullPlayerView.findViewById(R.id.rewind)
        forwardButton = fullPlayerView.findViewById(R.id.forward)
        speaker = fullPlayerView.findViewById(R.id.speaker)
        fullScreen = fullPlayerView.findViewById(R.id.fullScreen)

        // Listeners have to be installed again because these are different view objects from the
        // inline ones.
        setupCustomControls()

        updatePlayPauseIcons(exoPlayer?.isPlaying ?: false)

        // The duration is only shown once it is known and positive; otherwise the layout's own
        // text stays.
        val totalMs = exoPlayer?.duration ?: 0L
        if (totalMs > 0) totalTimeTextView.text = formatTime(totalMs)

        fullScreenDialog!!.show()
    }


    /**
     * Tam ekran dialog'unu kapat.
     */
    private fun closeFullScreenDialog() {
        // Dismissing triggers the listener set in openFullScreenDialog, which does the restoring.
        fullScreenDialog?.dismiss()
    }

    /**
     * Ses çıkış kaynağı seçim dialogunu göster.
     */
    private fun showAudioOutputDialog() {
        // The list index maps to the branch below: 0 selects the speaker and 1 selects Bluetooth.
        val options = arrayOf("Hoparlör", "Bluetooth")

        AlertDialog.Builder(requireContext())
            .setTitle("Ses Çıkışını Seç")
            .setItems(options) { _, which ->
                when (which) {
                    0 -> audioOutputManager.setSpeakerOutput(true)
                    1 -> audioOutputManager.setBluetoothOutput(true)
                }
            }
            .show()
    }


    /**
     * Video oynatmayı başlat/durdur.
     */
    private fun togglePlayPause() {
        exoPlayer?.let { player ->
            // önce video bitti mi, kontrol
            if (player.playbackState == Player.STATE_ENDED) {
                // Pressing play after the end restarts from the beginning instead of toggling the
                // ended state.
                player.seekTo(0L)
                player.play()
                return
            }

            // oynat/durdur komutunu destekliyor mu
            if (player.isCommandAvailable(Player.COMMAND_PLAY_PAUSE)) {
                if (player.isPlaying) {
                    player.pause()
                } else {
                    player.play()
                }
            } else {
                Toast.makeText(
                    requireContext(),
                    "Oynat/Durdur komutu desteklenmiyor",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Oynatma butonlarının ikonlarını güncelle.
     */
    private fun updatePlayPauseIcons(playing: Boolean) {
        // Both play buttons always show the same icon, a pause icon while playing and a play icon
        // otherwise.
        val iconRes = if (playing) R.drawable.ic_pause_video else R.drawable.ic_play_video
        playStopButtonBig.setImageResource(iconRes)
        playStopButton.setImageResource(iconRes)
    }

    /**
     * Videoyu belirtilen miktarda ileri/geri sar.
     * @param ms İlerletilecek/geri alınacak milisaniye miktarı
     */
    private fun seekPlayer(ms: Long) {
        exoPlayer?.let { player ->
            if (player.isCurrentMediaItemSeekable) {
                // The target is clamped to the media range; for example, position 5000 with ms of
                // -10000 gives -5000, which becomes 0.
                val target = (player.currentPosition + ms).coerceIn(0L, player.duration)
                player.seekTo(target)
                if (player.isPlaying) {
                    // Restarting the ticker refreshes the time label right after the jump instead
                    // of waiting for the next tick.
                    startUpdatingCurrentTime()
                }
            } else {
                val message =
                    if (ms < 0) "Bu video geri sarılamıyor" else "Bu video ileri sarılamıyor"
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Geçerli oynatma zamanını güncellemeye başla.
     */
    private fun startUpdatingCurrentTime() {
        // The ticker starts on the next UI loop and then repeats every 1000 ms.
        playerView.post(updateTimeRunnable)
    }

    /**
     * Geçerli oynatma zamanını güncellemeyi durdur.
     */
    private fun stopUpdatingCurrentTime() {
        // Removes pending posts of the shared runnable, which ends the loop.
        playerView.removeCallbacks(updateTimeRunnable)
    }

    /**
     * Milisaniyeyi insan okunabilir zaman formatına dönüştür.
     * Saat varsa h:mm:ss, yoksa mm:ss formatında döndürür.
     */
    private fun formatTime(timeMs: Long): String {
        // Hours appear only when nonzero; for example, 3725000 ms gives 1 hour, 62 % 60 = 2
        // minutes and 3725 % 60 = 5 seconds, so "1:02:05", while 65000 ms gives "01:05".
        val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(timeMs)
        val hours = TimeUnit.MILLISECONDS.toHours(timeMs)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(timeMs) % 60
        return if (hours > 0) {
            String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, totalSeconds % 60)
        } else {
            String.format(Locale.getDefault(), "%02d:%02d", minutes, totalSeconds % 60)
        }
    }

    /**
     * Exoplayer'ı başlatır ve yapılandırır.
     *
     * Video kaynağını, player dinleyicilerini ve oynatma ayarlarını
     * yapılandırır. Ayrıca video yükleme durumlarını da yönetir.
     */
    private fun initializePlayer() {
        // Called from onCreateView and again from onStart after onStop has released the player, so
        // each start after a stop builds a new player and, with downloads on, downloads again.
        exoPlayer = ExoPlayer.Builder(requireContext()).build()

        // The token is used as the Basic auth user name with an empty password, so the encoded
        // text is "token:"; no header is sent when the token is null or empty.
        val token = tokenManager.getToken()
        val videoUrl = videoDetails.videoPathExternal

        // Video indiriliyor durumunu yönet
        if (downloadVideoEnabled && videoUrl != null) {
            // UI thread'de dialog göster
            activity?.runOnUiThread {
                // On the UI thread runOnUiThread runs the block at once, so the dialog is shown
                // before the download is enqueued below.
                showDownloadDialog()
                downloadDialog?.show(parentFragmentManager, "VideoDownloadDialog")
            }
            // Videoyu dialog gösterdikten sonra indir
            downloadVideoAndPlay(videoUrl)
        } else {
            // Basic auth header'ları ekle
            val headers = mutableMapOf<String, String>()
            if (!token.isNullOrEmpty()) {
                headers["Authorization"] =
                    "Basic " + Base64.encodeToString("$token:".toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
            }

            // Redirects between http and https are followed, and the auth header is attached to
            // every request this factory makes.
            val httpFactory = DefaultHttpDataSource.Factory().apply {
                setAllowCrossProtocolRedirects(true)
                setDefaultRequestProperties(headers)
            }

            // Önbelleklenmiş DataSource.Factory oluştur
            val cacheDataSourceFactory = CacheDataSource.Factory()
            .setCache(getVideoCache(requireContext()))
            .setUpstreamDataSourceFactory(httpFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

            // With a null URL no media source is built, so nothing is set on the player before
            // prepare.
            val mediaSource = videoUrl?.let {
                ProgressiveMediaSource.Factory(cacheDataSourceFactory)
                .createMediaSource(MediaItem.fromUri(it))
            }

            mediaSource?.let {
                exoPlayer?.setMediaSource(it)
            }
            // The player is prepared without starting, so playback begins only when the user
            // presses play.
            exoPlayer?.playWhenReady = false // hazırla ama oynatma
            exoPlayer?.prepare()
        }

        // Başlangıçta oynatma durumu
        updatePlayPauseIcons(false)

        // The listener drives the UI from player events: READY fills in the real duration, ENDED
        // resets the icons, and changes to isPlaying start or stop the ticker.
        exoPlayer?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    Player.STATE_READY -> {
                        val totalDuration = exoPlayer?.duration ?: 0L
                        if (totalDuration > 0) {
                            totalTimeTextView.text = formatTime(totalDuration)
                        }

                        // Hazır olduğunda oynuyorsa güncellemeyi başlat
                        if (exoPlayer?.isPlaying == true) {
                            startUpdatingCurrentTime()
                        }

                        Log.d("SeekSupport", "Seekable? = ${exoPlayer?.isCurrentMediaItemSeekable}")
                    }

                    // At the end, the icons and ticker are reset here, and togglePlayPause will
                    // restart from zero.
                    Player.STATE_ENDED -> {
                        // Oynatma bitti
                        updatePlayPauseIcons(false)
                        stopUpdatingCurrentTime()
                    }
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // Oynatma durumu değiştiğinde ikonları güncelle
                updatePlayPauseIcons(isPlaying)

                if (isPlaying) {
                    startUpdatingCurrentTime()
                } else {
                    stopUpdatingCurrentTime()
                }
            }
        })
        // The view on screen gets the player only after the source and listener are in place.
        val fullPlayerView = fullScreenDialog?.findViewById<PlayerView>(R.id.full_screen_player_view)
        // If the fullscreen dialog is still open, the new player is attached there so the visible
        // view shows it.
        if (fullPlayerView != null) fullPlayerView.player = exoPlayer else playerView.player = exoPlayer
    }

    /**
     * Videoyu indirir ve oynatır.
     *
     * Videoyu önbellek dizinine indirir ve ardından yerel olarak oynatır.
     * İndirme işlemi süresince kullanıcıya UI üzerinden bilgi verir.
     *
     * @param videoUrl İndirilecek videonun URL'i
     */
    private fun downloadVideoAndPlay(videoUrl: String) {
        // token alınır
        val token = tokenManager.getToken()

        // OkHttpClient oluştur
        val okHttpClient = OkHttpClient()

        // basic auth için credentials oluştur
        val authHeader =
            "Basic " + Base64.encodeToString("$token:".toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

        // Video indirme isteği oluştur
        val request = Request.Builder()
            .url(videoUrl)
            .apply {
                // The header is added only for a non-empty token, even though authHeader is always
                // built above.
                if (!token.isNullOrEmpty()) addHeader(
                    "Authorization", // basic auth header
                    authHeader
                )
            }.build()

        // The new call is stored before enqueueing, so the identity checks in the callbacks match
        // this request.
        downloadCall = okHttpClient.newCall(request)

        downloadCall?.enqueue(object : Callback {
            // OkHttp calls this on a background thread, so all UI work below is moved onto the UI
            // thread.
            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    // indirilen video dosyasını kaydet
                    val cacheDir = context?.cacheDir ?: run {
                        // A null context means the fragment is detached, so the response is closed
                        // and nothing is written.
                        response.close()
                        return
                    }
                    // The fixed file name means each download overwrites the previous copy in the
                    // cache directory.
                    val videoFile = File(cacheDir, "downloaded_video.mp4")

                    try {
                        // Both use blocks close the network source and the file sink even when
                        // writeAll throws.
                        response.body?.source()?.use { source ->
                            videoFile.sink().buffer().use { sink ->
                                sink.writeAll(source)
                            }
                        }
                    } catch (e: IOException) {
                        // A partial file is removed, and the error is sent through the same
                        // onFailure path as a network error.
                        videoFile.delete()
                        onFailure(call, e)
                        return
                    }

                    // Video indirme işlemi tamamlandıktan sonra video oynatmayı hazırla
                    downloadedVideoFile = videoFile
                    // The identity check drops results from a call that onStop cleared or a later
                    // download replaced.
                    activity?.runOnUiThread {
                        if (call !== downloadCall) return@runOnUiThread
                        downloadDialog?.dismiss()
                        playLocalVideo(videoFile)
                    }
                } else {
                    // A non-success status closes the response without reading the body and shows
                    // a toast instead of playing.
                    Log.e("DownloadVideo", "Download failed: ${response.code}")
                    response.close()
                    activity?.runOnUiThread {
                        if (call !== downloadCall) return@runOnUiThread
                        downloadDialog?.dismiss()
                        Toast.makeText(requireContext(), "Video indirilemedi", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            // Also reached through cancel(), from the dialog button or from onStop; after onStop
            // the cleared downloadCall makes the UI block return early.
            override fun onFailure(call: Call, e: IOException) {
                Log.e("DownloadVideo", "Download error", e)
                activity?.runOnUiThread {
                    if (call !== downloadCall) return@runOnUiThread
                    downloadDialog?.dismiss()
                    Toast.makeText(requireContext(), "Video indirirken hata oluştu", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * İndirilen videoyu yerel olarak oynatmayı başlatır.
     *
     * @param videoFile Oynatılacak video dosyası
     */
    private fun playLocalVideo(videoFile: File) {
        // DefaultDataSource handles this file URI, so no HTTP or cache layer is involved for local
        // playback.
        val uri = Uri.fromFile(videoFile)

        val dataSourceFactory = DefaultDataSource.Factory(requireContext())
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(uri))

        // Setting a new source replaces whatever the player had, and the player stays paused until
        // the user presses play.
        exoPlayer?.setMediaSource(mediaSource)
        exoPlayer?.prepare()
        exoPlayer?.playWhenReady = false // hazırla ama oynatma
    }

    /**
     * Fragment start edildiğinde çağrılır.
     * Player hazır değilse initialize eder.
     */
    override fun onStart() {
        super.onStart()
        // On the first start the player from onCreateView already exists, so this rebuilds it only
        // after onStop has released it.
        if (exoPlayer == null) initializePlayer()
    }

    /**
     * Fragment pause edildiğinde çağrılır.
     * Oynatmayı durdurur ve çalışan zaman güncellemelerini iptal eder (Player henüz release edilmedi).
     */
    override fun onPause() {
        super.onPause()
        // Clearing playWhenReady pauses without releasing; onIsPlayingChanged will also stop the
        // ticker.
        exoPlayer?.playWhenReady = false
        stopUpdatingCurrentTime()
    }

    /**
     * Fragment stop edildiğinde çağrılır.
     * Player kaynaklarını serbest bırakır.
     */
    override fun onStop() {
        super.onStop()
        // After release, exoPlayer is null, so any pending ticker run and the safe calls elsewhere
        // do nothing.
        releasePlayer()
        downloadCall?.cancel()
        // Clearing the field makes any late callback from the cancelled call fail its identity
        // check.
        downloadCall = null
        // The state-loss variant is used because onStop can run after the host's state has been
        // saved.
        downloadDialog?.dismissAllowingStateLoss()
        downloadDialog = null

        // İndirilen videoyu temizle
        downloadedVideoFile?.let { if (it.exists()) it.delete() }
    }

    /**
     * Exoplayer kaynaklarını serbest bırakır.
     *
     * Fragment yaşam döngüsünün bir parçası olarak çağrılır.
     */
    private fun releasePlayer() {
        exoPlayer?.release()
        exoPlayer = null
    }

    /**
     * simpleCache is shared by all instances of this fragment in the process and is created
     * lazily.
     */
    companion object {
        // Static önbellek instance'ı (singleton benzeri)
        private var simpleCache: SimpleCache? = null

        /**
         * Uygulama çapında erişilebilir olacak statik bir cache döndürür.
         *
         * @param context Cache dizini için gerekli context
         * @return Uygulama genelinde kullanılabilecek SimpleCache örneği
         */
        private fun getVideoCache(context: Context): SimpleCache {
            // SimpleCache locks its folder, so only one instance per folder can exist; it is built
            // once and reused.
            if (simpleCache == null) {
                val cacheDir = File(context.cacheDir, "media")
                // 1024 × 1024 × 1000 = 1,048,576,000 bytes, and the evictor removes least recently
                // used entries above this size.
                val cacheSize = 1024L * 1024L * 1000L // 1000 MB önbellek boyutu
                val evictor = LeastRecentlyUsedCacheEvictor(cacheSize)
                val databaseProvider = ExoDatabaseProvider(context)
                simpleCache = SimpleCache(cacheDir, evictor, databaseProvider)
            }
            return simpleCache!!
        }


        /**
         * Uygulama önbelleğini temizler.
         *
         * @param context Önbellek dizinini belirlemek için gerekli context
         */
        fun clearVideoCache(context: Context) {
            // Önbelleği serbest bırak
            simpleCache?.release()
            // Önbellek dizinini sil
            val cacheDir = File(context.cacheDir, "media")
            // The folder is deleted only after release() has freed the instance's lock on it.
            if (cacheDir.exists()) {
                cacheDir.deleteRecursively()
            }
            // Clearing the field makes the next getVideoCache call build a fresh cache on the
            // empty folder.
            simpleCache = null
        }
    }
}
