// Stand-in for the physics engine's listener of moving bodies.
package com.JalbeVan.event;

public interface MovementListener {
    void onMovement(MovementEvent movementEvent);
}
