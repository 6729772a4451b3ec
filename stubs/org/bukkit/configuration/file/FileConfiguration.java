// Stands in for the server.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    final Map<String, Object> values = new LinkedHashMap<>();

    public FileConfiguration options() {
        return this;
    }

    /**
     * Does nothing here; in Bukkit, true makes saved output include the defaults.
     */
    public FileConfiguration copyDefaults(boolean copy) {
        return this;
    }

    public int getInt(String path) {
        return ((Number) values.getOrDefault(path, 0)).intValue();
    }

    public String getString(String path) {
        return Objects.toString(values.get(path), null);
    }

    public void set(String path, Object value) {
        values.put(path, value);
    }

    public void save(File file) throws IOException {
        Files.write(file.toPath(), new Yaml().dumpAsMap(values).getBytes("UTF-8"));
    }
}
