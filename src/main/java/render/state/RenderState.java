/*
 * Groups public, mutable references to buffers and state objects and has no behaviour of its own.
 * Being Cloneable, a copy made through Object.clone would share these referenced objects rather
 * than duplicate them.
 */
package render.state;

import app.stats.b_2;

public final class RenderState implements Cloneable {
    public C9.a_2 backBuffer;
    public C9.a_2 colorBuffer;
    public C9.a_2 depthBuffer;
    public C9.a_2 frontBuffer;
    public C9.a_2 meshBuffer;
    public C9.a_2 normalBuffer;
    public C9.a_2 overlayBuffer;
    public C9.a_2 stagingBuffer;
    public s9.a_2 blendState;
    public C9.a_2 stencilBuffer;
    public s9.a_2 lightState;
    public b_2 shaderState;
    public s9.a_2 samplerState;
    public s9.a_2 textureState;
    public w9.a_2 rasterState;
    public s9.a_2 viewState;
}
