/*
 * Mixin hooks into class_758 to override fog distances and the submersion type it reports.
 * applyVanillaFog runs inside method_3211 just after its first read of field_60585 and, for three
 * class_5636 values, overwrites the captured class_7285's distance fields so that later code in
 * method_3211 sees these numbers. getCameraSubmersionType makes method_71652 return the camera's
 * method_19334 value, with field_27888 remapped to field_60563.
 */
package me.dranovo.extrasodiumfogfix.mixin;

import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_4184;
import net.minecraft.class_5636;
import net.minecraft.class_638;
import net.minecraft.class_7285;
import net.minecraft.class_746;
import net.minecraft.class_758;
import net.minecraft.class_9779;

import org.joml.Vector4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

@Mixin(value = class_758.class, priority = 1400)
public abstract class FogRendererFixin {
    /**
     * CAPTURE_FAILHARD makes Mixin fail instead of skipping the handler if method_3211's locals
     * stop matching the trailing parameters, so their order must follow the local variable table.
     */
    @Inject(method = "method_3211(Lnet/minecraft/class_4184;ILnet/minecraft/class_9779;FLnet/minecraft/class_638;)Lorg/joml/Vector4f;", at = @At(value = "FIELD", target = "Lnet/minecraft/class_7285;field_60585:F", ordinal = 0, shift = At.Shift.AFTER), locals = LocalCapture.CAPTURE_FAILHARD)
    private void applyVanillaFog(class_4184 camera, int viewDistance, class_9779 tickCounter, float skyDarkness, class_638 world, CallbackInfoReturnable<Vector4f> cir, float skyBrightness, Vector4f fogColor, float fogRed, class_5636 cameraSubmersionType, class_1297 entity, class_7285 fogData, float fogGreen) {
        if (cameraSubmersionType == class_5636.field_27886) {
            fogData.field_60582 = -8.0F;
            fogData.field_60584 = 96.0F;
            if (entity instanceof class_746 clientPlayerEntity) {
                // The factor is floored at 0.25, so the end never drops below 24: a method_3140 of
                // 0.5 gives 48, and 1.0 keeps 96.
                fogData.field_60584 *= Math.max(0.25F, clientPlayerEntity.method_3140());
            }

            // Each branch copies start into field_60583 and end into the other three fields, so
            // all five stay consistent.
            fogData.field_60583 = fogData.field_60582;
            fogData.field_60585 = fogData.field_60584;
            fogData.field_60099 = fogData.field_60584;
            fogData.field_60100 = fogData.field_60584;
        } else if (cameraSubmersionType == class_5636.field_27885) {
            if (entity.method_7325()) {
                fogData.field_60582 = -8.0F;
                // For example, a viewDistance of 12 gives an end of 6.
                fogData.field_60584 = viewDistance * 0.5F;
            } else if (entity instanceof class_1309 livingEntity && livingEntity.method_6059(class_1294.field_5918)) {
                fogData.field_60582 = 0.0F;
                fogData.field_60584 = 5.0F;
            } else {
                fogData.field_60582 = 0.25F;
                fogData.field_60584 = 1.0F;
            }

            fogData.field_60583 = fogData.field_60582;
            fogData.field_60585 = fogData.field_60584;
            fogData.field_60099 = fogData.field_60584;
            fogData.field_60100 = fogData.field_60584;
        } else if (cameraSubmersionType == class_5636.field_27887) {
            if (entity.method_7325()) {
                fogData.field_60582 = -8.0F;
                fogData.field_60584 = viewDistance * 0.5F;
            } else {
                fogData.field_60582 = 0.0F;
                fogData.field_60584 = 2.0F;
            }

            fogData.field_60583 = fogData.field_60582;
            fogData.field_60585 = fogData.field_60584;
            fogData.field_60099 = fogData.field_60584;
            fogData.field_60100 = fogData.field_60584;
        }
    }

    /**
     * Setting the return value cancels method_71652 at this call, so its remaining code never
     * runs.
     */
    @Inject(method = "method_71652(Lnet/minecraft/class_4184;)Lnet/minecraft/class_5636;", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_4184;method_19334()Lnet/minecraft/class_5636;"), cancellable = true)
    private void getCameraSubmersionType(class_4184 camera, CallbackInfoReturnable<class_5636> cir) {
        class_5636 type = camera.method_19334();
        // Only field_27888 is remapped; every other type passes through unchanged.
        if (type == class_5636.field_27888) {
            cir.setReturnValue(class_5636.field_60563);
        } else {
            cir.setReturnValue(type);
        }
    }
}
