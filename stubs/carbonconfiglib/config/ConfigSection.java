// Stand-in for the config library's section, backed by a plain text file of name=value lines,
// each subsection's under a [section] line. A value in the file wins over the default.
package carbonconfiglib.config;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigSection {

    /**
     * Empty for the file's root, else the section's dotted path and a trailing dot.
     */
    private final String path;
    private final Path file;
    private final Map<String, String> stored;
    private final List<ConfigEntry.BoolValue> entries = new ArrayList<>();
    private final List<ConfigSection> sections = new ArrayList<>();

    private ConfigSection(String path, Path file, Map<String, String> stored) {
        this.path = path;
        this.file = file;
        this.stored = stored;
    }

    public static ConfigSection open(Path file) throws IOException {
        Map<String, String> stored = new HashMap<>();
        if (Files.exists(file)) {
            String section = "";
            for (String line : Files.readAllLines(file)) {
                line = line.trim();
                int split = line.indexOf('=');
                if (line.startsWith("[") && line.endsWith("]"))
                    section = line.substring(1, line.length() - 1) + ".";
                else if (!line.startsWith("#") && split > 0)
                    stored.put(section + line.substring(0, split).trim(), line.substring(split + 1).trim());
            }
        }
        return new ConfigSection("", file, stored);
    }

    public ConfigEntry.BoolValue addBool(String name, boolean value) {
        return addBool(name, value, null);
    }

    public ConfigEntry.BoolValue addBool(String name, boolean value, String comment) {
        String text = stored.get(path + name);
        ConfigEntry.BoolValue entry = new ConfigEntry.BoolValue(name, text == null ? value : Boolean.parseBoolean(text), comment);
        entries.add(entry);
        return entry;
    }

    public ConfigSection addSubSection(String name) {
        ConfigSection section = new ConfigSection(path + name + ".", file, stored);
        sections.add(section);
        return section;
    }

    /**
     * Writes every entry added to this section and its subsections back to the file.
     */
    public void save() throws IOException {
        List<String> lines = new ArrayList<>();
        write(lines);
        Files.createDirectories(file.toAbsolutePath().getParent());
        Files.write(file, lines);
    }

    private void write(List<String> lines) {
        if (!path.isEmpty())
            lines.add("[" + path.substring(0, path.length() - 1) + "]");
        entries.forEach(entry -> entry.write(lines));
        sections.forEach(section -> section.write(lines));
    }
}
