/*
 * Mutable holder for four nullable drawing objects: an image bitmap, a canvas, a canvas draw scope
 * and a border path. They are compared, hashed and printed field by field.
 */
package app.camera.overlay;

public final class BorderCache {
    /**
     * All four fields start null and are public and mutable, so callers fill them in and may
     * replace them at any time.
     */
    public r1.e_2 imageBitmap = null;
    public r1.b_2 canvas = null;
    public t1.b_2 canvasDrawScope = null;
    public r1.h_2 borderPath = null;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BorderCache) {
                BorderCache borderCache = (BorderCache) other;
                // Two caches are equal only when all four fields match pair by pair under X9.j.a.
                if (X9.j.a(this.imageBitmap, borderCache.imageBitmap) && X9.j.a(this.canvas, borderCache.canvas) && X9.j.a(this.canvasDrawScope, borderCache.canvasDrawScope) && X9.j.a(this.borderPath, borderCache.borderPath)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        r1.e_2 bitmap = this.imageBitmap;
        // A null field counts as 0, and the hash builds up as ((h1*31+h2)*31+h3)*31+h4; for
        // example, all fields null gives 0. Reassigning a field changes the hash.
        int hash = (bitmap == null ? 0 : bitmap.hashCode()) * 31;
        r1.b_2 canvasValue = this.canvas;
        int hash2 = (hash + (canvasValue == null ? 0 : canvasValue.hashCode())) * 31;
        t1.b_2 drawScope = this.canvasDrawScope;
        int hash3 = (hash2 + (drawScope == null ? 0 : drawScope.hashCode())) * 31;
        r1.h_2 path = this.borderPath;
        return hash3 + (path != null ? path.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BorderCache(imageBitmap=" + this.imageBitmap + ", canvas=" + this.canvas + ", canvasDrawScope=" + this.canvasDrawScope + ", borderPath=" + this.borderPath + ")";
    }
}
