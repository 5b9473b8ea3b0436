/*
 * Annotation for fields giving a column index (col, default 0) and a text value, kept at runtime
 * for reflection.
 */
package com.selrenex.general;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ExcelColumn {
    int col() default 0;
    String value() default "";

}
