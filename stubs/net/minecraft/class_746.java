// Stand-in for Minecraft's client player.
package net.minecraft;

public class class_746 extends class_1309 {
    public float visibility = 1.0F;

    public float method_3140() {
        return visibility;
    }
}
