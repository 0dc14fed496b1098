/*
 * Acts as a root modifier node that turns hardware key events into focus moves, measures its
 * single child at the child's own size, and passes bring-into-view requests to the owner as
 * on-screen rectangles. handleKeyEvent maps a key to a direction code and drops events whose type
 * is not 2. It then tries, in order, the focused node's delegation to the view system and the
 * owner's focus search. For the two sequential codes it finally asks the platform FocusFinder, and
 * calls the owner's moveFocus only when FocusFinder finds no other view.
 */
package app.compose

import android.graphics.Rect
import android.view.FocusFinder
import android.view.KeyEvent
import android.view.ViewGroup
import app.ui.focus.FocusOwner as NodeOwner
import app.collections.EmptyLookup
import app.input.KeyEvents
import app.lambda.DispatchLambda
import app.lambda.FocusHelper
import app.ui.ModifierNodeBase
import app.ui.events.PointerEvent
import app.ui.focus.FocusDirections
import app.ui.focus.FocusMove
import app.ui.geometry.ColorState
import app.ui.input.KeyCodes
import app.ui.input.KeyInputHandler
import app.ui.layout.LayoutResult
import app.ui.layout.MeasurableItem
import app.ui.layout.MeasuredPlaceable
import app.ui.layout.PlaceAction
import app.ui.node.FocusRequesterBase
import app.ui.node.LayoutModifier
import app.ui.node.LayoutNodeHolder
import app.ui.node.LayoutScope
import app.ui.node.Measurer
import app.ui.node.PointerInputModifier2
import app.ui.viewport.BringIntoViewHandler

class ComposeRootFocus(val owner: QualityCriteria2) : ModifierNodeBase(), FocusRequesterBase, KeyInputHandler, LayoutModifier, Measurer, PointerInputModifier2, BringIntoViewHandler {
    private val focusHelper = FocusHelper(5, this)
    override fun onAttach(event: PointerEvent) {}

    override fun getTraceKey() = "androidx.compose.ui.layout.WindowInsetsRulers"

    override fun handleKeyEvent(event: KeyEvent): Boolean {
        val key = KeyEvents.keyOf(event)
        val direction = when {
            KeyCodes.matches(key, KeyCodes.NAVIGATE_PREVIOUS) -> FocusMove(2)
            KeyCodes.matches(key, KeyCodes.NAVIGATE_NEXT) -> FocusMove(1)
            // Tab reuses the codes of the navigate-next and navigate-previous keys, picking the
            // previous one while Shift is held.
            KeyCodes.matches(key, KeyCodes.TAB) -> FocusMove(if (event.isShiftPressed) 2 else 1)
            KeyCodes.matches(key, KeyCodes.DIRECTION_RIGHT) -> FocusMove(4)
            KeyCodes.matches(key, KeyCodes.DIRECTION_LEFT) -> FocusMove(3)
            KeyCodes.matches(key, KeyCodes.DIRECTION_UP) -> FocusMove(5)
            // Page up and page down share the codes of the up and down arrows, just as Center,
            // Enter and numpad Enter share one code and Back and Escape another.
            KeyCodes.matches(key, KeyCodes.PAGE_UP) -> FocusMove(5)
            KeyCodes.matches(key, KeyCodes.DIRECTION_DOWN) -> FocusMove(6)
            KeyCodes.matches(key, KeyCodes.PAGE_DOWN) -> FocusMove(6)
            KeyCodes.matches(key, KeyCodes.DIRECTION_CENTER) -> FocusMove(7)
            KeyCodes.matches(key, KeyCodes.ENTER) -> FocusMove(7)
            KeyCodes.matches(key, KeyCodes.NUMPAD_ENTER) -> FocusMove(7)
            KeyCodes.matches(key, KeyCodes.BACK) -> FocusMove(8)
            KeyCodes.matches(key, KeyCodes.ESCAPE) -> FocusMove(8)
            else -> null
        }
        // Unmapped keys return false, so the event is reported as not consumed.
        if (direction == null) {
            return false
        }

        //the focus direction is one of the supported types
        val focusDirection = direction.value
        if (KeyEvents.typeOf(event) != 2) {
            // only events of type 2 move focus
            return false
        }

        val focusOwner = owner.focusOwner
        // activeFocusTarget may be null when nothing holds focus, and then the delegation step is
        // skipped.
        val focusedNode = (focusOwner as NodeOwner).activeFocusTarget()

        // A focused node that delegates to the view system gets the first chance to move focus
        if (focusedNode != null && focusedNode.delegatesToView && owner.moveFocusInChildren(focusDirection)) {
            return true
        }

        val embeddedViewFocusRect = owner.embeddedViewFocusRect
        // The search is given the focus rect of any embedded view and a FocusHelper that wraps the
        // direction.
        val nextOrClosest = (owner.focusOwner as NodeOwner).focusSearch(focusDirection, embeddedViewFocusRect, FocusHelper(4, direction))
        // Only a search that ran and found nothing falls through; anything else consumes the event
        if (nextOrClosest != false) return true
        // Only codes 1 and 2 get a second chance through FocusFinder; every other direction ends
        // here unconsumed.
        if (focusDirection == 1 || focusDirection == 2) {
            // A code with no view-system equivalent falls back to the value 2 as FocusFinder's
            // direction.
            val nextFocusDirection = FocusDirections.toViewDirection(focusDirection) ?: 2
            // Forward and backward moves ask the view system's FocusFinder
            val nextView = FocusFinder
                .getInstance()
                .findNextFocus(owner.rootView as ViewGroup, owner.view, nextFocusDirection)

            // When FocusFinder finds nothing, or finds the owner itself, focus moves within this
            // node tree; if another view would take focus, the method returns false.
            return if (nextView == null || nextView == owner) {
                (owner.focusOwner as NodeOwner).moveFocus(focusDirection)
            } else {
                false
            }
        } else {
            return false
        }
    }

    override suspend fun bringIntoView(layoutCoordinates: LayoutNodeHolder, boundsProvider: DispatchLambda) {
        // The node's offset to the root, from toRootOffset(0L), shifts the bounds from
        // boundsProvider into root coordinates.
        val rootOffset = layoutCoordinates.toRootOffset(0L)
        val bounds = (boundsProvider.invoke() as ColorState?)?.translate(rootOffset)
        // A provider that returns null leads to no screen request.
        if (bounds != null) {
            // The float edges are truncated by toInt() before they are passed on.
            owner.requestRectangleOnScreen(Rect(bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt()), false)
        }
    }

    override fun measure(
        measureScope: LayoutScope,
        measurable: MeasurableItem,
        constraints: Long
    ): LayoutResult {
        // The child gets the incoming constraints unchanged, and the layout takes exactly the
        // child's size, so this node adds no size of its own.
        val placeable: MeasuredPlaceable = measurable.measureWith(constraints)
        val width = placeable.width
        val height = placeable.height
        val placement = PlaceAction(placeable, 1)
        return measureScope.layoutResult(width, height, EmptyLookup.INSTANCE, focusHelper, placement)
    }
}
