/*
 * Immutable success case of CameraResult that pairs an ActiveCamera with a G.f_2 token. Equality,
 * hashing and the text form are built from both fields.
 */
package app.camera;

public final class CameraSuccess implements CameraResult {
    public final ActiveCamera activeCamera;
    public final G.f_2 token;

    public CameraSuccess(ActiveCamera activeCamera, G.f_2 token) {
        this.activeCamera = activeCamera;
        this.token = token;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CameraSuccess) {
                CameraSuccess camerasuccess = (CameraSuccess) other;
                // Equal only when both the camera and the token match. Both fields are
                // dereferenced here directly.
                if (activeCamera.equals(camerasuccess.activeCamera) && token.equals(camerasuccess.token)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The camera hash is multiplied by 31 and the token hash is added; for example, hashes 2
        // and 5 give 67.
        return token.hashCode() + (activeCamera.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Success(activeCamera=" + activeCamera + ", token=" + token + ")";
    }
}
