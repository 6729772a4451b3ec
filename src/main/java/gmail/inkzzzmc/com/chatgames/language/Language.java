/*
 * Defines each chat message with a config key and a built-in default. The text in messages.yml
 * overrides the defaults, and messages are rendered with the prefix and color codes applied.
 */
package gmail.inkzzzmc.com.chatgames.language;

import gmail.inkzzzmc.com.chatgames.utils.FileUtil;
import gmail.inkzzzmc.com.chatgames.utils.Utils;

import org.bukkit.configuration.file.FileConfiguration;

public enum Language {

    PREFIX("PREFIX", "&a&lChat Games &8//"),
    NO_PERMISSION("NO_PERMISSION", "%prefix% &7You don't have permission!"),
    WINNER("WINNER", "%prefix% &e%player% &7has won the game!"),
    FORCE_END("FORCE_END", "%prefix% &7No one won the game! The number was: &e%number%&7!"),
    NEW_GAME("NEW_GAME", "%prefix% &7Solve &e%sum% &7to get rewards!"),
    MONEY_REWARD("MONEY_REWARD", "%prefix% &7You have been rewarded &e$%amount%&7!");

    private final String path;
    /**
     * Not final, so that loadMessages can replace the default with the file's text.
     */
    private String message;

    Language(String path, String message) {
        this.path = path;
        this.message = message;
    }

    public String getPath() {
        return path;
    }

    public String getRawMessage() {
        return this.message;
    }

    public String getMessage() {
        // The prefix text, which the file may have overridden, is substituted before coloring so
        // its own codes get translated. Callers replace the other placeholders.
        return Utils.color(getRawMessage().replace("%prefix%", PREFIX.getRawMessage()));
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static void loadMessages() {
        FileConfiguration file = FileUtil.getFile("messages.yml");
        for (Language l : values()) {
            // A missing key gets the default written in, and a key that is present replaces the
            // in-memory default. The save afterwards keeps newly added keys in the file.
            if (file.getString(l.getPath()) == null) {
                file.set(l.getPath(), l.getRawMessage());
            } else {
                l.setMessage(file.getString(l.getPath()));
            }
        }
        FileUtil.saveFile(file, "messages.yml");
    }

}
