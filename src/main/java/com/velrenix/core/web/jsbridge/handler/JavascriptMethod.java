package com.velrenix.core.web.jsbridge.handler;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method for the JS bridge; <code>methodName</code> optionally sets the name it is exposed under.
 */
@Retention ( RetentionPolicy.RUNTIME )
@Target( ElementType.METHOD)
public @interface JavascriptMethod {
	String methodName() default "";
}
