/*
 * Discovers classes annotated with IC2Plugin in Forge's mod scan data, creates each one as an
 * IModule, and collects its no-argument IC2Feature methods. init then filters plugins and features
 * by API version, physical side, mod dependencies and config toggles, and fills modules and
 * featuresMap. fireEvent, preInitFeatures and postInitFeatures only read these maps, so they see
 * nothing until init has run. Each feature runs reflectively on the same module instance that was
 * registered, grouped by its loading stage.
 */
package ic2.core.utils.plugins;

import carbonconfiglib.config.ConfigEntry;
import carbonconfiglib.config.ConfigSection;
import carbonconfiglib.impl.ReloadMode;

import ic2.api.addons.IC2Feature;
import ic2.api.addons.IC2Plugin;
import ic2.api.addons.IModule;
import ic2.core.IC2;
import ic2.core.utils.collection.CollectionUtils;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.forgespi.language.ModFileScanData;

import org.objectweb.asm.Type;

public class PluginLoader {

    /**
     * Enabled modules keyed by plugin id; a second plugin with the same id replaces the first.
     */
    Map<String, IModule> modules = CollectionUtils.createMap();
    /**
     * Enabled features keyed as pluginId-featureKey, so plugin "foo" with feature "bar" gives
     * "foo-bar"; equal keys overwrite.
     */
    Map<String, Feature> featuresMap = CollectionUtils.createMap();

    /**
     * Builds the config layout while filtering. A plugin with no features gets one boolean named
     * after its id directly in section. A plugin with features gets a subsection holding "enabled"
     * plus one boolean per feature. All toggles default to true and take effect only after a game
     * restart.
     */
    public void init(int apiVersion, ConfigSection section) {
        for (Module entry : getClasses()) {
            int api = entry.getPlugin().requiredAPIVersion();
            // A required version of zero or less means no requirement; otherwise the plugin is
            // skipped when it needs a newer API, e.g. required 3 against apiVersion 2.
            if (api > 0 && api > apiVersion)
                continue;
            List<Feature> features = entry.getFeatures();
            // Plugins that refuse the current physical side get no config entry at all.
            if (entry.getModule().canLoad(FMLEnvironment.dist)) {
                if (features.isEmpty()) {
                    ConfigEntry.BoolValue enabled = section.addBool(entry.getPlugin().id(), true).setRequiredReload(ReloadMode.GAME);
                    if (enabled.get()) {
                        modules.put(entry.getPlugin().id(), entry.getModule());
                        entry.getModule().loadConfigs();
                    }
                } else {
                    ConfigSection pluginSection = section.addSubSection(entry.getPlugin().id());
                    ConfigEntry.BoolValue enabled = pluginSection.addBool("enabled", true).setRequiredReload(ReloadMode.GAME);
                    if (enabled.get()) {
                        modules.put(entry.getPlugin().id(), entry.getModule());
                        entry.getModule().loadConfigs();
                        for (Feature feature : features) {
                            int featureApi = feature.getFeature().requiredApiVersion();
                            if (featureApi > 0 && featureApi > apiVersion) {
                                continue;
                            }
                            // Features whose mod dependencies are not met are skipped before their
                            // config entry is created, so such features have no toggle in the
                            // file.
                            if (!this.areDependenciesLoaded(feature.getFeature().depends(), feature.getFeature().requireAll())) {
                                continue;
                            }
                            // The variable is reused for the feature toggle, keyed by the feature
                            // key and carrying its comment.
                            enabled = pluginSection.addBool(feature.getFeature().key(), true, feature.getFeature().comment()).setRequiredReload(ReloadMode.GAME);
                            if (!enabled.get()) {
                                IC2.LOGGER.info("Feature disabled in config: {}", feature.getFeature().key());
                                continue;
                            }
                            featuresMap.put(entry.getPlugin().id() + "-" + feature.getFeature().key(), feature);
                        }
                    } else {
                        IC2.LOGGER.info("Plugin disabled in config: {}", entry.getPlugin().id());
                    }
                }
            }
        }
    }

    /**
     * Returns true when depends is null or empty. With requireAll it is true only if every mod id
     * is loaded; without it, true if at least one is. For depends {"a","b"} with only "a" loaded,
     * all-mode stops at "b" and returns false, while any-mode stops at "a" and returns true.
     */
    private boolean areDependenciesLoaded(String[] depends, boolean requireAll) {
        if (depends == null || depends.length == 0)
            return true;
        for (String dep : depends) {
            // A mismatch decides early: a missing mod in all-mode, or a present mod in any-mode.
            if (ModList.get().isLoaded(dep) != requireAll)
                return !requireAll;
        }
        return requireAll;
    }

