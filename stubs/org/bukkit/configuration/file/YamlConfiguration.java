// Stands in for the server.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try (InputStream in = new FileInputStream(file)) {
            Map<String, Object> values = new Yaml().load(in);
            if (values != null) {
                // Nested maps stay plain values here, unlike Bukkit's dotted-path sections.
                config.values.putAll(values);
            }
        } catch (FileNotFoundException e) {
            // a missing file loads empty
        } catch (IOException e) {
            e.printStackTrace();
        }
        return config;
    }
}
