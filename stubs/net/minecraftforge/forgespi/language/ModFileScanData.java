// Stand-in for Forge's scan data of a mod file (the host): the class annotations found in it.
package net.minecraftforge.forgespi.language;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import org.objectweb.asm.Type;

public class ModFileScanData {

    private final List<AnnotationData> annotations = new ArrayList<>();

    /**
     * The host's scan: every runtime annotation on each of the given classes.
     */
    public static ModFileScanData of(Class<?>... classes) {
        // Records only class annotations; Forge's scan also records field and method annotations.
        ModFileScanData data = new ModFileScanData();
        for (Class<?> clz : classes) {
            for (Annotation annotation : clz.getAnnotations())
                data.annotations.add(new AnnotationData(Type.getType(annotation.annotationType()), clz.getName()));
        }
        return data;
    }

    public List<AnnotationData> getAnnotations() {
        return annotations;
    }

    public record AnnotationData(Type annotationType, String memberName) {
    }
}
