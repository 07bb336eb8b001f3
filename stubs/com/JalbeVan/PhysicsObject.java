// Stand-in for the physics engine's body: setPosition stands for the engine moving it.
package com.JalbeVan;

import com.JalbeVan.event.MovementEvent;
import com.JalbeVan.event.MovementListener;

import java.util.ArrayList;
import java.util.List;

public class PhysicsObject {
    private final List<MovementListener> listeners = new ArrayList<>();
    private int x;
    private int y;

    public PhysicsObject(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public void addMovementListener(MovementListener listener) {
        listeners.add(listener);
    }

    public void removeMovementListener(MovementListener listener) {
        listeners.remove(listener);
    }

    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
        for (MovementListener listener : listeners) listener.onMovement(new MovementEvent());
    }
}
