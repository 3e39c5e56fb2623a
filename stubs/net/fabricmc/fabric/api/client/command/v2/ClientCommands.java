// Stand-in for Fabric API's client commands.
package net.fabricmc.fabric.api.client.command.v2;

import com.mojang.brigadier.CommandDispatcher;
import java.util.function.Function;
import net.minecraft.network.chat.Component;

public class ClientCommands {
    public interface Source {
        void sendFeedback(Component message);
    }

    public static CommandDispatcher<Source> literal(String name) {
        return argument(name, null);
    }

    /**
     * Returns a tree node here, not an argument builder.
     */
    public static CommandDispatcher<Source> argument(String name, Function<String, ?> type) {
        return new CommandDispatcher<>(name, type);
    }
}
