// Stand-in for CameraX camera-pipe's CameraGraph.Config (renamed): the config a camera graph is
// created with. Its callers only keep and compare it.
package graph;

public final class CameraConfig {
}
