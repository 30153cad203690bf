package com.google.gson.r;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Controls whether the annotated field takes part in serialization and deserialization.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD })
public @interface Expose {
    // Both flags default to true, so the annotation alone leaves a field fully included.
    boolean serialize() default true;

    boolean deserialize() default true;
}
