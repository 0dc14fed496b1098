// Stands in for Compose foundation's MutatePriority under another renamed name: E0.s0_2 is it.
package app.camera.overlay

typealias OverlayPriority = E0.s0_2
