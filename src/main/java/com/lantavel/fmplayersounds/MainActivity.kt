/*
 * Lists the device's videos for the Flutter side. When Dart invokes "getMsg" on the method
 * channel, the activity rescans the MediaStore video table into the shared list and returns that
 * list as a JSON string. initData has to run before serialization, because the list only holds the
 * latest scan.
 */
package com.lantavel.fmplayersounds

import android.provider.MediaStore
import com.google.gson.Gson
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.GeneratedPluginRegistrant

class MainActivity: FlutterActivity() {
    private val CHANNEL = "sample.flutter.testChanel"
    var list: ArrayList<VideoBeen> = ArrayList()
    fun initData(){
        // Cleared first so that repeated calls replace earlier results rather than append to them.
        list.clear()
        //列项
        val projection =  arrayOf(
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DATA
        )
        //查询
        val cursor = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, null)

        // use closes the cursor after the loop; a null cursor leaves the list empty, so getMsg
        // returns "[]".
        cursor?.use {
            while (it.moveToNext()){
                //名称
                val displayName =  cursor.getString(0)
                //时长
                val duration =  cursor.getLong(1)
                //大小
                val size = cursor.getLong(2)
                //路径
                val localPlayPath = cursor.getString(3)
                val video = VideoBeen(
                    displayName,
                    duration,
                    size,
                    localPlayPath,
                    "",
                    ""
                )
                list.add(video)
            }
        }
    }
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        GeneratedPluginRegistrant.registerWith(flutterEngine)
        MethodChannel(flutterEngine.dartExecutor, "com.appgole/flutter")
            .setMethodCallHandler { call, result ->
                if (call.method == "getMsg") {
                    result.success(getMsg())
                } else {
                    result.notImplemented()
                }
            }
    }

    private fun getMsg(): String {
        initData()
        val gson = Gson()
        // Gson uses VideoBeen's field names, such as firstName and timeTxt, as the JSON keys.
        return gson.toJson(list)
    }
}
