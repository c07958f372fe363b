// Stand-in for Architectury's DeferredRegister: creates its entries in order on register().
package dev.architectury.registry.registries;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class DeferredRegister<T> {

    private static final Map<ResourceKey<?>, Object> REGISTERED = new HashMap<>();

    private final String modId;
    private final ResourceKey<Registry<T>> registryKey;
    private final Map<ResourceKey<T>, RegistrySupplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(String modId, ResourceKey<Registry<T>> registryKey) {
        this.modId = modId;
        this.registryKey = registryKey;
    }

    public static <T> DeferredRegister<T> create(String modId, ResourceKey<Registry<T>> registryKey) {
        return new DeferredRegister<>(modId, registryKey);
    }

    public <R extends T> RegistrySupplier<R> register(String id, Supplier<? extends R> factory) {
        RegistrySupplier<R> supplier = new RegistrySupplier<>(factory);
        entries.put(ResourceKey.create(registryKey, Identifier.fromNamespaceAndPath(modId, id)), supplier);
        return supplier;
    }

    /**
     * Architectury throws when register() is called a second time; this stub instead runs every
     * factory again and replaces each value in REGISTERED.
     */
    public void register() {
        entries.forEach((key, supplier) -> {
            supplier.create();
            REGISTERED.put(key, supplier.get());
        });
    }

    // Reads a registered entry, as the game's registries do; null when nothing is registered under the key.
    @SuppressWarnings("unchecked")
    public static <T> T getRegistered(ResourceKey<T> key) {
        return (T) REGISTERED.get(key);
    }
}
