// Stands in for kotlinx.coroutines' DeferredCoroutine under its renamed name: its r is await.
package ha

interface F_2 : E_2
