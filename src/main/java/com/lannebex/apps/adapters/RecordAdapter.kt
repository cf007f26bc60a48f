/*
 * Plays audio recordings from a list in which each row shows a record's name, duration and size,
 * plus a play button and a progress bar. A tap on a row's button goes to onPlayClick, which resets
 * any other playing record, stops the current playback and then either stops the tapped record or
 * starts a new MediaPlayer for its file. The adapter keeps shared state across all rows:
 * currentItem, mediaPlayer and two coroutine jobs. Each record's isPlaying and seekProgress decide
 * how its row looks when bound.
 */
package com.lannebex.apps.adapters

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.FileProvider
import app.resources.EventLogger as EventReporter
import app.resources.Analytics as EventTracker
import com.lannebex.apps.R
import app.TimeFormatter
import com.lannebex.apps.model.RecordInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

class RecordAdapter : BaseQuickAdapter<RecordInfo, BaseViewHolder>(R.layout.item_record) {

    /**
     * The preparing coroutine and the progress-polling coroutine are kept so that stopPlayback can
     * cancel them both.
     */
    private var seekJob: Job? = null
    private var playbackJob: Job? = null
    /**
     * At most one record plays at a time; these hold that record and its player for every row.
     */
    var currentItem: RecordInfo? = null
    var mediaPlayer: MediaPlayer? = null

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: RecordInfo) {
        val nameView = holder.getView<TextView>(R.id.nameView)
        val timeView = holder.getView<TextView>(R.id.timeView)
        val sizeView = holder.getView<TextView>(R.id.sizeView)
        val seekBarView = holder.getView<SeekBar>(R.id.seekBarView)

        val playButton = holder.getView<ImageView>(R.id.playButton)
        nameView.text = item.name
        timeView.text = TimeFormatter.format(TimeFormatter.toDuration(item.time))
        // The size is converted to KB and rounded to two decimals, e.g. 1000 bytes gives 0.9765625
        // × 100 = 97.66, which rounds to 98 and shows as "0.98KB".
        sizeView.text = "${(item.size / 1024.0 * 100).roundToInt() / 100.0}KB"
        // The seek bar only shows progress; touches are swallowed
        seekBarView.setOnTouchListener { v, event -> true  }

        // The record's stored time is only the first maximum; once the player is prepared, its
        // duration replaces it.
        seekBarView.max = item.time.toInt()
        seekBarView.progress = item.seekProgress
        playButton.setImageResource(if (item.isPlaying) R.drawable.home_widget_pause else R.drawable.home_widget_play)
        seekBarView.visibility = if (item.isPlaying) View.VISIBLE else View.GONE
        timeView.visibility = if (item.isPlaying) View.INVISIBLE else View.VISIBLE
        sizeView.visibility = if (!item.isPlaying) View.VISIBLE else View.GONE


        // This repeats the bind-time visibility rules so that a click can refresh this row in
        // place without waiting for a rebind.
        val updatePlayStatus :()->Unit = {
            val playing = item.isPlaying
            Log.e("test", "convert: updatePlayStatus  $playing", )
            playButton.setImageResource(if (playing)  R.drawable.home_widget_pause else   R.drawable.home_widget_play)
            seekBarView.visibility = if (playing) View.VISIBLE else View.GONE
            seekBarView.progress = item.seekProgress
            timeView.visibility = if (playing) View.INVISIBLE else View.VISIBLE
            sizeView.visibility = if (playing) View.GONE else View.VISIBLE
        }



        val updateSeekBar :()->Unit = {

            seekJob =   GlobalScope.launch (Dispatchers.IO) {// 创建一个循环来更新进度条
                while (this@launch.isActive) {
                    delay(100)//刷新频率
                    withContext(Dispatchers.Main){
                        if (item.isPlaying){
                            seekBarView.progress = mediaPlayer?.currentPosition ?: 0
                        }
                    }

                }
            }
        }


        playButton.setOnClickListener {

            onPlayClick(item ,updatePlayStatus , seekBarView ,updateSeekBar)
        }

    }

    private fun onPlayClick(item: RecordInfo, updatePlayStatus:()->Unit, seekBarView: SeekBar,updateSeekBar:()->Unit){
        val records = data

        // Clearing the other record's flag and notifying its row makes that row redraw with the
        // play icon and no bar.
        if (currentItem != null && item != currentItem!!){
            val indexOf = records.indexOf(currentItem!!)
            currentItem!!.isPlaying = false
            if (indexOf >= 0) notifyItemChanged(indexOf)
        }
        // All running playback is stopped before the toggle is decided, so a tap never leaves two
        // players going.
        stopPlayback()
        // A tap on the record that is already playing works as stop: its progress resets and no
        // new player is made.
        if (item.isPlaying){
            item.isPlaying = false
            item.seekProgress = 0
            updatePlayStatus()
            return
        }
        currentItem = item
        mediaPlayer = MediaPlayer().apply {

            // The file is opened through a FileProvider content URI under the given authority
            // rather than by its raw path.
            val contentUri = FileProvider.getUriForFile(context, "com.lannebex.apps.fileprovider",
                File(item.filePath)
            )
            setDataSource(context, contentUri)
            isLooping = false
        }

        EventTracker.track("playAudioRecording")
        EventReporter.report("playAudioRecording")
        playbackJob = GlobalScope.launch(Dispatchers.IO) {
            // prepare() blocks, so it runs off the main thread. Starting the player and touching
            // views then switch back to Main.
            mediaPlayer!!.prepare()
            withContext(Dispatchers.Main) {
                seekBarView.max = mediaPlayer!!.duration
                mediaPlayer!!.start()
                // When playback ends, the row returns to idle and release() drops the player.
                mediaPlayer!!.setOnCompletionListener {
                    item.isPlaying = false
                    updatePlayStatus()
                    release()
                }

                item.isPlaying = true
                updatePlayStatus()
                updateSeekBar()
            }
        }

    }


    /**
     * This clears currentItem and stops the player only if it is playing, but it keeps the
     * mediaPlayer reference.
     */
    fun stopPlayback() {
        currentItem = null
        playbackJob?.cancel()
        seekJob?.cancel()
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.stop()
        }

    }

    /**
     * This stops everything and then drops the player reference, so the next tap builds a fresh
     * one.
     */
    fun release() {
        stopPlayback()
        mediaPlayer = null
    }

}
