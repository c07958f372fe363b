/*
 * On Fabric client startup, binds the bolt entity type to RopeBoltRenderer through the
 * Architectury registry, so each bolt is drawn with the arrow-based renderer.
 */
package dev.welvotra.rope.client;

import dev.architectury.registry.client.level.entity.EntityRendererRegistry;
import dev.welvotra.rope.ArchitecturyRopeRegistration;

import net.fabricmc.api.ClientModInitializer;

/** Fabric client entrypoint: registers the bolt entity's renderer. */
public final class RopeFabricClient implements ClientModInitializer {

  @Override
  public void onInitializeClient() {
    EntityRendererRegistry.register(
      ArchitecturyRopeRegistration.ROPE_BOLT_ENTITY,
      RopeBoltRenderer::new
    );
  }
}
