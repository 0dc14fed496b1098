/*
 * Accessors for a document image's label, corner points, rotation, format and bounding rectangle.
 */
package app.scan.image;

import android.graphics.Point;
import android.graphics.Rect;

public interface DocumentImage {
	String getLabel();

	Point[] getCorners();

	int getRotation();

	int getFormat();

	Rect getBounds();
}
