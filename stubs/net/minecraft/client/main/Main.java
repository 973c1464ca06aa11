// Stand-in for Minecraft's client start: renders the fog once for each TYPE:VIEW_DISTANCE[:OPTION] argument.
package net.minecraft.client.main;

import net.minecraft.class_1294;
import net.minecraft.class_4184;
import net.minecraft.class_5636;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_758;
import net.minecraft.class_9779;

public class Main {
    /**
     * Unlike Minecraft's real client entry point, which launches the game, this only builds a
     * player and camera per argument and prints fog values.
     */
    public static void main(String[] args) {
        for (String arg : args) {
            String[] parts = (arg + ":1").split(":");
            class_746 player = new class_746();
            switch (parts[2]) {
                case "spectator" -> player.spectator = true;
                case "fire_resistance" -> player.effect = class_1294.field_5918;
                default -> player.visibility = Float.parseFloat(parts[2]);
            }
            class_4184 camera = new class_4184();
            camera.type = class_5636.valueOf(parts[0]);
            camera.entity = player;
            class_758 renderer = new class_758();
            renderer.method_3211(camera, Integer.parseInt(parts[1]), new class_9779(), 0.0F, new class_638());
            var fog = renderer.fogData;
            System.out.printf("%s -> %s %s %s %s %s %s %s%n", arg, renderer.method_71652(camera), fog.field_60582, fog.field_60583,
                    fog.field_60584, fog.field_60585, fog.field_60099, fog.field_60100);
        }
    }
}
