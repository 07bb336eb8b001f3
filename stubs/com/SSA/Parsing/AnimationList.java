// Replacement for the animation library's list of parsed animations.
package com.SSA.Parsing;

import com.SSA.Animation.Animation;

import java.util.HashMap;
import java.util.Map;

public class AnimationList {
    final Map<String, Animation> animations = new HashMap<>();

    public Animation getAnimationByName(String name) {
        return animations.get(name);
    }
}
