// Stands in for the server.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class JavaPlugin {

    private static final Map<Class<?>, JavaPlugin> plugins = new HashMap<>();
    private Server server;
    private File dataFolder;

    public void enable(Server server, File dataFolder) {
        this.server = server;
        this.dataFolder = dataFolder;
        plugins.put(getClass(), this);
        onEnable();
    }

    public void onEnable() {
    }

    public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
        return type.cast(plugins.get(type));
    }

    public Server getServer() {
        return server;
    }

    public File getDataFolder() {
        return dataFolder;
    }

    /**
     * Rereads the file on each call, without jar defaults; Bukkit keeps one cached configuration
     * with defaults from the jar.
     */
    public FileConfiguration getConfig() {
        return YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
    }

    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        if (!file.exists()) {
            dataFolder.mkdirs();
            try {
                Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
