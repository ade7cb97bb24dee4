/*
 * Tests plugin loading end to end through IC2. The sample plugins each pass or fail one check, and
 * start hands them to the stubbed host. The tests then read the written config file, the loader's
 * module and feature maps, and the CALLS log. Each test starts from a deleted config, so
 * constructing IC2 writes defaults that later steps edit and reload.
 */
package ic2.core.utils.plugins;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ic2.api.addons.IC2Feature;
import ic2.api.addons.IC2Plugin;
import ic2.api.addons.IModule;
import ic2.core.IC2;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.objectweb.asm.Type;

class PluginLoaderTest {

    /**
     * Feature methods append their key here; the list is static, so reset clears it before each
     * test.
     */
    static final List<String> CALLS = new ArrayList<>();
    static final Path CONFIG = Path.of("config", "ic2-plugins.cfg");

    @IC2Plugin(id = "plain", name = "Plain")
    public static class Plain implements IModule {

        @Override
        public boolean canLoad(Dist side) {
            return true;
        }
    }

    @IC2Plugin(id = "broken", name = "Broken")
    public static class Broken extends Plain {

        /**
         * Runs first in PRE and throws, which lets the second test check that later features still
         * run.
         */
        @IC2Feature(key = "fails", name = "Fails", loadingStage = IC2Feature.LoadingStage.PRE)
        public void fails() {
            throw new IllegalStateException("broken feature");
        }
    }

    @IC2Plugin(id = "full", name = "Full", requiredAPIVersion = IC2.API_VERSION)
    public static class Full extends Plain {

        /**
         * Package-private, yet the tests expect it to run and its comment to appear above its
         * switch.
         */
        @IC2Feature(key = "pre", name = "Pre", comment = "Runs early", loadingStage = IC2Feature.LoadingStage.PRE)
        void pre() {
            CALLS.add("pre");
        }

        @IC2Feature(key = "post", name = "Post")
        public void post() {
            CALLS.add("post");
        }

        @IC2Feature(key = "withArgument", name = "With argument")
        public void withArgument(int value) {
            CALLS.add("withArgument");
        }

        @IC2Feature(key = "newerApi", name = "Newer API", requiredApiVersion = IC2.API_VERSION + 1)
        public void newerApi() {
            CALLS.add("newerApi");
        }

        /**
         * A requirement equal to API_VERSION is accepted, unlike newerApi's API_VERSION + 1.
         */
        @IC2Feature(key = "currentApi", name = "Current API", requiredApiVersion = IC2.API_VERSION)
        public void currentApi() {
            CALLS.add("currentApi");
        }

        @IC2Feature(key = "allOf", name = "All of", depends = {"a", "b"})
        public void allOf() {
            CALLS.add("allOf");
        }

        /**
         * With only mod a loaded this passes and allOf does not; with no mods loaded both fail.
         */
        @IC2Feature(key = "anyOf", name = "Any of", depends = {"a", "b"}, requireAll = false)
        public void anyOf() {
            CALLS.add("anyOf");
        }
    }

    @IC2Plugin(id = "newer", name = "Newer", requiredAPIVersion = IC2.API_VERSION + 1)
    public static class Newer extends Plain {
    }

    /**
     * Loads only on a dedicated server; the tests expect no switch for it, so they run on another
     * side.
     */
    @IC2Plugin(id = "server", name = "Server only")
    public static class ServerOnly implements IModule {

        @Override
        public boolean canLoad(Dist side) {
            return side == Dist.DEDICATED_SERVER;
        }
    }

    @IC2Plugin(id = "notModule", name = "Not a module")
    public static class NotModule {
    }

    @BeforeEach
    void reset() throws Exception {
        CALLS.clear();
        Files.deleteIfExists(CONFIG);
    }

