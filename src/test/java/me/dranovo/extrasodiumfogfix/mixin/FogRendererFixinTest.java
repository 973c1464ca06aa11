/*
 * Drives the fog mixin through the stub client entry point and checks its captured output, one
 * line per argument with the submersion type the renderer reports and the six fog data fields.
 */
package me.dranovo.extrasodiumfogfix.mixin;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.minecraft.client.main.Main;
import org.junit.Test;

public class FogRendererFixinTest {
    /**
     * Swaps System.out for a byte buffer while Main runs, then restores it and decodes the buffer
     * with the platform charset.
     */
    private static String run(String... args) {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes));
        Main.main(args);
        System.setOut(out);
        return bytes.toString();
    }

    @Test
    public void setsFogDistancesUnderWaterInLavaAndInPowderSnow() {
        assertEquals("field_27886:12:0.1 -> field_27886 -8.0 -8.0 24.0 24.0 24.0 24.0\n"
                + "field_27885:12:spectator -> field_27885 -8.0 -8.0 6.0 6.0 6.0 6.0\n"
                + "field_27885:12:fire_resistance -> field_27885 0.0 0.0 5.0 5.0 5.0 5.0\n"
                + "field_27885:12 -> field_27885 0.25 0.25 1.0 1.0 1.0 1.0\n"
                + "field_27887:8:spectator -> field_27887 -8.0 -8.0 4.0 4.0 4.0 4.0\n"
                + "field_27887:8 -> field_27887 0.0 0.0 2.0 2.0 2.0 2.0\n",
                run("field_27886:12:0.1", "field_27885:12:spectator", "field_27885:12:fire_resistance", "field_27885:12",
                        "field_27887:8:spectator", "field_27887:8"));
    }

    @Test
    public void reportsNoSubmersionAsAtmosphericAndKeepsItsFog() {
        // View distance 12 sets the four far distances to 12 * 16 = 192; the expected line keeps
        // them but reports field_60563 instead of field_27888.
        assertEquals("field_27888:12 -> field_60563 0.0 0.0 192.0 192.0 192.0 192.0\n", run("field_27888:12"));
    }
}
