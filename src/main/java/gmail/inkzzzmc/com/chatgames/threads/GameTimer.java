/*
 * Drives the round cycle once per scheduled run. In COOLDOWN it counts down and then starts a
 * round; in INGAME it counts down and then ends the round with no winner. Any ENDGAME, whether set
 * here or by a winning chat answer, is turned into a fresh COOLDOWN in that same run.
 */
package gmail.inkzzzmc.com.chatgames.threads;

import gmail.inkzzzmc.com.chatgames.VariablesController;
import gmail.inkzzzmc.com.chatgames.language.Language;

import org.bukkit.Bukkit;
import org.bukkit.scheduler.BukkitRunnable;

public class GameTimer extends BukkitRunnable {

    private final VariablesController controller = VariablesController.getInstance();

    @Override
    public void run() {
        if (controller.getState().equals(VariablesController.GameStates.COOLDOWN)) {
            controller.setGameCooldown(controller.getGameCooldown()-1);
            // The ENDGAME step sets the countdown and each later run decrements first. So Cooldown
            // 3 starts a round on the third run after, and 0 or less starts one on the next run.
            if (controller.getGameCooldown() <= 0) {
                int first = controller.getRandomNumber(controller.getMaximum(), controller.getMinimum()),
                    second = controller.getRandomNumber(controller.getMaximum(), controller.getMinimum());
                // The answer is the sum of two values in the min to max-1 range; for example, 4 +
                // 7 stores 11.
                controller.setGameNumber(first + second);
                controller.setGametimer(controller.getTimer());
                controller.setState(VariablesController.GameStates.INGAME);
                Bukkit.broadcastMessage(Language.NEW_GAME.getMessage().replace("%sum%", first + " + " + second));
            }
        } else if (controller.getState().equals(VariablesController.GameStates.INGAME)) {
            controller.setGametimer(controller.getGameTimer()-1);
            if (controller.getGameTimer() <= 0) {
                Bukkit.broadcastMessage(Language.FORCE_END.getMessage().replace("%number%",String.valueOf(controller.getGameNumber())));
                controller.setState(VariablesController.GameStates.ENDGAME);
            }
        }
        // Checked after the branches, so a round that timed out above moves to cooldown in the
        // same run.
        if (controller.getState().equals(VariablesController.GameStates.ENDGAME)) {
            controller.setGameCooldown(controller.getCooldown());
            controller.setState(VariablesController.GameStates.COOLDOWN);
        }
    }

}
