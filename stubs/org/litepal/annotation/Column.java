// Stand-in for LitePal's org.litepal.annotation.Column (LitePal is served by no registry here):
// marks a field of a LitePalSupport model; ignore = true keeps the field out of the table.
package org.litepal.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    /**
     * Only ignore is declared here; LitePal's Column also has nullable, unique, defaultValue and
     * index.
     */
    boolean ignore() default false;
}
