// Stand-in for Forge's mod list (the host): the loaded mod ids and the scan data the host hands over.
package net.minecraftforge.fml;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import net.minecraftforge.forgespi.language.ModFileScanData;

public class ModList {

    private static ModList instance = of(List.of(), List.of());
    private final Set<String> mods;
    private final List<ModFileScanData> scanData;

    private ModList(Set<String> mods, List<ModFileScanData> scanData) {
        this.mods = mods;
        this.scanData = scanData;
    }

    public static ModList of(Collection<String> mods, List<ModFileScanData> scanData) {
        instance = new ModList(Set.copyOf(mods), scanData);
        return instance;
    }

    public static ModList get() {
        return instance;
    }

    public boolean isLoaded(String modId) {
        return mods.contains(modId);
    }

    public List<ModFileScanData> getAllScanData() {
        return scanData;
    }
}
