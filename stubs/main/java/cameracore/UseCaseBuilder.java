// Stand-in for CameraX's use case builders (renamed): options gathered, then the use case built.
package cameracore;

import cameraconfig.MutableOptions;
import cameraconfig.OptionsBundle;

public final class UseCaseBuilder {
    public final int kind;
    public final MutableOptions options = new MutableOptions();

    public UseCaseBuilder(int kind) {
        this.kind = kind;
    }

    public UseCase build() {
        return new UseCase(OptionsBundle.from(options));
    }
}
