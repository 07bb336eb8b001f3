// Stand-in for the physics engine's event: a body has moved.
package com.JalbeVan.event;

public class MovementEvent {
}
