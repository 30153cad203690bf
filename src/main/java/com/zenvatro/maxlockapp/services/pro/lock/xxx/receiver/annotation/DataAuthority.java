/*
 * Runtime-retained class annotation whose host and port ReceiverAnnotationParser passes unchanged
 * to IntentFilter.addDataAuthority for the receiver.
 */
package com.zenvatro.maxlockapp.services.pro.lock.xxx.receiver.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface DataAuthority {
    String host();

    String port();
}
