/*
 * Runtime-retained class annotation whose MIME type ReceiverAnnotationParser adds to the filter; a
 * malformed value surfaces as RuntimeException.
 */
package com.zenvatro.maxlockapp.services.pro.lock.xxx.receiver.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface MimeType {
    String value();
}
