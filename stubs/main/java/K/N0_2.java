// Stands in for CameraX's UseCase under its renamed name K.N0_2 (cameracore.UseCase stands in for the
// use cases the camera runs): i_2 is its attached session config, set by F (updateSessionConfig);
// the config it was made with; A is onUnbind, n getUseCaseConfigBuilder, h getDefaultConfig, z
// onSuggestedStreamSpecUpdated (camera.capture.SurfaceUseCase overrides them).
package K;

import java.util.List;

public abstract class N0_2 {
    public Object i_2;
    public Q.X0_2 useCaseConfig;

    public N0_2() {
    }

    public N0_2(Q.X0_2 useCaseConfig) {
        this.useCaseConfig = useCaseConfig;
    }

    /** onUnbind: nothing to release in the base. */
    public void A() {
    }

    public abstract Q.W0_2 n(Q.V_2 config);

    public abstract Q.X0_2 h(boolean applyDefaultConfig, Q.a1_2 factory);

    /** onSuggestedStreamSpecUpdated: the base takes the suggested spec as it is. */
    public Q.n_2 z(Q.n_2 primaryStreamSpec, Q.n_2 secondaryStreamSpec) {
        return primaryStreamSpec;
    }

    /** updateSessionConfig: the first of the session configs is the attached one. */
    public void F(List<?> sessionConfigs) {
        this.i_2 = sessionConfigs.isEmpty() ? null : sessionConfigs.get(0);
    }

    /** mergeConfigs: the use case's config over the camera's defaults (none here: nothing is merged). */
    public Q.X0_2 q(Q.C_2 cameraInfo, Object extendedConfig, Object cameraDefaultConfig) {
        return null;
    }
}
