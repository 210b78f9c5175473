// Stand-in for Flutter's FlutterEngine.
package io.flutter.embedding.engine

import io.flutter.plugin.common.*

class FlutterEngine {
    val dartExecutor = HashMap<String, (MethodCall, MethodChannel.Result) -> Unit>()
}
