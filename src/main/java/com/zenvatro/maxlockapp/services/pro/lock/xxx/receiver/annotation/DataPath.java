/*
 * Runtime-retained class annotation whose path and pattern type ReceiverAnnotationParser passes
 * unchanged to IntentFilter.addDataPath.
 */
package com.zenvatro.maxlockapp.services.pro.lock.xxx.receiver.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface DataPath {
    String path();

    int type();
}
