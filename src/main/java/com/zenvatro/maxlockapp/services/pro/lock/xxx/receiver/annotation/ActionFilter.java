/*
 * Runtime-retained class annotation whose action strings ReceiverAnnotationParser adds, in array
 * order, to the receiver's IntentFilter.
 */
package com.zenvatro.maxlockapp.services.pro.lock.xxx.receiver.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface ActionFilter {
    String[] value();
}
