/*
 * Runtime-retained class annotation naming the permission a broadcaster must hold, passed by
 * ReceiverBuilder to registerReceiver.
 */
package com.zenvatro.maxlockapp.services.pro.lock.xxx.receiver.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface Permission {
    String value();
}
