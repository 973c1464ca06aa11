// Stand-in for Minecraft's fog renderer, calling the mixin's handlers where Mixin would weave them in.
package net.minecraft;

import java.lang.reflect.Method;
import me.dranovo.extrasodiumfogfix.mixin.FogRendererFixin;
import org.joml.Vector4f;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class class_758 {
    /**
     * Handlers here run on a separate anonymous instance of the mixin class, whereas Mixin merges
     * them into the target class so they run on the renderer itself.
     */
    private static final FogRendererFixin MIXIN = new FogRendererFixin() {};
    public class_7285 fogData;

    public Vector4f method_3211(class_4184 camera, int viewDistance, class_9779 tickCounter, float skyDarkness, class_638 world) {
        float skyBrightness = 1.0F - skyDarkness;
        Vector4f fogColor = new Vector4f(skyBrightness);
        class_7285 data = fogData = new class_7285();
        data.field_60584 = data.field_60585 = data.field_60099 = data.field_60100 = viewDistance * 16.0F;
        call("applyVanillaFog", camera, viewDistance, tickCounter, skyDarkness, world, new CallbackInfoReturnable<>("method_3211", false),
                skyBrightness, fogColor, fogColor.x, method_71652(camera), camera.entity, data, fogColor.y);
        return fogColor;
    }

    public class_5636 method_71652(class_4184 camera) {
        CallbackInfoReturnable<class_5636> cir = new CallbackInfoReturnable<>("method_71652", true);
        call("getCameraSubmersionType", camera, cir);
        return cir.isCancelled() ? cir.getReturnValue() : camera.method_19334();
    }

    private static void call(String handler, Object... args) {
        try {
            for (Method method : FogRendererFixin.class.getDeclaredMethods()) {
                if (method.getName().equals(handler)) {
                    method.setAccessible(true);
                    method.invoke(MIXIN, args);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
