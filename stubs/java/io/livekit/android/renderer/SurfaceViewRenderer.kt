// Stand-in for the LiveKit Android SDK's video view (io.livekit.android.renderer.SurfaceViewRenderer),
// because the SDK's WebRTC core is native and cannot load on the JVM. A plain View usable in XML
// layouts: black, with the name of the track that feeds it written in the middle (no frames).
package io.livekit.android.renderer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import io.livekit.android.room.track.VideoTrack

open class SurfaceViewRenderer : View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /** Set by Room.initVideoRenderer, as the real one initialises the EGL context there. */
    @Volatile internal var initialized = false
    @Volatile internal var mirror = false
    private val sources = LinkedHashSet<VideoTrack>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics)
    }

    init {
        setBackgroundColor(Color.BLACK)
    }

    fun setMirror(mirror: Boolean) {
        this.mirror = mirror
        postInvalidate()
    }

    /** Blanks the view until a track feeds it again. */
    fun clearImage() {
        synchronized(sources) { sources.clear() }
        showSources()
    }

    fun release() {
        initialized = false
        clearImage()
    }

    internal fun attach(track: VideoTrack) {
        synchronized(sources) { sources.add(track) }
        showSources()
    }

    internal fun detach(track: VideoTrack) {
        synchronized(sources) { sources.remove(track) }
        showSources()
    }

    /** The label of the track shown now (the last one attached), or null when blank. */
    internal fun shownLabel(): String? = synchronized(sources) { sources.lastOrNull() }?.label

    private fun showSources() {
        val main = Looper.getMainLooper()
        if (Looper.myLooper() == main) contentDescription = shownLabel()
        else Handler(main).post { contentDescription = shownLabel() }
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val text = shownLabel() ?: return
        canvas.save()
        if (mirror) canvas.scale(-1f, 1f, width / 2f, height / 2f)
        canvas.drawText(text, width / 2f, height / 2f, paint)
        canvas.restore()
    }
}
