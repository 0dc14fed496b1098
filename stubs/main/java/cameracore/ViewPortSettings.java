// Stand-in for CameraX's ViewPort (renamed): the visible part of the camera's image.
package cameracore;

import android.util.Rational;

public final class ViewPortSettings {
    public int scaleType;
    public Rational aspectRatio;
    public int rotation;
    public int layoutDirection;
}
