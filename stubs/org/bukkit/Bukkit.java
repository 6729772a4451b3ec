// Stands in for the server.
package org.bukkit;

public class Bukkit {

    static Server server;

    /**
     * Returns nothing; Bukkit returns the recipient count.
     */
    public static void broadcastMessage(String message) {
        server.broadcastMessage(message);
    }
}
