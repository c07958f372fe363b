// Stand-in for Architectury's EntityRendererRegistry: keeps providers for the host to create renderers.
package dev.architectury.registry.client.level.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public final class EntityRendererRegistry {

    private static final Map<Supplier<? extends EntityType<?>>, EntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();

    public static <T extends Entity> void register(Supplier<? extends EntityType<? extends T>> type, EntityRendererProvider<T> provider) {
        PROVIDERS.put(type, provider);
    }

    // Creates the renderer registered for the type; null when none is.
    public static EntityRenderer<?, ?> createRenderer(EntityType<?> type, EntityRendererProvider.Context context) {
        for (Map.Entry<Supplier<? extends EntityType<?>>, EntityRendererProvider<?>> entry : PROVIDERS.entrySet()) {
            if (entry.getKey().get() == type) {
                return entry.getValue().create(context);
            }
        }
        return null;
    }
}
