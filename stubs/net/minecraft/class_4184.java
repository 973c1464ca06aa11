// Stand-in for Minecraft's camera.
package net.minecraft;

public class class_4184 {
    public class_5636 type;
    public class_1297 entity;

    public class_5636 method_19334() {
        return type;
    }
}
