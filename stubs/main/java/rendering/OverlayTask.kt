// Stands in for Compose foundation's ScrollScope under another renamed name: scrolling.DecayAnimation
// is it (consume = scrollBy, answering the delta consumed).
package rendering

typealias OverlayTask = scrolling.DecayAnimation
