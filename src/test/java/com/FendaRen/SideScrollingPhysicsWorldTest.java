/*
 * Exercises the camera offsets of SideScrollingPhysicsWorld, comparing them as one "x,y" string.
 * Objects are moved with setPosition, which fires their movement listeners at once. Scrolls run on
 * another thread, so those tests poll through waitFor until the offsets reach the expected value.
 */
package com.FendaRen;

import static org.junit.jupiter.api.Assertions.*;

import com.JalbeVan.PhysicsObject;
import java.util.function.BooleanSupplier;
import org.junit.jupiter.api.Test;

class SideScrollingPhysicsWorldTest {
    /**
     * JUnit makes a new test instance for each method, so every test starts with a fresh world and
     * default focus offsets.
     */
    private final SideScrollingPhysicsWorld world = new SideScrollingPhysicsWorld(9.81);

    private String offsets() {
        return world.getxOffset() + "," + world.getyOffset();
    }

    /**
     * Rechecks the condition every 5 ms and fails with "timed out" once 3 seconds pass.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 3000;
        while (!condition.getAsBoolean()) {
            assertTrue(System.currentTimeMillis() < deadline, "timed out");
            Thread.sleep(5);
        }
    }

    @Test
    void focusWithoutScrollingSetsOffsetsAtOnceAndFollows() {
        world.setFocusXOffset(-20);
        world.setFocusYOffset(10);
        PhysicsObject object = new PhysicsObject(100, 40);
        world.focusWithoutScrolling(object);
        // Object position plus focus offsets: 100 + (-20) = 80 and 40 + 10 = 50.
        assertEquals("80,50", offsets());
        object.setPosition(130, 45);
        // The world follows the move: 130 - 20 = 110 and 45 + 10 = 55.
        assertEquals("110,55", offsets());
    }

    @Test
    void focusScrollsRefusesAnotherFocusThenFollows() throws Exception {
        world.setFocusXOffset(-20);
        PhysicsObject object = new PhysicsObject(600, 80);
        world.focus(object);
        // Another focus while the first scroll is still running is expected to be refused.
        assertThrows(UnsupportedOperationException.class, () -> world.focus(new PhysicsObject(0, 0)));
        waitFor(() -> offsets().equals("580,80"));
        // Moving inside the poll repeats the move until following has begun after the scroll,
        // giving 610 - 20 = 590 and 90 + 0 = 90.
        waitFor(() -> {
            object.setPosition(610, 90);
            return offsets().equals("590,90");
        });
    }

    @Test
    void scrollToUnfocusesAndScrollsTwiceInARow() throws Exception {
        world.focusWithoutScrolling(new PhysicsObject(5, 5));
        world.scrollTo(300, 20);
        assertFalse(world.isFocused());
        waitFor(() -> offsets().equals("300,20"));
        waitFor(() -> {
            // Calling scrollTo inside the poll repeats it until the offsets land on the new
            // target.
            world.scrollTo(-50, 70);
            return offsets().equals("-50,70");
        });
    }

    @Test
    void unfocusAfterSwitchingFocusLeavesOffsetsAsMovesComeIn() {
        PhysicsObject first = new PhysicsObject(10, 10);
        PhysicsObject second = new PhysicsObject(40, 30);
        world.focusWithoutScrolling(first);
        world.focusWithoutScrolling(second);
        assertTrue(world.isFocused());
        world.unfocus();
        assertFalse(world.isFocused());
        first.setPosition(90, 90);
        second.setPosition(70, 70);
        // After unfocus, moves of either object leave the offsets at the second object's position
        // with zero focus offsets.
        assertEquals("40,30", offsets());
    }
}
