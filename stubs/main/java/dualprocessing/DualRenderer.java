// Stand-in for CameraX's DualOpenGlRenderer (renamed): its state and two input texture names. No
// GL runs here.
package dualprocessing;

public final class DualRenderer {
    public boolean initialized;
    public Thread glThread;
    public int primaryTextureName;
    public int secondaryTextureName;
}
