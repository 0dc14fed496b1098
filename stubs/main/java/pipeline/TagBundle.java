// Stand-in for CameraX's TagBundle (renamed, not served): only its class is named.
package pipeline;

public final class TagBundle {
}
