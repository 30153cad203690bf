/*
 * Turns the annotations on a BroadcastReceiver's class into a configured ReceiverBuilder. build
 * decides whether to read annotations at all. Each apply method then looks up one annotation type
 * by reflection and, only when it is present, forwards its values to the builder. An absent
 * annotation leaves the builder's defaults: an empty filter, no permission, and enabled set to
 * true. The annotations must be retained at runtime, as they are, for getAnnotation to see them.
 */
package com.zenvatro.maxlockapp.services.pro.lock.xxx.receiver.builder;

import android.content.BroadcastReceiver;

import com.zenvatro.maxlockapp.services.pro.lock.xxx.receiver.annotation.ActionFilter;
import com.zenvatro.maxlockapp.services.pro.lock.xxx.receiver.annotation.DataAuthority;
import com.zenvatro.maxlockapp.services.pro.lock.xxx.receiver.annotation.DataPath;
import com.zenvatro.maxlockapp.services.pro.lock.xxx.receiver.annotation.DataScheme;
import com.zenvatro.maxlockapp.services.pro.lock.xxx.receiver.annotation.Enabled;
import com.zenvatro.maxlockapp.services.pro.lock.xxx.receiver.annotation.MimeType;
import com.zenvatro.maxlockapp.services.pro.lock.xxx.receiver.annotation.Permission;

class ReceiverAnnotationParser {

    /**
     * Runs every apply step on the receiver's runtime class. The steps write to different builder
     * fields or filter parts, so none overrides another.
     */
    private ReceiverBuilder buildFromAnnotations(BroadcastReceiver receiver) {
        ReceiverBuilder builder = new ReceiverBuilder(receiver);
        Class<? extends BroadcastReceiver> clazz = receiver.getClass();
        applyActions(builder, clazz);
        applyPermission(builder, clazz);
        applyEnabled(builder, clazz);
        applyAuthority(builder, clazz);
        applyDataType(builder, clazz);
        applyDataPath(builder, clazz);
        applyDataScheme(builder, clazz);
        return builder;
    }

    private void applyDataType(ReceiverBuilder builder, Class<?> clazz) {
        MimeType annotation = clazz.getAnnotation(MimeType.class);
        if (annotation != null) {
            builder.addDataType(annotation.value());
        }
    }

    private void applyDataPath(ReceiverBuilder builder, Class<?> clazz) {
        DataPath annotation = clazz.getAnnotation(DataPath.class);
        if (annotation != null) {
            builder.addDataPath(annotation.path(), annotation.type());
        }
    }

    private void applyDataScheme(ReceiverBuilder builder, Class<?> clazz) {
        DataScheme annotation = clazz.getAnnotation(DataScheme.class);
        if (annotation != null) {
            builder.addDataScheme(annotation.value());
        }
    }

    private void applyEnabled(ReceiverBuilder builder, Class<?> clazz) {
        Enabled annotation = clazz.getAnnotation(Enabled.class);
        if (annotation != null) {
            builder.setEnabled(annotation.value());
        }
    }

    private void applyPermission(ReceiverBuilder builder, Class<?> clazz) {
        Permission annotation = clazz.getAnnotation(Permission.class);
        if (annotation != null) {
            builder.setPermission(annotation.value());
        }
    }

    ReceiverBuilder build(BroadcastReceiver receiver) {
        // Any runtime annotation on the class takes this path, including annotations from other
        // packages; unrelated ones just make every apply step a no-op. For example, a class
        // carrying only @Enabled(false) yields a builder with an empty filter and enabled false.
        if (receiver.getClass().getAnnotations().length > 0) {
            return buildFromAnnotations(receiver);
        } else {
            // An unannotated receiver gets defaults only, so the caller must add actions itself or
            // the filter matches nothing.
            return new ReceiverBuilder(receiver);
        }
    }


    private void applyActions(ReceiverBuilder builder, Class<?> clazz) {
        ActionFilter annotation = clazz.getAnnotation(ActionFilter.class);
        if (annotation != null) {
            addActions(builder, annotation.value());
        }
    }

    /**
     * Adds each action in array order. An empty array adds none.
     */
    private void addActions(ReceiverBuilder builder, String[] actions) {
        for (String action : actions) {
            builder.addAction(action);
        }
    }

    private void applyAuthority(ReceiverBuilder builder, Class<?> clazz) {
        DataAuthority annotation = clazz.getAnnotation(DataAuthority.class);
        if (annotation != null) {
            builder.addDataAuthority(annotation.host(), annotation.port());
        }
    }
}
