// Stand-in for Brigadier's float argument type.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher;
import java.util.function.Function;

public class FloatArgumentType {
    public static Function<String, Object> floatArg(float min, float max) {
        return word -> {
            float value = Float.parseFloat(word);
            // Out-of-range values throw IllegalArgumentException here, where Brigadier throws
            // CommandSyntaxException.
            if (value < min || value > max)
                throw new IllegalArgumentException(value + " is not from " + min + " to " + max);
            return value;
        };
    }

    public static float getFloat(CommandDispatcher.Context<?> context, String name) {
        return (Float) context.args().get(name);
    }
}
