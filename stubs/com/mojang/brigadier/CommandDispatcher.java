// Stand-in for Brigadier: a command tree node that is also the dispatcher.
package com.mojang.brigadier;

import java.util.*;
import java.util.function.*;

public class CommandDispatcher<S> {
    final String name;
    final Function<String, ?> type;
    final List<CommandDispatcher<S>> children = new ArrayList<>();
    ToIntFunction<Context<S>> command;

    public CommandDispatcher(String name, Function<String, ?> type) {
        this.name = name;
        this.type = type;
    }

    public CommandDispatcher<S> then(CommandDispatcher<S> child) {
        children.add(child);
        return this;
    }

    public CommandDispatcher<S> executes(ToIntFunction<Context<S>> command) {
        this.command = command;
        return this;
    }

    public void register(CommandDispatcher<S> node) {
        then(node);
    }

    /**
     * Unknown words and missing commands throw IllegalArgumentException here, where Brigadier's
     * execute throws CommandSyntaxException.
     */
    public int execute(String line, S source) {
        Context<S> context = new Context<>(source, new HashMap<>());
        CommandDispatcher<S> node = this;
        for (String word : line.split(" ")) {
            node = node.children.stream().filter(c -> c.type != null || c.name.equals(word)).findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("Unknown word: " + word));
            if (node.type != null) context.args.put(node.name, node.type.apply(word));
        }
        if (node.command == null) throw new IllegalArgumentException(
                (node.children.stream().anyMatch(c -> c.type != null) ? "Missing argument: " : "No command: ") + line);
        return node.command.applyAsInt(context);
    }

    public record Context<S>(S getSource, Map<String, Object> args) {}
}
