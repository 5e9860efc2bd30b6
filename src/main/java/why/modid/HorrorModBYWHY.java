/*
 * Entry point that wires up the whole mod when the loader starts it. onInitialize registers
 * sounds, networking, blocks, items and entities first, then the many event handlers and the
 * finale commands, and finally logs that setup is done. The id helper builds resource identifiers
 * under the mod's namespace for code elsewhere.
 */
package why.modid;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import why.modid.block.ModBlocks;
import why.modid.entity.DeathHandler;
import why.modid.entity.ModEntities;
import why.modid.entity.SleepHandler;
import why.modid.item.ModItems;
import why.modid.network.SanityNetwork;
import why.modid.sound.ModSounds;
import why.modid.world.AmbientHorrorHandler;
import why.modid.world.ChatWhisperHandler;
import why.modid.world.ContextScreamerHandler;
import why.modid.world.DiarySpawner;
import why.modid.world.FakePlayerMessagesHandler;
import why.modid.world.HudGlitchHandler;
import why.modid.world.PeripheralStalkerHandler;
import why.modid.world.ReflectionApparitionHandler;
import why.modid.world.SanityHandler;
import why.modid.world.ShadowSpawnHandler;
import why.modid.world.SkyCorruptionHandler;
import why.modid.world.SleepHallucinationHandler;
import why.modid.world.StalkerChatHandler;
import why.modid.world.StalkerHitEffectHandler;
import why.modid.world.StalkerJoinHandler;
import why.modid.world.StalkerLookHandler;
import why.modid.world.StalkerPhaseHandler;
import why.modid.world.StrangeBlocksHandler;
import why.modid.world.StrangeItemHandler;
import why.modid.world.WeeperSpawnHandler;
import why.modid.world.WhisperHandler;
import why.modid.world.WorldCorruptionHandler;

public class HorrorModBYWHY implements ModInitializer {
    /**
     * Serves both as the resource namespace in id and as the logger name, so changing it moves
     * every registered identifier.
     */
    public static final String MOD_ID = "horror-mod-by-why";
    
    // Логгер для вывода сообщений в консоль
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // Утилита для создания ID ресурсов мода

    public static class_2960 id(String path) {

        // Pairs the mod namespace with the given path, so id("roar") yields namespace
        // "horror-mod-by-why" with path "roar".
        return class_2960.method_60655(MOD_ID, path);

    }



    /**
     * Called once by the Fabric loader at startup. Content registries come before the handlers and
     * commands, for example FinaleCommand uses ModSounds.BOSS_ROAR and ModEntities.BURNED_ERDRIK,
     * which are registered earlier here.
     */
    @Override
    public void onInitialize() {
        // 1. Звуки
        ModSounds.register();

        // 2. Сеть
        SanityNetwork.register();

        // 3. Блоки и Предметы
        ModBlocks.register();
        ModItems.register();

        // 4. Сущности
        ModEntities.register();

        // 5. Серверные обработчики событий и эффекты
        StalkerHitEffectHandler.register();
        // Handlers from this point mostly hook events, so their relative order only matters where
        // one reads state another sets.
        SleepHandler.register();
        DeathHandler.register();
        StalkerHearingHandler.register();
        DiarySpawner.register();
        WhisperHandler.register();
        SanityHandler.register();
        ChatWhisperHandler.register();
        AmbientHorrorHandler.register();
        PeripheralStalkerHandler.register();
        
        // Хендлеры глюков и искажений
        WorldCorruptionHandler.register();
        FakePlayerMessagesHandler.register();
        StrangeItemHandler.register();
        ReflectionApparitionHandler.register();
        SleepHallucinationHandler.register();
        StrangeBlocksHandler.register();
        SkyCorruptionHandler.register();
        HudGlitchHandler.register();
        
        // 6. Сталкер и его появления/действия
        StalkerJoinHandler.register();
        StalkerLookHandler.register();

        StalkerPhaseHandler.register();

        StalkerChatHandler.register();

        WeeperSpawnHandler.register();

        ShadowSpawnHandler.register();
        ContextScreamerHandler.register();
        // This only adds the command callback; the commands themselves appear when the
        // registration event fires later.
        FinaleCommand.register();

        // 7. Финальный отчет в лог

        LOGGER.info("[HorrorMod] Инициализация завершена.");

    }
}
