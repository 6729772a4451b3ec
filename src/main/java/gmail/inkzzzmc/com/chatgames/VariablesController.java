/*
 * Holds the game state that is shared. Fixed settings are read once from the config. Round data
 * (the answer, the state and both countdowns) changes during play and is read and written by the
 * timer and the chat listener through one lazily created instance.
 */
package gmail.inkzzzmc.com.chatgames;

import java.util.Random;

public class VariablesController {

    private static VariablesController INSTANCE;

    /**
     * Built from the running plugin's config on the first call, and the same object is returned
     * afterwards. Settings are read only at that moment.
     */
    public static VariablesController getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new VariablesController(Main.getPlugin(Main.class));
        }
        return INSTANCE;
    }

    private final Random random = new Random();
    private final int reward, min, max, cooldown, timer;
    private int game_number;
    private GameStates game_state;
    private int gametimer, gamecooldown;

    public VariablesController(Main main) {
        this.min = main.getConfig().getInt("Minimum-Number");
        this.max = main.getConfig().getInt("Maximum-Number");
        this.reward = main.getConfig().getInt("Reward");
        this.cooldown = main.getConfig().getInt("Cooldown");
        this.timer = main.getConfig().getInt("Game-Timer");
        // Starting in ENDGAME makes the timer's first run begin a cooldown instead of a round.
        this.game_state = GameStates.ENDGAME;
    }

    public enum GameStates {
        COOLDOWN,
        INGAME,
        ENDGAME;
    }

    public int getMinimum() {
        return min;
    }

    public int getMaximum() {
        return max;
    }

    public int getReward() {
        return reward;
    }

    /**
     * Returns a value from min up to max - 1; for example, max 10 and min 1 give 1 to 9. Max must
     * exceed min or nextInt throws, and max comes first in the arguments.
     */
    public int getRandomNumber(int max, int min) {
        return random.nextInt(max-min) + min;
    }

    public int getGameNumber() {
        return game_number;
    }

    public void setGameNumber(int game_number) {
        this.game_number = game_number;
    }

    public GameStates getState() {
        return game_state;
    }

    public void setState(GameStates game_state) {
        this.game_state = game_state;
    }

    public int getCooldown() {
        return cooldown;
    }

    public int getTimer() {
        return timer;
    }

    public int getGameCooldown() {
        return gamecooldown;
    }

    public void setGameCooldown(int gamecooldown) {
        this.gamecooldown = gamecooldown;
    }

    public int getGameTimer() {
        return gametimer;
    }

    public void setGametimer(int gametimer) {
        this.gametimer = gametimer;
    }
}
