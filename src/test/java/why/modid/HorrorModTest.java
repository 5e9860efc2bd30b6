/*
 * JUnit tests that drive the whole mod through ExampleHost, started once when the class loads.
 * Each test feeds the same text commands the host reads from standard input and asserts on the
 * captured output, the entity list, effects, inventory, ClientSanityData and RitualState. world
 * and player are static and shared by every test, so each test depends on reset() running first.
 * The handlers use unseeded Random, so the long tick runs rely on many draws rather than fixed
 * outcomes.
 */
package why.modid;

import static example.ExampleHost.player;
import static example.ExampleHost.world;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import example.ExampleHost;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1294;
import net.minecraft.class_1799;
import net.minecraft.class_1309;
import why.modid.client.ClientSanityData;
import why.modid.entity.ModEntities;
import why.modid.entity.StalkerEntity;
import why.modid.item.ModItems;
import why.modid.network.SanityNetwork;
import why.modid.world.RitualState;
import why.modid.world.SanityHandler;

class HorrorModTest {
    /**
     * Class initialisation starts the host once and keeps everything it printed. Checked
     * exceptions from start() are wrapped so the initialiser can throw them.
     */
    static final String STARTUP = seen(() -> {
        try {
            ExampleHost.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    });

    /**
     * Redirects System.out into a UTF-8 buffer while action runs and restores it in finally, so a
     * throwing action does not leave output captured. UTF-8 on both ends keeps the Cyrillic
     * messages intact.
     */
    static String seen(Runnable action) {
        PrintStream out = System.out;
        ByteArrayOutputStream seen = new ByteArrayOutputStream();
        System.setOut(new PrintStream(seen, true, StandardCharsets.UTF_8));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        return seen.toString(StandardCharsets.UTF_8);
    }

    /**
     * Runs the lines through ExampleHost.run in order and returns all they printed as one string.
     */
    static String run(String... lines) {
        return seen(() -> Arrays.stream(lines).forEach(ExampleHost::run));
    }

    /**
     * Depends on spawnFacing appending the new entity last in world.entities; the cast fails if
     * that entity is not a StalkerEntity.
     */
    static StalkerEntity stalkerAt(float yaw, double distance) {
        ModEntities.spawnFacing(ModEntities.STALKER, world, player, yaw, distance);
        return (StalkerEntity) world.entities.get(world.entities.size() - 1);
    }

    @BeforeEach
    void reset() {
        // Keeps only the player, empties every slot, and clears the ritual. It then sets time
        // 1000, full light, yaw 0, awake, not sneaking and 20 health, and runs the clear command.
        world.entities.removeIf(e -> e != player);
        Arrays.fill(player.inventory.stacks, new class_1799(null));
        RitualState.get(world).reset();
        run("set time 1000", "set light 15", "set yaw 0", "set sneaking false", "set sleeping false", "set health 20", "/horrormod_clear");
    }

    @Test
    void bothEntrypointsRegisterEveryPart() {
        assertTrue(STARTUP.contains("Сталкер присоединился к игре") && !STARTUP.contains("MISSING"));
        // Splitting gives one more piece than there are matches, so 6 means exactly five "
        // renderer " lines were printed at startup.
        assertEquals(6, STARTUP.split(" renderer ").length);
        // These counts pin how many tick and HUD listeners the two entrypoints register, so adding
        // or removing a handler changes them.
        assertEquals(21, ServerTickEvents.END_SERVER_TICK.listeners.size());
        assertEquals(5, ClientTickEvents.END_CLIENT_TICK.listeners.size());
        assertEquals(5, HudRenderCallback.EVENT.listeners.size());
    }

    @Test
    void bossAppearsAheadFarStrongerThanAStalker() {
        RitualState.get(world).setRitualComplete(true);
        String seen = run("set yaw 90", "/horrormod_boss");
        // With yaw 90 the facing vector is (-1, 0), so the boss lands 15 blocks from x 0.5, at x
        // -14.5, and its roar follows the spawn line.
        assertTrue(seen.contains("burned_erdrik (-14.5, 64.0, 0.5)\n[sound] horror-mod-by-why:boss_roar at"));
        // Index 1 is the boss because reset() left only the player at index 0, and the comparison
        // stalker is spawned after it.
        assertTrue(((class_1309) world.entities.get(1)).method_6063() > 5 * stalkerAt(0, 5).method_6063());
    }

    @Test
    void peaceAndKillRemoveEveryStalkerAndResetTheRitual() {
        for (String ending : new String[] {"peace", "kill"}) {
            run("use", "use");
            RitualState.get(world).addIngredient(ModItems.ASH);
            RitualState.get(world).setRitualComplete(true);
            String seen = run("/horrormod_" + ending);
            assertTrue(world.entities.stream().noneMatch(e -> e instanceof StalkerEntity));
            assertEquals(0, RitualState.get(world).getIngredientCount());
            // Only the peace ending is expected to print the count "Сталкеров: §f2". Both endings
            // run in this one test with no reset between them.
            assertEquals(ending.equals("peace"), seen.contains("Сталкеров: §f2"));
        }
        assertTrue(player.method_14236().granted.contains("horror-mod-by-why:soul_peacegranted"));
    }

    @Test
    void becomeAndGhostChangeThePlayerAndResetTheRitual() {
        for (String ending : new String[] {"become", "ghost"}) {
            RitualState.get(world).setRitualComplete(true);
            run("/horrormod_" + ending);
            assertFalse(RitualState.get(world).isRitualComplete());
        }
        // These are checked only after both endings, so either ending may supply each effect and
        // the 6.0 health.
        assertTrue(player.effects.containsKey(class_1294.field_5907) && player.effects.containsKey(class_1294.field_5905));
        assertEquals(6.0f, player.method_6032());
    }

    @Test
    void clearUndoesAStalkersHitAndRestoresSanity() {
        // "die" deals stalker damage of 6 until health reaches 0, then restores full health and
        // fires the respawn listeners. The hit effects must still be present afterwards.
        assertTrue(run("die").contains("Сталкер запомнил тебя"));
        assertTrue(player.effects.containsKey(class_1294.field_38092) && player.effects.containsKey(class_1294.field_5909));
        SanityHandler.setSanity(player, 10);
        run("/horrormod_clear");
        // Sanity is first set to 10 so that the clear command's reset to 100 shows on the client
        // through ClientSanityData.
        assertTrue(player.effects.isEmpty() && ClientSanityData.getSanity() == 100);
    }

    @Test
    void bareHandedUsesSummonAStalkerAndGiveEachPageOnce() {
        // Each of the first ten bare-handed altar uses must give a diary page, and the eleventh
        // spawns a stalker instead.
        for (int i = 0; i < 10; i++) assertTrue(run("use").contains("обрывок дневника: §fСтраница"));
        String seen = run("use");
        assertTrue(seen.contains("[spawn] horror-mod-by-why:stalker") && !seen.contains("обрывок"));
    }

    @Test
    void fourDifferentIngredientsCompleteTheRitualOnce() {
        String seen = run("hold ash", "use", "hold ash", "use");
        assertTrue(seen.contains("Принесено: §fПепел") && seen.contains("1 / 4") && seen.contains("уже принесён"));
        // The duplicate ash is refused and left in slot 0 rather than consumed.
        assertSame(ModItems.ASH, player.inventory.stacks[0].method_7909());
        seen = run("hold soul_tears", "use", "hold ancient_bone", "use", "hold cursed_candle", "use");
        assertTrue(seen.contains("CorruptionPayload") && seen.contains("[advancement] horror-mod-by-why:ritual_complete"));
        assertTrue(player.effects.containsKey(class_1294.field_38092));
        assertEquals("[chat] §eРитуал завершён. Открой дневник (кнопка B) и нажми ФИНАЛ.\n", run("use"));
    }

    @Test
    void usingAPageShowsItsEntry() {
        assertTrue(run("hold diary_page_3", "useitem").startsWith("[chat] §6Страница 3: §7"));
    }

    @Test
    void aStalkerHearsOnlyAPlayerWhoDoesNotSneak() {
        // Yaw 180 places the stalker 10 blocks behind the player, and each phase allows 20 ticks
        // for it to pick a target.
        StalkerEntity stalker = stalkerAt(180, 10);
        run("set sneaking true", "tick 20");
        assertNull(stalker.method_5968());
        run("set sneaking false", "tick 20");
        assertSame(player, stalker.method_5968());
    }

    @Test
    void aStalkerLookedAtVanishesAndOneAsideStays() {
        // Yaw 0 puts a stalker straight ahead at block (0, 64, 10) with cosine 1. Yaw 90 puts one
        // aside with cosine 0, below 0.98. Five ticks cover one pass of the look check.
        stalkerAt(0, 10);
        StalkerEntity aside = stalkerAt(90, 10);
        assertTrue(run("tick 5").contains("stalker_roar at (0, 64, 10)\n[vanish] horror-mod-by-why:stalker (0.5"));
        assertTrue(world.entities.contains(aside));
    }

    @Test
    void sleepIsBrokenOnlyWithAStalkerWithin32Blocks() {
        // If the dream handler fires every 200 ticks, 2000 ticks give ten 30% draws, which all
        // miss with chance 0.7^10, about 2.8%.
        assertTrue(run("set sleeping true", "tick 2000").contains("[chat] §8"));
        stalkerAt(180, 30);
        // With a stalker 30 blocks behind, inside 32, lying down again must be refused with a
        // message and leave method_6113() false.
        assertTrue(run("set sleeping false", "set sleeping true").contains("уснуть") && !player.method_6113());
    }

    @Test
    void aNearStalkerSpeaksAndAnApparitionVanishesAgain() {
        stalkerAt(180, 10);
        ModEntities.spawnFacing(ModEntities.REFLECTION, world, player, 90, 4);
        // 12000 ticks give the chat handler thirty 400-tick chances at 25%. The reflection placed
        // 4 blocks aside must also vanish within them.
        String seen = run("tick 12000");
        assertTrue(seen.contains("[chat] §4<Сталкер> ") && seen.contains("[vanish] horror-mod-by-why:reflection"));
    }

    @Test
    void stalkersDrawNearAtNightOnlyFromTheThirdDay() {
        // Time 37000 is day 2 (37000 / 24000 + 1), and 46000 is still day 2, so
        // StalkerPhaseHandler spawns nothing. 157000 is day 7, with a 50% chance per draw.
        run("set time 37000", "tick 9000", "set time 37000", "tick 9000");
        assertFalse(world.entities.stream().anyMatch(HorrorModTest::nearStalker));
        run("set time 157000", "tick 9000", "set time 157000", "tick 9000");
        assertTrue(world.entities.stream().anyMatch(HorrorModTest::nearStalker));
    }

    static boolean nearStalker(Object e) {
        // Distance is horizontal only. StalkerPhaseHandler spawns at 12 blocks, which is under
        // this limit of 15.
        return e instanceof StalkerEntity stalker && Math.hypot(stalker.x - player.x, stalker.z - player.z) < 15;
    }

    @Test
    void sanityFallsInTheDarkAtNightAndNearAStalkerAndRecoversInLight() {
        // Expected: 200 dark night ticks take sanity from 100 to 80, and 200 lit ticks raise it to
        // 90. A stalker 10 blocks behind then pulls it back to 80 even in light.
        run("set time 18000", "set light 0", "tick 200");
        assertEquals(80, ClientSanityData.getSanity());
        run("set light 15", "tick 200");
        assertEquals(90, ClientSanityData.getSanity());
        stalkerAt(180, 10);
        run("tick 200");
        assertEquals(80, ClientSanityData.getSanity());
    }

    @Test
    void eachPayloadReachesItsRendererAndEveryScreamerIsKnown() {
        SanityNetwork.sendHudGlitch(player, 5);
        SanityNetwork.sendSkyCorruption(player, 5);
        SanityNetwork.sendCorruption(player);
        String frame = run("frame");
        // Each short payload must draw its overlay in the next frame, and five ticks later none of
        // the three colours may remain.
        assertTrue(frame.contains("fill 0,0 480,90 #66aa0000") && frame.matches("(?s).*\\[draw] [01]+\n.*#aa(ffffff|000000).*"));
        assertFalse(run("tick 5", "frame").matches("(?s).*#(66aa0000|aaffffff|aa000000).*"));
        String seen = "";
        for (int i = 0; i < 160; i++) {
            // 160 rounds over i % 8 send each screamer type 0 to 7 twenty times, so every texture
            // is drawn and none is reported missing.
            int type = i % 8;
            seen += seen(() -> SanityNetwork.sendScreamer(player, type)) + run("frame");
        }
        assertTrue(seen.contains("texture horror-mod-by-why:textures/gui/screamer_") && !seen.contains("MISSING"));
    }

    @Test
    void nightInTheDarkBringsApparitionsStalkersAndOddities() {
        // 200000 dark ticks from time 13000 give every random handler many draws, and each sign
        // below matches one handler's output.
        String seen = run("set time 13000", "set light 0", "tick 200000");
        for (String sign : new String[] {"[spawn] horror-mod-by-why:weeper", "[spawn] horror-mod-by-why:shadow",
                "[vanish] horror-mod-by-why:reflection", "[spawn] horror-mod-by-why:stalker", "SkyCorruptionPayload",
                "[payload] CorruptionPayload", "HudGlitchPayload", "[spawn] Страница", "В кармане что-то", "[block] minecraft:",
                "stalker_whisper at", "[chat] <", "entity.warden.heartbeat"}) {
            assertTrue(seen.contains(sign), sign);
        }
    }

    @Test
    void byDayInTheLightNoWeeperShadowOrRedSky() {
        String seen = "";
        // Each round restarts at time 1000 and runs 11000 ticks, with full light from reset().
        for (int i = 0; i < 5; i++) seen += run("set time 1000", "tick 11000");
        assertFalse(seen.matches("(?s).*(weeper|shadow|SkyCorruption).*"));
    }

    @Test
    void keyBShowsThePagesHeldAndEachEndingSendsItsCommand() {
        // With no pages held, the diary screen reports that none were found.
        assertTrue(run("key b").contains("[screen] §7Ты не нашёл"));
        player.inventory.stacks[3] = new class_1799(ModItems.DIARY_PAGES[2]);
        player.inventory.stacks[5] = new class_1799(ModItems.DIARY_PAGES[7]);
        String seen = run("key b");
        assertTrue(seen.contains("Страница 2: ") && seen.contains("Страница 7: ") && seen.contains("[ФИНАЛ]"));
        String[][] endings = {{"Упокоить душу", "упокоена"}, {"Стать Эрдриком", "занял"}, {"Стать призраком", "призраком..."},
                {"Убить Эрдрика", "УБИЛ"}, {"Сразиться с боссом", "ИСТИННУЮ"}};
        for (String[] ending : endings) {
            String[] click = {"key b", "click ФИНАЛ", "click " + ending[0]};
            // Before the ritual is marked complete, each ending is refused. Afterwards the same
            // clicks must print that ending's text.
            assertTrue(run(click).endsWith("ещё не завершён.\n"), ending[0]);
            RitualState.get(world).setRitualComplete(true);
            assertTrue(run(click).contains(ending[1]), ending[0]);
        }
    }
}
