// Stand-in for RxHttp's rxhttp.wrapper.coroutines.Await (rxhttp library, not served):
// a request whose parsed result is fetched by suspending.
package rxhttp.wrapper.coroutines

interface Await<T> {
    suspend fun await(): T
}
