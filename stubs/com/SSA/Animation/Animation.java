// Replacement for the animation library's animation: a duration, and each animated int field
// with the field that holds its target.
package com.SSA.Animation;

import java.util.LinkedHashMap;
import java.util.Map;

public class Animation {
    public final long milliseconds;
    public final Map<String, String> targets = new LinkedHashMap<>();

    public Animation(long milliseconds) {
        this.milliseconds = milliseconds;
    }
}
