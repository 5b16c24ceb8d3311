/*
 * Checks InterpolatorCreator's singleton. Every name it lists yields a curve, and sample values
 * come out exact. An unknown name gives null. Creating a curve twice leaves the curve class's
 * shared static tables the same size.
 */
package com.obtatec.view.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterpolatorCreatorTest {

    private final InterpolatorCreator creator = InterpolatorCreator.getInstance();

    @Test
    public void everyListedNameCreatesACurve() {
        for (String name : creator.getNames()) {
            // The name is the assertion message, so a failure says which curve is missing.
            assertNotNull(name, creator.create(name));
        }
    }

    @Test
    public void curvesFollowTheirPolynomialsAndTables() {
        // A delta of 0 requires exact floats; A1-InCubic starts slightly below 0, not at it.
        assertEquals(-0.001167285803721024f, creator.create("A1-InCubic").getInterpolation(0f), 0f);
        assertEquals(0.002f, creator.create("C2-InOutCustom1").getInterpolation(0.012f), 0f);
        assertEquals(1f, creator.create("B2-OutCirc").getInterpolation(1f), 0f);
    }

    @Test
    public void creatingACurveAgainAddsNoTables() throws Exception {
        for (String name : new String[] { "B2-OutCirc", "C2-InOutCustom1", "C3-InOutCustom2" }) {
            creator.create(name);
            // The class is the curve package plus the name without its hyphen, e.g. B2-OutCirc
            // gives curve.B2OutCirc; listSample is static, so every creation shares it.
            Field field = Class.forName("com.obtatec.view.animation.curve." + name.replace("-", ""))
                    .getDeclaredField("listSample");
            field.setAccessible(true);
            List<?> tables = (List<?>) field.get(null);
            int size = tables.size();
            creator.create(name);
            assertEquals(name, size, tables.size());
        }
    }

    @Test
    public void unknownNameGivesNoCurve() {
        assertNull(creator.create("Z9-Unknown"));
    }
}
