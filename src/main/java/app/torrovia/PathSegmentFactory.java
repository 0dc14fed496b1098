/*
 * Starts a segment list at (x, 0), then adds a horizontal line segment built with 24; capacity is
 * preset to 32.
 */
package app.torrovia;

import java.util.ArrayList;

import path.HorizontalLineSegment;
import path.MoveToSegment;

public abstract class PathSegmentFactory {
    public static ArrayList buildSegments(float x) {
        ArrayList list = new ArrayList(32);
        list.add(new MoveToSegment(x, 0.0F));
        list.add(new HorizontalLineSegment(24.0F));
        return list;
    }
}
