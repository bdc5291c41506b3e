/*
 * Reads every field of each class nested in R by reflection and asserts that its top byte is 0x7f,
 * that all fields in a class share bits 16 to 23, that no value repeats within a class, and that
 * eight distinct such bytes appear in total.
 */
package com.brinovo.zoomin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsKeepPackageAndOneTypeBytePerClass() throws Exception {
        Set<Integer> typeBytes = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> ids = new HashSet<>();
            // A value of -1 means no field has been read yet.
            int typeByte = -1;
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                // For example, 0x7f0a0003 gives 0x0a.
                int idType = (id >> 16) & 0xff;
                if (typeByte < 0) {
                    typeByte = idType;
                }
                assertEquals(name, typeByte, idType);
                assertTrue(name + " repeats an id", ids.add(id));
            }
            assertTrue(type.getSimpleName() + " shares a type byte", typeBytes.add(typeByte));
        }
        assertEquals(8, typeBytes.size());
    }
}
