/*
 * Checks that the renderer registered for the bolt entity type names the rope bolt texture, and
 * that the texture file is actually on the classpath.
 */
package dev.welvotra.rope.client;

import static org.junit.jupiter.api.Assertions.*;

import dev.architectury.registry.client.level.entity.EntityRendererRegistry;
import dev.welvotra.rope.RopeContent;
import dev.welvotra.rope.RopeTestHost;

import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

class RopeBoltRendererTest {

    @Test
    void boltIsDrawnWithTheRopeBoltTextureThatTheJarHolds() {
        // load runs at most once per JVM, so calling it here registers nothing again when another
        // test class already loaded the mod.
        RopeTestHost.load();
        RopeBoltRenderer renderer = (RopeBoltRenderer) EntityRendererRegistry.createRenderer(RopeContent.getRopeBoltEntityType(), new EntityRendererProvider.Context());
        assertEquals("rope:textures/entity/rope_bolt.png", renderer.getTextureLocation(renderer.createRenderState()).toString());
        assertNotNull(getClass().getResource("/assets/rope/textures/entity/rope_bolt.png"));
    }
}
