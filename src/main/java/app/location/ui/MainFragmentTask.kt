/*
 * Adapts a suspend send into the (scope, continuation) function shape, so it can be started as a
 * coroutine block. invoke starts send() directly in the given continuation, without interception,
 * and returns whatever that start returns.
 */
package app.location.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine bodies that send locations to the enabled sites: kind 2 sends the last known location now, with
 * forceSend (the Send button); any other kind sends the given fix (the location callback).
 */
class MainFragmentTask @JvmOverloads constructor(
    private val kind: Int,
    completion: Continuation<Unit>?,
    private val latitude: Double = 0.0,
    private val longitude: Double = 0.0
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { send() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun send() {
        if (kind == 2) {
            // A null last location ends the task with nothing sent.
            val location = LocationState.fusedLocationClient.lastLocation ?: return
            // true is forceSend here, while the callback's path below passes false. Each
            // coordinate is wrapped in its own DoubleRef.
            sendLocations(Ref.DoubleRef().apply { element = location.latitude }, Ref.DoubleRef().apply { element = location.longitude }, true)
        } else {
            sendLocations(Ref.DoubleRef().apply { element = latitude }, Ref.DoubleRef().apply { element = longitude }, false)
        }
    }
}
