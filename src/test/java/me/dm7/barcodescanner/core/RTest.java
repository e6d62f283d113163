/*
 * Uses reflection to check that each resource constant in both R classes appears in public.xml
 * with its type, name and exact id.
 */
package me.dm7.barcodescanner.core;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdIsPinnedInPublicXml() throws Exception {
        // The relative path resolves against the working directory, so the test must run from the
        // module root.
        String pins = new String(Files.readAllBytes(Paths.get("src/main/res/values/public.xml")));
        for (Class<?> r : new Class<?>[] {R.class, me.dm7.barcodescanner.zxing.R.class}) {
            for (Class<?> type : r.getClasses()) {
                for (Field field : type.getFields()) {
                    // %08x zero-pads to eight lowercase hex digits, so an id of 255 becomes
                    // 0x000000ff.
                    String pin = String.format("type=\"%s\" name=\"%s\" id=\"0x%08x\"",
                            type.getSimpleName(), field.getName(), field.getInt(null));
                    // The pin doubles as the failure message, naming the missing entry.
                    assertTrue(pin, pins.contains(pin));
                }
            }
        }
    }
}