    /**
     * Does the host's part: the loaded mods and the scan data, with one class that does not exist.
     */
    static IC2 start(String... mods) {
        // Scan order sets plugin order, so broken's features come before full's, as the PRE list
        // fails, pre shows.
        ModFileScanData scan = ModFileScanData.of(Plain.class, Broken.class, Full.class, Newer.class, ServerOnly.class, NotModule.class);
        // A scanned class name that cannot be loaded; constructing IC2 is expected to go on
        // without it.
        scan.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(IC2Plugin.class), "ic2.NoSuchPlugin"));
        ModList.of(List.of(mods), List.of(scan));
        return new IC2();
    }

    @Test
    void onlyPluginsAndFeaturesThatPassTheirChecksGetSwitches() throws Exception {
        IC2 mod = start("a");
        String config = Files.readString(CONFIG);
        assertEquals(Set.of("plain", "broken", "full"), mod.plugins.modules.keySet());
        assertEquals(Set.of("broken-fails", "full-pre", "full-post", "full-currentApi", "full-anyOf"), mod.plugins.featuresMap.keySet());
        // Expects a plugin without features to get a root switch under its id, ahead of the
        // sections of plugins that have features.
        assertTrue(config.startsWith("# A change takes effect when the game starts again\nplain=true\n[broken]"));
        assertTrue(config.contains("# Runs early\n# A change takes effect when the game starts again\npre=true"));
        for (String absent : List.of("newer", "server", "notModule", "withArgument", "newerApi", "allOf"))
            assertFalse(config.contains(absent), absent);
        // With no mods loaded, anyOf loses its switch as well.
        assertEquals(Set.of("broken-fails", "full-pre", "full-post", "full-currentApi"), start().plugins.featuresMap.keySet());
    }

    @Test
    void eachStageRunsItsOwnFeaturesOnceDespiteOneThatThrows() {
        IC2 mod = start("a", "b");
        mod.preInit();
        // The throwing fails ran first in PRE, yet pre still ran, and no POST feature has run yet.
        assertEquals(List.of("pre"), CALLS);
        mod.postInit();
        assertEquals(Set.of("pre", "post", "currentApi", "allOf", "anyOf"), Set.copyOf(CALLS));
        // Five calls for five keys means postInit did not run pre again.
        assertEquals(5, CALLS.size());
        List<String> loaded = new ArrayList<>();
        // load hands each feature of the stage to the consumer in scan order: fails, then pre.
        mod.plugins.load(feature -> loaded.add(feature.getFeature().key()), IC2Feature.LoadingStage.PRE);
        assertEquals(List.of("fails", "pre"), loaded);
    }

    @Test
    void switchesSetToFalseInTheFileLeaveOutPluginOrFeature() throws Exception {
        start("a");
        // Turns off the plain plugin and the pre feature before the next start reads the file.
        Files.writeString(CONFIG, Files.readString(CONFIG).replace("plain=true", "plain=false").replace("pre=true", "pre=false"));
        IC2 mod = start("a");
        mod.preInit();
        mod.postInit();
        assertNull(mod.plugins.getModule("plain"));
        assertInstanceOf(Full.class, mod.plugins.getModule("full"));
        assertEquals(Set.of("post", "currentApi", "anyOf"), Set.copyOf(CALLS));

        // The lazy match cannot cross a [ character, so only full's own enabled switch turns
        // false.
        Files.writeString(CONFIG, Files.readString(CONFIG).replaceFirst("(\\[full][^\\[]*?)enabled=true", "$1enabled=false"));
        mod = start("a");
        List<Class<?>> reached = new ArrayList<>();
        mod.plugins.fireEvent(module -> reached.add(module.getClass()));
        // Plain and Full are both off, so the event reaches Broken alone.
        assertEquals(List.of(Broken.class), reached);
        assertEquals(Set.of("broken-fails"), mod.plugins.featuresMap.keySet());
        // Saving keeps the values the user set instead of resetting them to defaults.
        assertTrue(Files.readString(CONFIG).contains("plain=false"));
    }
}
