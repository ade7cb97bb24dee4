/*
 * Builds a mass fabricator recipe output: a one-entry map under amplification, e.g. 75000 in the
 * integration tests.
 */
package ic2.core.block.machines.tiles.hv;

import java.util.Map;

public class MassFabricatorTileEntity {

    /**
     * The output of an amplifier recipe: the amplification its input adds.
     */
    public static Map<String, Integer> createCount(int amount) {
        return Map.of("amplification", amount);
    }
}
