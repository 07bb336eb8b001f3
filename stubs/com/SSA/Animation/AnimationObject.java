// Replacement for the animation library's base class: animate returns at once and moves the
// object's own int fields on a daemon thread, then calls its animationDone().
package com.SSA.Animation;

import com.SSA.Annotation.Animatable;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;

public class AnimationObject {
    private static final int STEPS = 20;
    private final String name;

    public AnimationObject(String name) {
        this.name = name;
    }

    public void animate(Animation animation) {
        Thread thread = new Thread(() -> run(animation), name);
        thread.setDaemon(true);
        thread.start();
    }

    private void run(Animation animation) {
        try {
            // Each step covers an equal part of what is left, so the last one lands on the target.
            for (int stepsLeft = STEPS; stepsLeft > 0; stepsLeft--) {
                Thread.sleep(animation.milliseconds / STEPS);
                for (var entry : animation.targets.entrySet()) {
                    Field field = accessible(getClass().getDeclaredField(entry.getKey()));
                    int value = field.getInt(this);
                    int target = accessible(getClass().getDeclaredField(entry.getValue())).getInt(this);
                    field.setInt(this, value + (target - value) / stepsLeft);
                    String notification = field.getAnnotation(Animatable.class).notificationMethod();
                    accessible(getClass().getDeclaredMethod(notification)).invoke(this);
                }
            }
            accessible(getClass().getDeclaredMethod("animationDone")).invoke(this);
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T extends AccessibleObject> T accessible(T member) {
        member.setAccessible(true);
        return member;
    }
}
