/*
 * Translates '&' colour codes and checks whether text parses as an int.
 */
package gmail.inkzzzmc.com.chatgames.utils;

import net.md_5.bungee.api.ChatColor;

public class Utils {

    public static String color(String message) {
        return ChatColor.translateAlternateColorCodes('&', message);
    }

    public static boolean isNumber(String text) {
        try {
            // Out-of-range text such as 99999999999 gives false, as does null.
            Integer.valueOf(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
