// Stand-in for Flutter's method channel.
package io.flutter.plugin.common

class MethodCall(val method: String)

class MethodChannel(val messenger: MutableMap<String, (MethodCall, Result) -> Unit>, val name: String) {
    interface Result {
        fun success(result: Any?)
        fun notImplemented()
    }

    fun setMethodCallHandler(handler: (MethodCall, Result) -> Unit) {
        messenger[name] = handler
    }

    /**
     * Returns the answer synchronously, while Flutter's invokeMethod is asynchronous and returns
     * nothing.
     */
    fun invokeMethod(method: String): Any? {
        var answer: Any? = null
        messenger.getValue(name)(MethodCall(method), object : Result {
            override fun success(result: Any?) { answer = result }
            override fun notImplemented() = throw NotImplementedError(method)
        })
        return answer
    }
}
