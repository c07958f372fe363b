/*
 * Draws rope bolt entities on the client by reusing the vanilla arrow renderer and its plain
 * render state, only swapping in a texture from the rope namespace.
 */
package dev.welvotra.rope.client;

import dev.welvotra.rope.RopeBoltEntity;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.ArrowRenderState;
import net.minecraft.resources.Identifier;

/**
 * Entity renderer for {@link dev.welvotra.rope.RopeBoltEntity}.
 * Just forwards to the standard arrow renderer with our own
 * texture.
 */
public final class RopeBoltRenderer
  extends ArrowRenderer<RopeBoltEntity, ArrowRenderState> {

  /**
   * Built once and returned for every bolt, so all bolts share this one texture whatever their
   * render state holds.
   */
  private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath(
    "rope", "textures/entity/rope_bolt.png"
  );

  public RopeBoltRenderer(final EntityRendererProvider.Context context) {
    super(context);
  }

  /**
   * Hands back a new vanilla arrow state each time the renderer asks.
   */
  @Override
  public ArrowRenderState createRenderState() {
    return new ArrowRenderState();
  }

  @Override
  protected Identifier getTextureLocation(
    final ArrowRenderState renderState
  ) {
    return TEXTURE;
  }
}
