// Stands in for kotlinx.coroutines.flow's FlowKt under its renamed name: l is collect, handed on.
package ka

object M_2 {
    @JvmStatic
    suspend fun l(flow: kotlinx.coroutines.flow.Flow<Any?>, collector: kotlinx.coroutines.flow.FlowCollector<Any?>) = flow.collect(collector)
}
