// Run from the repository root: mvn compile && java -cp target/classes example/ScrollExample.java
import com.FendaRen.SideScrollingPhysicsWorld;
import com.JalbeVan.PhysicsObject;

public class ScrollExample {
    public static void main(String[] args) throws InterruptedException {
        SideScrollingPhysicsWorld world = new SideScrollingPhysicsWorld(9.81);
        PhysicsObject player = new PhysicsObject(100, 40);
        // Sets the offsets to the player's position at once and follows its later moves, so the
        // first print shows the new position.
        world.focusWithoutScrolling(player);
        player.setPosition(130, 45);
        System.out.println("following: " + world.getxOffset() + ", " + world.getyOffset());
        world.focus(new PhysicsObject(600, 80));
        // focus scrolls on another thread, so this pause lets the scroll progress before the
        // second print.
        Thread.sleep(500);
        System.out.println("scrolled: " + world.getxOffset() + ", " + world.getyOffset());
    }
}
