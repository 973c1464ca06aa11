// Stand-in for Minecraft's living entity.
package net.minecraft;

public class class_1309 extends class_1297 {
    public class_1294 effect;

    public boolean method_6059(class_1294 effect) {
        return effect == this.effect;
    }
}
