// Stand-in for the physics engine's world: simulates nothing, so the constant goes unused.
package com.JalbeVan;

public class PhysicsWorld {
    public PhysicsWorld(double gravitationalConstant) {
    }
}
