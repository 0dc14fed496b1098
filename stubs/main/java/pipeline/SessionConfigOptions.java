// Stand-in for CameraX camera-pipe integration's session config options (renamed). Its callers only
// keep and compare them.
package pipeline;

public final class SessionConfigOptions {
}
