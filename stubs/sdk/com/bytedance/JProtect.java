// Stand-in for the ad SDK's protection marker (com.bytedance.JProtect), which no registry serves.
package com.bytedance;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method whose body is to be protected by the build; it changes nothing at run time.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface JProtect {
}
