// Stand-in for Minecraft's entity.
package net.minecraft;

public class class_1297 {
    public boolean spectator;

    public boolean method_7325() {
        return spectator;
    }
}
