// Stand-in for Minecraft's item (the host); it only knows the id it is registered under.
package net.minecraft.world.item;

public class Item {

    private final String id;

    /**
     * Built from its id here; Minecraft's Item constructor takes Item.Properties, and the id comes
     * from registration.
     */
    public Item(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
