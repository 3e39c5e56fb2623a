// Stand-in for Fabric API's HUD element registry.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.client.Minecraft.GuiGraphics;
import net.minecraft.resources.Identifier;

public class HudElementRegistry {
    public static final List<BiConsumer<GuiGraphics, Object>> ELEMENTS = new ArrayList<>();

    /**
     * The id is ignored here, unlike Fabric.
     */
    public static void addLast(Identifier id, BiConsumer<GuiGraphics, Object> element) {
        ELEMENTS.add(element);
    }
}
