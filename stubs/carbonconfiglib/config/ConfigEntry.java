// Stand-in for the config library's entries: a boolean switch with its comment.
package carbonconfiglib.config;

import carbonconfiglib.impl.ReloadMode;

import java.util.List;

public class ConfigEntry {

    public static class BoolValue {

        private final String name;
        private final boolean value;
        private final String comment;
        private ReloadMode reload;

        BoolValue(String name, boolean value, String comment) {
            this.name = name;
            this.value = value;
            this.comment = comment;
        }

        public boolean get() {
            return value;
        }

        public BoolValue setRequiredReload(ReloadMode reload) {
            this.reload = reload;
            return this;
        }

        void write(List<String> lines) {
            if (comment != null && !comment.isEmpty())
                lines.add("# " + comment);
            if (reload == ReloadMode.GAME)
                lines.add("# A change takes effect when the game starts again");
            lines.add(name + "=" + value);
        }
    }
}