    public void fireEvent(Consumer<IModule> consumer) {
        modules.values().forEach(consumer);
    }

    public void preInitFeatures() {
        this.load(this::invokeFeature, IC2Feature.LoadingStage.PRE);
    }

    public void postInitFeatures() {
        this.load(this::invokeFeature, IC2Feature.LoadingStage.POST);
    }

    /**
     * Runs consumer only on registered features whose loading stage equals stage, leaving the
     * others for their own stage call.
     */
    public void load(Consumer<Feature> consumer, IC2Feature.LoadingStage stage) {
        for (Feature feature : featuresMap.values()) {
            if (feature.getFeature().loadingStage() != stage)
                continue;
            consumer.accept(feature);
        }
    }

    private void invokeFeature(Feature feature) {
        try {
            Method method = feature.getMethod();
            // Lets private or package-private feature methods be called.
            method.setAccessible(true);
            // Called with no arguments on the module instance the feature was found on.
            method.invoke(feature.getInstance());
            IC2.LOGGER.info("Loaded feature: {} [{}]", feature.getFeature().name(), feature.getFeature().loadingStage());
        } catch (Exception e) {
            IC2.LOGGER.error("Error loading feature: {}", feature.getFeature().key(), e);
        }
    }

    public IModule getModule(String id) {
        return modules.get(id);
    }

    /**
     * Loads each annotated class, creates it through its no-argument constructor and casts it to
     * IModule. Any exception along the way, such as a missing constructor or a class that is not
     * an IModule, drops that plugin without a log entry.
     */
    private List<Module> getClasses() {
        Type type = Type.getType(IC2Plugin.class);
        List<Module> lists = CollectionUtils.createList();
        for (ModFileScanData mod : ModList.get().getAllScanData()) {
            for (ModFileScanData.AnnotationData data : mod.getAnnotations()) {
                // Compares ASM type descriptors, since scan data records annotations without
                // loading classes.
                if (!data.annotationType().equals(type))
                    continue;
                try {
                    Class<?> clz = Class.forName(data.memberName());
                    IC2Plugin plug = clz.getAnnotation(IC2Plugin.class);
                    IC2.LOGGER.info("Loading Plugin: [name={}, version={}]", plug.name(), plug.version());
                    IModule module = (IModule)clz.newInstance();
                    List<Feature> features = CollectionUtils.createList();

                    // getDeclaredMethods covers methods of any visibility declared on this class,
                    // but not inherited ones.
                    for (Method method : clz.getDeclaredMethods()) {
                        IC2Feature feature = method.getAnnotation(IC2Feature.class);
                        if (feature == null)
                            continue;
                        // Features are invoked without arguments, so methods with parameters are
                        // rejected here.
                        if (method.getParameterCount() != 0) {
                            IC2.LOGGER.error("Skipping invalid IC2Feature: {}.{}() - methods must not have parameters", clz.getName(), method.getName());
                            continue;
                        }
                        features.add(new Feature(feature, module, method));
                    }

                    lists.add(new Module(plug, module, features));
                } catch (Exception ignored) {
                }
            }
        }
        return lists;
    }

    /**
     * Pairs a plugin's annotation with its module instance and its discovered features.
     */
    static class Module {
        IC2Plugin plugin;
        IModule module;
        private final List<Feature> features;

        public Module(IC2Plugin plugin, IModule module, List<Feature> features) {
            this.plugin = plugin;
            this.module = module;
            this.features = features;
        }

        public IModule getModule() {
            return module;
        }

        public IC2Plugin getPlugin() {
            return plugin;
        }

        public List<Feature> getFeatures() {
            return features;
        }
    }

    /**
     * One annotated feature method together with the instance it must be invoked on.
     */
    static class Feature {
        private final IC2Feature feature;
        private final Object instance;
        private final Method method;

        public Feature(IC2Feature annotation, Object instance, Method method) {
            this.feature = annotation;
            this.instance = instance;
            this.method = method;
        }

        public IC2Feature getFeature() {
            return feature;
        }

        public Object getInstance() {
            return instance;
        }

        public Method getMethod() {
            return method;
        }
    }
}
