// Stands in for the Minecraft server, its console and Vault's economy.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

import net.md_5.bungee.api.ChatColor;
import net.milkbowl.vault.economy.Economy;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

public class Server {

    public final List<BukkitRunnable> tasks = new ArrayList<>();
    public final Map<String, Double> balances = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final Economy economy = (player, amount) ->
        System.out.println(player.getName() + " has $" + balances.merge(player.getName(), amount, Double::sum));

    public Server() {
        Bukkit.server = this;
    }

    public Server getPluginManager() {
        return this;
    }

    public Server getServicesManager() {
        return this;
    }

    /**
     * Ignores the plugin, unlike Bukkit, which ties each listener to its plugin.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    /**
     * Returns this economy for any requested type; Bukkit returns null when no provider is
     * registered.
     */
    public RegisteredServiceProvider<Economy> getRegistration(Class<Economy> type) {
        return new RegisteredServiceProvider<>(economy);
    }

    public void broadcastMessage(String message) {
        System.out.println(ChatColor.stripColor(message));
    }

    public void tick() {
        for (BukkitRunnable task : tasks) {
            task.tick();
        }
    }

    public void load(File plugins) throws Exception {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.enable(this, new File(plugins, (String) description.get("name")));
    }

    public AsyncPlayerChatEvent chat(String player, String message) throws Exception {
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(new Player(player), message);
        for (Listener listener : listeners) {
            // Every @EventHandler method gets this event whatever its parameter type, with no
            // priority or ignoreCancelled handling, unlike Bukkit's dispatch by event type.
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class)) {
                    method.invoke(listener, event);
                }
            }
        }
        if (!event.isCancelled()) {
            System.out.println("<" + player + "> " + message);
        }
        return event;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.load(new File("plugins"));
        new Timer().scheduleAtFixedRate(new TimerTask() {
            public void run() {
                server.tick();
            }
        }, 50, 50);
        Scanner console = new Scanner(System.in);
        while (console.hasNext()) {
            server.chat(console.next(), console.nextLine().trim());
        }
        System.exit(0);
    }
}
