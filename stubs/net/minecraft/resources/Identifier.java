// Stand-in for Minecraft's namespaced id.
package net.minecraft.resources;

public record Identifier(String namespace, String path) {
    public static Identifier parse(String text) {
        // Text without a colon throws here; Minecraft defaults the namespace.
        String[] parts = text.split(":");
        return new Identifier(parts[0], parts[1]);
    }
}
