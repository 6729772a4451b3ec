/*
 * Maps a name to a file in the data folder of the plugin registered for Main. It can then create
 * that file, load it as YAML or save a configuration to it. Save errors are printed and swallowed,
 * so callers get no signal that a save failed.
 */
package gmail.inkzzzmc.com.chatgames.utils;

import gmail.inkzzzmc.com.chatgames.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileUtil {

    private static File file(String name) {
        return new File(Main.getPlugin(Main.class).getDataFolder(), name);
    }

    public static File getFile(String name, boolean create) throws IOException {
        File file = file(name);
        if (create && !file.exists()) {
            // createNewFile throws if the data folder does not exist yet, so the folders are made
            // first.
            file.getParentFile().mkdirs();
            file.createNewFile();
        }
        return file;
    }

    public static FileConfiguration getFile(String name) {
        return YamlConfiguration.loadConfiguration(file(name));
    }

    public static void saveFile(FileConfiguration file, String name) {
        try {
            file.save(file(name));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
