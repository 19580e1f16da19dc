/*
 * Runs the plugin once through the stub server on a scripted console session, captures all printed
 * output, and checks it with regular expressions. The @BeforeClass method replaces System.in and
 * System.out before calling Server.main. Because of that, every test reads the same shared text
 * and only asserts on its own pattern.
 */
package me.tallavik.BoostBlock;

import static org.junit.Assert.assertTrue;

import java.io.*;
import org.bukkit.Server;
import org.junit.*;

public class BoostBlockTest {
  static String out;

  /**
   * The (?s) flag lets . cross newlines, and the .* on each side lets the pattern match anywhere
   * in the output. The argument is itself a regex, so brackets, braces and pipes must be escaped.
   */
  static void has(String lines) {
    assertTrue(out.matches("(?s).*" + lines + ".*"));
  }

  @BeforeClass
  public static void play() throws Exception {
    // Commas become newlines, one console line each. A join line gives a name and then its
    // permissions, so a gets two and b and c get none. Nothing after stop is read.
    System.setIn(new ByteArrayInputStream(("/boostblock help,join a boostblock.boostblock boostblock.boost,join b,join c,a /boostblock,"
        + "a /boostblock info 2,a /boostblock x,a /boostblock block,a inventory,a /boostblock HELP,a /boostblock Info,"
        + "a /boostblock permissions,b /boostblock help,b damage FALL,setblock 0 63 0 EMERALD_BLOCK,a move 0 64 0 -90 0,"
        + "a move 1 64 0,a damage FALL,a damage LAVA,b move 1 64 0,b move 0 64 0,b move 1 64 0,c move 1 64 0,stop,a /boostblock").replace(',', '\n').getBytes()));
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // Using UTF-8 here and when decoding keeps the § colour codes intact.
    System.setOut(new PrintStream(printed, true, "UTF-8"));
    Server.main(null);
    out = printed.toString("UTF-8");
  }

  @Test
  public void enablesAndStopDisables() {
    has("^\\[BoostBlock] Plugin by examplemaker\n\\[BoostBlock] Plugin aktiviert!\n.*DEATH\n\\[BoostBlock] Plugin deaktiviert!\n$");
  }

  @Test
  public void usageOnlyWithoutArguments() {
    has("!\n\\[a] §cUsage: §b/boostblock <block><help>\\|<info>\\|<permissions>\n\\[a] §aSucc");
  }

  @Test
  public void helpInfoPermissionsInAnyCase() {
    has("§c§lHelp\n.*§c§lSystem\n.*§c§lPermissions\n.*air]\n\\[b]");
  }

  @Test
  public void blockGivesEmeraldBlock() {
    has("\\[a] §aSuccessfully giving BoostBlock!\na holds \\{EMERALD_BLOCK=1}\n");
  }

  @Test
  public void commandNeedsPlayerWithPermission() {
    has("!\n§4§oError: §c§oOnly players can use that command!\n.*\\[b] §4§oError: §c§oYou don't have permissions to use that command!\n");
  }

  @Test
  public void emeraldBlockLaunches() {
    has("!\nb takes FALL damage\na velocity 0.4 2.0 0.0\n(effect ENDER_SIGNAL\n){5}(a hears CHICKEN_EGG_POP\n){3}a takes no");
  }

  @Test
  public void onlyLaunchedPlayersSkipFallDamage() {
    has("b takes FALL damage\n.*a takes no FALL damage\na takes LAVA damage\n");
  }

  @Test
  public void denialOncePerThreeSecondsPerPlayer() {
    String denial = " §4§oError: §c§oYou don't have permissions to go on BoostBlock's!\n(effect MOBSPAWNER_FLAMES\n){5}";
    has("LAVA damage\n\\[b]" + denial + "b hears CAT_HIT\nb hears BLAZE_DEATH\n\\[c]" + denial + "c hears CAT_HIT");
  }
}
