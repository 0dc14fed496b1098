/*
 * Holds two shared keys, created once when the class loads, each pairing a value type with a
 * string name.
 */
package camera.capture;

public abstract class CameraTags {

    public static final cameracore.CachedInstance tagBundle = keys.CachedInstances.create(checks.ClassReferences.of(pipeline.TagBundle.class), "camerax.tag_bundle");
    public static final cameracore.CachedInstance cameraStateTag = keys.CachedInstances.create(checks.ClassReferences.of(Integer.class), "use_case_camera_state.tag");
}
