// Stands in for a renamed holder of a screen's UI state flow (state: the flow a screen collects).
package flows

open class UiStateFlow<T>(@JvmField val state: StateFlowValue<T>)
