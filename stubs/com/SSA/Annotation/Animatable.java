// Replacement for the animation library's annotation: names the method called after each write.
package com.SSA.Annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Animatable {
    String notificationMethod();
}
