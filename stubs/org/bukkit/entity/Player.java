// Stands in for the server.
package org.bukkit.entity;

import net.md_5.bungee.api.ChatColor;

public class Player {

    private final String name;

    public Player(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Prints to the console, not to the player's client.
     */
    public void sendMessage(String message) {
        System.out.println("[to " + name + "] " + ChatColor.stripColor(message));
    }
}
