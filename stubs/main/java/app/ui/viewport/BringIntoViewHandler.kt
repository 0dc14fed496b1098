// Stands in for Compose UI's BringIntoViewModifierNode under a renamed name.
package app.ui.viewport

interface BringIntoViewHandler {
    suspend fun bringIntoView(layoutCoordinates: app.ui.node.LayoutNodeHolder, boundsProvider: app.lambda.DispatchLambda)
}
