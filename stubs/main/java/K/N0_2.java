// Stands in for CameraX's UseCase under its renamed name K.N0_2 (cameracore.UseCase stands in for the
// use cases the camera runs): i_2 is its attached session config, which nothing sets here.
package K;

public abstract class N0_2 {
    public Object i_2;

    /** mergeConfigs: the use case's config over the camera's defaults (none here: nothing is merged). */
    public Q.X0_2 q(Q.C_2 cameraInfo, Object extendedConfig, Object cameraDefaultConfig) {
        return null;
    }
}
