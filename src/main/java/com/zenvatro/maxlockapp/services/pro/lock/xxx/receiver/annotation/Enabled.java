/*
 * Runtime-retained class annotation that sets whether ReceiverBuilder switches the receiver's
 * manifest component on or off.
 */
package com.zenvatro.maxlockapp.services.pro.lock.xxx.receiver.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface Enabled {
    boolean value();
}
