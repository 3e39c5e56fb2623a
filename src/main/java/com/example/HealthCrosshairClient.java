package com.example;

import com.mojang.brigadier.arguments.FloatArgumentType;

import java.util.Locale;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.ClientCommands;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class HealthCrosshairClient implements ClientModInitializer {

    // Tracks whether the mod should render or not (changed by your command)
    public static boolean isEnabled = true;
    public static boolean showDecimals = true; // you can change this to trun the decimals off
    public static float scale = 1.0f; // default size multiplyer 1 - regular, 1.1 - +10% text size, 0.9 - -10% text size

    @Override
    public void onInitializeClient() {

        // 1. CLIENT COMMAND REGISTRATION
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {

            dispatcher.register(ClientCommands.literal("healthdisplays")

                    // --- COMMAND 1: TOGGLE THE MOD ON/OFF ---
                    .then(ClientCommands.literal("toggle")
                            .executes(context -> {

                                // Flip the boolean
                                isEnabled = !isEnabled;

                                // Send feedback to the player's chat
                                context.getSource().sendFeedback(Component.literal("Health mod is now: " + (isEnabled ? "ON" : "OFF")));
                                // Returning 1 reports success to Brigadier.
                                return 1;
                            })
                    )

                    // --- COMMAND 2: TOGGLE DECIMAL PLACES ---
                    .then(ClientCommands.literal("decimals")
                            .executes(context -> {

                                // Flip the boolean
                                showDecimals = !showDecimals;

                                // Send feedback to the player's chat
                                context.getSource().sendFeedback(Component.literal("Decimals are now: " + (showDecimals ? "ON" : "OFF")));
                                return 1;

                            })
                    )

                    // --- COMMAND 3: SET TEXT SIZE ---
                    .then(ClientCommands.literal("scale")
                            // Create an argument that takes a float value between 0.1 and 5.0
                            .then(ClientCommands.argument("size", FloatArgumentType.floatArg(0.1f, 5.0f))
                                    .executes(context -> {

                                        // Update the variable with whatever the user typed
                                        scale = FloatArgumentType.getFloat(context, "size");

                                        context.getSource().sendFeedback(Component.literal("Scale set to: " + scale));
                                        return 1;
                                    })

                            )
                    )

            );
        });

        // 2. THE HUD RENDERING LOOP
        // Draws the health text below the crosshair
        HudElementRegistry.addLast(Identifier.parse("healthmod:crosshair_hp"), (graphics, tickCounter) -> {

            //YOUR COMMAND INTEGRATION: If the mod is toggled off, instantly cancel rendering!
            if (!isEnabled) return;

            Minecraft client = Minecraft.getInstance(); // calling the dame minecraft class

            // Safety checks: make sure the player exists and has A CAMERA TYPE that is first person
            if (client.player == null ||
                    !client.options.getCameraType().isFirstPerson() ||
                    client.player.isSpectator()) {
                return;
            }

            // Choose formatting based on user settings 1 decimal point - #.x / instead of #.xx (two decimals)
            String text;
            if (showDecimals) {
                // User wants decimals: "19.5 HP"
                text = String.format(Locale.US, "%.1f HP", client.player.getHealth());
            } else {
                // User wants rounded up integer so "Rounded Up"
                int rounded = (int) Math.ceil(client.player.getHealth());
                text = rounded + " HP";
            }

            // MATH USED HERE: determine location (centre) of the GUI scale
            int guiWidth = client.getWindow().getGuiScaledWidth();
            int guiHeight = client.getWindow().getGuiScaledHeight();

            // to change the size of a text we use the scale command below (1.0 = 100 is original)
            graphics.pose().pushMatrix();
            // Translating before scaling keeps the 15-unit gap below the crosshair fixed, so only
            // the text grows or shrinks around that point.
            graphics.pose().translate((float) guiWidth / 2, (float) guiHeight / 2 + 15);
            graphics.pose().scale(scale, scale);

            // The width is measured unscaled because the pose scale is applied after. A 40-wide
            // string starts at -20, so it stays centred at any scale.
            int textWidth = client.font.width(text);
            graphics.text(client.font, text, -(textWidth / 2), 0, 0xFFFF5555, true);

            graphics.pose().popMatrix();
        });
    }
}
