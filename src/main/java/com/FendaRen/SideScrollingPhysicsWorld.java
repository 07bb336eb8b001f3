/*
 * Keeps a rendering offset that either follows one focused physics object or glides to a chosen
 * point. Focusing or scrolling sets a target equal to that point plus the focus offsets, raises
 * isScrolling and plays the animation parsed from scroll.anim. While the flag is up, new focus
 * calls throw, scrollTo is ignored and movement events are skipped, until animationDone clears it.
 * After that, each movement of the focused object snaps the offset to its position plus the focus
 * offsets.
 */
package com.FendaRen;

import com.JalbeVan.PhysicsObject;
import com.JalbeVan.PhysicsWorld;
import com.JalbeVan.event.MovementEvent;
import com.JalbeVan.event.MovementListener;
import com.SSA.Animation.Animation;
import com.SSA.Animation.AnimationObject;
import com.SSA.Annotation.Animatable;
import com.SSA.Parsing.AnimParser;
import com.SSA.Parsing.AnimationList;

import java.nio.file.Paths;

public class SideScrollingPhysicsWorld extends PhysicsWorld implements MovementListener{
    private PhysicsObject focusObject;
    private RenderingOffsetManager renderingOffsetManager = new RenderingOffsetManager("rendering offset manager");
    private Animation scrollingAnimation;
    private Animation quickScrollAnimation;
    
    private int focusYOffset;
    private int focusXOffset;
    
    public SideScrollingPhysicsWorld(double gravitationalConstant) {
        super(gravitationalConstant);
        
        // The relative path resolves against the process's working directory, so scroll.anim must
        // sit there.
        AnimationList animationList = AnimParser.parseAnimFile(Paths.get("scroll.anim"));
        scrollingAnimation = animationList.getAnimationByName("scrollto");
        quickScrollAnimation = animationList.getAnimationByName("quickScroll");
    }
    
    public void focus(PhysicsObject object){
        if (renderingOffsetManager.isScrolling) throw new UnsupportedOperationException();
        // Dropping the old listener first means only one object's movements drive the offset.
        unfocus();
        focusObject = object;
        focusObject.addMovementListener(this);
        // With focusXOffset -100 and the object at x 400, the scroll target is 300.
        renderingOffsetManager.xOffsetTarget = focusXOffset + focusObject.getX();
        renderingOffsetManager.yOffsetTarget = focusYOffset + focusObject.getY();
        // The flag is set before the animation starts, so onMovement cannot overwrite the offset
        // while it is being animated.
        renderingOffsetManager.isScrolling = true;
        
        renderingOffsetManager.animate(scrollingAnimation);
    }
    
    public void focusWithoutScrolling(PhysicsObject object){
        if (renderingOffsetManager.isScrolling) throw new UnsupportedOperationException();
        unfocus();
        focusObject = object;
        focusObject.addMovementListener(this);
        // The offset jumps straight to the object and isScrolling stays false, so the next
        // movement event keeps following it.
        renderingOffsetManager.xOffset = focusXOffset + object.getX();
        renderingOffsetManager.yOffset = focusYOffset + object.getY();
    }
    
    public void unfocus() {
        if (focusObject != null) focusObject.removeMovementListener(this);
        focusObject = null;
    }
    
    public boolean isFocused(){
        return focusObject != null;
    }
    
    public void scrollTo(int x, int y){
        // Unlike focus, a call made while scrolling is dropped silently instead of throwing.
        if (!renderingOffsetManager.isScrolling) {
            // Unfocusing stops movement events from pulling the view back to an object once the
            // scroll ends.
            unfocus();
            renderingOffsetManager.xOffsetTarget = focusXOffset + x;
            renderingOffsetManager.yOffsetTarget = focusYOffset + y;
            renderingOffsetManager.isScrolling = true;
            
            renderingOffsetManager.animate(scrollingAnimation);
        }
    }

    public int getFocusYOffset() {
        return focusYOffset;
    }

    /**
     * A new offset takes effect only at the next movement event or focus call.
     */
    public void setFocusYOffset(int focusYOffset) {
        this.focusYOffset = focusYOffset;
    }

    public int getFocusXOffset() {
        return focusXOffset;
    }

    public void setFocusXOffset(int focusXOffset) {
        this.focusXOffset = focusXOffset;
    }

    @Override
    public void onMovement(MovementEvent movementEvent) {
        // Movements during a scroll are skipped, so the view rests at the target until the object
        // moves again.
        if (!renderingOffsetManager.isScrolling){
           renderingOffsetManager.xOffset = focusObject.getX() + focusXOffset;
           renderingOffsetManager.yOffset = focusObject.getY() + focusYOffset; 
        }
    }
    
    private class RenderingOffsetManager extends AnimationObject{

        /**
         * The outer class reads and writes this flag and the offset fields directly.
         */
        private boolean isScrolling;
        
        @Animatable(notificationMethod = "dummy")
        private int xOffset;
        @Animatable(notificationMethod = "dummy")
        private int yOffset;
        
        private int xOffsetTarget;
        private int yOffsetTarget;
        
        
        
        public RenderingOffsetManager(String name) {
            super(name);
        }
        
        // Notification target for the animated offsets; nothing to do on change
        private void dummy(){
        }
        
        // Called by the animation framework once the scroll animation finishes
        private void animationDone(){
            isScrolling = false;
        }

        public int getxOffset() {
            return xOffset;
        }

        public int getyOffset() {
            return yOffset;
        }
        
    }
    
    /**
     * While a scroll is running, this returns the current in-between value, not the target.
     */
    public int getxOffset(){
        return renderingOffsetManager.getxOffset();
    }
    
    public int getyOffset(){
        return renderingOffsetManager.getyOffset();
    }
}
