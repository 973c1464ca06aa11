// Stand-in for Minecraft's fog data.
package net.minecraft;

public class class_7285 {
    public float field_60582, field_60583, field_60584, field_60585, field_60099, field_60100;
}
