/*
 * Draws a list of child drawables one after another on the same canvas, and passes bounds, alpha
 * and colour filter on to every child. The list lives in a DrawableState that getConstantState
 * hands out, so drawables built from that state share it until mutate gives this instance a new
 * DrawableState built from the old one. Alpha and intrinsic size are read from the first child,
 * with fixed fallbacks when there is none.
 */
package com.pelmelin.core.components

import collections.CollectionUtils

import R7.DrawableState

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

import androidx.annotation.Keep

@Keep
class CompositeDrawable private constructor(private var state: DrawableState) :
    Drawable() {
    private var mutated = false

    constructor() : this(DrawableState())

    private fun getFirstDrawable(): Drawable? {
        return CollectionUtils.first(state.drawables)
    }

    fun addDrawable(drawable: Drawable?) {
        // Null is skipped, so addDrawable never puts null into the list.
        if (drawable != null) {
            state.drawables.add(drawable)
        }
    }

    public override fun draw(canvas: Canvas) {
        for (drawable in state.drawables) {
            drawable.draw(canvas)
        }
    }

    public override fun getAlpha(): Int {
        val first = getFirstDrawable()
        // With no first child, full opacity (255) is reported.
        return if (first != null) first.alpha else 0xFF
    }

    override fun getConstantState(): ConstantState {
        return state
    }

    public override fun getIntrinsicHeight(): Int {
        val first = getFirstDrawable()
        // -1 is the Drawable convention for having no intrinsic size.
        return if (first != null) first.intrinsicHeight else -1
    }

    public override fun getIntrinsicWidth(): Int {
        val first = getFirstDrawable()
        return if (first != null) first.intrinsicWidth else -1
    }

    override fun getOpacity(): Int {
        return PixelFormat.UNKNOWN
    }

    override fun mutate(): Drawable {
        // The new state is only made when super.mutate() returns this, and the flag makes later
        // calls do nothing, so each child is mutated at most once.
        if (!mutated && super.mutate() == this) {
            state = DrawableState(state)
            for (drawable in state.drawables) {
                drawable.mutate()
            }
            mutated = true
        }

        return this
    }

    public override fun setAlpha(alpha: Int) {
        for (drawable in state.drawables) {
            drawable.alpha = alpha
        }
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        // The super call keeps this drawable's own bounds in step with its children.
        super.setBounds(left, top, right, bottom)
        for (drawable in state.drawables) {
            drawable.setBounds(left, top, right, bottom)
        }
    }

    public override fun setColorFilter(colorFilter: ColorFilter?) {
        for (drawable in state.drawables) {
            drawable.colorFilter = colorFilter
        }
    }
}
