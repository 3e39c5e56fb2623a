// Stand-in for the Minecraft client and its start.
package net.minecraft.client;

import com.mojang.brigadier.CommandDispatcher;
import java.util.*;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.*;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import org.joml.*;

public class Minecraft {
    static final Minecraft INSTANCE = new Minecraft();
    public final CommandDispatcher<ClientCommands.Source> commands = new CommandDispatcher<>(null, null);
    public Options options = new Options(new CameraType(true));
    public final Font font = new Font();
    public LocalPlayer player = new LocalPlayer(20, false);

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public Window getWindow() {
        // The size is fixed at 320 by 240 here, while the real window reports its current scaled
        // size.
        return new Window(320, 240);
    }

    public List<String> drawHud() {
        GuiGraphics graphics = new GuiGraphics(new Matrix3x2fStack(16), new ArrayList<>());
        HudElementRegistry.ELEMENTS.forEach(element -> element.accept(graphics, null));
        return graphics.drawn;
    }

    public static void main(String[] args) throws Exception {
        // As Fabric Loader does: start the client entrypoint
        String entrypoint = new String(Minecraft.class.getResourceAsStream("/fabric.mod.json").readAllBytes())
                .replaceAll("(?s).*\"client\": \\[\"([^\"]+)\".*", "$1");
        ((ClientModInitializer) Class.forName(entrypoint).getConstructor().newInstance()).onInitializeClient();
        // As Fabric API does: register the commands
        ClientCommandRegistrationCallback.EVENT.forEach(listener -> listener.register(INSTANCE.commands, null));

        new Scanner(System.in).useDelimiter("\\R").forEachRemaining(line -> {
            try {
                if (line.startsWith("/"))
                    INSTANCE.commands.execute(line.substring(1), text -> System.out.println(text.getString()));
                else INSTANCE.player = new LocalPlayer(Float.parseFloat(line), false);
            } catch (IllegalArgumentException e) {
                System.out.println(e.getMessage());
            }
            INSTANCE.drawHud().forEach(System.out::println);
        });
    }

    public record LocalPlayer(float getHealth, boolean isSpectator) {}

    public record Options(CameraType getCameraType) {}

    public record CameraType(boolean isFirstPerson) {}

    public record Window(int getGuiScaledWidth, int getGuiScaledHeight) {}

    public static class Font {
        public int width(String text) {
            // Every character is 6 pixels wide here, unlike the real font, which uses per-glyph
            // widths.
            return text.length() * 6;
        }
    }

    // Renderer stand-in: notes each text
    public record GuiGraphics(Matrix3x2fStack pose, List<String> drawn) {
        /**
         * Records the text with its transformed position, scale and hex colour instead of drawing
         * it; the shadow flag is ignored.
         */
        public void text(Font font, String text, int x, int y, int color, boolean shadow) {
            Vector2f at = pose.transformPosition(x, y, new Vector2f());
            drawn.add(text + " at " + at.x + "," + at.y + " size " + pose.m00() + " color " + Integer.toHexString(color));
        }
    }
}
