/*
 * Robolectric test that starts MainActivity, inserts two videos into MediaStore, and checks that
 * getMsg over the channel returns them as a JSON array while the unknown method getMsgs is
 * rejected.
 */
package com.lantavel.fmplayersounds

import android.content.ContentValues
import android.os.Environment
import android.provider.MediaStore.Video.Media
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun answersDartCalls() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dir = "${Environment.getExternalStorageDirectory()}/Movies/"
        fun video(name: String, time: Int): String {
            activity.contentResolver.insert(Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put(Media.DISPLAY_NAME, "$name.mp4"); put(Media.DURATION, time); put(Media.SIZE, time / 10) })
            // Expected JSON for the row just inserted: video("a", 1000) gives size 100 and a
            // Movies play path whose numeric suffix is written as -N.
            return """{"firstName":"$name.mp4","timeTxt":$time,"size":${time / 10},"localPlayPath":"$dir$name-N.mp4","localImg":"","desc":""}"""
        }
        val expected = "[${video("a", 1000)},${video("b", 2000)}]"
        val channel = MethodChannel(activity.flutterEngine.dartExecutor, "com.appgole/flutter")
        channel.invokeMethod("getMsg")
        // Dashes and digits before the extension are masked, so "a-123.mp4" becomes "a-N.mp4" and
        // the varying suffix cannot break the match.
        assertEquals(expected, (channel.invokeMethod("getMsg") as String).replace(Regex("-+\\d+\\."), "-N."))
        assertThrows(NotImplementedError::class.java) { channel.invokeMethod("getMsgs") }
    }
}
