/*
 * Annotation that marks a plugin class and gives its id, display name, version and the lowest API
 * version it needs.
 */
package ic2.api.addons;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an IModule that PluginLoader finds in the host's scan data and creates.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface IC2Plugin {

    /**
     * Names the plugin's switch and its config section.
     */
    String id();

    String name();

    String version() default "1.0";

    /**
     * Zero or less means no requirement.
     */
    int requiredAPIVersion() default 0;
}
