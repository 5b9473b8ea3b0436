/*
 * Carries one boxed Long id, which reads null when unset.
 */
package com.selrenex.course.request;

import lombok.Data;

@Data
public class LevelRequest {
    private Long id;
}
