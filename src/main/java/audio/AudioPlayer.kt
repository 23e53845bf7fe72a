package audio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.media.PlaybackParams
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import app.AppConfig
import com.cyririx.lib.Sera
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.utils.SP
import com.cyririx.lib.utils.Toast
import com.google.gson.Gson
import com.sellano.beststory.User
import org.json.JSONObject
import perfect.planet.bean.SpeechChapterList
import perfect.planet.bean.SpeechChapterUrl
import perfect.planet.bean.章节信息

/**
 * The player of the newer reader's listening: Android's MediaPlayer on a chapter's speech_url, the book's speech
 * chapters, the book in Sera (当前播放书ID: the book it holds; 章ID: the chapter), the place reached in SP
 * "listening"+user+book ("chapter,ms") and the cover in "last封面", and the sleep timer. An ACTION broadcast with
 * command 1 (a reader opened another book) stops it.
 */
object AudioPlayer {
    const val ACTION = "perfect.planet.audio.AudioPlayer"

    val chapters: MutableList<章节信息> = ArrayList()
    /** The current chapter's speech, as the server answered it (status 0: locked). */
    var speech: SpeechChapterUrl? = null
    var player: MediaPlayer? = null
    var prepared = false
    var speed = 1f
        set(value) {
            field = value
            if (isPlaying()) player!!.playbackParams = PlaybackParams().setSpeed(value)
        }
    /** Uptime at which the sleep timer stops playback; 0 off, -1 at the end of the chapter. */
    var sleepAt = 0L
    /** Told of each change: 0 the state, 1 the chapter asked for is locked. */
    var listener: ((Int) -> Unit)? = null
    private val handler = Handler(Looper.getMainLooper())
    /** The timer's end stops playback, and a chapter still loading stays unplayed. */
    private val sleep = Runnable { sleepAt = 0; loads++; pause() }
    /** Counts chapter requests: only the answer to the latest one plays. */
    private var loads = 0
    /** Whether the chapter still preparing starts once it is ready. */
    private var playWhenPrepared = true
    private var receiverContext: Context? = null
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(c: Context, intent: Intent) {
            if (intent.getIntExtra("command", 0) == 1) stop()
        }
    }

    /** The user's parameters on the book it holds. */
    fun params(vararg pairs: Pair<String, Any>): HashMap<String, Any> {
        val params: HashMap<String, Any> = User.params()
        params["book_id"] = Sera.当前播放书ID
        pairs.forEach { params[it.first] = it.second }
        return params
    }

    /** Plays chapterId of the book (0: the one it holds, else the first), loading the book's speech chapters first. */
    fun open(context: Context, bookId: Int, chapterId: Int) {
        if (receiverContext !== context.applicationContext) {
            receiverContext = context.applicationContext
            receiverContext!!.registerReceiver(receiver, IntentFilter(ACTION))
        }
        if (Sera.当前播放书ID != bookId || chapters.isEmpty()) {
            stop()
            Sera.当前播放书ID = bookId
            chapters.clear()
            val load = ++loads
            Http().json(AppConfig.speechChaptersUrl(), params(), object : HttpCallBack() {
                override fun onResult(result: String) {
                    if (bookId != Sera.当前播放书ID) return
                    val json = JSONObject(result)
                    if (json.optInt("error") != 0) return Toast.singleToast(json.optString("msg"))
                    chapters.clear()
                    chapters.addAll(Gson().fromJson(json.optString("data"), SpeechChapterList::class.java).user_chapter_Speech)
                    if (load == loads) play(if (chapterId != 0) chapterId else chapters.firstOrNull()?.chapter_info?.id ?: return)
                }
            })
        } else if (chapterId != 0 && chapterId != Sera.章ID || player == null) {
            play(if (chapterId != 0) chapterId else Sera.章ID)
        } else {
            notify(0)
        }
    }

    /** Asks the server for the chapter's speech and plays it, or tells the listener it is locked. */
    fun play(chapterId: Int) {
        save()
        release()
        Sera.章ID = chapterId
        val load = ++loads
        notify(0)
        Http().json(AppConfig.speechUrl(), params("chapter_id" to chapterId), object : HttpCallBack() {
            override fun onResult(result: String) {
                if (load != loads) return
                val json = JSONObject(result)
                if (json.optInt("error") != 0) return Toast.singleToast(json.optString("msg"))
                start(Gson().fromJson(json.optString("data"), SpeechChapterUrl::class.java))
            }
        })
    }

    fun start(answer: SpeechChapterUrl) {
        speech = answer
        if (answer.status != 1) return notify(1)
        SP.get().putString("last封面", Sera.封面)
        SP.get().putBoolean("isTapCloseMediaPop", false)
        playWhenPrepared = true
        player = MediaPlayer().apply {
            setDataSource(answer.speech_info.speech_url)
            setOnPreparedListener { prepared = true; if (playWhenPrepared) resume() else notify(0) }
            setOnCompletionListener {
                if (sleepAt == -1L) {
                    sleepAt = 0
                    pause()
                } else if (!next(1)) pause()
            }
            prepareAsync()
        }
        save()
        notify(0)
    }

    fun isPlaying() = prepared && player!!.isPlaying

    fun resume() {
        playWhenPrepared = true
        if (!prepared) return
        player!!.start()
        player!!.playbackParams = PlaybackParams().setSpeed(speed)
        notify(0)
    }

    fun pause() {
        playWhenPrepared = false
        if (isPlaying()) player!!.pause()
        save()
        notify(0)
    }

    /** Play/pause; with no chapter loaded (stopped), loads the current one. */
    fun toggle() = if (player == null) play(Sera.章ID) else if (isPlaying()) pause() else resume()

    /** Moves by ms within the chapter. */
    fun seekBy(ms: Int) {
        if (prepared) player!!.seekTo((player!!.currentPosition + ms).coerceIn(0, player!!.duration))
        notify(0)
    }

    /** The chapter step places away (1 next, -1 previous); false past either end. */
    fun next(step: Int): Boolean {
        val i = chapters.indexOfFirst { it.chapter_info.id == Sera.章ID } + step
        if (i !in chapters.indices) return false
        play(chapters[i].chapter_info.id)
        return true
    }

    /** The sleep timer: minutes (0 off, -1 the end of the chapter). */
    fun setTimer(minutes: Int) {
        handler.removeCallbacks(sleep)
        sleepAt = if (minutes > 0) SystemClock.uptimeMillis() + minutes * 60_000L else minutes.toLong()
        if (minutes > 0) handler.postDelayed(sleep, minutes * 60_000L)
        notify(0)
    }

    fun stop() {
        handler.removeCallbacks(sleep)
        sleepAt = 0
        loads++
        save()
        release()
        notify(0)
    }

    private fun release() {
        player?.release()
        player = null
        prepared = false
    }

    private fun save() {
        if (player != null) SP.get().putString("listening" + Sera.getUser().id + Sera.当前播放书ID, "${Sera.章ID},${if (prepared) player!!.currentPosition else 0}")
    }

    private fun notify(what: Int) {
        listener?.invoke(what)
    }
}
