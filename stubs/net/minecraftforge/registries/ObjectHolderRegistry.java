// Stand-in for Forge's registries (the host): objects registered by id, then written into every
// static @ObjectHolder field of a class; an id that is not registered leaves the field null.
package net.minecraftforge.registries;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class ObjectHolderRegistry {

    private final Map<String, Object> objects = new HashMap<>();

    /**
     * Objects are filled in by hand here; in Forge, object holders look them up in the game's own
     * registries.
     */
    public void register(String registryName, String id, Object object) {
        objects.put(registryName + "/" + id, object);
    }

    public void applyObjectHolders(Class<?> clz) throws IllegalAccessException {
        for (Field field : clz.getFields()) {
            ObjectHolder holder = field.getAnnotation(ObjectHolder.class);
            if (holder != null)
                field.set(null, objects.get(holder.registryName() + "/" + holder.value()));
        }
    }
}
