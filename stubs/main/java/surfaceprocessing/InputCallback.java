// Stand-in for a CameraX surface processor's input callback (renamed).
package surfaceprocessing;

public interface InputCallback {
}
