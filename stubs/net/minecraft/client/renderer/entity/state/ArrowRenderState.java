// Stand-in for Minecraft's ArrowRenderState: what an arrow renderer reads each frame.
package net.minecraft.client.renderer.entity.state;

public class ArrowRenderState {
}
