/*
 * Watches chat for the answer to the running round. If a message's first word is a number equal to
 * the stored sum during INGAME, the message is hidden and the win is announced. The round then
 * ends and the sender is paid the configured reward.
 */
package gmail.inkzzzmc.com.chatgames.listeners;

import gmail.inkzzzmc.com.chatgames.Main;
import gmail.inkzzzmc.com.chatgames.VariablesController;
import gmail.inkzzzmc.com.chatgames.language.Language;
import gmail.inkzzzmc.com.chatgames.utils.Utils;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {

    @EventHandler
    public synchronized void onChat(AsyncPlayerChatEvent e) {
        Player player = e.getPlayer();
        String message = ChatColor.stripColor(e.getMessage());
        // Only the first space-separated word is checked, so "12 yay" counts as the answer 12.
        if (Utils.isNumber(message.split(" ")[0])) {
            int number = Integer.valueOf(message.split(" ")[0]);
            if (VariablesController.getInstance().getState().equals(VariablesController.GameStates.INGAME) && number == VariablesController.getInstance().getGameNumber()) {
                e.setCancelled(true);
                Bukkit.broadcastMessage(Language.WINNER.getMessage().replace("%player%", player.getName()));
                player.sendMessage(Language.MONEY_REWARD.getMessage().replace("%amount%", String.valueOf(VariablesController.getInstance().getReward())));
                VariablesController.getInstance().setState(VariablesController.GameStates.ENDGAME);
                Main.economy.depositPlayer(player, VariablesController.getInstance().getReward());
            }
        }

    }
}
