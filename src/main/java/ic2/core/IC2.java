/*
 * Owns the plugin loader and both sides' recipe lists, which it shares through the static RECIPES
 * map that the tests and ExampleHost read. Feature methods run by stage during preInit or
 * postInit, and the recipe lists stay empty until loadRecipes builds them through the listeners
 * those features registered.
 */
package ic2.core;

import carbonconfiglib.config.ConfigSection;

import ic2.core.recipes.IC2Recipes;
import ic2.core.recipes.MachineRecipeList;
import ic2.core.utils.plugins.PluginLoader;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The mod's class: the host constructs it, calls preInit and postInit, then loadRecipes.
 */
public class IC2 {

    public static final Logger LOGGER = LoggerFactory.getLogger("IC2");
    /**
     * The tests expect plugins and features that require more than this to be refused.
     */
    public static final int API_VERSION = 1;
    /**
     * Keyed by side: true gives the server's recipes, false the client's. Created with the mod.
     */
    public static Map<Boolean, IC2Recipes> RECIPES;

    public final PluginLoader plugins = new PluginLoader();

    /**
     * Adds the plugins' switches to config/ic2-plugins.cfg under the game folder, keeping the
     * values a user set there, and writes the file back.
     */
    public IC2() {
        // Replaced on each construction, so a new instance drops the lists and listeners of an
        // earlier one.
        RECIPES = Map.of(true, new IC2Recipes(), false, new IC2Recipes());
        try {
            ConfigSection config = ConfigSection.open(Path.of("config", "ic2-plugins.cfg"));
            plugins.init(API_VERSION, config);
            config.save();
        } catch (IOException e) {
            // An I/O failure while reading or writing the config aborts construction with an
            // unchecked exception.
            throw new UncheckedIOException(e);
        }
    }

    public void preInit() {
        plugins.preInitFeatures();
    }

    public void postInit() {
        plugins.postInitFeatures();
    }

    /**
     * Builds every recipe list, which runs the listeners the features registered.
     */
    public void loadRecipes() {
        RECIPES.values().forEach(recipes -> recipes.getLists().forEach(MachineRecipeList::build));
    }
}
