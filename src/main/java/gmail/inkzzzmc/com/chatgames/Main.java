/*
 * Runs a chat number game. It prepares config.yml and messages.yml and loads the message text. It
 * then registers the chat listener that checks answers, starts a once-a-second timer that drives
 * the rounds, and looks up a Vault economy used to pay winners.
 */
package gmail.inkzzzmc.com.chatgames;

import gmail.inkzzzmc.com.chatgames.language.Language;
import gmail.inkzzzmc.com.chatgames.listeners.ChatListener;
import gmail.inkzzzmc.com.chatgames.threads.GameTimer;
import gmail.inkzzzmc.com.chatgames.utils.FileUtil;

import java.io.IOException;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.event.Listener;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    public static Economy economy = null;

    public void onEnable() {
        // Merges the plugin's bundled defaults into the loaded config; saveDefaultConfig then
        // writes config.yml only when the file is absent.
        getConfig().options().copyDefaults(true);
        saveDefaultConfig();
        new VariablesController(this);
        try {
            FileUtil.getFile("messages.yml", true);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Language.loadMessages();
        loadListeners(new ChatListener());
        // The first run comes after 20 ticks and later runs every 20 ticks, about one second each.
        // This sets the unit for the Cooldown and Game-Timer counts.
        new GameTimer().runTaskTimer(this, 20, 20);
        setupEconomy();
    }

    private void loadListeners(Listener... listener) {
        for (Listener list : listener) {
            getServer().getPluginManager().registerEvents(list, this);
        }
    }

    private boolean setupEconomy() {
        RegisteredServiceProvider<Economy> economyProvider = getServer().getServicesManager().getRegistration(Economy.class);
        if (economyProvider != null) {
            // The field stays null when no economy provider is registered.
            economy = economyProvider.getProvider();
        }
        return (economy != null);
    }

}
