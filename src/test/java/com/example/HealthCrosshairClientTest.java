/*
 * Tests the health text drawn under the crosshair by starting the stubbed client once, resetting
 * the mod's static settings and player before each test, and comparing the chat feedback and HUD
 * frame after healthdisplays subcommands.
 */
package com.example;

import static com.example.HealthCrosshairClient.*;
import static org.junit.Assert.*;

import java.io.InputStream;
import java.util.*;
import net.minecraft.client.Minecraft;
import org.junit.*;

public class HealthCrosshairClientTest {
    final Minecraft client = Minecraft.getInstance();

    @BeforeClass
    public static void load() throws Exception {
        // Empty stdin ends main's input loop at once, so main only starts the entrypoint and
        // registers the commands.
        System.setIn(InputStream.nullInputStream());
        Minecraft.main(null);
    }

    @Before
    public void reset() {
        // These settings are static and shared across tests, so each test restores them first.
        isEnabled = showDecimals = true;
        scale = 1;
        client.player = new Minecraft.LocalPlayer(13.2f, false);
    }

    // Chat, then a HUD frame
    String type(String subcommand) {
        List<String> out = new ArrayList<>();
        client.commands.execute("healthdisplays " + subcommand, text -> out.add(text.getString()));
        return out + "" + client.drawHud();
    }

    @Test
    public void hudDrawsHealthBelowCrosshair() {
        assertEquals(List.of("13.2 HP at 139.0,135.0 size 1.0 color ffff5555"), client.drawHud());
        client.player = new Minecraft.LocalPlayer(13.2f, true);
        assertEquals(List.of(), client.drawHud());
        client.player = null;
        assertEquals(List.of(), client.drawHud());
    }

    @Test
    public void toggleHidesHud() {
        assertEquals("[Health mod is now: OFF][]", type("toggle"));
    }

    @Test
    public void decimalsRoundsUp() {
        assertEquals("[Decimals are now: OFF][14 HP at 145.0,135.0 size 1.0 color ffff5555]", type("decimals"));
    }

    @Test
    public void scaleGrowsTextAroundCentre() {
        // The expected x of 118 is the 160 centre minus half of the 42-pixel width of "13.2 HP",
        // scaled by 2.
        assertEquals("[Scale set to: 2.0][13.2 HP at 118.0,135.0 size 2.0 color ffff5555]", type("scale 2"));
        // The value 9 must be rejected, which leaves the scale at 2.
        assertThrows(IllegalArgumentException.class, () -> type("scale 9"));
        assertEquals(2, scale, 0);
    }
}
