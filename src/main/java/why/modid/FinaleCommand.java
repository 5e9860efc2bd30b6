/*
 * Registers six chat commands that play out the endings of the ritual storyline. Five of them
 * first call ritualComplete, which reads the RitualState looked up through the player's world and
 * stops the command with result 0 when the ritual is not finished. Those that pass either remove
 * Stalker entities, give the player lasting effects or spawn the burned boss. Four of them then
 * reset that shared state, while horrormod_boss leaves it as it is. horrormod_clear skips the
 * ritual check and only hands the player to StalkerHitEffectHandler.clearAllEffects.
 */
package why.modid;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3730;

import why.modid.entity.BurnedErdrikEntity;
import why.modid.entity.ModEntities;
import why.modid.entity.StalkerEntity;
import why.modid.sound.ModSounds;
import why.modid.world.RitualState;
import why.modid.world.StalkerHitEffectHandler;
import why.modid.world.StalkerJoinHandler;

public class FinaleCommand {
    /**
     * Only hooks a callback onto the command registration event, so the commands exist only once
     * that event fires and hands over a dispatcher.
     */
    public static void register() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {

            // Упокоить: удалить всех Сталкеров и сбросить ритуал
            dispatcher.register(class_2170.method_9247("horrormod_peace")
                .executes(context -> {
                    var player = context.getSource().method_9207();
                    var server = context.getSource().method_9211();
                    var currentWorld = player.method_51469();
                    // The ritual check comes before any change, so a refused command removes
                    // nothing and resets nothing.
                    if (!ritualComplete(player)) return 0;

                    int count = 0;
                    // Every server world is searched, but the box is always built from the
                    // player's own coordinates, so each world is scanned around the same x, y and
                    // z.
                    for (var world : server.method_3738()) {
                        // The box is widened by 5000 around the player; a player at x = 100
                        // reaches from x = -4900 to 5100, and Stalkers outside that range stay.
                        for (StalkerEntity stalker : world.method_8390(StalkerEntity.class, player.method_5829().method_1014(5000.0), (e) -> true)) {
                            stalker.method_31472();
                            // The counter only feeds the summary line below and does not change
                            // the result.
                            count++;
                        }
                    }
                    
                    // Сброс состояния
                    RitualState state = RitualState.get(currentWorld);
                    // Reset runs after the removal loop, and the state is taken through the
                    // player's current world only.
                    state.reset();

                    // Empty messages frame the colored lines as a separate block in chat.
                    player.method_7353(class_2561.method_43470(""), false);
                    player.method_7353(class_2561.method_43470("§a§lДуша Эрдрика упокоена.").method_27692(class_124.field_1060), false);
                    player.method_7353(class_2561.method_43470("§7Он благодарит тебя за освобождение.").method_27692(class_124.field_1080), false);
                    player.method_7353(class_2561.method_43470(""), false);
                    player.method_7353(class_2561.method_43470("§eУдалено Сталкеров: §f" + count).method_27692(class_124.field_1054), false);
                    
                    // horrormod_kill grants the same "soul_peace" advancement, so both endings
                    // count as one.
                    StalkerJoinHandler.grantAdvancement(player, "soul_peace");
                    return 1;
                })
            );

            // Стать Эрдриком
            dispatcher.register(class_2170.method_9247("horrormod_become")
                .executes(context -> {
                    var player = context.getSource().method_9207();
                    var currentWorld = player.method_51469();
                    if (!ritualComplete(player)) return 0;

                    player.method_6092(new class_1293(class_1294.field_5925, Integer.MAX_VALUE, 0, false, false));
                    player.method_6092(new class_1293(class_1294.field_5907, Integer.MAX_VALUE, 1, false, false));
                    player.method_6092(new class_1293(class_1294.field_5904, Integer.MAX_VALUE, 1, false, false));

                    RitualState state = RitualState.get(currentWorld);
                    // Effects are applied first and the state is reset afterwards; unlike peace
                    // and kill, no Stalkers are removed here.
                    state.reset(); // СБРОС

                    player.method_7353(class_2561.method_43470(""), false);
                    player.method_7353(class_2561.method_43470("§4§lТы занял место Эрдрика.").method_27692(class_124.field_1079), false);
                    player.method_7353(class_2561.method_43470("§7Его сила теперь в тебе.").method_27692(class_124.field_1080), false);
                    return 1;
                })
            );

            // Стать призраком
            dispatcher.register(class_2170.method_9247("horrormod_ghost")
                .executes(context -> {
                    var player = context.getSource().method_9207();
                    var currentWorld = player.method_51469();
                    if (!ritualComplete(player)) return 0;

                    player.method_6092(new class_1293(class_1294.field_5905, Integer.MAX_VALUE, 0, false, false));
                    player.method_6092(new class_1293(class_1294.field_5925, Integer.MAX_VALUE, 0, false, false));
                    // Amplifier 2 gives level III, a step above the same effect in
                    // horrormod_become.
                    player.method_6092(new class_1293(class_1294.field_5904, Integer.MAX_VALUE, 2, false, false));
                    player.method_6092(new class_1293(class_1294.field_5923, Integer.MAX_VALUE, 0, false, false));
                    player.method_6033(6.0f);

                    RitualState state = RitualState.get(currentWorld);
                    // Same reset as the other endings, so the ritual has to be completed again
                    // before any finale command works.
                    state.reset(); // СБРОС

                    player.method_7353(class_2561.method_43470(""), false);
                    player.method_7353(class_2561.method_43470("§8§lТы стал призраком...").method_27692(class_124.field_1063), false);
                    player.method_7353(class_2561.method_43470("§7Теперь ты — часть леса.").method_27692(class_124.field_1080), false);
                    return 1;
                })
            );

            // Убить Эрдрика
            dispatcher.register(class_2170.method_9247("horrormod_kill")
                .executes(context -> {
                    var player = context.getSource().method_9207();
                    var currentWorld = player.method_51469();
                    if (!ritualComplete(player)) return 0;
                    
                    int count = 0;
                    for (var world : context.getSource().method_9211().method_3738()) {
                        // Same removal as horrormod_peace but with a box twice as wide, 10000 on
                        // each side of the player.
                        for (StalkerEntity stalker : world.method_8390(StalkerEntity.class, player.method_5829().method_1014(10000.0), (e) -> true)) {
                            stalker.method_31472();
                            count++;
                        }
                    }

                    RitualState state = RitualState.get(currentWorld);
                    state.reset(); // СБРОС

                    player.method_7353(class_2561.method_43470(""), false);
                    player.method_7353(class_2561.method_43470("§5§lТЫ УБИЛ ЭРДРИКА.").method_27692(class_124.field_1064), false);
                    player.method_7353(class_2561.method_43470("§7Его душа рассыпалась на осколки.").method_27692(class_124.field_1080), false);
                    // Grants the advancement after the messages, so the message order in chat
                    // matches horrormod_peace only loosely.
                    StalkerJoinHandler.grantAdvancement(player, "soul_peace");
                    return 1;
                })
            );

            // Босс: появляется в 15 блоках перед игроком
            dispatcher.register(class_2170.method_9247("horrormod_boss")
                .executes(context -> {
                    var player = context.getSource().method_9207();
                    var world = player.method_51469();
                    if (!ritualComplete(player)) return 0;
                    // Yaw is turned into a point 15 blocks along the facing direction: yaw 0 gives
                    // sin 0 and cos 1, so the boss goes to z + 15; yaw 90 gives x - 15.
                    double angle = Math.toRadians(player.method_36454());
                    double x = player.method_23317() - Math.sin(angle) * 15.0;
                    double z = player.method_23321() + Math.cos(angle) * 15.0;
                    // Height is read for the column at the floored x and z, so x = -3.4 looks up
                    // column -4 and the boss is placed at that column's height, not at the
                    // player's y.
                    int y = world.method_8624(net.minecraft.class_2902.class_2903.field_13202, (int)Math.floor(x), (int)Math.floor(z));

                    // Creation can return null, which is why the spawn and every effect sit behind
                    // the null check.
                    BurnedErdrikEntity boss = ModEntities.BURNED_ERDRIK.method_5883(world, class_3730.field_16467);
                    if (boss != null) {
                        // The boss is placed before it is added to the world, so it appears
                        // directly at the computed spot.
                        boss.method_5808(x, y, z, 0.0f, 0.0f);
                        world.method_8649(boss);

                        // === ЭФФЕКТЫ И ЗВУК ===
                        world.method_65096(net.minecraft.class_2398.field_11240, x, y + 1, z, 100, 1.0, 1.0, 1.0, 0.1);
                        // The roar plays at the player's block position, not at the boss, so it is
                        // heard at full volume even when the boss spawns far off.
                        world.method_8396(null, player.method_24515(), ModSounds.BOSS_ROAR, net.minecraft.class_3419.field_15251, 2.0f, 1.0f);

                        // === СООБЩЕНИЕ ===
                        player.method_7353(class_2561.method_43470(""), false);
                        player.method_7353(class_2561.method_43470("§4§lЭРДРИК ПРИНЯЛ СВОЮ ИСТИННУЮ ФОРМУ.").method_27692(class_124.field_1079), false);
                        player.method_7353(class_2561.method_43470("§7Беги или сражайся.").method_27692(class_124.field_1080), false);
                    } else {
                        player.method_7353(class_2561.method_43470("§cОшибка: не удалось создать босса."), false);
                    }
                    // Returns 1 even when creation failed; only the error message tells the two
                    // outcomes apart.
                    return 1;
                })
            );

            // Очистить мод (сброс всех эффектов в любой момент)
            dispatcher.register(class_2170.method_9247("horrormod_clear")
                .executes(context -> {
                    var player = context.getSource().method_9207();
                    // No ritual check, so this command works at any stage of the game.
                    StalkerHitEffectHandler.clearAllEffects(player);
                    player.method_7353(class_2561.method_43470("§aВсе эффекты мода сброшены."), false);
                    return 1;
                })
            );
        });
    }

    /**
     * Returns true at once when the ritual is complete; otherwise it tells the player in red and
     * returns false, and every caller then returns 0.
     */
    private static boolean ritualComplete(class_3222 player) {
        if (RitualState.get(player.method_51469()).isRitualComplete()) return true;
        player.method_7353(class_2561.method_43470("§cРитуал ещё не завершён."), false);
        return false;
    }
}
