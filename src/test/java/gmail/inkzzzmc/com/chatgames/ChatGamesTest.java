/*
 * Exercises the plugin inside the stub server: a temporary plugins folder gets one edited message,
 * standard output is captured, and the plugin loads once for the whole class. Tests advance time
 * by ticks, read the printed output and send chat lines. Because they share one server and game
 * state, each waits for a fresh round through newGame.
 */
package gmail.inkzzzmc.com.chatgames;

import static org.junit.Assert.*;

import gmail.inkzzzmc.com.chatgames.language.Language;

import java.io.*;
import java.nio.file.Files;
import java.util.concurrent.*;
import java.util.regex.*;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.junit.*;

public class ChatGamesTest {

    private static final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private static final Server server = new Server();
    private static File folder;

    @BeforeClass
    public static void load() throws Exception {
        folder = Files.createTempDirectory("plugins").toFile();
        new File(folder, "ChatGames").mkdir();
        // Only WINNER is seeded, so the plugin must keep it and write the other keys back.
        Files.write(new File(folder, "ChatGames/messages.yml").toPath(), "WINNER: '%prefix% &b%player% won'".getBytes());
        System.setOut(new PrintStream(out, true));
        server.load(folder);
    }

    private static String read(String file, String key) {
        return YamlConfiguration.loadConfiguration(new File(folder, "ChatGames/" + file)).getString(key);
    }

    private static String seconds(int seconds) {
        out.reset();
        // Twenty ticks make a second; out is reset first, so only the output from this span is
        // returned.
        for (int tick = 0; tick < seconds * 20; tick++) {
            server.tick();
        }
        return out.toString();
    }

    // the next sum's two numbers, and the seconds until it came
    private static int[] newGame() {
        // Checks one second at a time, up to 999; the third value counts the seconds since the
        // call.
        for (int second = 1; second < 1000; second++) {
            Matcher sum = Pattern.compile("Solve (\\d+) \\+ (\\d+)").matcher(seconds(1));
            if (sum.find()) {
                return new int[] {Integer.parseInt(sum.group(1)), Integer.parseInt(sum.group(2)), second};
            }
        }
        throw new AssertionError();
    }

    @Test
    public void enableWritesConfigAndMessages() {
        assertEquals("60", read("config.yml", "Game-Timer"));
        for (Language language : Language.values()) {
            assertNotNull(read("messages.yml", language.getPath()));
        }
    }

    @Test
    public void editedMessagesAreShownAndMissingOnesWrittenBack() {
        // The edited WINNER comes back with %prefix% filled in and & codes converted, while the
        // missing NEW_GAME was written with its default.
        assertEquals("\u00a7a\u00a7lChat Games \u00a78// \u00a7b%player% won", Language.WINNER.getMessage());
        assertEquals("%prefix% &7Solve &e%sum% &7to get rewards!", read("messages.yml", "NEW_GAME"));
    }

    @Test
    public void roundsStartAfterCooldownAndEndAfterGameTimer() {
        VariablesController controller = VariablesController.getInstance();
        int[] game = newGame();
        assertTrue(Math.min(game[0], game[1]) >= 1 && Math.max(game[0], game[1]) <= 100);
        // newGame already used the starting second, so with a timer of 60 the next 59 seconds stay
        // quiet and the 60th reveals the sum.
        assertFalse(seconds(controller.getTimer() - 1).contains("number was"));
        assertTrue(seconds(1).contains("The number was: " + (game[0] + game[1]) + "!"));
        // Called right after the round ends, newGame should wait exactly the cooldown.
        assertEquals(controller.getCooldown(), newGame()[2]);
    }

    @Test
    public void rightAnswerWinsTheRewardOnce() throws Exception {
        int[] game = newGame();
        String sum = String.valueOf(game[0] + game[1]);
        double balance = server.balances.getOrDefault("Steve", 0.0);
        FutureTask<AsyncPlayerChatEvent> alex = new FutureTask<>(() -> server.chat("Alex", sum));
        // Alex answers too while Steve's win is being announced
        System.setOut(new PrintStream(out, true) {
            // When Steve's win is broadcast, Alex answers on another thread while Steve's chat is
            // still in progress; a timeout is swallowed, and Alex's result is checked at the end.
            public void println(String line) {
                super.println(line);
                if (line.endsWith("Steve won")) {
                    new Thread(alex).start();
                    try {
                        alex.get(500, TimeUnit.MILLISECONDS);
                    } catch (Exception e) {
                    }
                }
            }
        });
        out.reset();
        assertTrue(server.chat("Steve", sum + " easy").isCancelled());
        assertTrue(out.toString().contains("Chat Games // Steve won"));
        assertTrue(out.toString().contains("[to Steve] Chat Games // You have been rewarded $100!"));
        assertEquals(balance + 100, server.balances.get("Steve"), 0);
        // Alex's identical answer must not be accepted once the round is won.
        assertFalse(alex.get().isCancelled());
    }

    @Test
    public void otherMessagesWinNothing() throws Exception {
        int[] game = newGame();
        String sum = String.valueOf(game[0] + game[1]);
        // A longer number, the sum in mid-sentence, an empty line and a number beyond int range.
        for (String message : new String[] {sum + "1", "hello " + sum, "", "99999999999"}) {
            assertFalse(server.chat("Alex", message).isCancelled());
        }
    }
}
